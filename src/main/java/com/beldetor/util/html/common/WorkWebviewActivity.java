/*
 * Abstract base for activities that show a page in a Tencent X5 WebView. Page scripts get
 * JavaScript, DOM storage, no HTTP cache and a BeldetorJsApi object named "beldetor". Subclasses
 * must assign webView before calling initWebView. A result delivered to onActivityResult before
 * initWebView has run finds webChromeClient still null. Pull-to-refresh only stops the spinner.
 */
package com.beldetor.util.html.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.util.html.api.BeldetorJsApi;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public abstract class WorkWebviewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

	protected boolean toShow;

	protected String jsMethod;

	protected String rightText;

	protected SwipeRefreshLayout swipeView;

	protected SwipeRefreshLayout swiper;

	protected WebView webView;

	protected CWWebViewClient webViewClient;

	protected CWWorkChromeClient webChromeClient;

	/**
	 * Only stores the flag and JS method name for a right-hand header action; subclasses decide
	 * how to use them.
	 */
	public void initRightAction(boolean toShow, String jsMethod) {
		this.toShow = toShow;
		this.jsMethod = jsMethod;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	protected void initWebView() {

		// The swiper is set up before the settings are touched; webView must already be non-null
		// here because getSettings is called on it next.
		initRefreshSwiper();

		WebSettings ws = webView.getSettings();

		ws.setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes every load go to the network.
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setDomStorageEnabled(true);

		// Both clients are kept in fields; onActivityResult forwards results to webChromeClient.
		webViewClient = new CWWebViewClient(this);
		webView.setWebViewClient(webViewClient);

		webChromeClient = new CWWorkChromeClient(this);
		webView.setWebChromeClient(webChromeClient);
		/*
		 * 在js中调用本地java方法
		 */
		webView.addJavascriptInterface(new BeldetorJsApi(this), "beldetor");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		webChromeClient.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 
	 * 页面标题加载完成 可以验证动态添加按钮
	 */
	public void onReceivedTitle(WebView view, String title) {

	}

	/**
	 * 页面加载完成
	 */
	public void onPageFinished(WebView view, String url) {

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Looks up R.id.swiper only while the field is null, so repeated calls register the listener
	 * once; a layout without that id leaves swiper null and onRefresh then does nothing.
	 */
	public void initRefreshSwiper() {
		// initialize the swipe refresh layout
		if (swiper == null) {
			swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
			if (swiper != null) {
				// set the color of progress
				swiper.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
						android.R.color.holo_orange_light, android.R.color.holo_green_light);
				// set the listener of  refresh action
				swiper.setOnRefreshListener(this);
			}
		}
	}
	@Override
	public void onRefresh() {
		// Stops the spinner at once; no page reload is triggered here.
		if (swiper != null) {
			swiper.setRefreshing(false);
		}
	}
}
