/*
 * Shows a car's details in a WebView. onCreate reads the car id, sets up the view and loads the
 * URL that CarManageModel builds from that id. A refresh reloads the page, and each received page
 * title becomes the header title.
 */
package com.beldetor.activity.car.share;

import android.content.Intent;
import android.os.Bundle;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.CarManageModel;
import com.tencent.smtt.sdk.WebView;

/**
 * 车辆详情
 */
public class CWShareInventoryDetailActivity extends AbstractWebActivity {

    private int carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_share_detail);

        Intent intent = getIntent();
        // With no extra, carId stays 0 and the page is still requested for id "0".
        if(intent != null && intent.hasExtra("carId")) carId = intent.getIntExtra("carId",0);

        // The inherited webView field is set from the layout before it is configured and loaded.
        webView = (WebView) findViewById(R.id.wvDetail);

        initWebView();

        webView.loadUrl(new CarManageModel(this).postCarInfoDetails("" + carId));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        webView.reload();
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        new ActivityHeaderHelper(this).initHeader(title,true);

        super.onReceivedTitle(webView, title);
    }
    
}
