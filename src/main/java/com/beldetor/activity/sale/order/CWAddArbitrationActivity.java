/*
 * Collects an arbitration request for one car through a form loaded from a JSON asset and submits
 * it to the sale order service. onCreate reads the car id and starts loading the form. Only once
 * loading completes are the remark view, the reason listener and the hidden-remark default wired
 * up, because they look up views that the form creates. The header's submit button runs
 * checkRequest, which validates the form, adds the car and user ids, requires a remark only when
 * the reason mentions "其他", and then hands the request to commitRequest.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.dto.sale.neworder.AddArbitrationRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Title: CWAddArbitrationActivity
 * Description: 新增仲裁
 */
public class CWAddArbitrationActivity extends BaseActivity {
	private SaleOrderManageService soService;
	private Account account;
	private InputTypeHelper inputTypeHelper;

	/**
	 * Stays 0 when the caller passes no "carId" extra, and 0 is then sent with the request.
	 */
	private int carId;

	private ScrollView sv;
	private LinearLayout llBody;

	/**
	 * Reused across submit attempts; checkRequest replaces it with whatever object getInputResult
	 * returns.
	 */
	private AddArbitrationRequest request;

	private EditText etRemark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_arbitration);
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("carId")) {
			carId = intent.getIntExtra("carId", 0);
		}

		account = LoginService.getCurrentUser(this);
		soService = ServiceUtils.getService(this, SaleOrderManageService.class);
		
		progressDialog = Utils.createProgressDialog(this, "加载中...");
		request = new AddArbitrationRequest();

		sv = (ScrollView) findViewById(R.id.sv);
		llBody = (LinearLayout) findViewById(R.id.llBody);

		setTitle();

		inputTypeHelper = new InputTypeHelper(this);
		inputTypeHelper.setShowToastLog(false);
		inputTypeHelper.initView("form/SaleOrderArbitrationForm.json", llBody,
				new InputTypeHelper.ViewLoadComplete() {

					@Override
					public void complete() {
						// These steps depend on views built from the form file, so they run here
						// rather than directly in onCreate.
						sv.setVisibility(View.VISIBLE);
						initLayout();
						initListener();
						initDefault();
					}
				});

	}

	private void setTitle() {
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this, true);
		helper.initHeader("批售仲裁", true, "提交", true, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkRequest();
			}
		});
	}

	private void initLayout() {
		// 备注
		View etLogView = inputTypeHelper.getMoveView("备注:");
		etRemark = (EditText) etLogView.findViewById(R.id.etLog);
	}

	private void initDefault() {
		// The remark starts hidden, because no reason has been chosen yet.
		displayRemark(false);
	}

	private void initListener() {

		CommonInputItem item = inputTypeHelper.getCommonInputItem("仲裁原因");
		item.getCtrlView().addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Re-evaluated after every edit, so choosing or clearing a reason that mentions
				// "其他" shows or hides the remark straight away.
				displayRemark(isOtherOfReason());
			}
		});
	}

	private void displayRemark(boolean isOtherOfReason) {
		// The divider and the remark row are toggled together, so they always appear or vanish as
		// a pair.
		inputTypeHelper.getMoveView("备注分割线").setVisibility(
				isOtherOfReason ? View.VISIBLE : View.GONE);
		inputTypeHelper.getMoveView("备注:").setVisibility(
				isOtherOfReason ? View.VISIBLE : View.GONE);

	}

	private boolean isOtherOfReason() {
		CommonInputItem item = inputTypeHelper.getCommonInputItem("仲裁原因");

		String otherOfReason = "其他";
		// A substring test, so any reason text containing "其他" counts; for example "其他原因" gives
		// true.
		return Utils.toString(item.getCtrlView().getText()).contains(
				otherOfReason);
	}

	private void checkRequest() {
		if (request == null) {
			request = new AddArbitrationRequest();
		}

		// A String result is a validation message to show, and any other non-null result is the
		// filled request; a null result leads to no action at all.
		Object result = inputTypeHelper.getInputResult(request);
		if (result != null) {
			if (result instanceof String) {
				Utils.toast(this, result.toString());
				return;
			} else {
				request = (AddArbitrationRequest) result;
				request.setCarId(carId);
				request.setCreateUserId(account.getUserId());

				// A remark is needed only for an "other" reason; otherwise it is cleared to "" so
				// that text typed earlier and then hidden is not sent.
				if (isOtherOfReason()) {
					request.setRemark(etRemark.getText().toString().trim());
					// Trimming first means a remark of only spaces is rejected as empty.
					if (Utils.stringIsNullOrEmpty(Utils.toString(request.getRemark()).trim())) {
						Utils.toast(this, "亲，请填写备注！");
						return;
					}
				}else{
					request.setRemark("");
				}

				commitRequest();
			}
		}
	}

	/*
	 * 提交
	 */
	private void commitRequest() {
		progressDialog.show();
		soService.addArbitrationLog(request, new BussinessCallBack<Integer>() {

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// A positive count counts as success, and the screen closes after the alert; 0 or
				// less shows a failure alert and leaves the form open for another try.
				if (responseInfo.result > 0) {
					Utils.alert(CWAddArbitrationActivity.this, "提交成功", new Utils.AlertCallback() {

						@Override
						public void afterAlert() {
							finish();
						}
					});

				} else {
					Utils.alert(CWAddArbitrationActivity.this, "提交失败");
				}
			}

			@Override
			public void onBussinessException(int errorNo, String errorMessage) {
				Utils.alert(CWAddArbitrationActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Dismissing here instead of in each branch keeps the dialog from staying up after
				// a business error as well as after success.
				progressDialog.dismiss();
			}

		});
	}
}
