/*
 * Lets the user tick which of a share's network images to use, then opens either the tag screen or
 * the template screen with them. onCreate turns the ShareInfo image URLs into unchecked grid
 * entries and skips invalid URLs. The adapter's selection callback keeps the title showing how
 * many images are ticked. onClick gathers the ticked URLs in grid order and forwards them together
 * with the original ShareInfo and, when present, the car list.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareVehiclePhotosAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.markettool.adapter.CWMTSelectPhotoAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 多图分享：从 ShareInfo 的图片中选择要分享的图片，再去添加标签或使用模板
 */
public class CWMTSelectPhotosActivity extends CWMTCommonActivity implements View.OnClickListener {

    private ShareInfo shareInfo;
    private List<CWMTMarketingShareCare> carList;
    private CWMTSelectPhotoAdapter adapter;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_select_photos);
        new CWMTActivityHeaderHelper(this).initHeader("选择图片", true);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        List<SharePhotosInfo> photos = new ArrayList<>();
        Intent intent = getIntent();
        // Both extras are optional. Without ShareInfo the grid is empty, and neither button can
        // get past the empty-selection check.
        if (intent.hasExtra("ShareInfo")) {
            shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
        }
        if (intent.hasExtra("carList")) {
            carList = (List<CWMTMarketingShareCare>) intent.getSerializableExtra("carList");
        }
        if (shareInfo != null && shareInfo.getShareImageUrls() != null) {
            for (String url : shareInfo.getShareImageUrls()) {
                if (Utils.stringIsValid(url)) {
                    photos.add(new SharePhotosInfo(false, url, SharePhotosInfo.NETWORK));
                }
            }
        }

        adapter = new CWMTSelectPhotoAdapter(this, photos);
        adapter.setSelectCallback(new ShareVehiclePhotosAdapter.SelectCallback() {
            @Override
            public void selectTotalCount(int totalCount, int position) {
                // totalCount comes from the adapter after each toggle; position is not used here.
                tvTitle.setText("已选择" + totalCount + "张图片");
            }
        });
        ((GridView) findViewById(R.id.gridView)).setAdapter(adapter);

        findViewById(R.id.tvAddTag).setOnClickListener(this);
        findViewById(R.id.tvAddTemplate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ticked state is read from the adapter's data rather than tracked here, so it reflects
        // whatever the grid toggled.
        ArrayList<String> checkedImageUrls = new ArrayList<>();
        for (SharePhotosInfo info : adapter.getData()) {
            if (info.isChecked()) {
                checkedImageUrls.add(info.getPhotoUrl());
            }
        }
        if (checkedImageUrls.isEmpty()) {
            Utils.toast(this, "请选择图片");
            return;
        }

        Intent intent;
        // Any click that is not the tag button opens the template screen; only these two buttons
        // register this listener.
        if (v.getId() == R.id.tvAddTag) {
            intent = new Intent(this, CWMTAddLableActvity.class);
        } else {
            intent = new Intent(this, CWMTAddTemplateActvity.class);
        }
        intent.putExtra("ShareInfo", shareInfo);
        intent.putStringArrayListExtra("sharePhotos", checkedImageUrls);
        if (carList != null) {
            // The car list is sent on under the key selectCarList, which differs from the carList
            // key it arrived under.
            intent.putExtra("selectCarList", (Serializable) carList);
        }
        startActivity(intent);
    }
}
