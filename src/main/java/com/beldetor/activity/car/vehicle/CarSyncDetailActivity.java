/*
 * Collects the extra parameters a sync platform needs and submits the publish request with them.
 * onCreate prepares the inflater, account, service and dialog. initLayout then reads the
 * PublishPlatform, carId and groupId extras and builds one required input row per platform
 * parameter, tagging each row's view with its parameter. The header's "保存" button reaches onClick:
 * checkRequest validates the rows and collects key/value pairs, and setPublish sends them. On
 * success the screen returns RESULT_OK so CarSyncActivity reloads its list.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.car.PublishCarRequest;
import com.beldetor.entity.car.KeyValue;
import com.beldetor.entity.car.PublishPlatform;
import com.beldetor.entity.car.PublishPlatformParam;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源同步详情
 */
public class CarSyncDetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 当前登录的账号信息
	 */
	private Account account;

	/**
	 * 信息同步平台
	 */
	private PublishPlatform platform;

	private LinearLayout layoutBody;
	private LayoutInflater inflater;
	private View view;
	private CommonInputItem commonItem;
	/**
	 * This is kept in the same order as the rows added to layoutBody; checkRequest walks it to
	 * collect values.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private List<KeyValue> keyValues;

	private String[] itemTitles;
	private String[] itemValues;
	private int carId;
	private Integer groupId;
	private Intent intent;
	/**
	 * checkRequest creates this object and setPublish fills it, so setPublish must run after
	 * checkRequest; the -502 retry reuses the same object.
	 */
	private PublishCarRequest request;
	private CarService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_car_sync_detail);

		inflater = LayoutInflater.from(this);
		this.account = LoginService.getCurrentUser(this);
		service = ServiceUtils.getService(this, CarService.class);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		initLayout();
	}

	private void initLayout() {
		intent = this.getIntent();
		if (null != intent) {
			if (intent.hasExtra("PublishPlatform")) {
				platform = (PublishPlatform) intent.getSerializableExtra("PublishPlatform");
			}

			if (intent.hasExtra("carId")) {
				carId = intent.getIntExtra("carId", 0);
			}

			if (intent.hasExtra("groupId")) {
				groupId = intent.getIntExtra("groupId", 0);
			}
		}

		// Without a platform or its parameters there is nothing to edit, so the user is alerted
		// and the screen closes; the return skips the header and row setup.
		if (platform == null || !Utils.listIsValid(platform.getOtherParms())) {
			Utils.alert(this, "参数为空", new Utils.AlertCallback() {
				public void afterAlert() {
					CarSyncDetailActivity.this.finish();
				}
			});
			return;
		}

		new ActivityHeaderHelper(this).initHeader(platform.getDescription(),true, "保存", this);

		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		for (PublishPlatformParam param : platform.getOtherParms()) {
			addViewByParam(param);
		}
	}

	private void addViewByParam(PublishPlatformParam param) {
		view = inflater.inflate(R.layout.item_input, null);
		// IsInput "0" makes a required text field; any other value makes a required single choice
		// built from the parameter's KeyValue list.
		if ("0".equals(param.getIsInput())) { // 输入框
			commonItem = new EditInput(param.getTitle(), true);
			commonItem.setLayoutView(view);
			commonItem.initCtrlView(this);
		} else { // 选择框
			keyValues = param.getValue();
			itemTitles = new String[keyValues.size()];
			itemValues = new String[keyValues.size()];

			int index = 0;
			for (KeyValue keyValue : keyValues) {
				// The shown title is the KeyValue value and the submitted value is its key; for
				// example, key "1" with value "true" shows 是 and sends "1".
				itemTitles[index] = checkString(keyValue.getValue());
				itemValues[index] = keyValue.getKey();
				index++;
			}

			commonItem = new SingleChoiceInput(param.getTitle(), true, itemTitles, itemValues);
			commonItem.setLayoutView(view);
			commonItem.initCtrlView(this);
		}

		// checkRequest reads this tag back to find the parameter key for the row.
		view.setTag(param);
		layoutBody.addView(view);

		items.add(commonItem);
	}

	/**
	 * Only the exact strings "true" and "false" are replaced; anything else, null included, is
	 * returned unchanged.
	 */
	private String checkString(String result) {
		if ("true".equals(result)) {
			result = "是";
		} else if ("false".equals(result)) {
			result = "否";
		}

		return result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvTitleRight:
			checkRequest();
			break;
		default:
			break;
		}
	}

	private void checkRequest() {
		request = new PublishCarRequest();
		
		List<KeyValue> keyValues = new ArrayList<KeyValue>();
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			
			if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
				InputResult result = commonItem.getValue(this);
				if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
					// An ERROR result aborts the whole save, and a DEFAULT result leaves the row
					// out; ActivityInput rows skip both checks.
					if (!(commonItem instanceof ActivityInput)) {
						if (result.getType() == EnumConst.ResultType.ERROR) {
							return;
						} else if (result.getType() == EnumConst.ResultType.DEFAULT) {
							continue;
						}
					}

					PublishPlatformParam param = (PublishPlatformParam) commonItem.getLayoutView().getTag();
					keyValues.add(new KeyValue(param.getKey(), Utils.toString(result.getResult())));
				}
			}
		}
		
		setPublish(keyValues, false);
	}

	// 设置车辆是否发布到该网站的接口。
	private void setPublish(final List<KeyValue> keyValues, final boolean isUseDefaultSeries) {
		request.setCarID(Utils.toString(carId));
		request.setIsPublish("0".equals(platform.getPublishStatus()) ? "0" : "1");
		request.setOperator(account.getUserId());
		request.setOperatorName(account.getUserName());
		// The group ID here is taken from the logged-in account, not from the groupId extra.
		request.setGroupID(Utils.toString(account.getGroupID()));
		request.setBusinessCategory(account.getBusinessCategory());
		request.setRegionID(account.getRegionId());
		request.setSubID(account.getSubId());
		request.setPublishPlatformInfoID(platform.getPublishPlatformInfoID());

		// newKeyValues is the caller's own list, so a "Default_SeriesID" entry added on a retry is
		// appended to the same list that later retries reuse.
		List<KeyValue> newKeyValues = keyValues;
		if (newKeyValues == null) {
			newKeyValues = new ArrayList<KeyValue>();
		}

		if (isUseDefaultSeries) {
			newKeyValues.add(new KeyValue("Default_SeriesID", "1"));
		}

		request.setOtherParms(newKeyValues);

		progressDialog.show();
		service.setIsPublish(request, new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int errCode, String errMsg) {
				if (null != errMsg && errMsg.contains("&")) {
					errMsg = errMsg.replace("&", "\n");
				}

				// -502 needs confirmation: OK resends the same pairs with isUseDefaultSeries true,
				// and Cancel does nothing.
				if (errCode == -502) {
					Utils.fullAlert(CarSyncDetailActivity.this, errMsg, new Utils.AlertFullCallback() {
						public void okAlert() {
							setPublish(keyValues, true);
						}

						public void cancelAlert() {
						}
					});
				} else {
					Utils.toast(CarSyncDetailActivity.this, errMsg);
				}
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// A null or negative result counts as failure and leaves the screen open for
				// another try.
				if (responseInfo.result == null || !(responseInfo.result instanceof Integer) || responseInfo.result < 0) {
					Utils.toast(CarSyncDetailActivity.this, "操作失败");
				} else {
					Utils.alert(CarSyncDetailActivity.this, "0".equals(platform.getPublishStatus()) ? "已取消同步" : "同步成功", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							// RESULT_OK is set only after the user dismisses the success alert;
							// CarSyncActivity reloads its list on this result.
							setResult(RESULT_OK);
							CarSyncDetailActivity.this.finish();
						}
					});
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
}
