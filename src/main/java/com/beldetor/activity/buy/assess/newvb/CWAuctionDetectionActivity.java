package com.beldetor.activity.buy.assess.newvb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.buy.CWAuctionDetection;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.common.WorkWebviewActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CWAuctionDetectionActivity extends WorkWebviewActivity implements
		View.OnClickListener {

	private TextView tvMsg;
	private ImageView ivTitleBack;
	private TextView tvTitle;
	private TextView tvTitleRight;

	private String url = "";

	// 基本信息
	private CWAuctionDetection auctionDetection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_web);

		tvMsg = (TextView) findViewById(R.id.tvMsg);
		ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitleRight = (TextView) findViewById(R.id.tvTitleRight);

		CWHtmlModel model = new CWHtmlModel(CWAuctionDetectionActivity.this);
		url = model.getAssessAuctionDetectionList();

		Intent intent = getIntent();
		if (intent.hasExtra("auctionDetection"))
			auctionDetection = (CWAuctionDetection) intent.getSerializableExtra("auctionDetection");
		if (auctionDetection == null)
			auctionDetection = new CWAuctionDetection();

		// With no page URL, the back button is wired here; otherwise it is wired only when the
		// page reports a title.
		if (Utils.stringIsNullOrEmpty(url)) {
			tvMsg.setVisibility(View.VISIBLE);
			tvMsg.setText("功能正在开发中，敬请期待！");
			initLayout(null);
			ivTitleBack.setOnClickListener(this);
		}
		else {
			initLayout(url);
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reloading fires onPageFinished again, so the page is given the held values once more.
		webView.reload();
	}

	private void initLayout(String url) {
		webView = (WebView) findViewById(R.id.webviewDetail);

		initWebView();

		// The client is set before loadUrl so the first load already goes through
		// CWAuctionDetectionWebViewClient.
		webView.setWebViewClient(new CWAuctionDetectionWebViewClient(CWAuctionDetectionActivity.this));
		webView.loadUrl(url);

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		view.getUrl();

		// The page's title becomes the header title, and the save button appears only once a title
		// has been received.
		tvTitle.setText(title);
		ivTitleBack.setOnClickListener(this);

		tvTitleRight.setText("保存");
		tvTitleRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				webView.loadUrl("javascript:addordersaveall();");
			}
		});
	}

	private static String toJsLiteral(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.ivTitleBack) {
			// Back goes through the page history first and closes the screen only when there is
			// nothing left to go back to.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	}

	class CWAuctionDetectionWebViewClient extends CWWebViewClient {

		public CWAuctionDetectionWebViewClient(Context ctx) {
			super(ctx);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String rawUrl) {
			super.shouldOverrideUrlLoading(view, rawUrl);
			String url = rawUrl;

			// Escaping each % first means URLDecoder only turns '+' into spaces and keeps existing
			// escapes: "a+b%20c" becomes "a+b%2520c", which decodes to "a b%20c".
			// Uri.getQueryParameter then decodes the remaining escapes.
			url = url.replaceAll("%", "%25");
			try {
				url = URLDecoder.decode(url, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Links with any other scheme or host skip this block and go to the base client.
			if (url.startsWith("beldetor://gopage")) {
				Uri uriMe = Uri.parse(url);
				String action = uriMe.getQueryParameter("page"); // 页面标识

				if (Utils.stringIsValid(action)) {
					if ("upAuctionDetection".equals(action)) {
						// Each of the four sections (appearance, interior, skeleton, device) has a
						// description and a picture value, and all eight fields are overwritten
						// from the link.
						auctionDetection.setAppearDes(Utils.toString(uriMe.getQueryParameter("appearDes")));
						auctionDetection.setAppearPic(Utils.toString(uriMe.getQueryParameter("appearPic")));

						auctionDetection.setInteriorDes(Utils.toString(uriMe.getQueryParameter("interiorDes")));
						auctionDetection.setInteriorPic(Utils.toString(uriMe.getQueryParameter("interiorPic")));

						auctionDetection.setSkeletonDes(Utils.toString(uriMe.getQueryParameter("skeletonDes")));
						auctionDetection.setSkeletonPic(Utils.toString(uriMe.getQueryParameter("skeletonPic")));

						auctionDetection.setDeviceDes(Utils.toString(uriMe.getQueryParameter("deviceDes")));
						auctionDetection.setDevicePic(Utils.toString(uriMe.getQueryParameter("devicePic")));

						Intent intent = new Intent().putExtra("auctionDetection", auctionDetection);
						setResult(RESULT_OK, intent);
						finish();
						// Returning true stops the WebView from trying to load the custom link
						// itself.
						return true;
					}
				}
			}
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, final String url) {
			super.onPageFinished(view, url);
			StringBuffer sbParams = new StringBuffer();
			// Eight quoted values are passed in a fixed order that must match the parameters of
			// getAuctionDetection on the page. Each value is escaped as a JavaScript string
			// literal.
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getAppearDes())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getAppearPic())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getInteriorDes())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getInteriorPic())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getSkeletonDes())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getSkeletonPic())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getDeviceDes())) + "\",");
			sbParams.append("\"" + toJsLiteral(Utils.toString(auctionDetection.getDevicePic())) + "\"");
			// This runs after every finished load, so the page always starts from the values the
			// object currently holds. The call looks like getAuctionDetection("..", "..", ...)
			// with eight arguments.
			webView.loadUrl("javascript:getAuctionDetection(" + sbParams + ");");
		}
	}
}
