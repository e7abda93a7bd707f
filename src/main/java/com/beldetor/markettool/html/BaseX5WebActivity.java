/*
 * Base activity for screens that host a Tencent X5 WebView. initWebView applies settings, installs
 * the view and chrome clients, exposes a JavaScript bridge named "beldetor", and wires an optional
 * pull-to-refresh layout. Back navigation moves through web history before closing the activity,
 * and activity results are forwarded to the stored chrome client. onBackPressed and goWebBack act
 * on the webView field, which initWebView never assigns; subclasses set it themselves.
 */
package com.beldetor.markettool.html;

import com.beldetor.util.common.tencent.CWX5WebChromeClient;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.util.html.api.BeldetorJavaInterface;
import com.beldetor.util.html.api.BeldetorJsApi;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * H5常用基类
 */
public abstract class BaseX5WebActivity extends CWMTCommonActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected WebView webView;
    private CWX5WebChromeClient webChromeClient;
    private CWX5WebViewClient webViewClient;
    protected SwipeRefreshLayout swiper;

    protected void initWebView(WebView webView, @NonNull CWX5WebViewClient webViewClient, @NonNull CWX5WebChromeClient webChromeClient) {
        // The clients are stored before the null check, so onActivityResult still forwards to the
        // chrome client even when setup aborts.
        this.webChromeClient = webChromeClient;
        this.webViewClient = webViewClient;
        if (webView == null) {
            // A null view only shows an alert; no settings, clients or bridge are applied.
            Utils.alert(this, "webView为空，配置失败，请检查代码");
            return;
        }
        initRefreshSwiper();
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on first because the bridge added below needs it.
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存模式
       webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        //暴露JS接口
        BeldetorJavaInterface beldetorJavaInterface = new BeldetorJsApi(this);
        // Page scripts reach BeldetorJsApi through the global object named "beldetor".
        webView.addJavascriptInterface(beldetorJavaInterface, "beldetor");
    }

    protected void initWebView(WebView webView) {
        initWebView(webView, new CWX5WebViewClient(this), new CWX5WebChromeClient(this));
    }

    protected void initWebView() {
        initWebView(webView, new CWX5WebViewClient(this), new CWX5WebChromeClient(this));
    }

    @Override
    public void onBackPressed() {
        // Each back press steps back one history entry until there is none, then the activity
        // closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An empty hook that subclasses can override.
     */
    public void onReceivedTitle(WebView view, String title){

    }

    public void initRefreshSwiper() {
        if (swiper == null) {
            // The lookup happens only once. A layout without R.id.swiper leaves the field null,
            // and pull-to-refresh stays off.
            swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
            if (swiper != null) {
                swiper.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                        android.R.color.holo_green_light);
                swiper.setOnRefreshListener(this);
            }
        }
    }

    /**
     * The default only stops the spinner; subclasses override it to reload.
     */
    public void onRefresh() {
        if (swiper != null) {
            swiper.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webChromeClient != null) {
            webChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Goes back to the nearest earlier history entry whose URL path differs from the current one,
     * skipping entries that differ only by query or fragment. For history [/a, /b?x=1, /b?x=2] at
     * index 2, index 1 shares the path /b and index 0 differs, so it calls goBackOrForward(0 - 2)
     * = -2. With no such entry or no history it finishes the activity. It returns false only when
     * an exception is swallowed.
     */
    protected boolean goWebBack(){
        try {
            if (webView != null && webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int i = -1;
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
                    for (i = mWebBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                        // Only paths are compared, so query strings and fragments are ignored.
                        if (!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            break;
                        }
                    }
                    if (i >= 0) {
                        // i is below the current index, so the offset is negative and means going
                        // back that many steps.
                        webView.goBackOrForward(i - mWebBackForwardList.getCurrentIndex());
                        return true;
                    } else {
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
        }catch(Exception ex){}
        return false;
    }
}
