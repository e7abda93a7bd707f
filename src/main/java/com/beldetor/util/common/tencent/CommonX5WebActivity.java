/*
 * Shows a web page passed in the "url" extra and adapts the native title bar to whichever page is
 * loaded. onCreate reads the extras and calls initLayout, which sets up the web view and loads the
 * address. onReceivedTitle matches the current address against known page paths, setting the title
 * and wiring the right-hand button to a page JavaScript function. The back icon and back key step
 * through web history before finishing. A brand and series returned by another activity are passed
 * to the page's fncarbrand function.
 */
package com.beldetor.util.common.tencent;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;
import com.tencent.smtt.sdk.WebView;

public class CommonX5WebActivity extends BaseX5WebActivity implements View.OnClickListener {
	//传递过来的地址
	private String url="";
	private CarBrand carBrand;
	private CarSeries carSeries;
	private String tag="";
	private ImageView ivTitleBack;
	private TextView tvTitle, tvTitleRight;
	private View layoutTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_web_x5);

		ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
		tvTitle  = (TextView) findViewById(R.id.tvTitle);
		tvTitleRight = (TextView) findViewById(R.id.tvTitleRight);
		layoutTitle = findViewById(R.id.layoutTitle);
		Intent intent = getIntent();
		if (intent.hasExtra("url")) {
			this.url = intent.getStringExtra("url"); 		
		}
		if (intent.hasExtra("tag")) {
			this.tag = intent.getStringExtra("tag");
		}

		// With no url extra, null is loaded and the back icon is wired here; otherwise most pages
		// get it wired in onReceivedTitle.
		if ("".equals(url)) {
			initLayout(null);
			ivTitleBack.setOnClickListener(this);
		} else {
			initLayout(url);
		}
	}

	private void initLayout(String url) {
		// Assigned before initWebView and loadUrl so both act on this layout's view.
		webView = (WebView) findViewById(R.id.webviewDetail);
		initWebView();
		webView.loadUrl(url);
	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
		super.onReceivedTitle(webView, title);
		// Matching uses the web view's current address, so pages reached later also update the
		// bar. Branches are tested in order and the first match wins; "CarInsuranceSearch.html"
		// does not match "CarInsuranceSearchLog.html", because ".html" follows directly.
		String url = webView.getUrl();
		if (url.contains("CJD/Html/VehicleIndex.html")) {//选择车型
			tvTitle.setText(title);
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("历史");
			tvTitleRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommonX5WebActivity.this.webView.loadUrl("javascript:historyLocation();");
				}
			});
		} else if (url.contains("CarInsuranceManage/CarInsuranceSearch.html")) {//车险查询
			tvTitle.setText(title);
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("历史");
			tvTitleRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommonX5WebActivity.this.webView.loadUrl("javascript:historyLocation();");
				}
			});
		} else if (url.contains("CarInsuranceManage/CarInsuranceSearchLog.html")) {//车险查询记录
			tvTitle.setText(title);
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("查询");
			tvTitleRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommonX5WebActivity.this.webView.loadUrl("javascript:searchLocation();");
				}
			});
		} else if (url.contains("Html/RetailManage/RetailInfoManage.html")) {//零售信息管理
			tvTitle.setText(title);
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("保存");
			tvTitleRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommonX5WebActivity.this.webView.loadUrl("javascript:save();");
				}
			});
		} else if (url.contains("ajwl/2.3/index.html?userid=")) {
			// The whole bar is hidden and no back listener is set, so only the hardware back key
			// applies.
			layoutTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setText(title);
			ivTitleBack.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.ivTitleBack) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}

		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// For one fixed launch address, back finishes at once instead of walking history;
			// after finish() the key still goes to super.
			if (webView.canGoBack()&&!"http://chelun.com/url/fUctiy".equals(url)) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Keyed on resultCode, not requestCode. Both carBrand and carSeries must be set by this or
		// an earlier result before they are read.
		if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL&&data!=null) {
			if (data.hasExtra("carBrand")) {
				carBrand = (CarBrand) data.getSerializableExtra("carBrand");
			}
			if (data.hasExtra("carSeries")) {
				carSeries = (CarSeries) data.getSerializableExtra("carSeries");
			}
			// The ids go in unquoted as two arguments, e.g. fncarbrand(3,17,'Brand\tSeries').
			// Backslashes are escaped before quotes so the added escapes are not doubled and the
			// name stays inside its single-quoted literal.
			String demandSelectValue = carBrand.getId() + "," + carSeries.getId();
			String demandSelectValueName = carBrand.getName() + "\t" + carSeries.getName();
			webView.loadUrl("javascript:fncarbrand("
					+ demandSelectValue + ",'"
					+ demandSelectValueName.replace("\\", "\\\\").replace("'", "\\'")
					+ "')");
		}

	}
}
