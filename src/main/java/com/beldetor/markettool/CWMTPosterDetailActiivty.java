/*
 * Shows a saved poster image from the CWMTShareDetail passed as the "share" extra in a zoomable
 * view and offers WeChat, Moments or the photo album. The album button does not copy the file: it
 * shows a toast naming the path and runs a media scan on it. onActivityResult forwards results to
 * the Umeng SDK and, for request code 611, patches the share detail through CWMTShareHelp.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.beldetor.library.util.Utils;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.beldetor.markettool.listener.CWMTUmengListener;
import com.beldetor.markettool.utils.CWMTMediaScannerConnectionUtils;
import com.beldetor.markettool.utils.CWMTShareUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class CWMTPosterDetailActiivty extends CWMTCommonActivity implements View.OnClickListener {

    private SubsamplingScaleImageView subsamplingScaleImageView;
    /**
     * Null when the intent lacks "share"; init then shows no image, while the click handlers and
     * the 611 result read it directly.
     */
    private CWMTShareDetail share;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_poster_detail);
        share = (CWMTShareDetail) getIntent().getSerializableExtra("share");
        init();
    }

    private void init() {
        CWMTActivityHeaderHelper headerHelper = new CWMTActivityHeaderHelper(this);
        headerHelper.initHeader("查看", true);
        subsamplingScaleImageView = findViewById(R.id.czvCarPhoto);
        if (share != null)
            subsamplingScaleImageView.setImage(ImageSource.uri(share.getLocalPhotoPaht()));
        findViewById(R.id.tvWeixin).setOnClickListener(this);
        findViewById(R.id.tvMoments).setOnClickListener(this);
        findViewById(R.id.tvPhotoAlbum).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvWeixin) {
            CWMTShareUtils.shareWeiXin(this, share.getLocalPhotoPaht());
        } else if (v.getId() == R.id.tvMoments) {
            CWMTShareUtils.shareMoments(this, share.getLocalPhotoPaht());
        } else if (v.getId() == R.id.tvPhotoAlbum) {
            // The toast names the existing path; the media scan then makes the file visible to
            // gallery apps.
            Utils.toast(CWMTPosterDetailActiivty.this, "已保存到（" + share.getLocalPhotoPaht() + "）文件夹");
            CWMTMediaScannerConnectionUtils.refresh(CWMTPosterDetailActiivty.this, share.getLocalPhotoPaht());
        }
    }

    /**
     * Sends only the image, with no text, through the Umeng ShareAction with a CWMTUmengListener;
     * does nothing if the file is missing.
     */
    private void share(SHARE_MEDIA platform) {
        if (new File(share.getLocalPhotoPaht()).exists()) {
            UMImage image = new UMImage(this, new File(share.getLocalPhotoPaht()));
            new ShareAction(this).setPlatform(platform)
                    .withMedia(image)
                    .setCallback(new CWMTUmengListener(this)).share();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //分享回调
        if (611 == requestCode) {
            new CWMTShareHelp(this).patchShareInfo(share, 1);
        }
    }
}
