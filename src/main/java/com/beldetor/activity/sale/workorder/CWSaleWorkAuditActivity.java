/*
 * Collects an audit opinion for one sales work order log entry and submits it as either an
 * approval or a rejection. init reads the logged-in account, the service, the voice input view and
 * the pid and id extras. onClick checks that an opinion was entered, then builds a
 * SaleWorkAuditRequest from those values and the trimmed text and sends it through
 * setWorkAuditLog. The two buttons share this path and differ only in the audit status string and
 * the success message. On success the activity calls sendRefreshReceiver and finishes.
 */
package com.beldetor.activity.sale.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.sale.SaleAuditRequest;
import com.beldetor.dto.sale.SaleWorkAuditRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 销售工单订单审核
 * */
public class CWSaleWorkAuditActivity extends BaseActivity implements OnClickListener {

	private Account account;
	private SaleOrderManageService soService;//提供获取销售工单日志审核

	private SpecchEditTextInput specchEditTextInput;
	private LinearLayout layoutLog;
	private TextView tvConfirm;// 确认
	private TextView tvRejected;// 驳回

	/**
	 * Rebuilt on every submit, so nothing from an earlier attempt carries over into the next
	 * request.
	 */
	private SaleWorkAuditRequest swaReq;
	private int pid;//工单编号
	private int logId;//工单日志编号
	private SaleAuditRequest saleAuditRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_sale_work_audit);
		// init must run first because it looks up tvConfirm and tvRejected; registering listeners
		// before it would dereference null fields.
		init();
		tvConfirm.setOnClickListener(this);
		tvRejected.setOnClickListener(this);
		new ActivityHeaderHelper(this).initHeader(
				"\u9500\u552e\u5de5\u5355\u5ba1\u6838",
				true);
	}

	private void init() {
		// The account supplies the operator ID placed in every audit request.
		account = LoginService.getCurrentUser(this);
		soService = ServiceUtils.getService(this, SaleOrderManageService.class);

		layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
		tvConfirm = (TextView) findViewById(R.id.tvConfirm);
		tvRejected = (TextView) findViewById(R.id.tvRejected);
		specchEditTextInput = new SpecchEditTextInput("", false);
		specchEditTextInput.setLinearLayout(layoutLog);
		specchEditTextInput.initView(this);
		specchEditTextInput.getEtLog().setHint("\u8bf7\u8f93\u5165\u5ba1\u6838\u610f\u89c1");

		// If an extra is missing, pid or logId stays 0, and the request then carries the string
		// "0".
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("pid")) {
				pid = intent.getIntExtra("pid", 0);
			}
			if (intent.hasExtra("id")) {
				logId = intent.getIntExtra("id", 0);
			}
		}
		// Created once here and reused by both buttons, so each submit shows and dismisses the
		// same dialog.
		progressDialog = Utils.createNotCanceledDialog(this,
				"\u52a0\u8f7d\u4e2d..");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvConfirm:
			// The text is trimmed before the check, so input that is only whitespace counts as
			// empty and nothing is sent.
			if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText()
					.toString().trim())) {
				Utils.toast(CWSaleWorkAuditActivity.this,
						"\u8bf7\u586b\u5199\u5ba1\u6838\u610f\u89c1\uff01");
			} else {
				swaReq = new SaleWorkAuditRequest();
				// Both IDs are sent as strings, converted from the int values read in init.
				swaReq.setpId(String.valueOf(pid));
				swaReq.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
				// The confirm branch sends status "11"; the reject branch sends "8". The status is
				// the only request field that differs between the two.
				swaReq.setAuditStatus("11");
				swaReq.setLogid(String.valueOf(logId));
				swaReq.setOperator(account.getUserId());

				// The dialog is shown before the call and dismissed in onFinish, not in the
				// success or error handlers.
				progressDialog.show();
				soService.setWorkAuditLog(swaReq, new BussinessCallBack<Integer>() {
							@Override
							public void onBussinessException(int errorCode,
									String errorMessage) {
								// On a business error only the message is shown, and the activity
								// stays open so the opinion can be resubmitted.
								Utils.toast(CWSaleWorkAuditActivity.this,
										errorMessage);
							}

							@Override
							public void onSuccess(ResponseInfo<Integer> t) {
								Utils.toast(CWSaleWorkAuditActivity.this,
										"\u5ba1\u6838\u901a\u8fc7\uff01");
								sendRefreshReceiver();
								finish();
							}

							@Override
							public void onFinish() {
								super.onFinish();
								progressDialog.dismiss();
							}

						});
			}
			break;
		case R.id.tvRejected:// 驳回
			if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
				Utils.toast(CWSaleWorkAuditActivity.this, "\u8bf7\u586b\u5199\u5ba1\u6838\u610f\u89c1\uff01");
			} else {
				swaReq = new SaleWorkAuditRequest();
				swaReq.setpId(String.valueOf(pid));
				swaReq.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
				// The same request shape as confirm, but with the rejection status.
				swaReq.setAuditStatus("8");
				swaReq.setLogid(String.valueOf(logId));
				swaReq.setOperator(account.getUserId());
				progressDialog.show();
				soService.setWorkAuditLog(swaReq, new BussinessCallBack<Integer>() {
							@Override
							public void onBussinessException(int errorCode,
									String errorMessage) {
								Utils.toast(CWSaleWorkAuditActivity.this,
										errorMessage);
							}

							@Override
							public void onSuccess(ResponseInfo<Integer> t) {
								Utils.toast(CWSaleWorkAuditActivity.this,
										"\u9a73\u56de\u6210\u529f\uff01");
								sendRefreshReceiver();
								finish();
							}

							@Override
							public void onFinish() {
								super.onFinish();
								progressDialog.dismiss();
							}
						});
			}
			break;
		default:
			break;
		}
	}
}
