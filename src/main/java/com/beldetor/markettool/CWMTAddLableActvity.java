/*
 * Lets the user lay a tag image and a logo image over a set of network car photos, then either
 * save the results or pass them to a share target. Photo URLs, a ShareInfo and the share text
 * arrive as intent extras. Tag choices come from CWMTPosterService and logo choices from the
 * current account, each list led by an empty entry meaning none, and picking one copies that URL
 * onto every photo's info. Saving runs a chain of asynchronous downloads (tag, then logo, then
 * each photo in order) in which each callback starts the next step and shared bitmap fields carry
 * images between steps; each composed photo is written to disk and collected in arr, and the last
 * one ends in a toast or a multi-image share. The share button instead forwards the current tag
 * and logo selection to CWMTMultiplePictureActivity.
 */
package com.beldetor.markettool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.ImageWaterMask;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.ImageWaterMaskUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.adapter.CWMTAddLableAdapter;
import com.beldetor.markettool.adapter.CWMTTagAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTMultiImg;
import com.beldetor.markettool.entity.CWMTSharePhotosInfo;
import com.beldetor.markettool.service.CWMTPosterService;
import com.beldetor.markettool.utils.CWMTFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click listener for its own buttons and the dialog buttons, and as item-click listener
 * for both the tag and the logo list.
 */
public class CWMTAddLableActvity extends CWMTCommonActivity implements View.OnClickListener, GridView.OnItemClickListener {


    private GridView gridView;
    private TextView tvSharePhotoCount;
    private TextView tvAddTag;
    private TextView tvAddLogo;
    private TextView tvAddImages;
    private RecyclerView rvTag;
    private RecyclerView rvLogo;
    private ImageView ivTitleBack;
    /**
     * Keeps its last value between clicks and starts at 0; the tvTitleRight save path does not set
     * it, so that path shares unless an earlier click left it at 2.
     */
    private int type;//1:复制口令并分享、2:立即保存;

    /**
     * Filled once in initData and handed to the grid adapter; item 0's tag and logo URLs drive the
     * save chain.
     */
    private List<CWMTSharePhotosInfo> sharePhotosInfos = new ArrayList<>();//其他车辆加logo/水印图片数据源
    private CWMTAddLableAdapter shareVehiclePhotosAdapter;
    private List<String> selecedImageList;//用户选择的车辆图片
    private CWMTTagAdapter shareTagAdapter;
    private CWMTTagAdapter shareLogoAdapter;
    private ShareInfo shareInfo;
    private String shareUrl;


    private Dialog bottomDialog;
    private EditText etContent;
    private RadioGroup rg;
    private String shareText;
    private CWMTPosterService service;
    private ProgressDialog progressDialog;
    /**
     * Shared by saveImage and the download callbacks; each step points it at the item it is
     * working on before initAddImageWaterMask reads it.
     */
    private CWMTSharePhotosInfo sharePhotosInfo;//当前处理的图片信息
    /**
     * Cleared when the chain reaches photo 0, so each save run starts empty; if a download fails
     * part way, it keeps the photos done so far until the next run.
     */
    private List<CWMTSharePhotosInfo> arr = new ArrayList<>();//根据水印生成的基本信息


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_add_lable);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中！");
        service = ServiceUtils.getService(this, CWMTPosterService.class);

        // initViews must come first because initAdapter, reached from initData, attaches adapters
        // to the views it finds; initDialog comes last because it reads shareText set in initData.
        initViews();
        initData();
        initDialog();

    }

    /**
     * Builds one unselected NETWORK photo info per non-empty URL, dropping blanks. When ShareInfo
     * is null the method returns before initAdapter, leaving shareVehiclePhotosAdapter null, which
     * is why the save and share clicks test it for null. Without the ShareInfo extra at all, the
     * adapters are still built over an empty list.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ShareInfo")) {
            shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
            // Expected to be present whenever ShareInfo is; the loop below reads its size.
            selecedImageList = getIntent().getStringArrayListExtra("sharePhotos");
            shareText = getIntent().getStringExtra("shareText");

            if (shareInfo == null) return;
            shareUrl = shareInfo.getShareUrl();

            sharePhotosInfos.clear();
            for (int i = 0; i < selecedImageList.size(); i++) {
                if (Utils.stringIsValid(selecedImageList.get(i))) {
                    sharePhotosInfos.add(new CWMTSharePhotosInfo(false, selecedImageList.get(i), CWMTSharePhotosInfo.NETWORK));
                }
            }
            // Requested before initAdapter creates shareTagAdapter, so the response handler
            // depends on the result arriving after this method has finished.
            getMultiImg();
        }
        initAdapter();
    }

    /**
     * Both rows scroll horizontally and share this activity as item listener; watermarkType tells
     * onItemClick which list a position belongs to.
     */
    private void initAdapter() {
        shareVehiclePhotosAdapter = new CWMTAddLableAdapter(this, R.layout.cw_mt_item_add_lable, sharePhotosInfos);
        gridView.setAdapter(shareVehiclePhotosAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLogo.setLayoutManager(linearLayoutManager1);

        shareTagAdapter = new CWMTTagAdapter(this, R.layout.cw_mt_item_tag, new ArrayList<String>());
        rvTag.setAdapter(shareTagAdapter);
        shareLogoAdapter = new CWMTTagAdapter(this, R.layout.cw_mt_item_tag, new ArrayList<String>());
        shareLogoAdapter.addData("");//第一个图片设置为透明图片
        // The logo row therefore holds one or two entries: the empty one, plus the account's group
        // logo when it has one.
        Account account = LoginService.getCurrentUser(this);
        if (Utils.stringIsValid(account.getGroupLogo())) {
            shareLogoAdapter.addData(account.getGroupLogo());
        }
        rvLogo.setAdapter(shareLogoAdapter);

        shareTagAdapter.setOnItemClick(this);
        shareLogoAdapter.setOnItemClick(this);
    }

    private void initViews() {
        gridView = (GridView) findViewById(R.id.gridView);
        tvSharePhotoCount = (TextView) findViewById(R.id.tvTitle);

        tvAddTag = (TextView) findViewById(R.id.tvAddTag);
        tvAddLogo = (TextView) findViewById(R.id.tvAddLogo);
        tvAddImages = (TextView) findViewById(R.id.tvAddImages);
        rvTag = (RecyclerView) findViewById(R.id.rvTag);
        rvLogo = (RecyclerView) findViewById(R.id.rvLogo);
        ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        tvAddTag.setOnClickListener(this);
        tvAddLogo.setOnClickListener(this);
        tvAddImages.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);

        tvSharePhotoCount.setText("添加标签");
        // Save and share buttons are not kept in fields; onClick matches them by id.
        findViewById(R.id.tvShare).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
    }

    //添加标签数据
    private void getMultiImg() {
        // Dismissed in both onSuccess and onFailure below.
        progressDialog.show();
        service.getMultiImg("normal", 1)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTMultiImg>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTMultiImg> responseList) {
                        progressDialog.dismiss();
                        if (responseList != null) {
                            // The empty entry is added even when the data list is empty, so a
                            // successful response gives at least one choice, and index 0 means no
                            // tag.
                            shareTagAdapter.addData("");//添加第一个透明标签
                            if (Utils.listIsValid(responseList.getData())) {
                                for (int i = 0; i < responseList.getData().size(); i++) {
                                    shareTagAdapter.addData(responseList.getData().get(i).getTemImg());
                                }
                                shareTagAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Set by the tvAddTag and tvAddLogo clicks, which also swap which row is visible, so a clicked
     * position refers to the list on screen.
     */
    private int watermarkType = 1;//水印类型:1：标签水印、2：logo水印

    //切换标签、Logo等图片(当前选中的图片序列)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with tags ["", a, b] and position 2, every photo gets tag URL b; position 0
        // writes the empty URL, which the save chain treats as no tag, so it removes the tag.
        switch (watermarkType) {
            case 1:
                //赋值标签
                for (int i = 0; i < shareVehiclePhotosAdapter.getData().size(); i++) {
                    shareVehiclePhotosAdapter.getData().get(i).setTagImageUrl(shareTagAdapter.getmDatas().get(position));
                }
                shareTagAdapter.setSelectPosiont(position);
                break;
            case 2:
                for (int i = 0; i < shareVehiclePhotosAdapter.getData().size(); i++) {
                    shareVehiclePhotosAdapter.getData().get(i).setLogoImageUrl(shareLogoAdapter.getmDatas().get(position));
                }
                shareLogoAdapter.setSelectPosiont(position);
                break;
        }
        shareVehiclePhotosAdapter.notifyDataSetChanged();
    }

    /**
     * 分享多图到微信朋友圈
     */
    private void sharePhotos(List<CWMTSharePhotosInfo> files) {
        // Entries without a local path are skipped, so the URI list can be shorter than files.
        if (files != null && files.size() > 0) {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (int i = 0; i < files.size(); i++) {
                if (Utils.stringIsValid(files.get(i).getImagePath())) {
                    imageUris.add(FileProviderUtils.getUriForFile(this, new File(files.get(i).getImagePath())));
                }
            }

            Intent intent = new Intent();
            // The intent names an explicit component and is also wrapped in a chooser; images go
            // in EXTRA_STREAM and the share text in a separate extra.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putExtra("Kdescription", shareText);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            startActivityForResult(Intent.createChooser(intent, "分享图片"), 611);
        } else {
            Utils.toast(this, "您还没有选择分享的图片！");
        }
    }


    @Override

    public void onClick(View v) {
        // This first chain handles save and share; the second chain below also runs on every
        // click, but none of its ids overlap with these, so a click reaches at most one branch.
        if (v.getId() == R.id.tvSave) {
            // type 2 makes the end of the save chain show a success toast instead of sharing.
            type = 2;
            if (shareVehiclePhotosAdapter != null && shareVehiclePhotosAdapter.getData().size() > 0) {
                saveImage();
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        } else if (v.getId() == R.id.tvShare) {//分享图片
            if (shareVehiclePhotosAdapter != null && shareVehiclePhotosAdapter.getData().size() > 0) {
                next();//下一步
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        }

        // Unlike tvSave this does not set type, so the chain ends according to whatever type was
        // last set.
        if (v.getId() == R.id.tvTitleRight) {
            if (shareVehiclePhotosAdapter != null && shareVehiclePhotosAdapter.getData().size() > 0) {
                saveImage();
            }
        } else if (v.getId() == R.id.tvAddTag) {//添加标签
            watermarkType = 1;
            rvTag.setVisibility(View.VISIBLE);
            rvLogo.setVisibility(View.GONE);

            // The active option gets the menu color and the other turns white; the logo branch
            // below mirrors this.
            tvAddTag.setTextColor(getResources().getColor(R.color.share_photo_menu_text_color));
            tvAddLogo.setTextColor(getResources().getColor(R.color.pure_white));

        } else if (v.getId() == R.id.tvAddLogo) {//添加logo
            watermarkType = 2;
            rvTag.setVisibility(View.GONE);
            rvLogo.setVisibility(View.VISIBLE);

            tvAddTag.setTextColor(getResources().getColor(R.color.pure_white));
            tvAddLogo.setTextColor(getResources().getColor(R.color.share_photo_menu_text_color));

        } else if (v.getId() == R.id.tvAddImages) {//添加多图

        } else if (v.getId() == R.id.ivTitleBack) {
            finish();
        } else if (v.getId() == R.id.tvNotCopy) {
            if (shareVehiclePhotosAdapter.getCount() > 0) {
                // Saves and shares without touching the clipboard.
                type = 1;
                saveImage();
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        } else if (v.getId() == R.id.tvCopy) {
            if (shareVehiclePhotosAdapter.getCount() > 0) {
                type = 1;
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String text = etContent.getText().toString();
                // Empty text is not copied, but the save and share still run.
                if (Utils.stringIsValid(text)) {
                    ClipData myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                    Utils.toast(this, "车辆信息已复制到剪切板！");
                }
                saveImage();
            } else {
                Utils.toast(this, "您还没有选择分享的图片！");
            }
        }
    }

    /**
     * Only item 0's URLs are read, which works because onItemClick writes the same tag and logo
     * onto every item. Callers check that at least one photo exists before calling.
     */
    private void saveImage() {
        progressDialog.show();
        sharePhotosInfo = shareVehiclePhotosAdapter.getData().get(0);
        if (Utils.stringIsValid(sharePhotosInfo.getTagImageUrl())) {
            loadImageLogo(sharePhotosInfo.getTagImageUrl(), -2);//流程:优先标签水印→logo水印→车辆图片
        } else if (Utils.stringIsValid(sharePhotosInfo.getLogoImageUrl())) {
            loadImageLogo(sharePhotosInfo.getLogoImageUrl(), -1);//标签水印没有logo水印再查看→车辆图片水印
        } else {
            loadImageLogo(sharePhotosInfo.getPhotoUrl(), 0);//标签水印、Logo水印没有再查看→车辆图片
        }
    }

    /**
     * 车辆图片加上水印后在图片上面
     */
    private void initAddImageWaterMask(final int position) {
        // Builds the overlay list for sharePhotosInfo from bitmaps loaded earlier in the chain,
        // draws it over bitmap and records the saved result in arr.
        if (bitmap == null) {
            Log.i("ImagePath=", sharePhotosInfo.getImagePath() + "为空");
        } else {
            List<ImageWaterMask> imageWaterList = new ArrayList<>();//绘制的logo和标签的集合
            if (sharePhotosInfo != null && !sharePhotosInfo.getPhotoUrl().contains("http://b.bshare.cn/barCode?site=weixin&url=")) {//二维码分享图片不加logo和标签
                //当需要加logo时、绘制logo
                if (Utils.stringIsValid(sharePhotosInfo.getLogoImageUrl()) && logBitmap != null) {
                    ImageWaterMask logoImageWaterMask = new ImageWaterMask();
                    // The logo sits 10dp in from the top-left corner at its downloaded size.
                    logoImageWaterMask.setPaddingLeft(ImageWaterMaskUtils.dp2px(this, 10f));//左边距
                    logoImageWaterMask.setPaddingTop(ImageWaterMaskUtils.dp2px(this, 10f));//上边距
                    logoImageWaterMask.setBitmap(logBitmap);
                    imageWaterList.add(logoImageWaterMask);
                }
                //当需要加标签时、缩放标签并绘制在右下角
                if (Utils.stringIsValid(sharePhotosInfo.getTagImageUrl()) && tagBitmap != null) {
                    // Rescaled to a third of the photo width for each photo. Example: a 1080x720
                    // photo and a 200x100 tag give a 360x180 tag placed at left 720 and top 540,
                    // flush with the bottom-right corner.
                    tagBitmap = scale(bitmap.getWidth(), tagBitmap);
                    ImageWaterMask operateImageWaterMask = new ImageWaterMask();
                    operateImageWaterMask.setPaddingLeft(bitmap.getWidth() - tagBitmap.getWidth());
                    operateImageWaterMask.setPaddingTop(bitmap.getHeight() - tagBitmap.getHeight());
                    operateImageWaterMask.setBitmap(tagBitmap);
                    imageWaterList.add(operateImageWaterMask);
                }
            }
            // The target is the save directory plus a name derived from the photo URL; the path
            // returned by saving then replaces it.
            sharePhotosInfo.setImagePath(CWMTFileUtil.getSaveDir(this) + CWMTFileUtil.getUrlName(sharePhotosInfo.getPhotoUrl()));//本地的url
            String path = createWaterMaskBitmap(sharePhotosInfo.getImagePath(), imageWaterList);
            sharePhotosInfo.setImagePath(path);
            arr.add(sharePhotosInfo);
        }
    }

    //绘制水印logo或者标签
    private String createWaterMaskBitmap(String imageUrl, List<ImageWaterMask> imageWaterList) {
        // Draws the photo at full size into a new ARGB_8888 bitmap, then each overlay at its
        // left/top offsets in list order, so the tag, added after the logo, lands on top where
        // they overlap. The composite is kept in newb and written to imageUrl, and the returned
        // string becomes the photo's final path.
        int width = bitmap.getWidth();//原始图片的宽度、高度
        int height = bitmap.getHeight();
        newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap, 0, 0, null);//在 0，0坐标开始画入原始的图片

        for (int i = 0; i < imageWaterList.size(); i++) {
            ImageWaterMask imageWater = imageWaterList.get(i);
            cv.drawBitmap(imageWater.getBitmap(), imageWater.getPaddingLeft(), imageWater.getPaddingTop(), null);//开始画入logo和标签
        }
        cv.save(Canvas.ALL_SAVE_FLAG);//保存
        cv.restore();

        return FileUtils.saveBitmap(imageUrl, newb);//保存到sd卡中
    }

    private Bitmap newb;//绑定水印后新的bitmap

    /**
     * Scales uniformly so the result is targetWidth / 3 pixels wide with its height in proportion.
     * The division is integer before the float conversion, so a width of 1000 gives 333 rather
     * than 333.33; a 200x100 source then scales by 1.665 to about 333 wide and half that tall.
     */
    private static Bitmap scale(int targetWidth, Bitmap bitmap) {
        float newW = targetWidth / 3;
        float scaleRatio = (newW / bitmap.getWidth());
        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Hold the current photo, tag and logo between download callbacks; bitmap is replaced for each
     * photo.
     */
    private Bitmap bitmap = null, tagBitmap, logBitmap;

    /**
     * 下载图片：position为-2时是标签，-1时是logo，其余为车辆图片序号
     */
    private void loadImageLogo(String imageUrl, final int position) {
        // Clearing only at photo 0 means one save run builds one list: the tag and logo steps come
        // before it and later photos append to it.
        if (position == 0) {
            arr.clear();
        }
        // The URL is expanded to a full path by CWMTFileUtil and fetched through Fresco; each step
        // starts the next one from inside this callback, so downloads run strictly one at a time.
        FrescoUtils.downloadImage(this, CWMTFileUtil.getUrFullPath(this, imageUrl), new FrescoUtils.ICacheResult() {

            @Override
            public void onResult(Bitmap result) {
                // A null result ends the chain with an error message and closes the progress
                // dialog.
                if (result != null) {
                    if (position == -2) {
                        tagBitmap = result;
                        sharePhotosInfo = shareVehiclePhotosAdapter.getData().get(0);
                        // When the logo URL is empty, the logo step is skipped and the chain goes
                        // straight on to the photos.
                        if (Utils.stringIsValid(sharePhotosInfo.getLogoImageUrl())) {
                            loadImageLogo(sharePhotosInfo.getLogoImageUrl(), -1);
                        } else {
                            loadImageLogo(sharePhotosInfo.getPhotoUrl(), 0);
                        }
                    } else if (position == -1) {
                        logBitmap = result;
                        sharePhotosInfo = shareVehiclePhotosAdapter.getData().get(0);
                        loadImageLogo(sharePhotosInfo.getPhotoUrl(), 0);
                    } else {
                        bitmap = result;
                        initAddImageWaterMask(position);
                        // Example with 3 photos and both watermarks set: positions run -2, -1, 0,
                        // 1, 2, and at 2 the index equals size - 1, so the chain ends here.
                        if (position == shareVehiclePhotosAdapter.getData().size() - 1) {
                            progressDialog.dismiss();
                            // type 2 came from the save button; any other value shares the
                            // collected files.
                            if (2 == type) {
                                Utils.toast(CWMTAddLableActvity.this, "保存成功！");
                            } else {
                                sharePhotos(arr);//朋友圈分享多图
                            }
                        } else {
                            sharePhotosInfo = shareVehiclePhotosAdapter.getData().get(position + 1);
                            loadImageLogo(sharePhotosInfo.getPhotoUrl(), position + 1);//继续处理下一张图片
                        }
                    }

                } else {
                    progressDialog.dismiss();
                    Utils.toast(CWMTAddLableActvity.this, "图片加载失败！");
                }
            }
        });

    }

    /**
     * Forwards the original URLs, share text and ShareInfo to CWMTMultiplePictureActivity, with
     * ShareInfo carrying one-element lists of the selected tag and logo URL. The tag list stays
     * empty until the tag request succeeds, hence the empty-string fallback; the logo list holds
     * at least its empty entry.
     */
    private void next() {

        Intent intent = new Intent(this, CWMTMultiplePictureActivity.class);
        // The cast holds because the list came from getStringArrayListExtra.
        intent.putStringArrayListExtra("sharePhotos", (ArrayList<String>) selecedImageList);

        ArrayList<String> tagImageUrls = new ArrayList<>();
        tagImageUrls.add(shareTagAdapter.getmDatas().isEmpty() ? "" : shareTagAdapter.getmDatas().get(shareTagAdapter.getSelectPosiont()));
        ArrayList<String> logoImageUrls = new ArrayList<>();
        logoImageUrls.add(shareLogoAdapter.getmDatas().get(shareLogoAdapter.getSelectPosiont()));
        shareInfo.setTagImageUrls(tagImageUrls);
        shareInfo.setLogoImageUrls(logoImageUrls);
        intent.putExtra("ShareInfo", shareInfo);
        if (shareText != null) {
            intent.putExtra("shareText", shareText.toString());
        }

        startActivity(intent);
    }

    /**
     * Builds the bottom share dialog once; its tvNotCopy and tvCopy buttons reuse onClick, and
     * etContent holds the text that tvCopy puts on the clipboard.
     */
    private void initDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);

        View contentView = LayoutInflater.from(this).inflate(R.layout.cw_mt_dialog_share_content, null);
        contentView.findViewById(R.id.ivClose).setOnClickListener(this);
        contentView.findViewById(R.id.tvNotCopy).setOnClickListener(this);
        contentView.findViewById(R.id.tvCopy).setOnClickListener(this);

        etContent = (EditText) contentView.findViewById(R.id.etContent);
        etContent.setText(Utils.isNull(shareText));

        rg = (RadioGroup) contentView.findViewById(R.id.rg);
        // The standard option restores shareText and the custom option clears the box for the
        // user's own text.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbStandart) {
                    etContent.setText(Utils.isNull(shareText));
                } else if (checkedId == R.id.rbCustom) {
                    etContent.setText("");
                }
            }
        });

        bottomDialog.setContentView(contentView);

        // Layout params are read after setContentView because a view inflated with a null parent
        // has none until it is attached; the width is then stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

}
