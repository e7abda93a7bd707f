/*
 * Shows a sold car's deal details and submits a return-car request for it. onCreate binds the
 * views and reads carId from the intent. If carId is positive, it fetches the order's deal data,
 * which setTextValue writes into the text views. It also builds six form inputs, each attached in
 * order to a LinearLayout child of layoutBody. The header's submit action reaches onClick, which
 * copies the visible inputs into a CarReturnApplyRequest by matching item names against
 * configNames, requires a return reason, adds fixed fields and the current user, and posts the
 * request; a positive result closes the screen.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.sale.CarReturnApplyRequest;
import com.beldetor.entity.sale.SaleOrderCarList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class SaleRefundCarActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Stays 0 when the intent lacks the extra; then no details are fetched and the request is sent
	 * with car ID "0".
	 */
	private int carId;
	private SaleOrderManageService somService;
	private SalesOrderService soService;
	private Account account;

	/**
	 * Filled only by setTextValue once the detail request returns a non-null result.
	 */
	private TextView tvMerchants, tvTel, tvDealPrice, tvChange, tvChangePrice,
			tvOtherPrice, tvCommission, tvDealNarrative;
	private SaleOrderCarList saleOrderCarList;
	private LinearLayout layoutBody, layoutRemark, layoutLog;
	/**
	 * Scratch reference reused while building the item list in initLayout and while iterating it
	 * in onClick.
	 */
	private CommonInputItem commonItem;
	/**
	 * Index i of views is the container for index i of items, so both lists must stay in the same
	 * order.
	 */
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * These strings must equal the names given to the inputs in initLayout, because onClick picks
	 * the request setter by comparing names.
	 */
	private String configNames[] = { "违约方", "付款金额(元)", "违约金(元)", "退车日期", "申请人",
			"车辆问题" };
	/**
	 * The log input holds the return reason, which onClick requires; the remark input is sent even
	 * when empty.
	 */
	private SpecchEditTextInput logEditTextInput, remarkEditTextInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale_refund_car);
		progressDialog = Utils.createProgressDialog(this, "加载中...");
		// Must run before initLayout, which reads layoutBody, and before any detail response
		// arrives that writes into the text views.
		bindLayout();
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("carId"))
			carId = intent.getIntExtra("carId", 0);
		account = LoginService.getCurrentUser(this);
		soService = ServiceUtils.getService(this, SalesOrderService.class);
		somService=ServiceUtils.getService(this,SaleOrderManageService.class);
		if (carId > 0)
			getSaleRefundData(carId);
		// Needs at least six LinearLayout children in layoutBody, or views.get throws
		// IndexOutOfBoundsException.
		initLayout();
		// The activity is passed as the header's listener, so its onClick acts as the submit
		// handler.
		new ActivityHeaderHelper(this).initHeader(
				getString(R.string.order_refund_car), true,
				getString(R.string.submit), this);
	}

	private void bindLayout() {
		tvMerchants = (TextView) findViewById(R.id.tvMerchants);
		tvTel = (TextView) findViewById(R.id.tvTel);
		tvDealPrice = (TextView) findViewById(R.id.tvDealPrice);
		tvChange = (TextView) findViewById(R.id.tvChange);
		tvChangePrice = (TextView) findViewById(R.id.tvChangePrice);
		tvOtherPrice = (TextView) findViewById(R.id.tvOtherPrice);
		tvCommission = (TextView) findViewById(R.id.tvCommission);
		tvDealNarrative = (TextView) findViewById(R.id.tvDealNarrative);
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
		remarkEditTextInput = new SpecchEditTextInput("退车备注：",false);
		remarkEditTextInput.setLinearLayout(layoutRemark);
		remarkEditTextInput.initView(this);

		logEditTextInput = new SpecchEditTextInput("退车原因：",true);
		logEditTextInput.setLinearLayout(layoutLog);
		logEditTextInput.initView(this);
	}

	private void initLayout() {
		// Only direct LinearLayout children are collected, so views index i is the i-th
		// LinearLayout, not the i-th child.
		int childrenCount = layoutBody.getChildCount();
		// 初始化views,用来盛放inputItem的Layout
		for (int i = 0; i < childrenCount; i++) {
			View childView = layoutBody.getChildAt(i);
			if (childView instanceof LinearLayout) {
				views.add(childView);
			}
		}
		// 初始化items，用来盛放inputItem的Item
		commonItem = new SingleChoiceInput("违约方", true,
				getResources().getStringArray(R.array.order_default), true);
		items.add(commonItem);
		commonItem = new EditInput("付款金额(元)", false, 30,
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		commonItem = new EditInput("违约金(元)", false, 30,
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		commonItem = new DateInput("退车日期", true);
		items.add(commonItem);
		commonItem = new EditInput("申请人", true);
		items.add(commonItem);
		commonItem = new SingleChoiceInput("车辆问题", true,
				getResources().getStringArray(R.array.order_car_problem), true);
		items.add(commonItem);

		int i = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(i));
			item.initCtrlView(this);
			i++;
		}
	}

	/**
	 * 获取基本信息
	 */
	private void getSaleRefundData(int carId) {
		// Dismissed in onFinish, so the dialog closes on success and on error alike.
		progressDialog.show();
		somService.getUpdateCarList(new CarIDRequest(carId),
				new BussinessCallBack<SaleOrderCarList>() {

					@Override
					public void onSuccess(
							ResponseInfo<SaleOrderCarList> responseInfo) {
						// A null result leaves the views showing their layout defaults.
						if (responseInfo.result != null) {
							SaleOrderCarList saleOrderCarList = responseInfo.result;
							setTextValue(saleOrderCarList);
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleRefundCarActivity.this, errorMessage);
					}
				});

	}

	private void setTextValue(SaleOrderCarList saleOrderCarList) {
		// 成交商户
		tvMerchants.setText("成交商户："
				+ IsNullString.isNull(saleOrderCarList.getFldDealerID()));
		tvTel.setText(IsNullString.isNull(saleOrderCarList.getDealerTel()));
		tvDealPrice.setText("成交金额："
				+ Utils.floatIsNull(saleOrderCarList.getSaleMoney()));
		// "0" shows that we handle the transfer and "1" that the merchant does it; any other
		// value, null included, leaves tvChange unchanged.
		if (saleOrderCarList.getTransferType() != null
				&& "0".equals(saleOrderCarList.getTransferType())) {
			tvChange.setText("过户方式：我方办理");
		} else if ("1".equals(saleOrderCarList.getTransferType())) {
			tvChange.setText("过户方式：商户自办");
		}

		tvChangePrice.setText("过户费："
				+ Utils.isNullFloat(saleOrderCarList.getTransferFee()));
		tvOtherPrice.setText("其他代理费："
				+ Utils.floatIsNull(saleOrderCarList.getOtherFee()));
		tvCommission.setText("佣金："
				+ Utils.floatIsNull(saleOrderCarList.getCommission()));
		tvDealNarrative.setText("成交说明："
				+ IsNullString.isNull(saleOrderCarList.getCommitRemark()));
	}

	@Override
	public void onClick(View view) {
		// A fresh request per click, so fields from an aborted earlier attempt never carry over.
		CarReturnApplyRequest crReq = new CarReturnApplyRequest();
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			InputResult inputResult = null;

			// Hidden inputs are skipped entirely, leaving their request fields unset.
			if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
				inputResult = commonItem.getValue(this);
				// 合法性检查
				if (commonItem instanceof ActivityInput
						|| inputResult.getType() != EnumConst.ResultType.DEFAULT) {
					if (!(commonItem instanceof ActivityInput)
							&& inputResult.getType() == EnumConst.ResultType.ERROR) {
						// Stops the whole submission before any request is built; later items are
						// not read.
						return;
					}

					// 封装到对象中，待以后步骤处理为json字符串
					if (configNames[0].equals(commonItem.getName())) {
						crReq.setDefaulting(String.valueOf(inputResult
								.getResult()));
					} else if (configNames[1].equals(commonItem.getName())) {
						crReq.setPayMoney(String.valueOf(inputResult
								.getResult()));
					} else if (configNames[2].equals(commonItem.getName())) {
						crReq.setDefaultingMoney(String.valueOf(inputResult
								.getResult()));
					} else if (configNames[3].equals(commonItem.getName())) {
						crReq.setRetDate(String.valueOf(inputResult
								.getResult()));
					} else if (configNames[4].equals(commonItem.getName())) {
						crReq.setApplyer(String.valueOf(inputResult
								.getResult()));
					} else if (configNames[5].equals(commonItem.getName())) {
						crReq.setCarProblems(String.valueOf(inputResult
								.getResult()));
					}
				}
			}
		}

		// Checked after the loop, so a form ERROR returns first and this toast only appears once
		// the form itself passes.
		if (TextUtils.isEmpty(logEditTextInput.getEtLog().getText())) {
			Utils.toast(this, "退车原因不能为空");
			return;
		}
		crReq.setFldCarID(String.valueOf(carId));
		crReq.setRetReason(logEditTextInput.getEtLog().getText().toString());
		crReq.setRetRemark(remarkEditTextInput.getEtLog().getText().toString());
		// The auction ID is always empty and the apply type always "Sale" for requests from this
		// screen.
		crReq.setFldAuctionID("");
		crReq.setApplyType("Sale");
		crReq.setCreator(account.getUserId());
		
		progressDialog.show();
		soService.applyReturnCar(crReq,
				new BussinessCallBack<Integer>() {

					@Override
					public void onSuccess(
							ResponseInfo<Integer> responseInfo) {
						// A zero or negative result keeps the screen open without any message.
						if (responseInfo.result > 0) {
							Utils.toast(SaleRefundCarActivity.this,
									"申请退车成功！");
							finish();
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleRefundCarActivity.this, errorMessage);
					}
				});

	}

}
