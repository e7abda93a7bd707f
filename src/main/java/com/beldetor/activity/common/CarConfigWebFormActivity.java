/*
 * Shows a car-model configuration web form loaded from the "url" extra, with a header that depends
 * on the "type" extra. onCreate reads url, tag and type, each defaulting to empty, and loads the
 * page. Once the page reports its title, that title replaces tag and becomes the header, with a
 * save button for option and manual configuration. Pull-to-refresh reloads the page.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.WorkWebviewActivity;
import com.tencent.smtt.sdk.WebView;

// 车型配置的网页表单
public class CarConfigWebFormActivity extends WorkWebviewActivity {
	private View layoutHeader;
	private ImageView ivTitleBack;

	private String url = "";
	private String tag = "";

	private String type = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_config_web_from);

		layoutHeader = findViewById(R.id.layoutHeader);
		ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);

		// 接收数据
		Intent intent = getIntent();
		if (intent.hasExtra("url"))
			url = intent.getStringExtra("url");

		if (intent.hasExtra("tag")) {
			tag = intent.getStringExtra("tag");
		}
		
		if (intent.hasExtra("type")) {
			type = intent.getStringExtra("type");
		}

		// With no url the web view is asked to load null, and the header shows the tag extra
		// instead.
		if ("".equals(url)) {
			initLayout(null);
			// 设置标题
			new ActivityHeaderHelper(this).initHeader(tag, true);
		} else {
			initLayout(url);
		}

	}

	private void initLayout(String url) {
		webView = (WebView) findViewById(R.id.webviewDetail);

		super.initWebView();

		// The web view is looked up and configured by the parent before loading, so this must
		// follow setContentView.
		webView.loadUrl(url);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();

		webView.reload();
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		this.tag = title;// 需要重新赋值

		// Types "optionsconfig" and "manualconfig" get a save button that calls the page's save()
		// function, "standarconfig" gets a plain header, and any other type leaves the header
		// unchanged.
		if ("optionsconfig".equals(Utils.toString(type)) || "manualconfig".equals(Utils.toString(type))) {
			// 选装配置和手动配置，需要保存按钮
			new ActivityHeaderHelper(this).initHeader(tag, true, "保存",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							webView.loadUrl("javascript:save()");
						}
					});
		} else if ("standarconfig".equals(Utils.toString(type))) {
			new ActivityHeaderHelper(this).initHeader(tag, true);
		}
	}
}
