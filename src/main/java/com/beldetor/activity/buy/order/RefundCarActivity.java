/*
 * Lets a user apply to return a car, for either a car in sale or a purchased car. onCreate reads
 * carId, applyType and opt from the intent and picks a branch: when opt is "Sale" and carId is
 * nonzero, it loads sale-order details into the sale panel; otherwise it loads purchase details
 * into the buy panel. The header's submit button checks the form fields, then sends a
 * CarReturnApplyRequest through SalesOrderService or a RefundCarMsgRequest through OrderService,
 * again chosen by opt. Each server call shares one progressDialog, which is shown before the call
 * and dismissed in the callback's onFinish.
 */
package com.beldetor.activity.buy.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.RefundCarMsgRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.dto.sale.CarReturnApplyRequest;
import com.beldetor.dto.sale.UpdateSaleOrderRequest;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.sale.SaleOrderCarList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.service.sale.SalesOrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a car return application; form fields are EditTexts, and the loaded order details are
 * read-only TextViews grouped under the two panels.
 */
public class RefundCarActivity extends BaseActivity implements View.OnClickListener {

	private EditText tvPrice;		//付款金额
	private EditText tvDefaultPrice;		//违约金
	private EditText etDefault;		//违约方
	private EditText etDate;		//退车日期
	private EditText etPeople;		//申请人
	private EditText etProblem;		//车辆问题
	private EditText etLog;			//退车原因
	private EditText etRemark;		//退车备注
	
	private TextView tvBuyMan;		//收购业务员
	private TextView tvBuyDate;		//收购日期
	private TextView tvBuyPrice;	//收购价格
	private LinearLayout llBuyOrder;//车辆采购订单
	
	private TextView tvMerchants;	//成交商户
	private TextView tvTel;			//商户电话
	private TextView tvDealPrice;	//成交金额
	private TextView tvChange;		//过户方式
	private TextView tvChangePrice;	//过户费
	private TextView tvOtherPrice;	//其它代理费
	private TextView tvCommission;	//佣金
	private TextView tvDealNarrative;//成交说明
	private LinearLayout llSaleOrder;//车辆销售订单
	
	/**
	 * Sent only on the non-sale path, and only when the intent supplied it.
	 */
	private String applyType;		//申请类型
	/**
	 * The value "Sale" selects the sale path both when loading details and when submitting; it is
	 * also sent as the apply type of the sale request.
	 */
	private String opt;				//车辆状态
	private Calendar calendar;
	private DatePickerDialog datePickerDialog;
	/**
	 * Stays 0 when the intent has no carId extra; a 0 id blocks the sale panel from loading.
	 */
	private int carId;
	
	private Account account;
	private CarReturnApplyRequest crReq;
	private OrderService orderService; // 采购业务服务
	private SalesOrderService soService; //销售业务服务
	private SaleOrderManageService somService; //销售业务服务
	private RefundRequest refundRequest;
	private RefundCarMsgRequest refundCarMsgRequest;
	private UpdateSaleOrderRequest udReq;
	private SaleOrderCarList saleOrderCarList;
	private OrderAll orderAll;
	
	/**
	 * Must run after setContentView, since findViewById searches the layout that is currently set.
	 */
	private void bindLayout() {
		etDefault = (EditText)findViewById(R.id.etDefault);
		tvPrice = (EditText)findViewById(R.id.tvPrice);
		tvDefaultPrice = (EditText)findViewById(R.id.tvDefaultPrice);
		etDate = (EditText)findViewById(R.id.etDate);
		etPeople	= (EditText)findViewById(R.id.etPeople);
		etProblem	= (EditText)findViewById(R.id.etProblem);
		etLog = (EditText)findViewById(R.id.etLog);
		etRemark = (EditText)findViewById(R.id.etRemark);
		
		llBuyOrder = (LinearLayout)findViewById(R.id.llBuyOrder);
		tvBuyMan = (TextView)findViewById(R.id.tvBuyMan);
		tvBuyDate = (TextView)findViewById(R.id.tvBuyDate);
		tvBuyPrice = (TextView)findViewById(R.id.tvBuyPrice);
		
		tvMerchants = (TextView)findViewById(R.id.tvMerchants);
		tvTel = (TextView)findViewById(R.id.tvTel);
		tvDealPrice = (TextView)findViewById(R.id.tvDealPrice);
		tvChange = (TextView)findViewById(R.id.tvChange);
		tvChangePrice = (TextView)findViewById(R.id.tvChangePrice);
		tvOtherPrice = (TextView)findViewById(R.id.tvOtherPrice);
		tvCommission = (TextView)findViewById(R.id.tvCommission);
		tvDealNarrative = (TextView)findViewById(R.id.tvDealNarrative);
		llSaleOrder = (LinearLayout)findViewById(R.id.llSaleOrder);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_car);
		bindLayout();
		// progressDialog is inherited, not declared here; it is created as not cancelable, so the
		// user waits until a callback's onFinish dismisses it.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		
		Intent intent = getIntent();
		// Each extra is read only if present; missing strings stay null and a missing carId keeps
		// its default of 0.
		if(intent != null){
			if(intent.hasExtra("carId")){
				carId = intent.getIntExtra("carId", 0);
			}
			if(intent.hasExtra("applyType")){
				applyType = intent.getStringExtra("applyType");
			}
			if(intent.hasExtra("opt")){
				opt = intent.getStringExtra("opt");
			}
		}
		
		// All three fields get this activity as listener, but onClick only acts on the etDate id.
		etDefault.setOnClickListener(this);
		etDate.setOnClickListener(this);
		etProblem.setOnClickListener(this);
		
		orderService = ServiceUtils.getService(this, OrderService.class);
		soService = ServiceUtils.getService(this, SalesOrderService.class);
		somService = ServiceUtils.getService(this, SaleOrderManageService.class);
		account = LoginService.getCurrentUser(this);
		
		// Example: carId 12 with opt "Sale" shows the sale panel and hides the buy panel; opt null
		// (or carId 0) takes the purchase branch, which sends the request even with carId 0.
		if(carId != 0 && opt != null && opt.equals("Sale")){
			llSaleOrder.setVisibility(View.VISIBLE);
			llBuyOrder.setVisibility(View.GONE);
			progressDialog.show();
			somService.getUpdateCarList(new CarIDRequest(carId), new BussinessCallBack<SaleOrderCarList>() {
				
				@Override
				public void onSuccess(ResponseInfo<SaleOrderCarList> responseInfo) {
					// A null result leaves every sale label with its layout text.
					if (responseInfo.result != null) {
						saleOrderCarList = responseInfo.result;
						tvMerchants.setText("成交商户："+IsNullString.isNull(saleOrderCarList.getFldDealerID()));
						tvTel.setText(IsNullString.isNull(saleOrderCarList.getDealerTel()));
						if (saleOrderCarList.getSaleMoney() != null) {
							tvDealPrice.setText("成交金额："+ saleOrderCarList.getSaleMoney());
						}else{
							tvDealPrice.setText("成交金额：");
						}
						// Only transfer types "0" and "1" set a label; any other value leaves
						// tvChange unchanged.
						if ("0".equals(saleOrderCarList.getTransferType())) {
							tvChange.setText("过户方式：我方办理");
						}else if ("1".equals(saleOrderCarList.getTransferType())) {
							tvChange.setText("过户方式：商户自办");
						}
						tvChangePrice.setText("过户费："+Utils.isNullFloat(saleOrderCarList.getTransferFee()));
						if (saleOrderCarList.getOtherFee() != null) {
							tvOtherPrice.setText("其他代理费："+ saleOrderCarList.getOtherFee());
						}else{
							tvOtherPrice.setText("其他代理费：");
						}
						
						if (saleOrderCarList.getCommission() != null) {
							tvCommission.setText("佣金："+ saleOrderCarList.getCommission());
						}else{
							tvCommission.setText("佣金：");
						}
						tvDealNarrative.setText("成交说明："+IsNullString.isNull(saleOrderCarList.getCommitRemark()));
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
					progressDialog.dismiss();
				}

				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					Utils.toast(RefundCarActivity.this, errorMessage);
				}
			});
		}else{
			// 加载车辆采购信息
			refundRequest = new RefundRequest();
			// The purchase lookup is keyed by carId alone.
			refundRequest.setCarId(carId);
			progressDialog.show();
			orderService.getRefundCarMsg(refundRequest, new BussinessCallBack<OrderAll>() {
				
				@Override
				public void onSuccess(ResponseInfo<OrderAll> responseInfo) {
					// Unlike the sale callback, the result is read without a null check before the
					// labels are filled.
					tvBuyMan.setText("收购业务员："+responseInfo.result.getFldBuyMan());
					tvBuyPrice.setText("采购价格："+Utils.floatPrice(responseInfo.result.getFldBuyPrice()) +"万");
					
					if (responseInfo.result.getFldBuyDate() != null) {
						tvBuyDate.setText("采购日期："+IsNullString.dateSplit(responseInfo.result.getFldBuyDate()));
					}else{
						tvBuyDate.setText("采购日期：");
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
					progressDialog.dismiss();
				}

				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					Utils.toast(RefundCarActivity.this, errorMessage);
				}
			});
		}
		
		//违约方
		String[] val = {"买方","卖方"};
		// Violating-party options; the submit check later requires etDefault to be non-empty.
		SelectorHelper.singleChoiceDialog(this, val, null, this.etDefault);
		
		//车辆问题
		String[] name = {"车价号","发动机号","法院查封","其他问题"};
		// Car problem options; submit requires etProblem to be non-empty.
		SelectorHelper.singleChoiceDialog(this, name, null, this.etProblem);
		
		// Installs the header with the submit button, whose listener holds all validation and
		// sending logic.
		setTitle();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.etDate:
			// A new Calendar on each click makes the picker open on the current date.
			calendar = Calendar.getInstance();
			datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
				
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					// monthOfYear is zero-based, hence +1; parts are not zero-padded, so month
					// index 2 and day 5 give "…-3-5".
					etDate.setText(year+"-"+(monthOfYear +1)+"-"+dayOfMonth);
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			break;
		}
	}
	
	/**
	 * Builds the header; the submit listener reads the form fields at click time, not at setup.
	 */
	private void setTitle(){
		ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
		headerHelper.initHeader(getString(R.string.order_refund_car), true, getString(R.string.submit), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in this order and stop at the first empty field with its own message;
				// the penalty amount and remark are optional and never block submission.
				if(TextUtils.isEmpty(etDefault.getText())){
					Utils.toast(RefundCarActivity.this, "请选择违约方");
				}else if(TextUtils.isEmpty(tvPrice.getText())){
					Utils.toast(RefundCarActivity.this, "请输入付款金额");
				}else if(TextUtils.isEmpty(etDate.getText())){
					Utils.toast(RefundCarActivity.this, "退车日期不能为空");
				}else if(TextUtils.isEmpty(etPeople.getText())){
					Utils.toast(RefundCarActivity.this, "申请人不能为空");
				}else if(TextUtils.isEmpty(etProblem.getText())){
					Utils.toast(RefundCarActivity.this, "请选择车辆问题");
				}else if(TextUtils.isEmpty(etLog.getText())){
					Utils.toast(RefundCarActivity.this, "退车原因不能为空");
				}else {
					String retReason = etLog.getText().toString().trim();
					String retRemark = etRemark.getText().toString().trim();
					String carProblems = etProblem.getText().toString().trim();
					String applyer = etPeople.getText().toString().trim();
					String retDate = etDate.getText().toString().trim();
					// Only emptiness was checked above; text that isn't a number is rejected here.
					float payMoney;
					try {
						payMoney = Float.parseFloat(tvPrice.getText().toString().trim());
					} catch (NumberFormatException e) {
						Utils.toast(RefundCarActivity.this, "请输入付款金额");
						return;
					}
					String defaulting = etDefault.getText().toString().trim();
					// Penalty defaults to 0 when the field is blank or the helper returns null for
					// text it cannot convert; the helper is called twice on the same text.
					float defaultingMoney = 0;
					if (Utils.toFloat(tvDefaultPrice.getText().toString().trim()) != null) {
						defaultingMoney = Utils.toFloat(tvDefaultPrice.getText().toString().trim());
					}
					
					// Unlike loading, this test does not look at carId, so the submit path depends
					// on opt alone.
					if(opt != null && opt.equals("Sale")){	//判断是否是销售中车辆
						crReq = new CarReturnApplyRequest();
						// The sale request takes text fields; amounts go through String.valueOf,
						// so a payMoney of 3.5 becomes "3.5" and a zero penalty becomes "0.0".
						crReq.setFldCarID(String.valueOf(carId));
						crReq.setRetReason(retReason);
						crReq.setRetRemark(retRemark);
						crReq.setCarProblems(carProblems);
						crReq.setApplyer(applyer);
						crReq.setRetDate(retDate);
						crReq.setPayMoney(String.valueOf(payMoney));
						crReq.setDefaulting(defaulting);
						crReq.setDefaultingMoney(String.valueOf(defaultingMoney));
						crReq.setFldAuctionID("");
						// Here the apply type comes from opt, so it is always "Sale"; the
						// applyType extra is not used on this path.
						crReq.setApplyType(opt);
						// The creator is the logged-in user read in onCreate; account is used
						// without a null check.
						crReq.setCreator(account.getUserId());
						
						progressDialog.show();
						soService.applyReturnCar(crReq, new BussinessCallBack<Integer>() {
							
							@Override
							public void onSuccess(ResponseInfo<Integer> responseInfo) {
								// The screen closes only when the returned count is above 0;
								// otherwise the dialog is dismissed and the user stays on the form
								// with no message.
								if (responseInfo.result > 0) {
									Utils.toast(RefundCarActivity.this, "申请退车成功！");
									finish();
								}
							}

							@Override
							public void onFinish() {
								super.onFinish();
								// Dismisses the dialog shown before applyReturnCar.
								progressDialog.dismiss();
							}

							@Override
							public void onBussinessException(int errorCode, String errorMessage) {
								// Server-side errors are shown as a toast and the form stays open
								// for another attempt.
								Utils.toast(RefundCarActivity.this, errorMessage);
							}
						});
					}else {
						// The purchase request takes the carId and amounts as numbers rather than
						// strings.
						refundCarMsgRequest = new RefundCarMsgRequest();
						refundCarMsgRequest.setCarId(carId);
						refundCarMsgRequest.setRetReason(retReason);
						refundCarMsgRequest.setRetRemark(retRemark);
						refundCarMsgRequest.setCarProblems(carProblems);
						refundCarMsgRequest.setApplyer(applyer);
						refundCarMsgRequest.setRetDate(retDate);
						refundCarMsgRequest.setPayMoney(payMoney);
						refundCarMsgRequest.setDefaulting(defaulting);
						refundCarMsgRequest.setDefaultingMoney(defaultingMoney);
						// Left unset when the intent had no applyType extra.
						if (applyType != null) {
							refundCarMsgRequest.setApplyType(applyType);
						}
						
						progressDialog.show();
						orderService.refundCar(refundCarMsgRequest, new BussinessCallBack<Integer>() {
							
							@Override
							public void onSuccess(ResponseInfo<Integer> responseInfo) {
								// The result is typed Integer; a successful call shows a
								// message and closes the screen.
								Utils.toast(RefundCarActivity.this, "申请退车成功！");
								finish();
							}

							@Override
							public void onFinish() {
								super.onFinish();
								// Dismisses the dialog shown before refundCar.
								progressDialog.dismiss();
							}

							@Override
							public void onBussinessException(int errorCode, String errorMessage) {
								// Same handling as the sale path: the message is shown and the
								// screen stays open.
								Utils.toast(RefundCarActivity.this, errorMessage);
							}
						});
					}
				}
			}
		});
	}
}
