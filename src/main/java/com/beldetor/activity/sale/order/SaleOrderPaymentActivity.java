/*
 * Lets a user build a list of payment items for a car sale order and submit them together as one
 * payment-receipt application. At start it reads the car id, an opt value and an optional platform
 * fee from the launching intent, then loads the order detail; setTextValue closes the screen when
 * the order's state forbids applying. Each item comes back from PayAmountActivity through
 * onActivityResult into orderPayList, which the adapter shows and the swipe menu can delete from.
 * On submit, applyPayment sums the items with BigDecimal and sends them only when the sum equals
 * the platform fee, or the sale amount when no fee was given.
 */
package com.beldetor.activity.sale.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.order.PayAmountActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.PaymentAdapter;
import com.beldetor.dto.PaymentRequest;
import com.beldetor.dto.sale.ReceiverPaymentRequest;
import com.beldetor.dto.sale.ReceiverPaymentTotalRequest;
import com.beldetor.dto.sale.SalesOrderDetailRequest;
import com.beldetor.entity.OrderPaymentList;
import com.beldetor.entity.sale.SaleOrderDetail;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.swipemenulistview.SwipeMenu;
import com.beldetor.library.view.swipemenulistview.SwipeMenuCreator;
import com.beldetor.library.view.swipemenulistview.SwipeMenuItem;
import com.beldetor.library.view.swipemenulistview.SwipeMenuListView;
import com.beldetor.service.buy.OrderService;
import com.beldetor.service.sale.SalesOrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SaleOrderPaymentActivity extends BaseActivity implements View.OnClickListener {

	//vars
	private Intent intent;
	/**
	 * Car whose sale order is handled; it stays 0 when the intent has no carId extra, and it is
	 * sent as a string in every request.
	 */
	private int carId;
	/**
	 * Passed on unchanged to PayAmountActivity; the submitted total request uses the fixed value
	 * "sale" instead.
	 */
	private String opt;
	
	private SharedPreferences sp;
	private ProgressDialog progressDialog;
	
	private String priceVal;
	
	private PaymentRequest paymentRequest;
	
	/**
	 * When above 0, the items must add up to this fee rather than to the order's sale amount; 0 or
	 * a missing extra selects the sale-amount check.
	 */
	private int auctionPlatformFee;
	
	/**
	 * Backing list shared with mAdapter; every change to it must be followed by
	 * notifyDataSetChanged so the list view stays in step.
	 */
	private List<OrderPaymentList> orderPayList = new ArrayList<OrderPaymentList>();
	private OrderPaymentList orderPaymentList;
	
	private Account account;
	/**
	 * Set only when the detail request returns a non-null result; applyPayment refuses to submit
	 * while it is null.
	 */
	private SaleOrderDetail saleOrderInfo;
	
	//controls
	private SwipeMenuListView mListView;
	private PaymentAdapter mAdapter;
	
	private TextView tvOrderPrice, tvAmount, tvState, tvAuctionPlatformFee;
	private RelativeLayout rlPayment;
	
	//services
	private OrderService orderService;
	private SalesOrderService salesOrderService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale_order_payment);
		
		sp = getSharedPreferences("config", Context.MODE_PRIVATE);
		
		// Views must be looked up before initLayout uses them.
		init();
		
		// Created before initLayout, because initLayout starts the detail request, which shows
		// this dialog at once.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		
		ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
		// This activity is passed as the listener; onClick sends tvTitleRight clicks to
		// applyPayment.
		activityHeaderHelper.initHeader("申请财务收款", true, "提交", this);
		
		initLayout();
	}

	private void init() {
		mListView = (SwipeMenuListView)findViewById(R.id.listView);
		tvOrderPrice=(TextView)findViewById(R.id.tvOrderPrice);
		tvAmount=(TextView)findViewById(R.id.tvAmount);
		tvState=(TextView)findViewById(R.id.tvState);
		tvAuctionPlatformFee=(TextView)findViewById(R.id.tvAuctionPlatformFee);
		
		rlPayment = (RelativeLayout)findViewById(R.id.rlPayment);
		
		// Hidden until the first item is added in onActivityResult.
		mListView.setVisibility(View.GONE);
	}
	
	private void initLayout() {
		intent=getIntent();
		if(intent.hasExtra("carId")){
			carId=intent.getIntExtra("carId", 0);
		}
		if(intent.hasExtra("opt")){
			opt=intent.getStringExtra("opt");
		}
		if(intent.hasExtra("auctionPlatformFee")){
			auctionPlatformFee=intent.getIntExtra("auctionPlatformFee", 0);
		}
		
		account = LoginService.getCurrentUser(this);
		
		salesOrderService=ServiceUtils.getService(this, SalesOrderService.class);
		orderService=ServiceUtils.getService(this, OrderService.class);
		
		if(auctionPlatformFee>0){
			tvAuctionPlatformFee.setText("平台服务费："+ Utils.toString(auctionPlatformFee) + "元");
			tvAuctionPlatformFee.setVisibility(View.VISIBLE);
		}else{
			tvAuctionPlatformFee.setVisibility(View.GONE);
		}
		
		// A row from the item layout, filled with column titles, acts as a fixed table header
		// above the payment items.
		View headerView=getLayoutInflater().inflate(R.layout.item_payment, null);
		((TextView)headerView.findViewById(R.id.tvName)).setText("分期付款名称");
		((TextView)headerView.findViewById(R.id.tvAmount)).setText("金额(元)");
		((TextView)headerView.findViewById(R.id.tvDate)).setText("日期");
		mListView.addHeaderView(headerView);
		
		mAdapter=new PaymentAdapter(this, orderPayList);
		mListView.setAdapter(mAdapter);
		
		
		// step 1. create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
				// set item width
				deleteItem.setWidth(dp2px(50));
				// set a icon
				deleteItem.setIcon(R.mipmap.ic_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		
		// set creator
		mListView.setMenuCreator(creator);
		
		// step 2. listener item click event
		mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				OrderPaymentList item = orderPayList.get(position);
				switch (index) {
				// Index 0 is the only menu item, the delete button built by the creator above.
				case 0:
					//删除
					orderPayList.remove(position);
					mAdapter.notifyDataSetChanged();
					break;
				}
				return false;
			}
		});

		paymentRequest=new PaymentRequest();
		rlPayment.setOnClickListener(this);
		
		// The order is loaded last, after the adapter and listeners are ready.
		getSaleOrderInfo();
	}

	@Override
	public void onClick(View v) {
		Intent intent=null;
		int id=v.getId();
		if (id == R.id.rlPayment) {
			intent = new Intent(this, PayAmountActivity.class);
			intent.putExtra("opt", opt);
			// Request code 100; onActivityResult checks only the result code, so any RESULT_OK
			// result adds an item.
			startActivityForResult(intent, 100);
		}else if(id == R.id.tvTitleRight){
			applyPayment();
		}
	}
	
	/**
	 * 申请收款
	 */
	private void applyPayment(){
		// Checked first, so an empty list alerts without looking at the order detail.
		if(!Utils.listIsValid(orderPayList)){
			Utils.alert(this, "没有收款项目");
			return;
		}
		
		List<ReceiverPaymentRequest> receiverPaymentRequests = new ArrayList<ReceiverPaymentRequest>();
		ReceiverPaymentRequest applyPaymentRequest = null;
		
		BigDecimal exactTotal = BigDecimal.ZERO;
		Float price = null;
		for (OrderPaymentList orderPaymentList : orderPayList) {
			applyPaymentRequest = new ReceiverPaymentRequest();
			applyPaymentRequest.setCarId(carId + "");
			applyPaymentRequest.setCreator(account.getUserId());
			applyPaymentRequest.setPrice1(orderPaymentList.getPriceValue() + "");
			applyPaymentRequest.setDate1(orderPaymentList.getPriceDate());
			applyPaymentRequest.setPriceName(orderPaymentList.getPriceName());
			applyPaymentRequest.setPriceTypeId(orderPaymentList.getPriceTypeId());
			receiverPaymentRequests.add(applyPaymentRequest);
			// Each value is parsed to a Float and rebuilt from its string form, so 199.99 adds as
			// exactly 199.99 rather than the float's binary value; a null parse counts as zero.
			price = Utils.toFloat(orderPaymentList.getPriceValue());
			exactTotal = exactTotal.add(new BigDecimal(String.valueOf(price == null ? 0 : price)));
		}
		
		// Without the loaded order there is no amount to compare against, so the screen closes
		// after the alert.
		if(!(saleOrderInfo != null && saleOrderInfo.getCarSaleAmount() != null)){
			Utils.alert(this, "订单应收信息不能为空", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
			return;
		}
		
		if(auctionPlatformFee>0){
			// The int fee is compared with the decimal sum of the items, so the items must add up
			// to exactly the fee. For example, a fee of 500 against items of 200 and 300 sums to
			// 500.0 and passes.
			if(BigDecimal.valueOf(auctionPlatformFee).compareTo(exactTotal) != 0){
				Utils.toast(this, "你提交的付款项总价和平台服务金额不一致");
				return;
			}
		}else{
			// The sale amount takes the same string route as the items: 120000 becomes "120000.0",
			// and compareTo treats it as equal to an item sum of 120000.0 whatever the scale.
			if(new BigDecimal(String.valueOf(saleOrderInfo.getCarSaleAmount().floatValue())).compareTo(exactTotal) != 0){
				Utils.toast(this, "你提交的付款项总价和应收金额不一致");
				return;
			}
		}
		
		ReceiverPaymentTotalRequest orderPaymentRequest = new ReceiverPaymentTotalRequest();
		orderPaymentRequest.setCarId(carId + "");
		orderPaymentRequest.setCreator(account.getUserId());
		orderPaymentRequest.setOpt("sale");
		// The total sent is the checked sum, turned back into a float string.
		orderPaymentRequest.setPrice1(exactTotal.floatValue() + "");
		orderPaymentRequest.setPaySalePirceLogList(receiverPaymentRequests);
		
		// Dismissed in the callback's onFinish.
		progressDialog.show();
		salesOrderService.applyTotalReceivePayment(orderPaymentRequest, new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int errCode, String errMessage) {
				Utils.toast(SaleOrderPaymentActivity.this, errMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// Only a positive integer result counts as success and closes the screen; null or
				// zero shows a failure alert and keeps the items for another try.
				if(responseInfo.result != null && responseInfo.result instanceof Integer && responseInfo.result > 0){
					Utils.alert(SaleOrderPaymentActivity.this, "申请收款成功", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							finish();
						}
					});
				}else{
					Utils.alert(SaleOrderPaymentActivity.this, "申请收款失败");
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		} );
	}
	
	/**
	 * 获取汽车销售订单的详细信息
	 */
	private void getSaleOrderInfo(){
		// Shown while the detail loads and dismissed in onFinish below.
		progressDialog.show();
		final SalesOrderDetailRequest orderDetailRequest = new SalesOrderDetailRequest();
		orderDetailRequest.setCarID(carId);
		salesOrderService.getSalesOrderDetail(orderDetailRequest, new BussinessCallBack<SaleOrderDetail>(){
			@Override
			public void onBussinessException(int errCode, String errMessage) {
				Utils.toast(SaleOrderPaymentActivity.this, errMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<SaleOrderDetail> responseInfo) {
				// A null result leaves saleOrderInfo unset, which later blocks submission.
				if(responseInfo.result != null){
					saleOrderInfo = responseInfo.result;
					
					setTextValue(responseInfo.result);
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
	
	/**
	 * Shows the order amounts and closes the screen when no payment may be applied for.
	 */
	private void setTextValue(SaleOrderDetail saleOrderInfo){
		// Both the price and the receivable labels show the sale amount; no separate receivable is
		// computed.
		tvOrderPrice.setText("销售价格："+Utils.toString(saleOrderInfo.getCarSaleAmount())+"元");
		tvAmount.setText("应收金额："+Utils.toString(saleOrderInfo.getCarSaleAmount())+"元");
		tvState.setText("收款状态："+Utils.toString(saleOrderInfo.getSaleStatus()));
		
		// Only the first matching check raises an alert, so a closed order reports that case even
		// if its sale status is also paid.
		if("1".equals(saleOrderInfo.getStockStatus())){
			Utils.alert(SaleOrderPaymentActivity.this, "已经结案，禁止申请收款", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}else if(("已收款".equals(saleOrderInfo.getSaleStatus())) || "部分收款".equals(saleOrderInfo.getSaleStatus())){
			Utils.alert(SaleOrderPaymentActivity.this, "已经收过款，禁止申请收款", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}else if("2".equals(saleOrderInfo.getApplicationReturnStatus())){
			Utils.alert(SaleOrderPaymentActivity.this, "卖家退车中，禁止申请收款", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}else if("1".equals(saleOrderInfo.getApplicationSellStatus())){
			Utils.alert(SaleOrderPaymentActivity.this, "已经申请收过款，禁止申请收款", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; cancelling the amount screen adds nothing.
		switch (resultCode) {
		case RESULT_OK:
			Bundle b=data.getExtras();
			int id=b.getInt("id");
			String name=b.getString("name");
			String price=b.getString("price");
			String date=b.getString("date");
			
			// Each result becomes a new item marked with opt "pay" and the current car id; the
			// returned id is stored as its price type id.
			orderPaymentList=new OrderPaymentList();
			orderPaymentList.setPriceName(name);
			orderPaymentList.setPriceValue(price);
			orderPaymentList.setPriceDate(date);
			orderPaymentList.setOpt("pay");
			orderPaymentList.setFldCarID(carId);
			orderPaymentList.setPriceTypeId(id);
			orderPayList.add(orderPaymentList);
			mListView.setVisibility(View.VISIBLE);
			mAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	/**
	 * Converts density-independent pixels to pixels and drops the fraction; 50dp at density 2.0
	 * gives 100.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}
}
