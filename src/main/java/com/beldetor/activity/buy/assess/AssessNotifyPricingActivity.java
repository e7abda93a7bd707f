/*
 * Lets the user enter a price and an optional remark for an assessment task, and sends them as a
 * notify-pricing request. onCreate reads taskId, carIds and taskPriceStatus from the launching
 * intent and sets up the remark input. When taskId is positive it fetches the car's base info,
 * which the price-query link uses to build its URL. Saving checks the price and submits it with
 * the current user's ids. A positive returned id leads either to AssessPricingActivity with that
 * id or back to the main screen, depending on the guider setting and a permission.
 */
package com.beldetor.activity.buy.assess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarPriceWebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.buy.AssessPricingRequest;
import com.beldetor.dto.car.CarBaseInfoRequest;
import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.entity.pricecenter.PricingReportResult;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.service.car.CarService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.html.local.impl.OtherHtmlModel;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

public class AssessNotifyPricingActivity extends BaseActivity {
	
	private String tag = "通知估价";
	private LinearLayout layoutRemark;
	
	private OtherHtmlModel otherHtmlModel;
	private EditText etPrice;
	private TextView tvPriceQuery;//价格查询
	private AssessWorkListService service;
	private SpecchEditTextInput specchEditTextInput;
	private Account account;
	private int businessType, businessID;
	private PricingReportResult reportResult;
	private CarService carService;
	/**
	 * Filled in asynchronously by getCarBaseInfo; stays null until that request succeeds, and for
	 * good if taskId is not positive.
	 */
	private CarBaseInfo carBaseInfo;

	/**
	 * Stays 0 when the intent has no taskId extra; carIds and taskPriceStatus are only passed on
	 * to AssessPricingActivity.
	 */
	private int taskId; //评估任务id
	private String[] carIds = null;	//车辆id
	private int taskPriceStatus;

	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assess_notify_pricing);
		
		Intent intent = getIntent();
		if(intent != null) {
			if(intent.hasExtra("taskId")) {
				taskId = intent.getIntExtra("taskId", 0);
			}
			if(intent.hasExtra("carIds")) {
				carIds = intent.getStringArrayExtra("carIds");
			}
			if(intent.hasExtra("taskPriceStatus")) {
				taskPriceStatus = intent.getIntExtra("taskPriceStatus", 0);
			}
		}
		
		// progressDialog is not declared in this class, so it comes from a superclass; both
		// requests here show and dismiss it.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		service = ServiceUtils.getService(this, AssessWorkListService.class);
		carService = ServiceUtils.getService(this, CarService.class);
		// Cached for the price-query click; assessPricing reads the current user again at submit
		// time.
		account = LoginService.getCurrentUser(this);
		
		otherHtmlModel = new OtherHtmlModel(this);

		etPrice = (EditText) findViewById(R.id.etPrice);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		tvPriceQuery = (TextView) findViewById(R.id.tvPriceQuery);

		specchEditTextInput = new SpecchEditTextInput("备注", false);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.initView(this);
		
        // With no positive task id there is nothing to look up, so carBaseInfo stays null.
        if(taskId > 0) {
        	getCarBaseInfo();
        }
        
		tvPriceQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the car-info request has not finished or has failed, carBaseInfo is still
				// null when passed here.
				String url = otherHtmlModel.getCarPriceUrl(carBaseInfo);
				Intent intent = new Intent(AssessNotifyPricingActivity.this, CarPriceWebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("taskId", taskId);
				intent.putExtra("userId", account.getUserId());
				intent.putExtra("isAssessNotifyPricing", true);
				startActivity(intent);
			}
		});
		
		new ActivityHeaderHelper(this).initHeader("通知估价", true, "保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assessPricing();
			}
		});
	}
	
	/**
	 * 通知估价
	 * 
	 */
	private void assessPricing() {
		// The remark may be empty. The price must be non-empty and parse as a float, e.g. "12.5"
		// passes while "abc" shows the format toast and nothing is sent.
		String remark = Utils.toString(specchEditTextInput.getEtLog().getText()).trim();
		String priceStr = etPrice.getText().toString().trim();
		if("".equals(priceStr)){
			Utils.toast(this, "价格不能为空!");
			return;
		}else{
			try {
				// The parsed value is thrown away; this only checks the text, and priceStr itself
				// is what goes into the request.
				Float.parseFloat(priceStr);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.toast(this, "价格格式不对!");
				return;
			}
		}
		
		Account account = LoginService.getCurrentUser(this);
		progressDialog.show();
		service.assessPricing(new AssessPricingRequest(taskId, priceStr, remark,
				account.getUserId(), account.getSubId()), 
				new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
            	// A null or non-positive result counts as failure; a positive result is the new
            	// task price id that the follow-up screen needs.
            	if(responseInfo.result != null && (responseInfo.result instanceof Integer)) {
            		final int resultInt = responseInfo.result;
            		if(resultInt > 0) {
            			showGuiderByResult(resultInt);
                	}else {
            			Utils.alert(AssessNotifyPricingActivity.this, "通知失败");
                	}
            	}else {
        			Utils.alert(AssessNotifyPricingActivity.this, "通知失败");
            	}
            }
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
            	// onFinish still runs after a business error, so the progress dialog is dismissed
            	// in every outcome.
            	Utils.toast(AssessNotifyPricingActivity.this, errorMessage);
            }
            @Override
            public void onFinish() {
            	super.onFinish();
            	progressDialog.dismiss();
            }
        });
	}
	
	/**
	 * Three outcomes: guider on with permission offers to continue pricing now, and every other
	 * case shows a plain success alert and closes.
	 */
	private void showGuiderByResult(final int taskPriceId) {
		if(UserInfoUtils.hasOpenGuider(this)) {
			if(PermissionUtils.hasPermission(this, "0301_btn22")) {
				Utils.alertDialogCancel(this, "通知估价成功", "是否现在立即进行采购估价操作？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(AssessNotifyPricingActivity.this, AssessPricingActivity.class);
						intent.putExtra("taskPriceId", taskPriceId);
						// AssessPricingActivity closes itself when taskPriceId is not positive, so
						// the id returned by the server must be passed on here.
						intent.putExtra("taskId", taskId).putExtra("carIds", carIds);
						intent.putExtra("taskPriceStatus", taskPriceStatus);
						startActivity(intent);
						finish();
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						Intent intent = new Intent(AssessNotifyPricingActivity.this, MainActivity.class);
						// NEW_TASK with CLEAR_TOP reuses an existing MainActivity and clears the
						// activities above it; tabIndex 1 picks the tab to show.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("tabIndex", 1);
						startActivity(intent);
						finish();
						
					}
				});
			}else {
				// Guider on but no permission: the same plain success alert, then finish.
				Utils.alert(this, "通知成功", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                    	finish();
                    }
                });
			}
		}else {
			Utils.alert(this, "通知成功", new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                	finish();
                }
            });
		}
	}

	/**
	 * 查询车辆
	 *
	 */
	private void getCarBaseInfo(){
		// Shows the dialog only if it is not already showing, so overlapping calls do not show it
		// twice.
		if(progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();

		carService.getCarBaseInfo(new CarBaseInfoRequest(1, taskId), new BussinessCallBack<CarBaseInfo>() {

			@Override
			public void onSuccess(ResponseInfo<CarBaseInfo> responseInfo) {

				// On a null response or result, carBaseInfo keeps its earlier value.
				if(responseInfo != null && responseInfo.result != null ) {
					carBaseInfo = responseInfo.result;
				}

			}

			@Override
			public void onFinish() {
				super.onFinish();

				if(progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			}

			// A business error here shows no message; the screen just works without car info.
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}
		});
	}
}
