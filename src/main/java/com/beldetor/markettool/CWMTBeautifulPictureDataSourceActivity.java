/*
 * Lists the car's photo URLs from the launch intent in a grid. When a photo is tapped and the
 * camera and storage permissions are granted, it opens CWMTBeautifulPictureActivity for a result,
 * passing that URL. The car fields, ShareInfo and optional ID extras read at launch are forwarded
 * unchanged to that screen. The grid's adapter and the click handler both index the same filtered
 * photo list, so grid positions map straight onto its entries. When the later screen reports back
 * with the shared code value, this screen closes as well.
 */
package com.beldetor.markettool;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureDataSourceAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.base.CWMTCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 车辆美图生成时显示当前车辆的照片
 */
public class CWMTBeautifulPictureDataSourceActivity extends CWMTCommonActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * The same value is both the request code passed to startActivityForResult and the result code
     * onActivityResult expects. With the value 1 the later screen must call setResult(1) for this
     * one to close, and changing it changes both checks.
     */
    public static int requestResponseCode = 1;//通过该值判断是否是从后续页面返回

    private PermissionUtils permissionUtils;

    private ShareInfo shareInfo; //从调用方传入的分享所需的参数

    private GridView gridView;

    /**
     * Holds only the accepted photo URLs; it is handed to the adapter and also read by
     * onItemClick, so both see the same entries in the same order.
     */
    private List<String> carDetailsPhotos = new ArrayList<>();
    private BeautifulPictureDataSourceAdapter beautifulPictureDataSourceAdapter;
    private AsyncImageLoader imageLoader;
    private String carShareUrl = null;
    private String carShareDetails = null;
    private String carLogoUrl = null;
    private String carName = null;
    private String carPrice = null;
    private String carIntro = null;
    private String qrCodePath;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_mt_activity_beautifulpicturedatasource);

        Intent intent = getIntent();
        if (intent.hasExtra("ShareInfo")) {
            shareInfo = (ShareInfo) intent.getSerializableExtra("ShareInfo");
        }

        if (intent != null) {
            if (intent.hasExtra("carShareUrl")) {
                carShareUrl = intent.getStringExtra("carShareUrl");
            }

            if (intent.hasExtra("carShareDetails")) {
                carShareDetails = intent.getStringExtra("carShareDetails");
            }

            // Entries that Utils.stringIsValid rejects are dropped, so positions refer to the
            // filtered list: if the second of three URLs is rejected, tapping grid position 1
            // opens the third URL.
            if (intent.hasExtra("carPhotos")) {
                ArrayList<String> photos = intent.getStringArrayListExtra("carPhotos");
                for (int i = 0; i < photos.size(); i++) {
                    if (Utils.stringIsValid(photos.get(i))) {
                        carDetailsPhotos.add(photos.get(i));
                    }
                }
            }

            if (intent.hasExtra("carLogoUrl")) {
                carLogoUrl = intent.getStringExtra("carLogoUrl");
            }

            if (intent.hasExtra("carName")) {
                carName = intent.getStringExtra("carName");
            }

            if (intent.hasExtra("carPrice")) {
                carPrice = intent.getStringExtra("carPrice");
            }

            if (intent.hasExtra("carIntro")) {
                carIntro = intent.getStringExtra("carIntro");
            }
        }

        gridView = (GridView) findViewById(R.id.gridView);
        beautifulPictureDataSourceAdapter = new BeautifulPictureDataSourceAdapter(CWMTBeautifulPictureDataSourceActivity.this, R.layout.item_beautifulpicturedatasource_photo, carDetailsPhotos);
        gridView.setAdapter(beautifulPictureDataSourceAdapter);
        gridView.setOnItemClickListener(this);

        findViewById(R.id.ivTitleBack).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Created on the first tap and reused for every later tap.
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils(CWMTBeautifulPictureDataSourceActivity.this);
        }
        // Navigation happens only in agreed(); cancel and denied do nothing, so a tap without all
        // three permissions is silently dropped.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {
                String beautifulPictureUrl = carDetailsPhotos.get(position);
                // An empty URL at the tapped position leaves the screen where it is.
                if (!TextUtils.isEmpty(beautifulPictureUrl)) {
                    Intent intent = new Intent(CWMTBeautifulPictureDataSourceActivity.this, CWMTBeautifulPictureActivity.class);
                    intent.putExtra("beautifulPictureUrl", beautifulPictureUrl);

                    // These are forwarded as read in onCreate, so an extra missing at launch
                    // arrives as null on the next screen.
                    intent.putExtra("carShareUrl", carShareUrl);
                    intent.putExtra("carShareDetails", carShareDetails);
                    intent.putExtra("carLogoUrl", carLogoUrl);
                    intent.putExtra("carName", carName);
                    intent.putExtra("carPrice", carPrice);
                    intent.putExtra("carIntro", carIntro);

                    // These checks read this screen's launch intent and copy any of the three
                    // values found there onto the new intent.
                    Intent launchIntent = getIntent();
                    // Each ID is copied only when present, so a missing key stays missing on the
                    // new intent instead of being sent as the default 0.
                    if (launchIntent.hasExtra("groupId")) {
                        Integer groupId = launchIntent.getIntExtra("groupId", 0);
                        intent.putExtra("groupId", groupId);
                    }
                    if (launchIntent.hasExtra("personMerchantId")) {
                        Integer personMerchantId = launchIntent.getIntExtra("personMerchantId", 0);
                        intent.putExtra("personMerchantId", personMerchantId);
                    }
                    if (launchIntent.hasExtra("userId")) {
                        String userId = launchIntent.getStringExtra("userId");
                        intent.putExtra("userId", userId);
                    }

                    intent.putExtra("ShareInfo", shareInfo);
                    startActivityForResult(intent, requestResponseCode);
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void denied() {
            }
        }, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTitleBack) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal requestResponseCode. A plain back press on the next screen
        // normally returns RESULT_CANCELED (0), which fails the check and keeps this grid open.
        if (requestCode == requestResponseCode && resultCode == requestResponseCode) {
            finish();
        }
    }

}
