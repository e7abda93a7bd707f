/*
 * Base screen for pages hosted in a Tencent X5 WebView, with an optional pull-to-refresh wrapper.
 * A subclass must assign webView before calling initWebView. initWebView turns on JavaScript and
 * DOM storage, attaches the custom clients and registers the "beldetor" bridge. Back presses step
 * through the page history before the activity itself closes.
 */
package com.beldetor.util.html.common;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.util.html.api.BeldetorJavaInterface;
import com.beldetor.util.html.api.BeldetorJsApi;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 抽象WebActivit
 *
 */

public abstract class AbstractWebActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 拖拽控件
     */
    protected SwipeRefreshLayout swiper;

    /**
     * WebView
     */
    protected WebView webView;
    /**
     * The chrome and view clients both receive this activity, so they can check its type and drive
     * its dialogs and title.
     */
    protected CWWorkChromeClient webChromeClient;
    protected CWWebViewClient webViewClient;

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        // Safe to call again: initRefreshSwiper returns early once a swiper is bound.
        initRefreshSwiper();

        WebSettings ws = webView.getSettings();

        // JavaScript must be on for the bridge registered below and for the javascript: URLs that
        // other screens load.
        ws.setJavaScriptEnabled(true);//开启javascript

        // Pages are always fetched fresh, with no HTTP cache. DOM storage gives page scripts
        // localStorage and sessionStorage.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);

        this.webViewClient = new CWWebViewClient(this);
        webView.setWebViewClient(webViewClient);

        webChromeClient = new CWWorkChromeClient(this);
        webView.setWebChromeClient(webChromeClient);

        BeldetorJavaInterface beldetor = new BeldetorJsApi(this);
        // "beldetor" becomes the global object name in page scripts; for example,
        // window.beldetor.goBack() reaches BeldetorJsApi.goBack.
        webView.addJavascriptInterface(beldetor, "beldetor");
    }

    /**
     * 启用back操作，网页返回上一页
     */
    @Override
    public void onBackPressed() {

        // Goes back inside the WebView's own history first. Only when there is no earlier page
        // does the activity's normal back handling run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取网页标题
     * @param view
     * @param title
     */
    public void onReceivedTitle(WebView view, String title) { }

    /**
     * 初始化swiper
     */
    public void initRefreshSwiper() {
        // Once a swiper is bound, later calls do not look it up again or add a second listener.
        if (swiper != null)
            return;

        // Layouts without an R.id.swiper view leave swiper null, and refresh support is then off.
        swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
        if (swiper != null) {
            swiper.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);

            swiper.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
        if (swiper != null) {
            // Refresh only stops the spinner at once; the page is not reloaded here.
            swiper.setRefreshing(false);
        }
    }
}
