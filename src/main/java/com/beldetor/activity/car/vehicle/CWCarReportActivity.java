/*
 * Shows an assessment report page in a WebView loaded from the "url" extra. The header's submit
 * button returns RESULT_OK to the caller and closes the screen; no request is sent from here.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 车辆检测 检测报告
 *
 */
public class CWCarReportActivity extends AbstractWebActivity {

	private AssessWorkListService service;

	private int assessId;

	/**
	 * An empty string means no "url" extra was given.
	 */
	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_report);

		// 设置标题
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		helper.initHeader("评估检测报告", true, "提交", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});

		service = ServiceUtils.getService(this, AssessWorkListService.class);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		Intent intent = getIntent();
		if (intent.hasExtra("url")) {
			url = intent.getStringExtra("url");
		}

		// With no URL extra, initLayout is given null instead of the empty string.
		if ("".equals(url)) {
			initLayout(null);
		} else {
			initLayout(url);
		}
	}

	/**
	 * Looks up the WebView and runs initWebView on every call, then loads the given URL.
	 */
	private void initLayout(String url) {
		webView = (WebView) findViewById(R.id.webviewDetail);
		initWebView();

		webView.loadUrl(url);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// A refresh reloads the URL received at start.
		initLayout(url);
	}
}
