/*
 * Shows the vehicle detection web page for one task id in a WebView, using the URL from
 * CWHtmlModel.getAuctionDetectionList. The header's submit button calls the page's JavaScript
 * checksaveall(), so the web page handles saving itself. initLayout reloads the page on create, on
 * refresh and on restart.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.WorkWebviewActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.tencent.smtt.sdk.WebView;

/**
 * 车辆检测
 */
public class CWVehicleDetectionActivity extends WorkWebviewActivity{
    private int taskId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_vehicle_detection);
        // webView must be assigned before initLayout, which sets it up and loads the URL into it.
        webView = (WebView) findViewById(R.id.webviewDetail);
        // Defaults to 0 when the extra is missing. actionStart always sets it.
        taskId = getIntent().getIntExtra("taskId",0);
        new ActivityHeaderHelper(this).initHeader("车辆检测", true, "提交", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.loadUrl("javascript:checksaveall()");

            }
        });

        initLayout();
    }
    public static void actionStart(Context context, int taskId) {
        Intent intent = new Intent(context, CWVehicleDetectionActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        initLayout();
    }

    /**
     * Reloading here means that returning from another screen shows freshly loaded page data.
     */
    protected void onRestart() {
        super.onRestart();
        initLayout();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    private void initLayout() {
        this.initWebView();
        webView.loadUrl(new CWHtmlModel(this).getAuctionDetectionList(Utils.toString(taskId)));
    }


}
