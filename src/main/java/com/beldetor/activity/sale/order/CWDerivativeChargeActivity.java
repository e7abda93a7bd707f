/*
 * Edits the derivative charge fields of a sale order request passed in by the caller and returns
 * it as the activity result, without calling any service. The request arrives as a serializable
 * extra and is pushed into the form once the JSON form has loaded. On save, the form values are
 * read through getInputResult and the result is sent back under the same extra key with the
 * DERIVATIVE_CHARGE result code.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CWDefaultValueHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.AddSaleOrderRequest;
import com.beldetor.library.util.Utils;

/**
 * Title: CWDerivativeChargeActivity 
 * Description: 衍生收款项
 */
public class CWDerivativeChargeActivity extends BaseActivity {
	private CWDefaultValueHelper defaultValueHelper;
	private InputTypeHelper inputTypeHelper;
	private CommonInputItem commonItem;
	
	private ScrollView sv;
	private LinearLayout layoutBody;
	
	/**
	 * Shared between loading (setValue) and saving (getInputResult); it stays null when the caller
	 * passed no request.
	 */
	private AddSaleOrderRequest request;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_derivative_charge);
		
		Intent intent = getIntent();
		// Without this extra the form starts from its own defaults, and checkRequest makes a new
		// request when saving.
		if(intent.hasExtra("addSaleOrderRequest")){
			request = (AddSaleOrderRequest)intent.getSerializableExtra("addSaleOrderRequest");
		}
		
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		
		sv = (ScrollView)findViewById(R.id.sv);
		layoutBody = (LinearLayout)findViewById(R.id.layoutBody);
		
		setTitle();
		
		
		defaultValueHelper = new CWDefaultValueHelper(this);
		inputTypeHelper = new InputTypeHelper(this);
		inputTypeHelper.setShowToastLog(false);
		inputTypeHelper.initView("form/SaleOrderDerivativeChargeForm.json", layoutBody, new InputTypeHelper.ViewLoadComplete() {
			
			@Override
			public void complete() {
				// The form is shown, filled and scrolled only after loading, because setValue
				// needs the views the form creates.
				sv.setVisibility(View.VISIBLE);
				initLayout();
				initListener();
				updateViewByData();
				// Scrolled after filling, so the screen opens at the first field.
				Utils.scrollTop(sv);
			}
		});
	}
	
	private void setTitle() {
		ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
		headerHelper.initHeader("衍生收款项", true, "保存", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checkRequest();
			}
		});
	}
	
	private void initLayout(){
	}
	
	private void initListener(){
	}
	
	private void initDefault(){
	}
	
	private void updateViewByData(){
		if(request != null){
			inputTypeHelper.setValue(request);
		}
	}
	
	private void checkRequest(){
		// A new request is made only if the caller supplied none; otherwise the incoming request
		// is handed to getInputResult.
		if(request == null){
			request = new AddSaleOrderRequest();
		}
		Object result = inputTypeHelper.getInputResult(request);
		// A String result is a validation message and the screen stays open; a null result does
		// nothing.
		if (result != null) {
			if(result instanceof String){
				Utils.toast(this, result.toString());
				return;
			}else{
					request = (AddSaleOrderRequest)result;
					Intent intent = new Intent().putExtra(
							"addSaleOrderRequest", request);
					// The caller tells this screen's result apart by the DERIVATIVE_CHARGE code
					// and reads the request back under the "addSaleOrderRequest" key it sent in.
					setResult(ValueConst.ACTIVITY_CODES.DERIVATIVE_CHARGE, intent);
					finish();
			}
		}
	}
}
