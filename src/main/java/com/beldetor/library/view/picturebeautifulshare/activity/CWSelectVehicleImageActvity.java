/*
 * Lets the user choose vehicle photos, stamp them with a tag and a logo, and send them to a fixed
 * external share screen. onCreate binds views, then initData builds three lists from the ShareInfo
 * extra: photos plus a generated QR image, logos behind a blank first entry, and a fixed set of
 * tag entries. It binds their adapters and downloads each network photo through Fresco into local
 * files. Taps on the tag or logo row apply the choice to every photo. The share button gathers
 * checked photos that have local files, compresses them one after another with Luban, and
 * watermarks them on a worker thread. The Handler then starts the share on the main thread. Camera
 * and gallery results add local photos to the same list.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.entity.ImageWaterMask;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.ImageWaterMaskUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.BottomActionDialog;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareTagAdapter;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareTagLogoAdapter;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareVehiclePhotosAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.zxing.WriterException;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is its own listener for the menu buttons, for item taps in both the tag and logo
 * rows, and for the bottom photo menu, which reports back through callback.
 */
public class CWSelectVehicleImageActvity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, BottomActionDialog.PhotoSelectCallback {

    private RecyclerView rvTag;
    private RecyclerView rvLogo;
    /**
     * Source image of the photo being watermarked. initAddImageWaterMask sets it and
     * createWaterMaskBitmap reads it, so for each photo the two must run in that order on the same
     * worker thread.
     */
    Bitmap bitmap = null;
    /**
     * Output canvas bitmap, replaced on every createWaterMaskBitmap call.
     */
    Bitmap newb;
    private GridView gridView;
    private TextView tvSharePhotoCount;
    private TextView tvShare;
    private TextView tvAddTag;
    private TextView tvAddLogo;
    private TextView tvAddImages;
    private ShareVehiclePhotosAdapter shareVehiclePhotosAdapter;
    private ShareTagAdapter shareTagAdapter;
    private ShareTagLogoAdapter shareLogoAdapter;
    private ShareInfo shareInfo;
    /**
     * The list handed to the photo grid adapter; onItemClick and photoHandler change its entries
     * and then notify that adapter.
     */
    private List<SharePhotosInfo> sharePhotosInfos = new ArrayList<SharePhotosInfo>();
    private ProgressDialog progressDialog;
    /**
     * Checked photos that had no local file when share was pressed; BitmapDataSubscribe fills in
     * their paths while the progress dialog is showing.
     */
    private List<SharePhotosInfo> notDloadImageList = new ArrayList<SharePhotosInfo>();
    private List<SharePhotosInfo> tagPhotolist = new ArrayList<SharePhotosInfo>();
    private List<SharePhotosInfo> logoPhotolist = new ArrayList<SharePhotosInfo>();
    /**
     * Checked photos that have local files, rebuilt on every share press; compression and
     * watermarking replace paths by index, and this list is what gets shared.
     */
    private List<SharePhotosInfo> arr = new ArrayList<SharePhotosInfo>();
    private String shareText;
    private String shareUrl;
    private String qrCodePath;
    /**
     * 1 makes the tag row active and 2 the logo row; onItemClick uses it to pick which list the
     * tapped index refers to.
     */
    private int watermarkType = 1;
    private ImageView ivTitleBack;
    private TextView tvTitleRight;
    private PermissionUtils permissionUtils;
    /**
     * Request code for the share chooser; onActivityResult requires both the request and the
     * result code to equal it. 0x01 is the same value as RESULT_FIRST_USER, not RESULT_OK.
     */
    public static int requestResponseCode = 0X01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_vehicle_image);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中！");

        // Views must exist first: initData hides tvAddImages, and initAdapter attaches adapters to
        // the grid and both rows.
        initViews();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();

        // Without the extra all lists stay empty, but the adapters below are still bound.
        if (intent != null && intent.hasExtra("ShareInfo")) {
            shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
            if (shareInfo == null) return;
            shareUrl = shareInfo.getShareUrl();
            shareText = shareInfo.getShareDetails();
            ArrayList<String> photos = shareInfo.getShareImageUrls();
            sharePhotosInfos.clear();

            int i = 0;
            // Only valid URLs are kept. The first eight source indices start checked, so a skipped
            // blank URL still uses up one of them; with 10 URLs, indices 0–7 are checked and 8–9
            // are not.
            for (; i < photos.size(); i++) {
                if (Utils.stringIsValid(photos.get(i))) {
                    // 类型1：网络图片
                    sharePhotosInfos.add(new SharePhotosInfo(i < 8, photos.get(i), SharePhotosInfo.NETWORK));
                }
            }
            // The encoded share URL becomes the QR entry's photo URL, while its local image comes
            // from asyncQRCode.
            String url = "http://b.bshare.cn/barCode?site=weixin&url=" + Uri.encode(shareUrl);
            // 类型3：二维码图片
            if (sharePhotosInfos.size() >= 9) {
                sharePhotosInfos.add(4, new SharePhotosInfo(true, url, asyncQRCode(shareUrl), SharePhotosInfo.QR, true));
            } else {
                sharePhotosInfos.add(new SharePhotosInfo(true, url, asyncQRCode(shareUrl), SharePhotosInfo.QR, true));
            }


            logoPhotolist.clear();
            photos = shareInfo.getLogoImageUrls();
            // A blank entry is put in front of the logo URLs to stand for no logo; the i == 0 test
            // keeps it even though it is not a valid string, and it is the only entry checked at
            // first.
            photos.add(0, "");
            for (i = 0; i < photos.size(); i++) {
                if (i == 0 || Utils.stringIsValid(photos.get(i))) {
                    logoPhotolist.add(new SharePhotosInfo(i == 0, photos.get(i)));
                }
            }
            // A size above 1 means at least one logo URL followed the blank entry; only the first
            // one, at index 1, is fetched to set logoPath.
            if (photos.size() > 1) {
                loadImageLogo(photos.get(1));
            }

            tagPhotolist.clear();
            // The first tag entry carries no tag image and starts checked, representing no tag;
            // the seven after it each carry one tag drawable.
            SharePhotosInfo sharePhotosInfo = new SharePhotosInfo();
            sharePhotosInfo.setChecked(true);
            tagPhotolist.add(sharePhotosInfo);/*无标签的*/

            SharePhotosInfo sharePhotosInfo1 = new SharePhotosInfo();
            sharePhotosInfo1.setTagImageRes(R.mipmap.icon_share_tag_1);
            tagPhotolist.add(sharePhotosInfo1);

            SharePhotosInfo sharePhotosInfo2 = new SharePhotosInfo();
            sharePhotosInfo2.setTagImageRes(R.mipmap.icon_share_tag_2);
            tagPhotolist.add(sharePhotosInfo2);

            SharePhotosInfo sharePhotosInfo3 = new SharePhotosInfo();
            sharePhotosInfo3.setTagImageRes(R.mipmap.icon_share_tag_3);
            tagPhotolist.add(sharePhotosInfo3);

            SharePhotosInfo sharePhotosInfo4 = new SharePhotosInfo();
            sharePhotosInfo4.setTagImageRes(R.mipmap.icon_share_tag_4);
            tagPhotolist.add(sharePhotosInfo4);

            SharePhotosInfo sharePhotosInfo5 = new SharePhotosInfo();
            sharePhotosInfo5.setTagImageRes(R.mipmap.icon_share_tag_5);
            tagPhotolist.add(sharePhotosInfo5);

            SharePhotosInfo sharePhotosInfo6 = new SharePhotosInfo();
            sharePhotosInfo6.setTagImageRes(R.mipmap.icon_share_tag_6);
            tagPhotolist.add(sharePhotosInfo6);

            SharePhotosInfo sharePhotosInfo7 = new SharePhotosInfo();
            sharePhotosInfo7.setTagImageRes(R.mipmap.icon_share_tag_7);
            tagPhotolist.add(sharePhotosInfo7);

            // A share type of "list" hides the button for adding camera or gallery photos.
            if ("list".equals(shareInfo.getShareType())) {
                tvAddImages.setVisibility(View.GONE);
            }
        }


        initAdapter();
        setSharePhotoCountText();

        // Downloads start only after initAdapter because each result is written into the photo
        // adapter by position. The QR entry is skipped since its image is already a local file,
        // and i is the index after the QR insertion, so positions match the grid.
        for (int i = 0; i < sharePhotosInfos.size(); i++) {
            if (SharePhotosInfo.QR != sharePhotosInfos.get(i).getImageType()) {
                downloadImage(sharePhotosInfos.get(i).getPhotoUrl(), i);
            }
        }
    }

    /**
     * 生成二维码图片
     *
     * @param carShareUrl
     */
    private String asyncQRCode(String carShareUrl) {
        // Returns the file path of a saved 200-pixel QR bitmap, or null when the URL is not valid
        // or encoding throws WriterException.
        if (Utils.stringIsValid(carShareUrl)) {
            Bitmap bitmap = null;
            try {
                bitmap = CWEncodingHandler.createQRCode(carShareUrl, 200);
                shareInfo.setShareUrlImagePath(carShareUrl);
                // The file name comes from the URL through FileUtils, so the same share URL maps
                // to the same file name.
                String iamgeName = FileUtils.getPhotoName(FileUtils.getPhotoUrlName(carShareUrl));
                return FileUtils.saveMyBitmap(iamgeName, bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Called from initData and for Handler message 11. Each call builds new adapters over the same
     * lists.
     */
    private void initAdapter() {
        shareVehiclePhotosAdapter = new ShareVehiclePhotosAdapter(this, R.layout.item_share_vehicle_photo, sharePhotosInfos);
        gridView.setAdapter(shareVehiclePhotosAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLogo.setLayoutManager(linearLayoutManager1);

        shareTagAdapter = new ShareTagAdapter(this, R.layout.item_share_vehicle_logo_photo, tagPhotolist);
        rvTag.setAdapter(shareTagAdapter);
        // Both rows report taps to this activity; watermarkType tells onItemClick which row's list
        // to read.
        shareTagAdapter.setOnItemClick(this);

        shareLogoAdapter = new ShareTagLogoAdapter(this, R.layout.item_share_vehicle_tag_logo_photo, logoPhotolist);
        rvLogo.setAdapter(shareLogoAdapter);
        shareLogoAdapter.setOnItemClick(this);

        // Keeps the count label current as the user checks or unchecks grid items.
        shareVehiclePhotosAdapter.setSelectCallback(new ShareVehiclePhotosAdapter.SelectCallback() {
            @Override
            public void selectTotalCount(int totalCount, int position) {
                tvSharePhotoCount.setText("已选择" + totalCount + "张图片");
            }
        });
    }

    private void initViews() {
        gridView = findViewById(R.id.gridView);
        // The title view doubles as the selected-count label.
        tvSharePhotoCount = findViewById(R.id.tvTitle);
        tvShare = findViewById(R.id.tvTitleRight);
        tvAddTag = findViewById(R.id.tvAddTag);
        tvAddLogo = findViewById(R.id.tvAddLogo);
        tvAddImages = findViewById(R.id.tvAddImages);
        rvTag = findViewById(R.id.rvTag);
        rvLogo = findViewById(R.id.rvLogo);
        ivTitleBack = findViewById(R.id.ivTitleBack);
        // tvShare and tvTitleRight look up the same id, so one view gets this listener twice.
        tvTitleRight = findViewById(R.id.tvTitleRight);

        tvAddTag.setOnClickListener(this);
        tvAddLogo.setOnClickListener(this);
        tvAddImages.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }


    /**
     * 设置分享图片数量
     */
    private void setSharePhotoCountText() {
        // Counts checked entries in the adapter's data. With nine network photos plus the QR
        // entry, eight photos and the QR are checked, so the label shows 9.
        int selectedCount = 0;
        for (int i = 0; i < shareVehiclePhotosAdapter.getData().size(); i++) {
            if (shareVehiclePhotosAdapter.getData().get(i).isChecked()) {
                selectedCount++;
            }
        }
        tvSharePhotoCount.setText("已选择" + selectedCount + "张图片");
    }

    /**
     * 从网络加载图片并保存到本地
     */
    private void downloadImage(String imgUrl, int position) {
        // Relative paths are prefixed with a base string resource before ImageUtils converts the
        // URL.
        if (!imgUrl.startsWith("http"))
            imgUrl = getString(R.string.image_mobile_path) + imgUrl;

        imgUrl = ImageUtils.imageConvertToPC(imgUrl);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrl))
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);

        // The file name comes from the converted URL. The subscriber uses it both as the save name
        // and as the text it looks for in pending photo URLs.
        String iamgeName = shareVehiclePhotosAdapter.getPhotoName(shareVehiclePhotosAdapter.getPhotoUrlName(imgUrl));
        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result, not
        // necessarily the main thread.
        dataSource.subscribe(new BitmapDataSubscribe(position, iamgeName),
                CallerThreadExecutor.getInstance());
    }

    /**
     * One subscriber per download, remembering the grid position and the file name to save under.
     */
    class BitmapDataSubscribe extends BaseBitmapDataSubscriber {
        private String imagePath;
        private int position;

        @Override
        protected void onNewResultImpl(Bitmap bitmap) {
            // The bitmap is saved to disk first. Fresco releases the bitmap after this callback
            // returns, so the adapter gets its own immutable copy, using ARGB_8888 when the config
            // is null.
            String path = FileUtils.saveMyBitmap(imagePath, bitmap);
            Bitmap ownBitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
            shareVehiclePhotosAdapter.setData(path, ownBitmap, position);

            // Only while a share attempt shows the progress dialog: pending entries whose URL
            // contains this file name get the new local path.
            if (notDloadImageList.size() > 0 && progressDialog.isShowing()) {
                for (int i = 0; i < notDloadImageList.size(); i++) {
                    SharePhotosInfo sharePhotosInfo = notDloadImageList.get(i);
                    if (sharePhotosInfo.getPhotoUrl().contains(imagePath)) {
                        sharePhotosInfo.setImagePath(path);
                        notDloadImageList.set(i, sharePhotosInfo);
                        for (int j = 0; j < notDloadImageList.size(); j++) {
                            notDloadImageList.set(i, sharePhotosInfo);
                        }
                    }
                }
            }
        }

        public BitmapDataSubscribe(int position, String imagePath) {
            this.imagePath = imagePath;
            this.position = position;
        }

        /**
         * A failed download leaves that slot without a local path, so getImagePath rejects the
         * share while it is checked.
         */
        @Override
        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        }
    }

    /**
     * Tag mode copies the tapped tag drawable onto every photo; logo mode copies the tapped logo
     * URL. Either way the tapped row item becomes the only checked one. The choice is also kept in
     * currentSelected* so photos added later get it. Index 0 is the blank no-tag or no-logo entry.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (watermarkType) {
            case 1:
                currentSelectedTagImage = tagPhotolist.get(i).getTagImageRes();
                for (int j = 0; j < sharePhotosInfos.size(); j++) {
                    SharePhotosInfo sharePhotosInfo = sharePhotosInfos.get(j);
                    sharePhotosInfo.setTagImageRes(currentSelectedTagImage);
                    sharePhotosInfos.set(j, sharePhotosInfo);
                }

                for (int j = 0; j < tagPhotolist.size(); j++) {
                    SharePhotosInfo sharePhotosInfo = tagPhotolist.get(j);
                    if (j == i) {
                        sharePhotosInfo.setChecked(true);
                        tagPhotolist.set(j, sharePhotosInfo);
                    } else {
                        sharePhotosInfo.setChecked(false);
                        tagPhotolist.set(j, sharePhotosInfo);
                    }
                }
                shareTagAdapter.notifyDataSetChanged();
                break;
            case 2:
                currentSelectedLogoImage = logoPhotolist.get(i).getPhotoUrl();
                for (int j = 0; j < sharePhotosInfos.size(); j++) {
                    SharePhotosInfo sharePhotosInfo = sharePhotosInfos.get(j);
                    sharePhotosInfo.setLogoImageUrl(currentSelectedLogoImage);
                    sharePhotosInfos.set(j, sharePhotosInfo);
                }
                for (int j = 0; j < logoPhotolist.size(); j++) {
                    SharePhotosInfo sharePhotosInfo = logoPhotolist.get(j);
                    if (j == i) {
                        sharePhotosInfo.setChecked(true);
                        logoPhotolist.set(j, sharePhotosInfo);
                    } else {
                        sharePhotosInfo.setChecked(false);
                        logoPhotolist.set(j, sharePhotosInfo);
                    }
                }
                shareLogoAdapter.notifyDataSetChanged();

                break;
        }
        // Refreshed in both modes so the grid shows the new tag or logo on every photo.
        shareVehiclePhotosAdapter.notifyDataSetChanged();
    }


    @Override
    public void callback(int code) {//从底部弹出拍照，选图，取消所在的菜单框的自调
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(this);
        }
        // Camera and both storage permissions are asked for together. Code 1 opens the camera
        // through ImageUtils and code 2 opens the multi-photo picker; denial or cancel does
        // nothing.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void denied() {

            }

            @Override
            public void agreed() {
                switch (code) {
                    case 1://拍照
                        ImageUtils.selectPhoto(CWSelectVehicleImageActvity.this);
                        break;
                    case 2:
                        gotoSelectPhotos();
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_MULTI_PHOTO_SELECTOR.
     */
    private void gotoSelectPhotos() {
        Intent intent = new Intent(this, MultiPhotoSelectorActivity.class);
        startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
    }

    /**
     * 分享图片到微信朋友圈
     *
     * @param files 要分享的图片
     **/
    private void sharePhotos(List<SharePhotosInfo> files) {
        // Only entries with a valid path become content URIs through FileProviderUtils. An entry
        // whose conversion throws is skipped, so the URI list can be shorter than files.
        if (files != null && files.size() > 0) {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (int i = 0; i < files.size(); i++) {
                if (Utils.stringIsValid(files.get(i).getImagePath())) {
                    try {
                        imageUris.add(FileProviderUtils.getUriForFile(this, new File(files.get(i).getImagePath())));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent();
            // The intent names a fixed package and activity class in an external app rather than
            // letting the system resolve a handler.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");

            String text = shareText;
            // The car name, when valid, goes in front of the share text on its own line.
            if (Utils.stringIsValid(shareInfo.getCarName())) {
                text = shareInfo.getCarName() + "\n" + shareText;
            }
            intent.putExtra("Kdescription", text);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            // The chooser's result comes back under requestResponseCode.
            startActivityForResult(Intent.createChooser(intent, "分享图片"), requestResponseCode);
        } else {
            Utils.toast(this, "您还没有选择分享的图片！");
        }
    }

    /**
     * 分享链接
     */
    private void shareWeb(SHARE_MEDIA share_media) {

    }

    /**
     * tvTitleRight starts the share pipeline. The tag and logo buttons set watermarkType, show
     * their row, hide the other and highlight their own text. tvAddImages opens the bottom menu,
     * which answers through callback.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == com.beldetor.library.R.id.tvTitleRight) {
            getImagePath();
        } else if (view.getId() == R.id.tvAddTag) {
            watermarkType = 1;
            rvTag.setVisibility(View.VISIBLE);
            rvLogo.setVisibility(View.GONE);
            tvAddTag.setTextColor(getResources().getColor(R.color.share_photo_menu_text_color));
            tvAddLogo.setTextColor(getResources().getColor(R.color.pure_white));
        } else if (view.getId() == R.id.tvAddLogo) {
            watermarkType = 2;
            rvTag.setVisibility(View.GONE);
            rvLogo.setVisibility(View.VISIBLE);
            tvAddTag.setTextColor(getResources().getColor(R.color.pure_white));
            tvAddLogo.setTextColor(getResources().getColor(R.color.share_photo_menu_text_color));
        } else if (view.getId() == R.id.tvAddImages) {
            BottomActionDialog bottomActionDialog = new BottomActionDialog(this);
            bottomActionDialog.showBottomLayout(this);
        } else if (view.getId() == R.id.ivTitleBack) {
            finish();
        }
    }

    /**
     * Splits checked grid entries into arr (has a local file) and notDloadImageList (still
     * downloading or failed). Any pending entry cancels the share with a toast.
     */
    private void getImagePath() {
        boolean isAll = false;
        arr.clear();
        for (int i = 0; i < shareVehiclePhotosAdapter.getData().size(); i++) {
            if (shareVehiclePhotosAdapter.getData().get(i).isChecked()) {
                SharePhotosInfo sharePhotosInfo = shareVehiclePhotosAdapter.getData().get(i);
                String imageUrl = sharePhotosInfo.getImagePath();
                if (Utils.stringIsValid(imageUrl)) {
                    arr.add(sharePhotosInfo);
                } else {
                    isAll = true;//有未下载完的图片
                    notDloadImageList.add(shareVehiclePhotosAdapter.getData().get(i));
                }
            }
        }

        if (isAll) {
            Utils.toast(this, "请选择已加载完成的图片！");
        } else {
            // Dismisses a progress dialog left open by an earlier attempt before the size checks.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Counts of 1 to 9 go on to compression: 9 checked photos with files proceed and 10
            // are refused.
            if (arr.size() <= 0) {
                Utils.toast(this, "您还没有选择分享的图片！");
            } else if (arr.size() > 9) {
                Utils.toast(this, "您最多只能选择8张图片分享！");
            } else {
                compressPicture(0);
            }
        }
    }

    /**
     * The dialog is shown on the main thread. The worker watermarks every index of arr in order,
     * then posts message 12 so sharing happens back on the main thread.
     */
    private void imageAddWaterMask() {
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < arr.size(); i++) {
                    initAddImageWaterMask(i);
                }
                handle.sendEmptyMessage(12);
            }
        }).start();
    }


    /**
     * The field is created while the activity is constructed, so the Handler binds to that
     * thread's looper. Message 12 ends watermarking and shares arr, 10 runs the share checks
     * again, and 11 rebinds adapters and downloads every entry again.
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 12://水印处理完成，开始分享
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    sharePhotos(arr);
                    break;
                case 10:
                    getImagePath();
                    break;
                case 11:
                    initAdapter();
                    setSharePhotoCountText();
                    for (int i = 0; i < sharePhotosInfos.size(); i++) {
                        downloadImage(sharePhotosInfos.get(i).getPhotoUrl(), i);
                    }
                    break;
            }
        }
    };


    /**
     * Local cache path of the first logo URL. In watermarks the chosen logo URL only decides
     * whether a logo is drawn; the image comes from this path when set, otherwise from the bundled
     * logo icon.
     */
    private String logoPath;
    private AsyncImageLoader imageLoader;

    /**
     * 代理图片加载处理器
     *
     * @param beautifulPictureUrl 加载图片的地址
     */
    private void loadImageLogo(String beautifulPictureUrl) {
        // 实例化本地缓存服务
        imageLoader = AsyncImageLoaderFactory.getImageLoader(this, true);

        // 请求加载图片
        imageLoader.loadDrawable(beautifulPictureUrl, new AsyncImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                // The cache path is taken only when a drawable came back, so a failed load leaves
                // logoPath null.
                if (imageDrawable != null) {
                    logoPath = imageLoader.getImageStore().urlToPath(imageUrl);

                }
            }
        }, null);
    }

    /**
     * Last chosen tag drawable, 0 until a tag is tapped, and copied onto photos added later by
     * photoHandler.
     */
    private int currentSelectedTagImage;
    private String currentSelectedLogoImage = null;

    /**
     * Compresses arr one index at a time, each step started from the previous one's callback. Any
     * index past the end hands off to watermarking. With three entries: 0 succeeds and its path
     * becomes the compressed file, then 1 does the same, then 2 is the last and goes straight to
     * imageAddWaterMask.
     */
    private void compressPicture(final int i) {
        if (i > arr.size() - 1) {
            imageAddWaterMask();
        } else {
            final SharePhotosInfo sharePhotosInfo = arr.get(i);
            // A path with no file on disk is skipped without compressing.
            if (!new File(sharePhotosInfo.getImagePath()).exists()) {
                compressPicture(i + 1);
            } else {
                Luban.with(this).load(new File(sharePhotosInfo.getImagePath()))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The last index moves on to watermarking without writing the
                                // compressed path back.
                                if (i >= arr.size() - 1) {//最后一个
                                    imageAddWaterMask();
                                } else {
                                    SharePhotosInfo spi = arr.get(i);
                                    spi.setImagePath(file.getAbsolutePath());
                                    arr.set(i, spi);
                                    compressPicture(i + 1);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // On error the original path is kept and the chain still moves on,
                                // so one failure does not stop the share.
                                if (i >= arr.size() - 1) {//最后一个
                                    imageAddWaterMask();
                                } else {
                                    compressPicture(i + 1);
                                }
                            }
                        }).launch();
            }
        }
    }

    /**
     * Runs on the worker thread. QR entries are left as they are. The source is the in-memory
     * bitmap from the download when present, otherwise the file decoded from disk; if neither
     * exists the entry is only logged.
     */
    private void initAddImageWaterMask(int i) {
        SharePhotosInfo sharePhotosInfo = arr.get(i);
        if (sharePhotosInfo.getImageType() != SharePhotosInfo.QR) {
            Log.i("ImagePath=", sharePhotosInfo.getImagePath());
            if (sharePhotosInfo.getBitmap() == null) {
                bitmap = getDiskBitmap(sharePhotosInfo.getImagePath());
            } else {
                bitmap = sharePhotosInfo.getBitmap();
            }
            if (bitmap == null) {
                Log.i("ImagePath=", sharePhotosInfo.getImagePath() + "为空");
            } else {
                List<ImageWaterMask> imageWaterList = new ArrayList<ImageWaterMask>();
                if (Utils.stringIsValid(sharePhotosInfo.getLogoImageUrl())) {
                    Bitmap logBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_photo);

                    if (Utils.stringIsValid(logoPath)) {
                        logBitmap = BitmapFactory.decodeFile(logoPath);
                    }
                    ImageWaterMask logoImageWaterMask = new ImageWaterMask();
                    // The logo sits 10 dp in from the top-left corner of the photo.
                    logoImageWaterMask.setPaddingLeft(ImageWaterMaskUtils.dp2px(this, 10));
                    logoImageWaterMask.setPaddingTop(ImageWaterMaskUtils.dp2px(this, 10));
                    logoImageWaterMask.setBitmap(logBitmap);
                    imageWaterList.add(logoImageWaterMask);
                }

                if (sharePhotosInfo.getTagImageRes() > 0) {
                    Bitmap tagBitmap = BitmapFactory.decodeResource(getResources(), sharePhotosInfo.getTagImageRes());
                    // Example: a 900×600 photo and a 150×50 tag give a scale of 300/150 = 2, so
                    // the tag becomes 300×100. It is then placed at left 900−300 = 600 and top
                    // 600−100 = 500, flush with the bottom-right corner.
                    tagBitmap = scale(bitmap.getWidth(), tagBitmap);
                    ImageWaterMask tagImageWaterMask = new ImageWaterMask();
                    int unitSize = bitmap.getWidth() / 35;
                    // 标签放在右下角
                    tagImageWaterMask.setPaddingLeft(bitmap.getWidth() - tagBitmap.getWidth());
                    tagImageWaterMask.setPaddingTop(bitmap.getHeight() - tagBitmap.getHeight());
                    tagImageWaterMask.setBitmap(tagBitmap);
                    imageWaterList.add(tagImageWaterMask);
                }

                try {
                    // The image path is replaced only when a valid path comes back; on an
                    // exception the entry keeps its earlier path.
                    String path = createWaterMaskBitmap(sharePhotosInfo.getImagePath(), imageWaterList);
                    if (Utils.stringIsValid(path)) {
                        sharePhotosInfo.setImagePath(path);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                arr.set(i, sharePhotosInfo);
            }
        }
    }

    /**
     * Draws the source at the origin of a new ARGB_8888 bitmap of the same size, then each mask in
     * list order, so the tag, added after the logo, paints over it where they overlap. The result
     * is saved through FileUtils under the source path.
     */
    private String createWaterMaskBitmap(String imageUrl, List<ImageWaterMask> imageWaterList) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);

        // A recycled source is decoded again from the file before drawing.
        if (bitmap.isRecycled())
            bitmap = getDiskBitmap(imageUrl);

        canvas.drawBitmap(bitmap, 0, 0, null);

        for (int i = 0; i < imageWaterList.size(); i++) {
            ImageWaterMask imageWater = imageWaterList.get(i);
            canvas.drawBitmap(imageWater.getBitmap(), imageWater.getPaddingLeft(), imageWater.getPaddingTop(), null);
        }

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return FileUtils.saveBitmap(imageUrl, newb);
    }

    /**
     * Returns null when the file is missing, when decoding fails, or when anything throws.
     */
    private Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap = null;
        try {
            File file = new File(pathString);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    // 将标签缩放到原图宽度的三分之一
    private static Bitmap scale(int yw, Bitmap bitmap) {
        // Integer division happens before the float conversion: a width of 1000 gives 333, not
        // 333.33.
        float newW = yw / 3;
        // The same factor on both axes keeps the tag's aspect ratio.
        float martr = newW / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(martr, martr);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The toast appears only when the chooser returned result code 0x01 together with an
        // intent.
        if (requestCode == requestResponseCode && resultCode == requestResponseCode) {

            if (data != null) {
                Utils.toast(this, "有返回结果");
            }

        } else if (requestCode == ImageUtils.REQUEST_TAKE_PHOTO && resultCode == PictureActivity.RESULT_PICTURE) {
            // This take-photo branch reads data without a null check, so a result with this code
            // pair is expected to carry an intent.
            Uri imgUri = data.getParcelableExtra("imgUri");
            if (imgUri != null) {
                ArrayList<String> imagePaths = new ArrayList<String>();
                // The camera result supplies one image, passed on as a one-element path list.
                imagePaths.add(imgUri.getPath());
                photoHandler(imagePaths);
            }
        } else if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR && resultCode == RESULT_OK) {//选照片返回
            if (data != null && data.hasExtra("imagePaths")) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                if (imagePaths != null) {
                    photoHandler(imagePaths);
                }
            }
        }
    }

    /**
     * Each valid path becomes an unchecked local entry at the end of the grid, carrying the
     * current tag and logo. No download is needed, and the selected count does not change until
     * the user checks the new entries.
     */
    private void photoHandler(ArrayList<String> imagePaths) {
        for (int i = 0; i < imagePaths.size(); i++) {
            if (Utils.stringIsValid(imagePaths.get(i))) {
                // 类型2：本地图片
                SharePhotosInfo sharePhotosInfo = new SharePhotosInfo(false, imagePaths.get(i), imagePaths.get(i),
                        SharePhotosInfo.SDCARD, false);
                sharePhotosInfo.setTagImageRes(currentSelectedTagImage);
                sharePhotosInfo.setLogoImageUrl(currentSelectedLogoImage);
                sharePhotosInfos.add(sharePhotosInfo);
            }
        }
        shareVehiclePhotosAdapter.notifyDataSetChanged();
    }
}
