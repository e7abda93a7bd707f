/*
 * Hosts an X5 WebView page. onCreate picks a layout, reads the url and title flags, wires the
 * title bar, WebView clients, JS interface and pull-to-refresh, lets the subclass read its
 * parameters, and only then loads the page. The two nested clients route events back into the
 * activity: X5WebViewClient turns custom-scheme links into actionCallback through dispatchAction
 * and reports page starts and finishes. X5WebChromeClient forwards titles and file-chooser
 * requests and holds the page's pending file callback until multiUploadImage or cancel answers it.
 * Back presses and the title back button both go through WebViewBackHelp.
 */
package com.beldetor.library.helper.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.helper.h5.listen.X5FileChooserListen;
import com.beldetor.library.helper.h5.listen.X5WebViewClientListen;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.api.BeldetorJsApi;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 使用腾讯 X5 WebView 的 H5 页面基类。
 * <p>
 * 打开 Intent 中 "url" 的页面（"isGoneTitle" 为 true 时隐藏标题栏），注册 JS 接口 "beldetor"；
 * 页面中的 beldetor:// 链接转成 actionCallback(动作, 参数)，如 beldetor://go?back 为 "go=back"，
 * beldetor://go?url=地址 为 "go=url"（uri 为该地址），beldetor://go?page=名称#参数 为该名称，
 * 带 component 参数的为组件名（如 "cameralbum"）；页面选择文件时调用 fileChooserCallback，
 * 子类选好图片后交给 webChromeClient.multiUploadImage，放弃时调用 webChromeClient.cancel()。
 * 子类在 setDefaultPararm 中读取自己的参数，getContentView 返回 0 时用默认布局。
 */
public abstract class BaseX5WebActivity extends Activity
		implements View.OnClickListener, X5WebViewClientListen, X5FileChooserListen {

	/**
	 * Set to this in onCreate, for subclasses and helpers that need a Context.
	 */
	protected Context context;
	protected WebView webView;
	/**
	 * Created in initWebView, so it is null before onCreate; subclasses answer file requests
	 * through it.
	 */
	protected X5WebChromeClient webChromeClient;

	private TextView tvTitle;
	private TextView tvTitleRight;
	private View titleBar;
	private SwipeRefreshLayout swiper;
	private WebViewBackHelp webViewBackHelp;

	/**
	 * Stays empty when the intent has no url extra, in which case onCreate loads no page.
	 */
	private String url = "";
	/**
	 * A non-empty value stops page titles from replacing the header text.
	 */
	private String defaultTitle = "";
	private boolean isGoneTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		int layout = getContentView();
		// A subclass returning 0 gets the default title-plus-WebView layout.
		setContentView(layout != 0 ? layout : R.layout.activity_common_web_x5);

		Intent intent = getIntent();
		if (intent.hasExtra("url")) url = Utils.toString(intent.getStringExtra("url"));
		isGoneTitle = intent.getBooleanExtra("isGoneTitle", false);

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitleRight = (TextView) findViewById(R.id.tvTitleRight);
		// The title bar is taken as tvTitle's parent, falling back to layoutTitle; custom layouts
		// may have neither, which is why later uses check for null.
		titleBar = tvTitle != null ? (View) tvTitle.getParent() : findViewById(R.id.layoutTitle);
		if (tvTitleRight != null) {
			// The right button stays hidden until setRightText is called.
			tvTitleRight.setVisibility(View.GONE);
			tvTitleRight.setOnClickListener(this);
		}
		View ivTitleBack = findViewById(R.id.ivTitleBack);
		if (ivTitleBack != null) ivTitleBack.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.webviewDetail);
		// Layouts may use either id for the WebView; the first one found is used.
		if (webView == null) webView = (WebView) findViewById(R.id.webView);
		// The WebView is configured before setDefaultPararm, so subclasses can already use webView
		// and webChromeClient there.
		initWebView();
		initSwiper();

		setDefaultPararm();
		// Runs after setDefaultPararm, so a setGoneTitle call made there takes effect.
		setLayoutTitleShowHide();

		webViewBackHelp = new WebViewBackHelp(this, webView);
		// The helper is initialised only when it found a title layout.
		if (webViewBackHelp.layoutTitle != null) webViewBackHelp.init();

		// Loading comes last so every client and setting is in place before the first page
		// callback.
		if (Utils.stringIsValid(url)) webView.loadUrl(url);
	}

	/**
	 * 布局，返回 0 时用默认的标题栏加 WebView 布局
	 */
	protected abstract int getContentView();

	/**
	 * 读取初始参数（标题、右侧按钮等），在加载页面之前调用
	 */
	protected void setDefaultPararm() {
		// The "tag" extra becomes the fixed title; overrides keep this only if they call super.
		String tag = getIntent().getStringExtra("tag");
		if (Utils.stringIsValid(tag)) setDefaultTitle(tag);
	}

	private void initWebView() {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Every load goes to the network instead of the cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webChromeClient = new X5WebChromeClient(this);
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new X5WebViewClient(this));
		// The interface is registered before any page loads, so scripts on the first page can
		// already call it.
		webView.addJavascriptInterface(new BeldetorJsApi(this), "beldetor");
	}

	private void initSwiper() {
		swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
		if (swiper != null) {
			swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// The refresh spinner is stopped in onPageFinished.
					webView.reload();
				}
			});
		}
	}

	public String getUrl() {
		return url;
	}

	public TextView getTitleTextView() {
		return tvTitle;
	}

	public TextView getRightTextView() {
		return tvTitleRight;
	}

	/**
	 * 固定标题；设置后不再用网页的标题
	 */
	public void setDefaultTitle(String title) {
		defaultTitle = Utils.toString(title);
		if (tvTitle != null) tvTitle.setText(defaultTitle);
	}

	public void setRightText(String text) {
		// Does nothing in layouts without a right button.
		if (tvTitleRight == null) return;
		tvTitleRight.setText(text);
		tvTitleRight.setVisibility(View.VISIBLE);
	}

	public void setGoneTitle(boolean isGoneTitle) {
		// Only stores the flag; setLayoutTitleShowHide applies it.
		this.isGoneTitle = isGoneTitle;
	}

	public boolean gettGoneTitle() {
		return isGoneTitle;
	}

	/**
	 * 按 setGoneTitle 的设置显示或隐藏标题栏
	 */
	public void setLayoutTitleShowHide() {
		if (titleBar != null) titleBar.setVisibility(isGoneTitle ? View.GONE : View.VISIBLE);
	}

	/**
	 * 标题栏右侧文字按钮的点击
	 */
	protected void onRightOnClick(View view) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvTitleRight) {
			onRightOnClick(v);
		} else if (v.getId() == R.id.ivTitleBack) {
			// The title back arrow behaves like the system back key.
			webViewBackHelp.goBack();
		}
	}

	@Override
	public void onBackPressed() {
		// webViewBackHelp is null only until onCreate assigns it.
		if (webViewBackHelp != null) {
			webViewBackHelp.goBack();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 网页标题：没有固定标题时显示网页标题
	 */
	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Once a fixed title such as "Order" is set, page titles are ignored; refreshCloseView
		// still runs either way.
		if (!Utils.stringIsValid(defaultTitle) && tvTitle != null) tvTitle.setText(title);
		refreshCloseView();
	}

	@Override
	public void newPageCallback(WebView view, String url) {
		refreshCloseView();
	}

	/**
	 * 有上一页时显示关闭按钮
	 */
	private void refreshCloseView() {
		// Needs both the helper and its title layout before it can toggle the close view.
		if (webViewBackHelp != null && webViewBackHelp.layoutTitle != null) webViewBackHelp.setBackViewShowOrHide();
	}

	@Override
	public void actionCallback(WebView view, String action, Uri uri) {
		// Delegates so subclasses override only the two-argument form.
		actionCallback(action, uri);
	}

	/**
	 * 各页面共有的动作：go=back 关闭页面；其他动作由子类处理
	 */
	public void actionCallback(String action, Uri uri) {
		// Other actions are ignored here.
		if ("go=back".equals(action)) {
			finish();
		}
	}

	/**
	 * 网页要选文件：PHOTO_ALBUM 从相册多选，PHOTOGRAPH 拍照；提供上传的子类覆盖它
	 */
	@Override
	public void fileChooserCallback(int requestCode) {
	}

	/**
	 * beldetor:// 链接转成动作和参数
	 */
	static void dispatchAction(X5WebViewClientListen listen, WebView view, String link) {
		Uri linkUri = Uri.parse(link);
		String host = Utils.toString(linkUri.getHost());
		String query = Utils.toString(linkUri.getEncodedQuery());
		if ("go".equals(host) && query.startsWith("url=")) {
			// Everything after the first "url=" is taken from the raw link and decoded, so an
			// encoded address keeps its own ? and & instead of being split into query parameters.
			listen.actionCallback(view, "go=url", Uri.parse(Uri.decode(link.substring(link.indexOf("url=") + 4))));
		} else if ("go".equals(host) && query.startsWith("page=")) {
			// For go?page=detail#id=5 the action is "detail" and the Uri handed on has the same
			// scheme, authority detail and query id=5.
			String page = Utils.toString(linkUri.getQueryParameter("page"));
			String params = Utils.toString(linkUri.getFragment());
			Uri.Builder builder = new Uri.Builder().scheme(linkUri.getScheme()).authority(page);
			// A fragment with no '=', or one that starts with '=', adds no parameter.
			int eq = params.indexOf('=');
			if (eq > 0) {
				// The whole rest ("a|b&selectedIndex=0") stays the value of the first key.
				builder.appendQueryParameter(params.substring(0, eq), params.substring(eq + 1));
			}
			listen.actionCallback(view, page, builder.build());
		} else if ("go".equals(host)) {
			// Any other go link passes its raw query on, so go?back becomes "go=back".
			listen.actionCallback(view, "go=" + query, linkUri);
		} else if (Utils.stringIsValid(linkUri.getQueryParameter("component"))) {
			// The component value is lowercased, so component=Scan gives the action "scan".
			listen.actionCallback(view, linkUri.getQueryParameter("component").toLowerCase(), linkUri);
		} else {
			// Otherwise the host itself is the action.
			listen.actionCallback(view, host, linkUri);
		}
	}

	/**
	 * 把 beldetor:// 链接交给 actionCallback，新页面开始加载时通知 newPageCallback
	 */
	public static class X5WebViewClient extends WebViewClient {
		private BaseX5WebActivity activity;

		public X5WebViewClient(BaseX5WebActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The prefix check ignores case; returning true keeps the WebView from navigating to
			// the custom link.
			if (url != null && url.toLowerCase().startsWith("beldetor://")) {
				dispatchAction(activity, view, url);
				return true;
			}
			// Any other url loads normally in the WebView.
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Lets the activity refresh its close button for each new page.
			activity.newPageCallback(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Stops the pull-to-refresh spinner after any page finishes, whether or not a refresh
			// started it.
			if (activity.swiper != null) activity.swiper.setRefreshing(false);
		}
	}

	/**
	 * 把网页标题和选文件交给页面；选好的文件由 multiUploadImage 交回网页，放弃时 cancel
	 */
	public static class X5WebChromeClient extends WebChromeClient {
		private X5FileChooserListen listen;
		/**
		 * Holds at most one pending request: single for openFileChooser, multi for
		 * onShowFileChooser.
		 */
		private ValueCallback<Uri> singleCallback;
		private ValueCallback<Uri[]> multiCallback;

		public X5WebChromeClient(X5FileChooserListen listen) {
			this.listen = listen;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			listen.onReceivedTitle(view, title);
		}

		@Override
		public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
			// Any earlier pending callback is answered with null first, so the page is not left
			// waiting on it.
			cancel();
			singleCallback = callback;
			// This path always asks for PHOTOGRAPH, whatever acceptType and capture say.
			listen.fileChooserCallback(PHOTOGRAPH);
		}

		@Override
		public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
			cancel();
			multiCallback = callback;
			// A multiple-select input opens the album; a single input or null params opens the
			// camera.
			boolean multiple = params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
			listen.fileChooserCallback(multiple ? PHOTO_ALBUM : PHOTOGRAPH);
			// Returning true means the callback will be answered later, by multiUploadImage or
			// cancel.
			return true;
		}

		/**
		 * 把选好的文件交给网页
		 */
		public void multiUploadImage(Uri[] uris) {
			if (multiCallback != null) {
				// The multi callback takes precedence, and null uris are sent as an empty array.
				multiCallback.onReceiveValue(uris != null ? uris : new Uri[] {});
			} else if (singleCallback != null) {
				// The single callback gets the first uri, or null when there are none.
				singleCallback.onReceiveValue(Utils.arrayIsValid(uris) ? uris[0] : null);
			}
			// Clearing both callbacks stops a later cancel from answering the same request twice.
			multiCallback = null;
			singleCallback = null;
		}

		/**
		 * 放弃选择，网页可以再次选文件
		 */
		public void cancel() {
			// Each pending callback gets null, which tells the page that nothing was chosen.
			if (multiCallback != null) multiCallback.onReceiveValue(null);
			if (singleCallback != null) singleCallback.onReceiveValue(null);
			multiCallback = null;
			singleCallback = null;
		}
	}
}
