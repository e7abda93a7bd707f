/*
 * Records why a car has stayed in stock past its expected time. onCreate reads the car id through
 * init, which also sets up the header, then initLayout creates the progress dialog and the service
 * and attaches a required expected-sell-date input. The header save button calls onClick, which
 * checks the date and reason, builds an AddStockOverRecordRequest with the current user's id and
 * sends it through commitRequest. A non-negative server result closes the screen after an alert.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.car.AddStockOverRecordRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

public class StockOverRecordActivity extends BaseActivity implements
		View.OnClickListener {

	private LinearLayout layoutDate;
	private EditText etReason;

	/**
	 * Stays 0 when the intent has no "carId" extra.
	 */
	private int carId;
	private Account account;
	private AddStockOverRecordRequest request;

	private CarService service;
	private CommonInputItem commonItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stock_over_record);
		account = LoginService.getCurrentUser(this);
		// initLayout creates progressDialog and service, both of which commitRequest needs, so it
		// must run before any save.
		init();
		initLayout();
	}

	private void initLayout() {

		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		service = ServiceUtils.getService(StockOverRecordActivity.this,
				CarService.class);

		layoutDate = (LinearLayout) findViewById(R.id.layoutDate);
		etReason = (EditText) findViewById(R.id.etReason);

		commonItem = new DateInput("预计销售日期", true);
		commonItem.setLayoutView(layoutDate);
		commonItem.initCtrlView(StockOverRecordActivity.this);

	}

	private void init() {
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("carId")) {
				carId = intent.getIntExtra("carId", 0);
			}
		}
		new ActivityHeaderHelper(this).initHeader("超期备注", true, "保存", this);
	}

	@Override
	public void onClick(View v) {
		InputResult inputResult = commonItem
				.getValue(StockOverRecordActivity.this);
		// Only ERROR stops the save here; any other result type goes on and uses whatever
		// getResult returns.
		if (inputResult.getType() == EnumConst.ResultType.ERROR) {
			return;
		}

		String sOverReason = etReason.getText().toString().trim();
		// The reason is trimmed first, so input made only of spaces counts as empty.
		if (!Utils.stringIsValid(sOverReason)) {
			Utils.toast(StockOverRecordActivity.this, "亲，超期原因不能为空");
			return;
		}
		request = new AddStockOverRecordRequest();
		request.setCarId(carId);
		request.setExpectedSellDate(String.valueOf(inputResult.getResult()));
		request.setOverDueReason(sOverReason);
		request.setOperationUserId(account.getUserId());
		commitRequest();
	}

	private void commitRequest() {
		progressDialog.show();
		service.addStockOverDueRecord(request,
				new BussinessCallBack<Integer>() {
					@Override
					public void onSuccess(ResponseInfo<Integer> responseInfo) {
						// A result of 0 or above counts as saved; a negative result shows a toast
						// and leaves the screen open.
						if (responseInfo.result >= 0) {
							Utils.alert(StockOverRecordActivity.this, "保存成功",
									new Utils.AlertCallback() {
										@Override
										public void afterAlert() {
											finish();
										}
									});
						} else {
							Utils.toast(StockOverRecordActivity.this, "保存失败");
						}

					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(StockOverRecordActivity.this, errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// The dialog is dismissed in onFinish rather than in each outcome branch.
						progressDialog.dismiss();
					}
				});

	}
}
