/*
 * Web page screen that takes its title and ids from the launching Intent. Each time a page title
 * arrives, it resets the right-hand title-bar button to match the loaded page address; each button
 * runs a JavaScript function in the page. After the car-model picker returns, it pushes the chosen
 * car brand and series back into the page.
 */
package com.beldetor.business.tool.workbenchtools;

import android.content.Intent;
import android.view.View;

import com.beldetor.business.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.helper.h5.BaseX5WebActivity;
import com.beldetor.library.util.Utils;
import com.tencent.smtt.sdk.WebView;

public class CWCarPriceWebActivity extends BaseX5WebActivity implements View.OnClickListener{
	/**
	 * Starts empty, so setDefaultTitle receives an empty title when the Intent lacks a tag extra.
	 */
	private String tag = "";
	private String userId;
	private boolean isAssessNotifyPricing;//是否需要接收4S店提价通知
	/**
	 * taskId and carId stay 0 when absent; the submit button sends taskId and falls back to carId
	 * only when taskId is 0.
	 */
	private int taskId;
	private int carId;
	private CarBrand carBrand;
	private CarSeries carSeries;
	
	@Override
	protected void setDefaultPararm() {
		super.setDefaultPararm();
		
		Intent intent = getIntent();

		if (intent != null) {
			if(intent.hasExtra("tag")){
				tag = intent.getStringExtra("tag");
			}
			if(intent.hasExtra("userId"))
				userId = intent.getStringExtra("userId");
			if(intent.hasExtra("taskId"))
				taskId = intent.getIntExtra("taskId", 0);
			if(intent.hasExtra("carId"))
				carId = intent.getIntExtra("carId", 0);
			if(intent.hasExtra("isAssessNotifyPricing"))
				isAssessNotifyPricing = intent.getBooleanExtra("isAssessNotifyPricing",false);
		}
		
		setDefaultTitle(tag);
	}

	@Override
	protected int getContentView() {
		return 0;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		String url = Utils.toString(view.getUrl());
		// Branches are tried in order and only the first match sets the button. The submit branch
		// needs the Intent flag, the can_record_assess_notify_price resource flag and the price
		// detail page, compared case-insensitively; the later branches match case-sensitively. Any
		// other page hides the button.
		if (isAssessNotifyPricing&&getResources().getBoolean(R.bool.can_record_assess_notify_price)
				&& url.toLowerCase().contains("/chejia/carpricedetail.html?".toLowerCase())) {
			getRightTextView().setText("提交");
			getRightTextView().setVisibility(View.VISIBLE);
			getRightTextView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Example: host h, taskId 0, carId 42 and userId u give
					// javascript:save('h','42','u'); a null userId is written as the text null.
					String createRecordUrl = String.format("javascript:save('%s','%s','%s');", getString(R.string.host),
							taskId == 0 ? carId : taskId, userId);
					webView.loadUrl(createRecordUrl);
				}
			});
		}else if (url.contains("CJD/Html/VehicleIndex.html")) {
			getRightTextView().setText("历史");
			getRightTextView().setVisibility(View.VISIBLE);
			getRightTextView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:historyLocation();");
				}
			});
		}else if (url.contains("CarInsuranceManage/CarInsuranceSearch.html")) {
			getRightTextView().setText("历史");
			getRightTextView().setVisibility(View.VISIBLE);
			getRightTextView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:historyLocation();");
				}
			});
		}else if (url.contains("CarInsuranceManage/CarInsuranceSearchLog.html")) {
			getRightTextView().setText("查询");
			getRightTextView().setVisibility(View.VISIBLE);
			getRightTextView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:searchLocation();");
				}
			});
		}else if (url.contains("Html/RetailManage/RetailInfoManage.html")) {
			getRightTextView().setText("保存");
			getRightTextView().setVisibility(View.VISIBLE);
			getRightTextView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:save();");
				}
			});
		} else {
			getRightTextView().setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && data != null) {
			if (data.hasExtra("carBrand")) {
				carBrand = (CarBrand)data.getSerializableExtra("carBrand");
			}

			if (data.hasExtra("carSeries")) {
				carSeries = (CarSeries)data.getSerializableExtra("carSeries");
			}

			// Needs both carBrand and carSeries to be non-null; a result that lacks one extra
			// keeps the value from an earlier result.
			String demandSelectValue = carBrand.getId() + "," + carSeries.getId();
			String demandSelectValueName = carBrand.getName() + "\t" + carSeries.getName();
			// Example: brand 3 named A and series 7 named B give fncarbrand(3,7,'A<tab>B').
			// Backslashes are doubled before quotes are escaped, so the added escapes are not
			// doubled and the name stays one JavaScript string literal.
			webView.loadUrl("javascript:fncarbrand(" + demandSelectValue + ",'"
					+ demandSelectValueName.replace("\\", "\\\\").replace("'", "\\'") + "')");

		}

	}

}
