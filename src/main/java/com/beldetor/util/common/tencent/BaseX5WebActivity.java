/*
 * Sets up an X5 WebView inside an activity and routes its events. initWebView applies the
 * settings, installs the two client objects with one shared PhotoUtil, and exposes BeldetorJsApi
 * to page script. Back presses and pull-to-refresh act on the web view's history and page.
 * Activity results are forwarded to the chrome client so that file-chooser picks reach the page.
 * Subclasses assign webView (and may supply a swiper view) and call an initWebView overload before
 * these hooks have any effect.
 */
package com.beldetor.util.common.tencent;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.util.Utils;
import com.beldetor.util.PhotoUtil;
import com.beldetor.util.html.api.BeldetorJavaInterface;
import com.beldetor.util.html.api.BeldetorJsApi;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 说明：使用腾讯X5WebView的Activity基类
 */
public abstract class BaseX5WebActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Subclasses assign this before calling the no-argument initWebView; the back, refresh and
     * goWebBack logic all check it for null.
     */
    protected WebView webView;

    private CWX5WebChromeClient webChromeClient;
    private CWX5WebViewClient webViewClient;
    private PhotoUtil photoUtil;

    protected SwipeRefreshLayout swiper;

    /**
     * Both clients get the same PhotoUtil created here, and the chrome client also gets the view
     * so it can read the current URL. The clients are stored before the null check, so activity
     * results are still forwarded even when configuration stops early.
     */
    protected void initWebView(WebView webView, @NonNull CWX5WebViewClient webViewClient, @NonNull CWX5WebChromeClient webChromeClient) {
        photoUtil = new PhotoUtil(this, true);
        this.webChromeClient = webChromeClient;
        this.webChromeClient.setPhotoUtil(photoUtil, webView);
        this.webViewClient = webViewClient;
        this.webViewClient.setPhotoUtil(photoUtil);

        if(webView == null) {
            Utils.alert(this, "webView为空，配置失败，请检查代码");
            return;
        }

        initRefreshSwiper();

        WebSettings webSettings = webView.getSettings();

        //启动或禁用JavaScript
        webSettings.setJavaScriptEnabled(true);

        //设置Cache的使用方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //启动或禁用在WebView内部的DOM存储API
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);

        //绑定android和js交互通道
        BeldetorJavaInterface JavascriptInterface = new BeldetorJsApi(this);
        // Page script reaches the BeldetorJsApi methods through the global name "beldetor".
        webView.addJavascriptInterface(JavascriptInterface, "beldetor");

    }

    protected void initWebView(WebView webView) {
        initWebView(webView, new CWX5WebViewClient(this), new CWX5WebChromeClient(this));
    }

    /**
     * 初始化webView
     */
    protected void initWebView() {
        // Uses the webView field, so a subclass must have set it first; otherwise initWebView
        // shows the alert and returns.
        initWebView(webView, new CWX5WebViewClient(this), new CWX5WebChromeClient(this));
    }

    @Override
    public void onBackPressed() {
        // Walks the page history first and only leaves the activity when the view has no earlier
        // entry.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Empty hook that CWX5WebChromeClient calls with each page title; subclasses override it to
     * show the title.
     */
    public void onReceivedTitle(WebView view, String title) {
    }

    public void initRefreshSwiper(){
        // The lookup runs only while swiper is null; a layout without R.id.swiper leaves it null,
        // and pull-to-refresh then does nothing.
        if(swiper == null) {
            swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
            if(swiper != null) {
                swiper.setColorSchemeResources(android.R.color.holo_blue_light,
                        android.R.color.holo_red_light, android.R.color.holo_orange_light,
                        android.R.color.holo_green_light);
                swiper.setOnRefreshListener(this);
            }
        }
    }

    @Override
    public void onRefresh() {
        if(swiper != null) {
            if (webView != null) {
                webView.reload();
            }
            // The spinner is stopped right after reload is requested, without waiting for the page
            // to finish loading.
            swiper.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, photo and multi-select results would never reach the page's
        // pending file callback.
        if(webChromeClient != null){
            webChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Goes back to the nearest history entry whose URL path differs from the current one, skipping
     * entries that only change the query. For example, with history /list, /detail?id=1,
     * /detail?id=2 and current index 2, index 1 has the same path and index 0 differs, so step is
     * 2. If no earlier path differs, or there is no history, the activity finishes. Returns true
     * in those cases and false only if an exception is thrown.
     */
    protected boolean goWebBack() {
        try{
            if (webView != null && webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
                    int step = -1;
                    for(int i = mWebBackForwardList.getCurrentIndex() - 1; i >= 0; i --){
                        if(!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath())
                                .equals(Utils.toString(currentUri.getPath()))){
                            step = mWebBackForwardList.getCurrentIndex() - i;
                            break;
                        }
                    }

                    if(step >= 0) {
                        webView.goBackOrForward(-step);
                        return true;
                    }else{
                        finish();
                        return true;
                    }
                } else {
                    finish();
                    return true;
                }
            } else {
                finish();
                return true;
            }
        }catch (Exception e){
            return false;
        }
    }
}
