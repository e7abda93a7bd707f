/*
 * Shows a form of 27 numeric expense fields and a voice-enabled remark for one car, and saves it
 * with either of two service calls. onCreate reads the car id and editing flag from the intent,
 * binds one EditInput to each LinearLayout child of layoutBody, then loads any stored values for
 * that car into the fields. A click on the header save button walks the inputs in order, copies
 * each filled value into an ExpendApplyRequest by matching its label, and posts it. The index
 * order of itemNames, the layout children and the setters in getExpandInfo must stay aligned.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.car.ExpendApplyRequest;
import com.beldetor.dto.car.FinanceExpenseDetailRequest;
import com.beldetor.entity.sale.ExpendApply;
import com.beldetor.entity.tax.FinanceExpenseDetail;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用申请 / 费用录入
 */
public class ExpendApplyActivity extends BaseActivity  implements View.OnClickListener {

	/**
	 * Created in onCreate and used for both loading the stored expenses and saving the form.
	 */
	private CarService carService;
	/**
	 * Rebuilt from scratch on every save, so fields left blank in one attempt are never carried
	 * over from an earlier one.
	 */
	private ExpendApplyRequest request;
	private ExpendApply expendApply;
	/**
	 * Stays 0 when the intent has no "id" extra, and a value of 0 or below makes getExpandInfo
	 * skip the load.
	 */
	private int carId;

	private LinearLayout layoutBody,layoutRemark;
	/**
	 * Scratch reference reused by initLayout and expendApply for the item currently being handled.
	 */
	private CommonInputItem commonItem;
	private SpecchEditTextInput specchEditTextInput;

	/**
	 * Gates expendApply: while true a save request is built and sent, otherwise only a wait toast
	 * is shown.
	 */
	private boolean canLoadData = true;

	/**
	 * Used as the header title and as the prefix of the success and failure alerts.
	 */
	private String tag = "费用申请";

	/**
	 * The order here is the field order on screen, because item i is bound to the i-th
	 * LinearLayout child and getExpandInfo fills items by the same index.
	 */
	private final String[] itemNames = { "整备支出(元)", "厂家认证费(元)", "个人置换奖励(元)",
			"采购过户代办费(元)", "采购过户费(元)", "销售过户代办费(元)", "销售过户费(元)", "路桥费(元)",
			"年审费(元)", "保险费(元)", "汽油费(元)", "运费(元)", "收购佣金(元)", "收购退牌费(元)", "收购其他费用(元)",
			"准备维护费(元)", "拖车费(元)", "准备端其他费用(元)", "销售佣金(元)", "销售其他费用(元)",
			"其他费用支出(元)", "延保费(元)", "装潢项目费(元)", "办证费(元)", "上外地牌费(元)", "金融贷款费(元)","其它项目费(元)" };
	/**
	 * The LinearLayout children of layoutBody, in layout order.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * One input per itemNames entry, at the same index.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * Picks the service call in commitRequest and the screen title.
	 */
	private boolean isEditing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Keeps the soft keyboard hidden when the screen opens, even though it is full of edit
		// fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expend_apply);
		// The same dialog is shown during the load and the save, and each call's onFinish
		// dismisses it.
		progressDialog = com.beldetor.library.util.Utils.createNotCanceledDialog(this, "加载中...");

		layoutBody = (LinearLayout) super.findViewById(R.id.layoutBody);
		layoutRemark = (LinearLayout) super.findViewById(R.id.layoutRemark);

		// Remark input placed in layoutRemark; setIsNecessary(false) leaves it optional.
		specchEditTextInput = new SpecchEditTextInput("费用申请整备", true);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.setIsNecessary(false);
		specchEditTextInput.initView(this);

		Intent intent = getIntent();
		if(intent != null){
			// Each extra is read only when present, so the defaults (carId 0, isEditing false)
			// hold otherwise.
			if(intent.hasExtra("id"))
				carId = getIntent().getIntExtra("id", 0);
			if(intent.hasExtra("isEditing"))
				isEditing = intent.getBooleanExtra("isEditing", false);
		}

		// The title must be chosen before initHeader, which displays it.
		tag = isEditing ? "费用录入" : "费用申请";
		carService = ServiceUtils.getService(this, CarService.class);

		ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
		// Registers this activity as the listener of the header "保存" button, so a tap reaches
		// onClick.
		headerHelper.initHeader(tag,true, "保存", this);

		// initLayout must run before getExpandInfo, whose callback writes into items by index.
		initLayout();
		getExpandInfo(carId);
	}

	/**
	 * Fetches the stored expense detail for a car and copies each value into the matching input,
	 * e.g. getBxCost goes to items.get(9), labelled "保险费(元)".
	 */
	private void getExpandInfo(int id){
		// A missing or non-positive id shows an empty form with no request.
		if(id > 0){
			progressDialog.show();

			carService.getFinanceExpenseDetail(new FinanceExpenseDetailRequest(id), new BussinessCallBack<FinanceExpenseDetail>() {
				@Override
				public void onBussinessException(int errorCode, String errorMessage) {

				}

				@Override
				public void onSuccess(ResponseInfo<FinanceExpenseDetail> responseInfo) {
					// With a null result the fields keep whatever they already hold.
					if(responseInfo.result != null){
						items.get(0).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostZBZC()));
						items.get(1).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostCJRZF()));
						items.get(2).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostGRZHJL()));
						items.get(3).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostDB()));
						items.get(4).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostGHF()));
						items.get(5).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostSaleDB()));
						items.get(6).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostXSGHF()));
						items.get(7).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostLQF()));
						items.get(8).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostNSF()));
						items.get(9).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getBxCost()));
						items.get(10).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostQYF()));
						items.get(11).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getFreight()));
						items.get(12).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostSGDYJ()));
						items.get(13).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostTPF()));
						items.get(14).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostSGDQT()));
						items.get(15).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostWXF()));
						items.get(16).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostTCF()));
						items.get(17).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostZBDQTF()));
						items.get(18).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostXSYJ()));
						items.get(19).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostXSQT()));
						items.get(20).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getCostQT()));
						items.get(21).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getYbCost()));
						items.get(22).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getZhxmCost()));
						items.get(23).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getBzCost()));
						items.get(24).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getSwdpCost()));
						items.get(25).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getJrdkCost()));
						items.get(26).getCtrlView().setText(IsNullString.isNull(responseInfo.result.getQtxmCost()));
						// The remark goes to the speech input's edit text, not to items.
						specchEditTextInput.getEtLog().setText(IsNullString.isNull(responseInfo.result.getCostMemo()));
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
					// Runs after either outcome, so the dialog closes on errors as well.
					progressDialog.dismiss();
				}
			});
		}
	}

	/**
	 * Builds the 27 inputs and binds each to a LinearLayout child of layoutBody.
	 */
	private void initLayout() {
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			// Only LinearLayout children count, so other views may sit between rows without
			// shifting the mapping.
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		for(int i = 0; i < itemNames.length; i++){
				// Each field accepts numbers with a decimal point, per the Android input type
				// flags.
				commonItem = new EditInput(itemNames[i], false, 15,InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL) ;
	        	// Needs at least itemNames.length LinearLayout children; with fewer, views.get(i)
	        	// throws IndexOutOfBoundsException.
	        	commonItem.setLayoutView(views.get(i));
	        	commonItem.initCtrlView(this);

	        	items.add(commonItem);
		}
	}

	@Override
	public void onClick(View v) {
		// Every view that uses this listener triggers a save, whatever its id.
		expendApply();
	}

	/**
	 * Builds an ExpendApplyRequest from the form and hands it to commitRequest.
	 */
	private void expendApply() {
	    if (canLoadData) {
	    	request = new ExpendApplyRequest();

			// The car id is sent as read from the intent, 0 if it was absent.
			request.setFldCarID(carId);
			// The current user's id and name are recorded on the request as the person entering
			// the costs.
			Account account = LoginService.getCurrentUser(this);
			request.setFldCostInputUserID(account.getUserId());
			request.setFldCostInputUserName(account.getUserName());

	    	// Walks the inputs in itemNames order, so on an ERROR the save stops at the first bad
	    	// field and nothing is sent.
	    	for(int i = 0; i < items.size(); i++){
	    		commonItem = items.get(i);
	    		InputResult result = commonItem.getValue(this);
	    		if(result.getType() == EnumConst.ResultType.ERROR){
	    			return;
	    		}
				// DEFAULT results are skipped, leaving that request field unset rather than zero.
				if(result.getType() == EnumConst.ResultType.DEFAULT )
					continue;

				// The label picks the setter; because items were made from itemNames in order,
				// item i always hits branch i, e.g. item 13 "收购退牌费(元)" goes to setCostTPF.
				if(itemNames[0].equals(commonItem.getName())){	//整备支出
					request.setFldCostZBZC(String.valueOf(result.getResult()));
				}else if(itemNames[1].equals(commonItem.getName())){	//厂家认证费
					request.setFldCostCJRZF(String.valueOf(result.getResult()));
				}else if(itemNames[2].equals(commonItem.getName())){	//个人置换奖励
					request.setFldCostGRZHJL(String.valueOf(result.getResult()));
				}else if(itemNames[3].equals(commonItem.getName())){	//采购过户代办费
					request.setFldCostDB(String.valueOf(result.getResult()));
				}else if(itemNames[4].equals(commonItem.getName())){	//采购过户费
					request.setFldCostGHF(String.valueOf(result.getResult()));
				}else if(itemNames[5].equals(commonItem.getName())){	//销售过户代办费
					request.setFldSaleDB(String.valueOf(result.getResult()));
				}else if(itemNames[6].equals(commonItem.getName())){	//销售过户费
					request.setFldSaleGHF(String.valueOf(result.getResult()));
				}else if(itemNames[7].equals(commonItem.getName())){	//路桥费
					request.setFldCostLQF(String.valueOf(result.getResult()));
				}else if(itemNames[8].equals(commonItem.getName())){	//年审费
					request.setFldCostNSF(String.valueOf(result.getResult()));
				}else if(itemNames[9].equals(commonItem.getName())){	//保险费
					request.setBxCost(String.valueOf(result.getResult()));
				}else if(itemNames[10].equals(commonItem.getName())){	//汽油费
					request.setFldCostQYF(String.valueOf(result.getResult()));
				}else if(itemNames[11].equals(commonItem.getName())){	//运费
					request.setFldFreight(String.valueOf(result.getResult()));
				}else if(itemNames[12].equals(commonItem.getName())){	//收购佣金
					request.setSgdCostYJ(String.valueOf(result.getResult()));
				}else if(itemNames[13].equals(commonItem.getName())){	//收购退牌费
					request.setCostTPF(String.valueOf(result.getResult()));
				}else if(itemNames[14].equals(commonItem.getName())){	//收购其他费用
					request.setCostSGDQT(String.valueOf(result.getResult()));
				}else if(itemNames[15].equals(commonItem.getName())){	//准备维护费
					request.setCostWXF(String.valueOf(result.getResult()));
				}else if(itemNames[16].equals(commonItem.getName())){	//拖车费
					request.setCostTCF(String.valueOf(result.getResult()));
				}else if(itemNames[17].equals(commonItem.getName())){	//准备端其他费用
					request.setZbdqtf(String.valueOf(result.getResult()));
				}else if(itemNames[18].equals(commonItem.getName())){	//销售佣金
					request.setXsdCostYJ(String.valueOf(result.getResult()));
				}else if(itemNames[19].equals(commonItem.getName())){	//销售其他费用
					request.setXsdCostQT(String.valueOf(result.getResult()));
				}else if(itemNames[20].equals(commonItem.getName())){	//其他费用支出
					request.setFldCostQT(String.valueOf(result.getResult()));
				}else if(itemNames[21].equals(commonItem.getName())){	//延保费
					request.setYbCost(String.valueOf(result.getResult()));
				}else if(itemNames[22].equals(commonItem.getName())){	//装潢项目费
					request.setZhxmCost(String.valueOf(result.getResult()));
				}else if(itemNames[23].equals(commonItem.getName())){	//办证费
					request.setBzCost(String.valueOf(result.getResult()));
				}else if(itemNames[24].equals(commonItem.getName())){	//上外地牌费
					request.setSwdpCost(String.valueOf(result.getResult()));
				}else if(itemNames[25].equals(commonItem.getName())){	//金融贷款费
					request.setJrdkCost(String.valueOf(result.getResult()));
				}else if(itemNames[26].equals(commonItem.getName())){	//其它项目费
					request.setQtxmCost(String.valueOf(result.getResult()));
				}
	    	}
	
	    	// The remark is trimmed, so a remark of only spaces is sent as an empty string.
	    	request.setFldCostMemo(specchEditTextInput.getEtLog().getText().toString().trim());
	
	    	// Reached only when no input returned ERROR.
	    	commitRequest();
	    }else{
	    	Utils.toast(this, "亲,正在请求中，请稍后...");
	    }
	}
	
	/**
	 * Sends the built request and reports the result, closing the screen once the user dismisses a
	 * success alert.
	 */
	private void commitRequest() {
		progressDialog.show();

		// Editing sends through setExpendApply, otherwise through expendApply; the callbacks in
		// both branches are identical.
		if(isEditing){
			carService.setExpendApply(request, new BussinessCallBack<Integer>() {
				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					// Server-side business errors are shown as returned, and the screen stays open
					// so the user can retry.
					com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, errorMessage);
				}

				@Override
				public void onSuccess(ResponseInfo<Integer> responseInfo) {
					// A positive numeric result counts as success; 0 or below gives the failure
					// alert.
					if(com.beldetor.library.util.Utils.toNumeric(responseInfo.result) > 0){
						com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, tag + "成功", new com.beldetor.library.util.Utils.AlertCallback() {
							@Override
							public void afterAlert() {
								// Called from the alert callback, so the activity closes only
								// after the user dismisses the success message.
								finish();
							}
						});
					}else{
						com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, tag + "失败");
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
					// Dismisses the dialog for success, business error and any other end of the
					// call.
					progressDialog.dismiss();
				}
			});
		}else {
			// New applications go through expendApply; the handling below mirrors the editing
			// branch.
			carService.expendApply(request, new BussinessCallBack<Integer>() {
				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, errorMessage);
				}

				@Override
				public void onSuccess(ResponseInfo<Integer> responseInfo) {
					if(com.beldetor.library.util.Utils.toNumeric(responseInfo.result) > 0){
						com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, tag + "成功", new com.beldetor.library.util.Utils.AlertCallback() {
							@Override
							public void afterAlert() {
								// As in the editing branch, the screen closes only after the
								// success alert is dismissed.
								finish();
							}
						});
					}else{
						com.beldetor.library.util.Utils.alert(ExpendApplyActivity.this, tag + "失败");
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
					// Closes the dialog whichever way the call ends.
					progressDialog.dismiss();
				}
			});
		}
	}
}
