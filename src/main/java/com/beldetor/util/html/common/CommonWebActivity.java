/*
 * Generic web screen, opened for example by CWWebViewClient for go?url= links. It uses the
 * optional "tag" extra as the default title. Each time a page title arrives, it matches the
 * current URL against known page paths and sets the right-hand title button to call a JavaScript
 * function in that page. One path hides the title bar instead.
 */
package com.beldetor.util.html.common;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.activity.common.CommonX5WebViewActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * WebView承载页面
 *
 */
public class CommonWebActivity extends CommonX5WebViewActivity  {
    /**
     * Stays empty when the launching Intent has no "tag" extra, so the default title is blank.
     */
    private String tag = "";
    private TextView tvTitleRight;

    @Override
    protected void setDefaultPararm() {
        super.setDefaultPararm();

        final Intent intent = getIntent();
        if (intent.hasExtra("tag")) {
            tag = intent.getStringExtra("tag");
        }
        setDefaultTitle(tag);

        // onReceivedTitle uses this field, so it relies on setDefaultPararm having run first.
        tvTitleRight = getRightTextView();
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Paths are matched by substring, in order, and the first match wins. A page matching none
        // of them leaves the button text and listener from any earlier match unchanged.
        String url = view.getUrl();
        if (url.contains("CJD/Html/VehicleIndex.html")) {
            // The button runs the page's historyLocation() through a javascript: URL, so the page
            // must define that function.
            tvTitleRight.setText("历史");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:historyLocation();");
                }
            });
        } else if (url.contains("CarInsuranceManage/CarInsuranceSearch.html")) {
            tvTitleRight.setText("历史");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:historyLocation();");
                }
            });
        } else if (url.contains("CarInsuranceManage/CarInsuranceSearchLog.html")) {
            // On the search-log page, the button ("查询", query) calls searchLocation() in the page.
            tvTitleRight.setText("查询");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:searchLocation();");
                }
            });
        } else if (url.contains("Html/RetailManage/RetailInfoManage.html")) {
            // Saving is done by the page's own save() function.
            tvTitleRight.setText("保存");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:save();");
                }
            });
        } else if (url.contains("Html/AuctionDetection66/AuctionDetectionList.html")) {
            // This list page saves through checksaveall(), a different function from the retail
            // page's save().
            tvTitleRight.setText("保存");
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:checksaveall();");
                }
            });
        }else if (url.contains("ajwl/2.3/index.html?userid=")) {
            // The path includes "userid=", so only URLs that carry that query parameter hide the
            // title bar.
            setGoneTitle(true);
            setLayoutTitleShowHide();

        }
    }
}
