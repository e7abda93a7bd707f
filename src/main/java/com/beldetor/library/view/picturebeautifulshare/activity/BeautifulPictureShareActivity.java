/*
 * Shows a locally saved picture in a zoomable view and lets the user hand it to other apps through
 * the system share chooser. onCreate reads the picture path and the car text fields from the
 * launching intent, and a serialized ShareInfo extra takes precedence over them. The picture is
 * loaded only when its file exists. The share button runs sharePhotos, which copies
 * carShareDetails to the clipboard when present and then opens a chooser for a multi-image send
 * carrying a content URI from FileProviderUtils; the close label just finishes the activity.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.library.R;
import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片分享
 */

public class BeautifulPictureShareActivity extends Activity implements View.OnClickListener {

    /**
     * Zoomable view for the picture at beautifulPicturePath; it stays empty when the path is
     * missing or the file is gone.
     */
    private SubsamplingScaleImageView ivSharePic;

    private ImageView ivToShare = null;

    //要分享的图片地址
    private String beautifulPicturePath = null;

    //分享的url地址
    private String carShareUrl = null;

    //分享文字信息
    private String carShareDetails = null;

    //logo地址
    private String carLogoUrl = null;

    //车辆品牌
    private String carName = null;

    //成交价格
    private String carPrice = null;

    //车辆简介
    private String carIntro = null;

    /**
     * Set only when the intent carries a ShareInfo extra; its values then overwrite the separate
     * car fields.
     */
    private ShareInfo shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautifulpicture_share);

        ivSharePic = (SubsamplingScaleImageView) findViewById(R.id.ivSharePic);
        ivToShare = (ImageView) findViewById(R.id.ivToShare);

        //参数接收
        Intent intent = getIntent();
        if (intent != null) {
            //要分享的图片地址
            if (intent.hasExtra("beautifulPicturePath"))
                beautifulPicturePath = intent.getStringExtra("beautifulPicturePath");

            //分享的url地址
            if (intent.hasExtra("carShareUrl")) {
                carShareUrl = intent.getStringExtra("carShareUrl");
            }

            //分享文字信息
            if (intent.hasExtra("carShareDetails")) {
                carShareDetails = intent.getStringExtra("carShareDetails");
            }

            //logo地址
            if (intent.hasExtra("carLogoUrl")) {
                carLogoUrl = intent.getStringExtra("carLogoUrl");
            }

            //车辆品牌
            if (intent.hasExtra("carName")) {
                carName = intent.getStringExtra("carName");
            }

            //成交价格
            if (intent.hasExtra("carPrice")) {
                carPrice = intent.getStringExtra("carPrice");
            }

            //车辆简介
            if (intent.hasExtra("carIntro")) {
                carIntro = intent.getStringExtra("carIntro");
            }

            // Checked after the individual extras so that ShareInfo values win over them; the
            // first logo URL is read, so the logo list must hold at least one entry.
            if (intent.hasExtra("ShareInfo")) {
                shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
                carShareUrl = shareInfo.getShareUrl();
                carShareDetails = shareInfo.getShareDetails();
                carLogoUrl = shareInfo.getLogoImageUrls().get(0);
                carName = shareInfo.getCarName();
                carPrice = shareInfo.getCarPrice();
                carIntro = shareInfo.getCarIntro();
            }
        }

        // The image is loaded only when the path is a usable string and the file exists; otherwise
        // the view is left blank, while the share button still works on the path alone.
        if (Utils.stringIsValid(beautifulPicturePath)
                && new File(beautifulPicturePath).exists()) {
            FileProviderUtils.getUriForFile(BeautifulPictureShareActivity.this, new File(beautifulPicturePath));
            ivSharePic.setImage(ImageSource.uri(beautifulPicturePath));
        }

        findViewById(R.id.ivToShare).setOnClickListener(this);
        findViewById(R.id.tvClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivToShare) {
            sharePhotos();
        } else if (v.getId() == R.id.tvClose) {
            finish();
        }
    }

    /**
     * 分享图片
     */
    private void sharePhotos() {
        // Only the path string is checked here, not whether the file still exists.
        if (Utils.stringIsValid(beautifulPicturePath)) {

            // The text goes to the clipboard before the chooser opens, so the user can paste it
            // into the receiving app's caption box, as the alert tells them.
            if (Utils.stringIsValid(carShareDetails)) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(carShareDetails);

                Utils.alert(BeautifulPictureShareActivity.this, "车辆描述已复制\n您可以直接粘贴到分享文案输入框中");
            }

            // A list holding one content URI is sent with ACTION_SEND_MULTIPLE and a wildcard
            // image type, and the chooser lets the user pick the receiving app each time.
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            imageUris.add(FileProviderUtils.getUriForFile(this, new File(beautifulPicturePath)));
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "分享图片"));
        }
    }

}
