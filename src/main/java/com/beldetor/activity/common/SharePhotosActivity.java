/*
 * Lets the user pick photos from a grid and share them, with an optional QR code image of a share
 * URL, through the system chooser. onCreate builds the entries from the sharePhotos extra and
 * starts loading the QR code in the background; item taps toggle selection and refresh the count.
 * The share button copies the share text to the clipboard, maps each checked photo to its local
 * file through the adapter, enforces a limit of eight, adds the QR code path once it has loaded,
 * and sends the files as content Uris.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.SharePhotosAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharePhotosActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private GridView gridView;
    private TextView tvSharePhotoCount, tvShare;

    private List<SharePhotosInfo> list = new ArrayList<>();
    private SharePhotosAdapter adapter;
    /**
     * qrCodePath stays null until the QR image has loaded, so sharing before then goes without it.
     */
    private String shareUrl, shareText, qrCodePath;
    private AsyncImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharephotos);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("sharePhotos")) {
                ArrayList<String> photos = intent.getStringArrayListExtra("sharePhotos");
                for (int i = 0; i < photos.size(); i++) {
                    if (Utils.stringIsValid(photos.get(i))) {
                        // Entries whose original index is under 8 start checked, so at most eight
                        // are preselected; a blank entry is skipped but still uses up its index.
                        list.add(new SharePhotosInfo(i < 8, photos.get(i)));
                    }
                }
            }
            if (intent.hasExtra("shareUrl")) {
                shareUrl = intent.getStringExtra("shareUrl");
            }
            if (intent.hasExtra("shareText")) {
                shareText = intent.getStringExtra("shareText");
            }
        }
        gridView = findViewById(R.id.gridView);
        tvSharePhotoCount = findViewById(R.id.tvSharePhotoCount);
        tvShare = findViewById(R.id.tvShare);


        new ActivityHeaderHelper(this).initHeader("图片分享", true);
        adapter = new SharePhotosAdapter(this, R.layout.item_sharephotos, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        tvShare.setOnClickListener(this);

        setSharePhotoCountText();

        if (Utils.stringIsValid(shareUrl)) {
            asyncQRCode(shareUrl);
        }
    }

    /**
     * 设置显示当前选中图片个数
     */
    private void setSharePhotoCountText() {
        int selectedCount = 0;//初始值
        // Counts from the adapter's data, since that list holds the check state changed by
        // setChecked.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {//若已选中
                selectedCount++;
            }
        }
        tvSharePhotoCount.setText("已选择" + selectedCount + "张图片");
    }

    /**
     * 分享图片
     *
     * @param files 图片列表
     */
    private void sharePhotos(List<String> files) {
        if (files != null && files.size() > 0) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (Utils.stringIsValid(files.get(i))) {
                    // Each path becomes a content Uri through FileProviderUtils so the receiving
                    // app gets a Uri instead of a raw path; blank paths are dropped.
                    imageUris.add(FileProviderUtils.getUriForFile(this, new File(files.get(i))));
                }
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            shareIntent.setType("image/*");

            startActivity(Intent.createChooser(shareIntent, "分享图片"));
        } else {
            Utils.toast(this, "您还没有选择分享的图片！");
        }
    }

    /**
     * 获取二维码
     *
     * @param shareUrl 分享地址
     */
    private void asyncQRCode(String shareUrl) {
        imageLoader = AsyncImageLoaderFactory.getImageLoader(this, true);
        // The share URL is encoded into the query so its own characters do not break the QR
        // request.
        final String url = "http://b.bshare.cn/barCode?site=weixin&url=" + Uri.encode(shareUrl);
        imageLoader.loadDrawable(url, new AsyncImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                // Only a loaded image for this exact request sets the path, taken as the local
                // path the image store maps that URL to.
                if (imageDrawable != null && imageUrl != null && imageUrl.equals(url)) {
                    qrCodePath = imageLoader.getImageStore().pathFromUrl(imageUrl);
                }
            }
        }, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setChecked(position);
        setSharePhotoCountText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvShare:
                List<String> arr = new ArrayList<>();

                //如果有车辆描述复制到粘贴板中
                if (Utils.stringIsValid(shareText)) {
                    // 复制到剪贴板
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(shareText);
                    Utils.alert(SharePhotosActivity.this, "车辆描述已复制\n您可以直接粘贴到分享文案输入框中");
                }

                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isChecked()) {
                        // A checked photo is matched to the first local file whose path contains
                        // '/' plus its file name; a checked photo with no matching local file is
                        // left out.
                        String photoName = "/" + adapter.getPhotoUrlName(adapter.getData().get(i).getPhotoUrl());

                        for (int j = 0; j < adapter.getLocalFiles().size(); j++) {
                            if (adapter.getLocalFiles().get(j).contains(photoName)) {
                                arr.add(adapter.getLocalFiles().get(j));
                                break;
                            }
                        }
                    }
                }

                // Counts only matched files, and more than eight is refused before the QR code is
                // added.
                if (arr.size() <= 0) {
                    Utils.toast(this, "您还没有选择分享的图片！");
                    return;
                } else if (arr.size() > 8) {
                    Utils.toast(this, "您最多只能选择8张图片分享！");
                    return;
                }

                if (Utils.stringIsValid(qrCodePath)) {
                    // Since more than eight has already returned, this means exactly eight: the QR
                    // code goes in at position 4, the middle of nine; with fewer it is appended.
                    if (arr.size() >= 8) {
                        arr.add(4, qrCodePath);
                    } else {
                        arr.add(qrCodePath);
                    }
                }
                sharePhotos(arr);
                break;
            default:
                break;
        }
    }
}
