/*
 * Loads the vehicle configuration of one assessment task, identified by the intent's "id" extra,
 * into seventeen choice inputs plus a free-text refit field, and saves edits back. onCreate calls
 * parseIntent, which calls initLayout and then loadData. initLayout builds the inputs and binds
 * each one to a LinearLayout child of layoutBody. loadData fetches an AssessConfig and
 * updateViewByData fills the inputs by position. The header's save button reaches checkRequest,
 * which copies each input into an AssessConfigUpdateRequest by matching its name, and
 * commitRequest posts it. The order of itemNames, of items and of the LinearLayout children must
 * stay aligned, because they are paired by index.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.MultiChoiceInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.assess.AssessConfig;
import com.beldetor.dto.buy.assess.AssessConfigUpdateRequest;
import com.beldetor.dto.buy.assess.TaskIDRequest;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆配置
 */
public class AssessCarConfigActivity extends BaseActivity implements View.OnClickListener {
	private final String tag = "车辆配置";
	/**
	 * Holds the intent's "id" extra; it stays 0 when the extra is absent, and parseIntent treats 0
	 * as no id.
	 */
	private int assessId;
	private Intent intent;
	private AssessWorkService service;
	private LinearLayout layoutBody;

	/**
	 * Filled by initLayout in itemNames order, so updateViewByData can address item k by index k.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * Scratch reference shared by initLayout, updateViewByData and checkRequest; it holds only the
	 * last item each one touched.
	 */
	private CommonInputItem commonItem;
	/**
	 * Set to true in checkRequest once any item's value is copied into the request.
	 */
	private boolean carConfiged = false;
	/**
	 * Rebuilt on every save by checkRequest and then sent by commitRequest.
	 */
	private AssessConfigUpdateRequest request;
	private AssessConfig assessConfig;
	/**
	 * Only the LinearLayout children of layoutBody, in layout order; the i-th one becomes the view
	 * of the i-th item.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * Each label is both the name given to an input and the key checkRequest matches to choose a
	 * request setter, so renaming or reordering changes both mappings.
	 */
	private String itemNames[] = { "燃油类型", "钥匙", "ABS", "助力方向", "轮圈", "安全气囊/气帘", "天窗", "空调", "门窗", "后视镜",
			"座椅材质", "座椅功能", "方向盘", "大灯", "CD/DVD", "液晶屏", "其他配置"

	};

	/**
	 * Refit text is kept outside the items list and saved as cP_GZ.
	 */
	private EditText etRefit;

	/**
	 * Taken from the "isEditing" extra and defaults to false.
	 */
	private boolean isEditing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before the findViewById calls that follow.
		setContentView(R.layout.activity_car_config);
		service = ServiceUtils.getService(this, AssessWorkService.class);

		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		// The dialog cannot be cancelled; loadData and commitRequest show it, and their callbacks'
		// onFinish dismisses it.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		etRefit = (EditText) findViewById(R.id.etRefit);

		// Registers this activity as the listener of the "保存" header button, which routes saves
		// through onClick.
		new ActivityHeaderHelper(this).initHeader("车辆配置", true, "保存", this);
		// Runs last because initLayout and loadData need layoutBody, service and progressDialog to
		// be set already.
		parseIntent();
	}

	@Override
	public void onClick(View v) {
		checkRequest();
	}

	/**
	 * Builds a fresh request from the current inputs and stops without sending it at the first
	 * non-ActivityInput item whose value is ERROR.
	 */
	private void checkRequest() {
		request = new AssessConfigUpdateRequest(assessId);
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			InputResult value = commonItem.getValue(this);

			// 非ActivityInput项：有效性检查失败则中断
			if (!(commonItem instanceof ActivityInput)) {
				if (value.getType() == EnumConst.ResultType.ERROR) {
					return;
				}
				// 默认值为空，不计为有效赋值
				if (value.getType() == EnumConst.ResultType.DEFAULT) {
					continue;
				}
			}
			// Items reaching here are either ActivityInput items, whose result type is never
			// checked, or items with a non-DEFAULT result.
			carConfiged = true;
			// Single-choice items are parsed to int. For example, a result of "2" for itemNames[0]
			// becomes setcP_RLLX(2). A non-numeric result makes Integer.parseInt throw
			// NumberFormatException. The multi-choice items at indexes 5, 7, 11, 12, 13, 15 and 16
			// are passed on as strings.
			if (itemNames[0].equals(commonItem.getName())) {
				request.setcP_RLLX(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[1].equals(commonItem.getName())) {
				request.setcP_YS(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[2].equals(commonItem.getName())) {
				request.setcP_ABS(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[3].equals(commonItem.getName())) {
				request.setcP_ZL(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[4].equals(commonItem.getName())) {
				request.setcP_LQ(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[5].equals(commonItem.getName())) {
				request.setcP_AQQN(String.valueOf(value.getResult()));
			} else if (itemNames[6].equals(commonItem.getName())) {
				request.setcP_TC(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[7].equals(commonItem.getName())) {
				request.setcP_KT(String.valueOf(value.getResult()));
			} else if (itemNames[8].equals(commonItem.getName())) {
				request.setcP_MC(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[9].equals(commonItem.getName())) {
				request.setcP_HSJ(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[10].equals(commonItem.getName())) {
				request.setcP_ZYCZ(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[11].equals(commonItem.getName())) {
				request.setcP_ZYGN(String.valueOf(value.getResult()));
			} else if (itemNames[12].equals(commonItem.getName())) {
				request.setcP_FXP(String.valueOf(value.getResult()));
			} else if (itemNames[13].equals(commonItem.getName())) {
				request.setcP_DD(String.valueOf(value.getResult()));
			} else if (itemNames[14].equals(commonItem.getName())) {
				request.setcP_CD(Integer.parseInt(String.valueOf(value.getResult())));
			} else if (itemNames[15].equals(commonItem.getName())) {
				request.setcP_YJP(String.valueOf(value.getResult()));
			} else if (itemNames[16].equals(commonItem.getName())) {
				request.setcP_Other(String.valueOf(value.getResult()));
			}
		}

		// The refit text is always sent, trimmed, even when it is empty.
		request.setcP_GZ(etRefit.getText().toString().trim());

		// Reached only when no checked item returned ERROR.
		commitRequest();
	}

	private void commitRequest() {
		progressDialog.show();
		service.saveAssessConfig(request, new BussinessCallBack<Integer>() {
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// A result of 0 or more counts as success; a negative result only shows a failure
				// alert and keeps the screen open.
				if (responseInfo.result >= 0) {
					// The two local broadcasts tell listening screens to refresh assessment
					// status. The activity finishes only after the success alert is dismissed.
					localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
					localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));

					Utils.alert(AssessCarConfigActivity.this, "操作成功", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							finish();
						}
					});
				} else
					Utils.alert(AssessCarConfigActivity.this, "操作失败");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Dismisses the dialog that commitRequest showed before sending.
				progressDialog.dismiss();
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// A business error shows only a toast and leaves the screen open, so the user can
				// edit and save again.
				Utils.toast(AssessCarConfigActivity.this, errorMessage);
			}
		});
	}

	/**
	 * Collects the containers first, then creates the seventeen inputs in itemNames order.
	 * Skipping non-LinearLayout children keeps other child views from shifting the pairing.
	 */
	private void initLayout() {
		int count = layoutBody.getChildCount();

		// 加载子布局
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		// The first four arguments pass the label, a flag, the option source from ValueConst and a
		// second flag, in the same pattern for every single-choice item.
		commonItem = new SingleChoiceInput(itemNames[0], false, ValueConst.OIL_TYPES, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[1], false, ValueConst.CAR_KEY_TYPES, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[2], false, ValueConst.WHETHER, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[3], false, ValueConst.WHETHER, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[4], false, ValueConst.WHEEL_TYPE, false);
		items.add(commonItem);

		// 安全气囊
		commonItem = new MultiChoiceInput(itemNames[5], false, ValueConst.AIRBAG_TYPES, null);

		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[6], false, ValueConst.SUNROOF_TYPES, false);
		items.add(commonItem);

		// 空调（多选）
		commonItem = new MultiChoiceInput(itemNames[7], false, ValueConst.AIR_CONDITIONERS, null);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[8], false, ValueConst.WINDOW_TYPES, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[9], false, ValueConst.REARVIEW_TYPES, false);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[10], false, ValueConst.SEAT_TEXTURE_TYPES, false);
		items.add(commonItem);

		// 座椅功能（多选）
		commonItem = new MultiChoiceInput(itemNames[11], false, ValueConst.SEAT_FEATURES, null);
		items.add(commonItem);

		// 方向盘（多选）
		commonItem = new MultiChoiceInput(itemNames[12], false, ValueConst.STEERING_WHEELS, null);
		items.add(commonItem);

		// 大灯（多选）
		commonItem = new MultiChoiceInput(itemNames[13], false, ValueConst.HEADER_LAMPS, null);
		items.add(commonItem);

		commonItem = new SingleChoiceInput(itemNames[14], false, ValueConst.CD_DVD, false);
		items.add(commonItem);

		// 液晶屏（多选）
		commonItem = new MultiChoiceInput(itemNames[15], false, ValueConst.LCD, null);
		items.add(commonItem);

		// 其它配置（多选）
		commonItem = new MultiChoiceInput(itemNames[16], false, ValueConst.OTHER_CONFIG, null);
		items.add(commonItem);

		// Pairs item i with views.get(i). If layoutBody has fewer than seventeen LinearLayout
		// children, views.get throws IndexOutOfBoundsException.
		int i = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(i++));
			// initCtrlView runs only after setLayoutView, so each item has its container before
			// its controls are built.
			item.initCtrlView(this);
		}
	}

	/**
	 * Sets each item's initial tag from the matching getter by fixed index, then initTextAndTag
	 * renders it. Getter k must correspond to itemNames[k], as in checkRequest.
	 */
	private void updateViewByData(AssessConfig assessConfig) {
		commonItem = items.get(0);
		commonItem.setInitTag(assessConfig.getcP_RLLX());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(1);
		commonItem.setInitTag(assessConfig.getcP_YS());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(2);
		commonItem.setInitTag(assessConfig.getcP_ABS());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(3);
		commonItem.setInitTag(assessConfig.getcP_ZL());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(4);
		commonItem.setInitTag(assessConfig.getcP_LQ());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(5);
		commonItem.setInitTag(assessConfig.getcP_AQQN());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(6);
		commonItem.setInitTag(assessConfig.getcP_TC());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(7);
		commonItem.setInitTag(assessConfig.getcP_KT());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(8);
		commonItem.setInitTag(assessConfig.getcP_MC());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(9);
		commonItem.setInitTag(assessConfig.getcP_HSJ());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(10);
		commonItem.setInitTag(assessConfig.getcP_ZYCZ());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(11);
		commonItem.setInitTag(assessConfig.getcP_ZYGN());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(12);
		commonItem.setInitTag(assessConfig.getcP_FXP());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(13);
		commonItem.setInitTag(assessConfig.getcP_DD());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(14);
		commonItem.setInitTag(assessConfig.getcP_CD());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(15);
		commonItem.setInitTag(assessConfig.getcP_YJP());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		commonItem = items.get(16);
		commonItem.setInitTag(assessConfig.getcP_Other());
		commonItem.initTextAndTag(AssessCarConfigActivity.this);

		// Refit text is restored separately because it is not one of the items.
		etRefit.setText(assessConfig.getcP_GZ());
	}

	/**
	 * Reads the id and editing flag, then always builds the layout and starts loading.
	 */
	private void parseIntent() {
		intent = getIntent();

		if (intent.hasExtra("id")) {
			assessId = intent.getIntExtra("id", 0);
		}

		if (intent.hasExtra("isEditing")) {
			isEditing = intent.getBooleanExtra("isEditing", false);
		}

		// The alert does not end the method: initLayout and loadData still run with id 0, and
		// finish is called only once the alert is dismissed.
		if (assessId == 0) {
			Utils.alert(AssessCarConfigActivity.this, "id为空，不能录入", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
		}

		initLayout();
		loadData();
	}

	/**
	 * Requests the configuration for assessId. A null result leaves the inputs as initLayout built
	 * them and shows an alert.
	 */
	private void loadData() {
		progressDialog.show();
		service.getAssessConfig(new TaskIDRequest(assessId), new BussinessCallBack<AssessConfig>() {
			@Override
			public void onSuccess(ResponseInfo<AssessConfig> responseInfo) {
				// Kept in a field and also passed straight to updateViewByData.
				assessConfig = responseInfo.result;

				if (assessConfig != null) {
					updateViewByData(assessConfig);
				} else {
					Utils.alert(AssessCarConfigActivity.this, "没有获取到获得车辆配置信息");
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Dismisses the dialog that loadData showed before the request.
				progressDialog.dismiss();
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// A failed load only shows a toast, so the blank inputs can still be filled and
				// saved.
				Utils.toast(AssessCarConfigActivity.this, errorMessage);
			}
		});

	}
}
