/*
 * Collects an exception remark for a sale order request passed in by the caller and submits the
 * whole order with that remark. The remark box is capped at etLogMaxLength characters both while
 * typing and at submit. The server's answer decides whether the user is asked to go straight on to
 * apply for finance collection. The outcome goes back to the caller as "result" and
 * "intentApplyShouKuan" extras.
 */
package com.beldetor.activity.sale.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.sale.AddSaleOrderRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 异常备注
 *
 */
public class CWAbnormalMessageActivity extends BaseActivity {
	private AddSaleOrderRequest request;
	private LinearLayout layoutLog;// 添加话语输入

	private Account account;
	private SaleOrderManageService soService;

	private String abnormalMessage;// 异常备注信息
	private boolean isEditing = false;
	private String applicationSellStatus;// 申请状态
	private String stockStatus;//库存状态
	/**
	 * When the user declines the collection prompt, this chooses between returning a result here
	 * and handing over to AppUtils.cancel.
	 */
	private boolean flag = false;

	private SpecchEditTextInput specchEditTextInput;
	/**
	 * One limit shared by the hint, the typing check and the submit check.
	 */
	private int etLogMaxLength = 70;//话语输入框字数限制

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_abnormal_message);

		Intent intent = getIntent();
		if (intent != null){
			if (intent.hasExtra("request"))
				request = (AddSaleOrderRequest)intent.getSerializableExtra("request");

			if (intent.hasExtra("abnormalMessage"))
				abnormalMessage = intent.getStringExtra("abnormalMessage");

			if (intent.hasExtra("isEditing"))
				isEditing = intent.getBooleanExtra("isEditing", false);

			if (intent.hasExtra("applicationSellStatus"))
				applicationSellStatus = intent.getStringExtra("applicationSellStatus");

			if (intent.hasExtra("stockStatus"))
				stockStatus = intent.getStringExtra("stockStatus");

			if (intent.hasExtra("flag"))
				flag =  intent.getBooleanExtra("flag", false);
		}

		// Without a request nothing can be submitted: the alert closes the screen, and the rest of
		// the setup, including the header and its submit button, is skipped.
		if (request == null){
			Utils.alert(this, "信息缺失！", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
			return;
		}

		layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
		soService = ServiceUtils.getService(this,SaleOrderManageService.class);
		account = LoginService.getCurrentUser(this);
		progressDialog = Utils.createProgressDialog(this, "加载中...");

		specchEditTextInput = new SpecchEditTextInput("",false);
		specchEditTextInput.setLinearLayout(layoutLog);
		specchEditTextInput.initView(this);

		specchEditTextInput.getLinearLayout().findViewById(R.id.imageBtn).setVisibility(View.GONE); //去掉文字转语言控件
		specchEditTextInput.getEtLog().setHint("请输入" + etLogMaxLength + "字以内的异常备注...");
		specchEditTextInput.getEtLog().addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				String noteStr = (s.toString());
				int len = noteStr.length();

				// Typing or pasting past the limit shows an alert, cuts the text back to the first
				// 70 characters and moves the cursor to the end; pasting 75 characters, for
				// example, keeps characters 0 to 69. setText fires this watcher again, but the
				// length is then 70, so it stops.
				if(len > etLogMaxLength ){
					Utils.alert(CWAbnormalMessageActivity.this,"内容长度不能超过"+etLogMaxLength+"个字符！");
					specchEditTextInput.getEtLog().setText(specchEditTextInput.getEtLog().getText().toString().substring(0,etLogMaxLength));
					specchEditTextInput.getEtLog().setSelection(specchEditTextInput.getEtLog().getText().toString().length());
				}
			}
		});

		// Prefilling runs after the watcher is attached, so an existing remark longer than the
		// limit is cut as well.
		if (Utils.stringIsValid(abnormalMessage))
			specchEditTextInput.getEtLog().setText(Utils.toString(abnormalMessage));

		new ActivityHeaderHelper(this).initHeader("异常备注", true, "提交",new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				confirmRequest();
			}
		});
	}


	/**
	 * 提交请求
	 */
	private void confirmRequest(){
		if (request == null) {
			Utils.alert(this, "信息缺失！", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
			return;
		}

		// The trimmed text is checked: a blank remark or one over the limit gets a toast and no
		// request.
		String remark = specchEditTextInput.getEtLog().getText().toString().trim();
		if (Utils.stringIsNullOrEmpty(remark)){
			Utils.toast(this, "亲，请填写"+ etLogMaxLength + "字以内的异常备注！");
			return;
		} else if(remark.length()> etLogMaxLength) {
			Utils.toast(this, "亲，请填写"+ etLogMaxLength + "字以内的异常备注,当前字数" + remark.length() + "！");
			return;
		}

		progressDialog.show();
		request.setAbnormalMessage(remark);
		soService.addUpdateSaleOrder(request, new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int code, String err) {
				Utils.toast(CWAbnormalMessageActivity.this, err);
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> arg0) {
				// Edit versus add is judged by whether the request already has a positive id, not
				// by the isEditing extra.
				showGuideDialogByResult((request.getId() > 0), arg0.result);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}

		});
	}


	/**
	 * 根据结果提示用户并决定是否进行下一步操作
	 */
	private void showGuideDialogByResult(boolean isEditing, final Integer result){
		// Success needs a non-null, positive result; for a new order, null or 0 toasts "亲,新增失败"
		// and leaves the screen open.
		final boolean isSuccess = (result != null && result > 0);
		String operateTypeStr = isEditing ? "编辑" : "新增";
		String resultDesc = "亲," + operateTypeStr + (isSuccess ? "成功" : "失败");
		if (!isSuccess) {
			Utils.toast(this, resultDesc);
			return;
		}

		//有引导和权限时，新增或库存/申请状态符合条件的编辑，询问是否立即申请财务收款
		if (UserInfoUtils.hasOpenGuider(this) && (PermissionUtils.hasPermission(this, "0405_btn56"))
				&& ( !isEditing || (isEditing && "0".equals(Utils.toString(stockStatus)) && ( ("3").equals(Utils.toString(applicationSellStatus)) || !Utils.stringIsValid(applicationSellStatus) ) ))){
			// Reached only when the guider is on, the user holds the 0405_btn56 permission, and
			// the order is new or is an edit whose stockStatus is "0" and whose
			// applicationSellStatus is "3" or blank; an edit with stockStatus "0" and
			// applicationSellStatus "1", for example, goes to the plain alert below.
			Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行申请财务收款操作？",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Confirming returns at once, with no further alert, and sets
							// intentApplyShouKuan to true.
							Intent intent = new Intent().putExtra("result", result)
									.putExtra("intentApplyShouKuan", true);
							setResult(RESULT_OK, intent);
							finish();
						}
					},
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!flag) {
								Utils.alert(CWAbnormalMessageActivity.this, resultDesc, new Utils.AlertCallback() {
									@Override
									public void afterAlert() {
										Intent intent = new Intent().putExtra("result", result)
												.putExtra("intentApplyShouKuan", false);
										setResult(RESULT_OK, intent);
										finish();
									}
								});
							} else {
								AppUtils.cancel( flag,CWAbnormalMessageActivity.this,resultDesc);
							}
						}
					}
			);
		} else {
			// Without the guide conditions the user only sees the result, which is returned with
			// intentApplyShouKuan false after the alert closes.
			Utils.alert(this, resultDesc, new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					Intent intent = new Intent().putExtra("result", result)
							.putExtra("intentApplyShouKuan", false);
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		}
	}
}
