/*
 * Creates a platform service fee for one car. It reads the car id and sale-type name from the
 * intent, loads a form from a JSON asset, then prefills and locks the sale-type field. On submit
 * it sends the validated request to SalesOrderService. The order of calls in onCreate matters:
 * initUI must run before init, because init loads the form into layoutForm and the load callback
 * reads tSalesTypeName, and initUI sets both.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.dto.sale.neworder.CWAddAuctionPlatformFeeRequest;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Description :创建平台服务费
 */
public class CWAddServiceFeeActivity extends BaseActivity{

	private SalesOrderService salesOrderService;
	private InputTypeHelper inputTypeHelper;

	private int carId;
	/**
	 * Optional; when the extra is missing, the sale-type field keeps whatever the form gives it.
	 */
	private String tSalesTypeName;
	
	private LinearLayout layoutForm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_add_service_fee);
		initUI();
		init();
		title();
	}
	
	private void init(){
		inputTypeHelper = new InputTypeHelper(this);
		inputTypeHelper.setShowToastLog(false);
		inputTypeHelper.initView("form/AddServiceFeeForm.json", layoutForm, new InputTypeHelper.ViewLoadComplete() {
			
			@Override
			public void complete() {
				initDefault();
			}
		});
	}

	private void initDefault(){
		// The field is prefilled only when the caller passed a usable name.
		if(Utils.stringIsValid(tSalesTypeName)){
			CommonInputItem item = inputTypeHelper.getCommonInputItem("销售方式");
			item.getCtrlView().setText(tSalesTypeName);
		}
		
		CommonInputItem item = inputTypeHelper.getCommonInputItem("销售方式");
		// Made non-focusable whether or not it was prefilled, so the sale type cannot be typed in
		// directly.
		item.getCtrlView().setFocusable(false);
	}
	
	private void title() {
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this, true);
		helper.initHeader("创建平台服务费", true, getResources().getString(R.string.submit), true, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checkRequest();
			}
		});
	}
	
	private void initUI(){
		layoutForm = (LinearLayout) findViewById(R.id.layoutForm);
		salesOrderService = ServiceUtils.getService(this, SalesOrderService.class);
		
		Intent intent = getIntent();
		if(intent != null){
			if(intent.hasExtra("carId")){
				carId = intent.getIntExtra("carId", 0);
			}
			
			if(intent.hasExtra("tSalesTypeName")){
				tSalesTypeName = intent.getStringExtra("tSalesTypeName");
			}
		}
		
		// Built here only if no dialog exists yet, so a dialog that BaseActivity already set up is
		// kept.
		if(progressDialog == null){
			progressDialog = Utils.createNotCanceledDialog(CWAddServiceFeeActivity.this, "加载中...");
		}
	}
	
	private void checkRequest(){
		Object result = null;
		// A fresh request on each submit, so nothing from an earlier attempt is carried over.
		CWAddAuctionPlatformFeeRequest request = new CWAddAuctionPlatformFeeRequest();
		result = inputTypeHelper.getInputResult(request);
		// A String result is a validation message; a null result does nothing.
		if(result != null){
			if (result instanceof String) {
				Utils.toast(this, result.toString());
				return;
			}else{
				request = (CWAddAuctionPlatformFeeRequest) result;
				request.setCarId(carId);
				
				
				//请求接口
				if (progressDialog != null && !progressDialog.isShowing()){
					progressDialog.show();
				}
				salesOrderService.saleOrderAddAuctionPlatformFee(request, new BussinessCallBack<Integer>() {

					@Override
					public void onSuccess(ResponseInfo<Integer> t) {
						// Any non-null result counts as created, including 0; only a null result
						// shows the failure alert.
						if(t.result != null){
							Utils.alert(CWAddServiceFeeActivity.this, "创建平台服务费成功！", new Utils.AlertCallback() {
								
								@Override
								public void afterAlert() {
									finish();
								}
							});
						}else{
							Utils.alert(CWAddServiceFeeActivity.this, "操作失败");
						}
					}

					@Override
					public void onBussinessException(int errorNo, String errorMessage) {
						Utils.alert(CWAddServiceFeeActivity.this, errorMessage);
					}
					
					@Override
					public void onFinish() {
						super.onFinish();
						// Dismissed only while showing, which matches the guarded show above.
						if (progressDialog != null && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}
				});
				
			}
		}
	}

}
