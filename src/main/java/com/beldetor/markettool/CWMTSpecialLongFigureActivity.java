/*
 * Builds a long share image for a special. onCreate fills a container with the cover, shop name,
 * address and contact parsed from the share request's pageData, plus a car-count line and a
 * vertical list of the passed cars. Each of the three buttons renders that container into one
 * bitmap and saves it. The album button saves with the album flag set, while the WeChat and
 * Moments buttons share the saved file afterwards. The chosen share target is kept in a field so
 * that onActivityResult can pass it, with shareId, to CWMTShareHelp.patchShareInfo.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.adapter.CWMTSpecialLongFigureAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTSpecialPageData;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.beldetor.markettool.utils.BitmapUtils;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.beldetor.markettool.utils.CWMTShareUtils;
import com.beldetor.markettool.utils.SaveBitmapCallBack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 专题推车生成长图：封面、店铺信息和车辆合成一张图片，保存到相册或分享到微信
 */
public class CWMTSpecialLongFigureActivity extends CWMTCommonActivity implements View.OnClickListener {

    /**
     * Id of the share record. It is 0 when the extra is missing, and then onActivityResult sends
     * no report.
     */
    private int shareId;
    /**
     * Set to 0 for WeChat and 1 for Moments just before sharing, and read later in
     * onActivityResult.
     */
    private int shareTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_special_long_figure);
        new CWMTActivityHeaderHelper(this).initHeader("生成长图", true);

        Intent intent = getIntent();
        shareId = intent.getIntExtra("shareId", 0);
        CWMTShareRequest shareRequest = (CWMTShareRequest) intent.getSerializableExtra("CWMTShareRequest");
        List<CWMTMarketingShareCare> careList = (List<CWMTMarketingShareCare>) intent.getSerializableExtra("CWMTMarketingShareCare");
        if (careList == null) {
            // An empty list makes the count line read 0 and still gives the adapter a non-null
            // list.
            careList = new ArrayList<>();
        }

        // 专题页面数据（封面、店铺、联系人）在分享请求的 pageData 中
        CWMTSpecialPageData pageData = null;
        // Without a request, or with an empty pageData, the header views keep their layout
        // defaults.
        if (shareRequest != null && Utils.stringIsValid(shareRequest.getPageData())) {
            pageData = JSON.parseObject(shareRequest.getPageData(), CWMTSpecialPageData.class);
        }
        if (pageData != null) {
            ((SimpleDraweeView) findViewById(R.id.sdvImage)).setImageURI(Utils.toString(pageData.getSpecialImg()));
            ((TextView) findViewById(R.id.tvName)).setText(Utils.toString(pageData.getGroupName()));
            ((TextView) findViewById(R.id.tvAddress)).setText(Utils.toString(pageData.getGroupAddress()));
            ((TextView) findViewById(R.id.tvPhone)).setText(Utils.toString(pageData.getContactsName()) + "    " + Utils.toString(pageData.getContactsMobile()));
        }
        ((TextView) findViewById(R.id.tvCarNumber)).setText("为您精选" + careList.size() + "辆好车");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the list does not take part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CWMTSpecialLongFigureAdapter(this, R.layout.cw_mt_item_special_long_figure, careList));

        findViewById(R.id.tvWeixin).setOnClickListener(this);
        findViewById(R.id.tvMoments).setOnClickListener(this);
        findViewById(R.id.tvPhotoAlbum).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The whole llLongFigure container, from cover to car list, is drawn into the bitmap as it
        // is laid out at click time.
        Bitmap bitmap = BitmapUtils.createBitmapFromView(findViewById(R.id.llLongFigure));
        if (bitmap == null) {
            Utils.toast(this, "图片生成失败！");
            return;
        }
        final boolean toAlbum = v.getId() == R.id.tvPhotoAlbum;
        // The file name is special plus the current time in milliseconds, so each click writes a
        // new file. toAlbum is true only for the album button.
        BitmapUtils.saveBitmapToDir(this, CWMTFileUtil.getSaveDir(this), "special" + System.currentTimeMillis(), bitmap, toAlbum, new SaveBitmapCallBack() {
            @Override
            public void onSuccess(File imageFile) {
                String figurePath = imageFile.getAbsolutePath();
                // v is captured as final so that the save callback can tell which button started
                // the save.
                if (v.getId() == R.id.tvWeixin) {
                    shareTarget = 0;
                    CWMTShareUtils.shareWeiXin(CWMTSpecialLongFigureActivity.this, figurePath);
                } else if (v.getId() == R.id.tvMoments) {
                    shareTarget = 1;
                    CWMTShareUtils.shareMoments(CWMTSpecialLongFigureActivity.this, figurePath);
                } else {
                    Utils.toast(CWMTSpecialLongFigureActivity.this, "已保存到（" + figurePath + "）");
                }
            }

            @Override
            public void onCreateDirFailed() {
                Utils.toast(CWMTSpecialLongFigureActivity.this, "图片保存失败！");
            }

            @Override
            public void onIOFailed(IOException e) {
                Utils.toast(CWMTSpecialLongFigureActivity.this, "图片保存失败！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调
        if (611 == requestCode && shareId > 0) {
            new CWMTShareHelp(this).patchShareInfo(shareId, shareTarget);
        }
    }
}
