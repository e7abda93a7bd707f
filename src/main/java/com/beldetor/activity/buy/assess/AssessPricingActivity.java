/*
 * Lets the user enter a purchase valuation price, plus an optional center price, for an existing
 * task price record whose taskPriceId comes from the launching intent. onCreate reads the intent
 * extras before initLayout, because initLayout needs taskId to fetch car info and taskPriceId to
 * decide whether to close the screen. It also shows or hides the offer section depending on
 * UserInfoUtils.hasOpenOffer. The report button fetches a pricing report for the task and opens
 * its URL in a web screen. Saving submits the prices with the user's name, id and remark. On
 * success the guider setting and a permission decide whether to go on to AssessFollowUpActivity,
 * return to the main screen, or just close.
 */
package com.beldetor.activity.buy.assess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarPriceWebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.buy.AsessValuationPriceRequest;
import com.beldetor.dto.car.CarBaseInfoRequest;
import com.beldetor.dto.pricecenter.PricingReportRequest;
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
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.OtherHtmlModel;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

public class AssessPricingActivity extends BaseActivity {

	private String tag = "采购估价";

	private LinearLayout layoutRemark, layoutLine, llOffer;
	private Button btnReport;

	private OtherHtmlModel otherHtmlModel;
	private EditText etPrice, etCenterPrice;
	private TextView tvPriceQuery;// 价格查询
	private AssessWorkListService service;
	private SpecchEditTextInput specchEditTextInput;
	private int businessType, businessID;
	private PricingReportResult reportResult;
	private CarService carService;
	/**
	 * Stays null until getCarBaseInfo succeeds; the price-query link builds its URL from whatever
	 * value is here when clicked.
	 */
	private CarBaseInfo carBaseInfo;

	private int taskId; // 评估任务id
	/**
	 * Required: initLayout shows an alert and finishes when this is 0 or negative, including when
	 * the extra is missing.
	 */
	private int taskPriceId;
	private String[] carIds = null; // 车辆id
	private int taskPriceStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assess_pricing);

		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		service = ServiceUtils.getService(this, AssessWorkListService.class);
		carService = ServiceUtils.getService(this, CarService.class);

		otherHtmlModel = new OtherHtmlModel(this);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("taskId")) {
				taskId = intent.getIntExtra("taskId", 0);
			}
			if (intent.hasExtra("taskPriceId")) {
				taskPriceId = intent.getIntExtra("taskPriceId", 0);
			}
			if (intent.hasExtra("carIds")) {
				carIds = intent.getStringArrayExtra("carIds");
			}
			if (intent.hasExtra("taskPriceStatus")) {
				taskPriceStatus = intent.getIntExtra("taskPriceStatus", 0);
			}
		}

		// Must run after the intent is read, since it uses taskId and taskPriceId.
		initLayout();

		//判断是否显示出价
		if (UserInfoUtils.hasOpenOffer(this)){
			// The offer row and its separator line are always shown or hidden together.
			llOffer.setVisibility(View.VISIBLE);
			layoutLine.setVisibility(View.VISIBLE);
		}else{
			llOffer.setVisibility(View.GONE);
			layoutLine.setVisibility(View.GONE);
		}
	}

	private void initLayout() {
		etPrice = (EditText) findViewById(R.id.etPrice);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		btnReport = (Button) findViewById(R.id.btnReport);
		tvPriceQuery = (TextView) findViewById(R.id.tvPriceQuery);
		etCenterPrice = (EditText) findViewById(R.id.etCenterPrice);
		llOffer = (LinearLayout) findViewById(R.id.llOffer);
		layoutLine = (LinearLayout) findViewById(R.id.layoutLine);

		// 录音
		specchEditTextInput = new SpecchEditTextInput("估价备注", false);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.initView(this);

		// The car-info request starts before the taskPriceId check below, so it is sent even when
		// the screen is about to close.
		if (taskId > 0) {
			getCarBaseInfo();
		}

		tvPriceQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = otherHtmlModel.getCarPriceUrl(carBaseInfo);
				Intent intent = new Intent(AssessPricingActivity.this, CarPriceWebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("taskId", taskId);
				// The user id here comes from the static account on PermissionUtils, not from
				// LoginService as in assessPricing.
				intent.putExtra("userId", PermissionUtils.account.getUserId());
				intent.putExtra("isAssessNotifyPricing", true);
				startActivity(intent);
			}
		});

		// 点击某个按钮，获取公平价定价报告
		btnReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores the report target in fields: the task id with business type 0.
				businessID = taskId;
				businessType = 0;
				getPricingReportByID(businessID, businessType);
			}
		});

		new ActivityHeaderHelper(this).initHeader("采购估价", true, "保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assessPricing();
			}
		});

		// Runs after every listener is wired; the screen stays open until the user dismisses the
		// alert, which then finishes it.
		if (taskPriceId <= 0) {
			Utils.alert(this, "采购估价id为空，不能采购估价", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}
	}

	/**
	 * 采购估价
	 */
	private void assessPricing() {
		// The price is required and must parse, as on the notify screen, but here the parsed float
		// is what gets sent.
		String remark = Utils.toString(specchEditTextInput.getEtLog().getText()).trim();
		String priceStr = etPrice.getText().toString().trim();
		String centerPriceStr = etCenterPrice.getText().toString().trim();
		float price;
		if ("".equals(priceStr)) {
			Utils.toast(this, "价格不能为空!");
			return;
		} else {
			try {
				price = Float.parseFloat(priceStr);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.toast(this, "价格格式不对!");
				return;
			}
		}
		Float centerPrice;
		// The center price is optional: empty or bad text throws, is caught and becomes null
		// without a message, e.g. "" → null and "8.8" → 8.8f.
		try {
			centerPrice = Float.parseFloat(centerPriceStr);
		} catch (Exception e) {
			e.printStackTrace();
			centerPrice = null;
		}

		Account account = LoginService.getCurrentUser(this);
		progressDialog.show();
		// Sends taskPriceId, the user's name, the parsed price, the user id, the remark and the
		// possibly-null center price.
		service.assessValuationPricing(new AsessValuationPriceRequest(taskPriceId, account.getUserName(),
				price, account.getUserId(), remark,centerPrice), new BussinessCallBack<Integer>() {
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// Only a positive integer result counts as success; null or non-positive shows the
				// failure alert.
				if (responseInfo.result != null && (responseInfo.result instanceof Integer)) {
					{
						int resultInt = responseInfo.result;
						if (resultInt > 0) {
							// The guider setting is checked here and the permission inside
							// showGuiderByResult, so both must hold before the follow-up prompt
							// appears.
							if (UserInfoUtils.hasOpenGuider(AssessPricingActivity.this)) {
								showGuiderByResult();
							} else {
								// 未开启引导，提醒用户采购估价成功，然后finish
								Utils.alert(AssessPricingActivity.this, "估价成功", new Utils.AlertCallback() {
									@Override
									public void afterAlert() {
										finish();
									}
								});
							}
						} else {
							Utils.alert(AssessPricingActivity.this, "估价失败");
						}
					}
				} else {
					Utils.alert(AssessPricingActivity.this, "估价失败");
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(AssessPricingActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * 采购估价完成后，弹框显示跟进
	 */
	private void showGuiderByResult() {
		// Without this permission the user only sees a success alert and the screen closes.
		if (PermissionUtils.hasPermission(this, "0104_btn07")) {
			Utils.alertDialogCancel(this, "估价成功", "是否现在立即进行评估跟进操作？", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(AssessPricingActivity.this, AssessFollowUpActivity.class);
							// The follow-up screen gets the task id under the key "id", with flag
							// set to true and the carried carIds and taskPriceStatus.
							intent.putExtra("id", taskId);
							intent.putExtra("taskPriceStatus", taskPriceStatus);
							intent.putExtra("flag", true).putExtra("carIds", carIds);
							startActivity(intent);
							finish();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(AssessPricingActivity.this, MainActivity.class);
							// Same return path as the notify screen: reuse MainActivity, clear the
							// activities above it, open tab 1.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("tabIndex", 1);
							startActivity(intent);
							finish();
						}
					});
		} else {
			Utils.alert(this, "估价成功", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}
	}

	/**
	 * 根据业务ID获取公平价格报告
	 */
	private void getPricingReportByID(int businessID, int businessType) {
		// Dismissed in onFinish, which runs whether the request succeeds or hits a business error.
		progressDialog.show();
		PricingReportRequest reportReqest = new PricingReportRequest();
		reportReqest.setBusinessType(businessType);
		reportReqest.setBusinessID(businessID);
		service.getPricingReportByID(reportReqest, new BussinessCallBack<PricingReportResult>() {
			@Override
			public void onSuccess(ResponseInfo<PricingReportResult> responseInfo) {
				// The result is kept in the reportResult field; a null result gets a generic
				// failure alert.
				reportResult = responseInfo.result;
				if (reportResult == null) {
					Utils.alert(AssessPricingActivity.this, "查询公平价定价报告失败");
				} else {
					// isSuccess 0 shows the server's message; any other value opens the report URL
					// in CommonWebActivity.
					if (reportResult.getIsSuccess() == 0) { //0失败
						Utils.alert(AssessPricingActivity.this, reportResult.getReturnMessage());
					} else {
						Intent intent = new Intent(AssessPricingActivity.this, CommonWebActivity.class);
						intent.putExtra("url", reportResult.getReportUrl());
						startActivity(intent);
					}
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(AssessPricingActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * 查询车辆
	 */
	private void getCarBaseInfo() {
		// Shows the dialog only if it is not already up, so this fetch does not show it a second
		// time.
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();

		// Looks up the car by the task id.
		carService.getCarBaseInfo(new CarBaseInfoRequest(1, taskId), new BussinessCallBack<CarBaseInfo>() {

			@Override
			public void onSuccess(ResponseInfo<CarBaseInfo> responseInfo) {

				// A null response or result leaves carBaseInfo unchanged.
				if (responseInfo != null && responseInfo.result != null) {
					carBaseInfo = responseInfo.result;
				}

			}

			@Override
			public void onFinish() {
				super.onFinish();

				// Dismisses the dialog only if it is still showing.
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			}

			// A business error shows no message; the price-query link then works without car info.
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}
		});
	}

}
