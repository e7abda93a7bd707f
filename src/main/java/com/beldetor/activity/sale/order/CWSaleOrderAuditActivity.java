/*
 * Rejects the price approval of one car's sale order, with a remark that must be filled in.
 * onCreate reads the car id and attaches a speech-capable remark input to layoutLog. The header
 * submit button runs rejected, which checks the remark, asks for confirmation, and then calls
 * priceApproveOperate. The screen closes only when the service reports a positive result.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.sale.neworder.PriceApproveOperateRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

public class CWSaleOrderAuditActivity extends  BaseActivity{
	
	private LinearLayout layoutLog;
	private SalesOrderService salesOrderService;
	private SpecchEditTextInput specchEditTextInput;
	private Account account;
	/**
	 * Created on the first confirmed rejection and reused after that.
	 */
	private PriceApproveOperateRequest operateRequest;
	private int carId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_saleorder_audit);
		
		Intent intent = getIntent();
		if(intent != null && intent.hasExtra("carId")){
			carId = intent.getIntExtra("carId", 0);
		}
		
		salesOrderService = ServiceUtils.getService(this, SalesOrderService.class);
		account = LoginService.getCurrentUser(this);
		
		layoutLog = (LinearLayout)findViewById(R.id.layoutLog);
		specchEditTextInput = new SpecchEditTextInput("备注：", true);
		specchEditTextInput.setLinearLayout(layoutLog);
		specchEditTextInput.initView(CWSaleOrderAuditActivity.this);
		
		ActivityHeaderHelper ahelper = new ActivityHeaderHelper(this, true);
		ahelper.initHeader("销售订单审核备注", true, "提交", true, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rejected();
			}
		});
	}
	
	private void rejected(){
		// Trimmed so that a remark of only spaces counts as empty; it is final so the confirmation
		// callback can capture it.
		final String remark = Utils.toString(specchEditTextInput.getEtLog().getText().toString().trim());
		if(Utils.stringIsNullOrEmpty(remark)){
			Utils.toast(this, "亲，请填写审核备注！");
		}else{
			Utils.fullAlert(this, "亲，你确定驳回此销售订单吗？", new Utils.AlertFullCallback() {
				
				@Override
				public void okAlert() {
					// Reuses an existing dialog if there is one; the message is set every time so
					// it shows the rejection text even when the dialog was made with another.
					if(progressDialog == null){
						progressDialog = Utils.createNotCanceledDialog(CWSaleOrderAuditActivity.this, "驳回中...");
					}
					progressDialog.setMessage("驳回中...");
					progressDialog.show();
					
					if(operateRequest == null){
						operateRequest = new PriceApproveOperateRequest();
					}
					// Car id and remark are set on every attempt, so a reused request always
					// carries the current values.
					operateRequest.setCarId(carId);
					operateRequest.setApproveYN(2);
					operateRequest.setApproveRemark(remark);
					
					salesOrderService.priceApproveOperate(operateRequest, new BussinessCallBack<Integer>(){

						@Override
						public void onBussinessException(int errorNo, String errorMessage) {
							Utils.alert(CWSaleOrderAuditActivity.this, errorMessage);
						}

						@Override
						public void onSuccess(ResponseInfo<Integer> responseInfo) {
							// Success needs a non-null, positive result; for example, null or 0
							// both show "操作失败！" and keep the screen open for a retry.
							final boolean challenged = responseInfo.result != null && responseInfo.result>0;
							String msg = challenged ? "操作成功！" : "操作失败！";
							Utils.alert(CWSaleOrderAuditActivity.this, msg, new Utils.AlertCallback(){

								@Override
								public void afterAlert() {
									if(challenged){
										finish();
									}
								}});
						}
						
						@Override
						public void onFinish() {
							super.onFinish();
							// Dismissed in onFinish, so the dialog closes whichever outcome
							// callback ran.
							progressDialog.dismiss();
						}
						
					});
				}
				
				// Cancelling leaves the remark as typed and sends nothing.
				@Override
				public void cancelAlert() {
				}
			});
	}
}
}
