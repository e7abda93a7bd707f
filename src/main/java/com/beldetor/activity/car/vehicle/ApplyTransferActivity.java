/*
 * Collects a vehicle move request from a four-row form and sends it with
 * VehicleDetectionService.moveCar. onCreate reads the car id, the starting store and the recipient
 * scope from the launching intent, then binds the form items in order to the LinearLayout rows of
 * layoutBody. Choosing a store rewrites the store and region extras on the recipient picker's
 * intent. The chosen recipient returns through onActivityResult into userId. The header's submit
 * button calls onClick, which validates every field, fills mvReq, posts it and closes the screen
 * on success.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.MoveCarRequest;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.VehicleDetectionService;
import com.lidroid.xutils.http.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyTransferActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout layoutBody;

	/**
	 * Order is fixed by initLayout: 0 store, 1 recipient, 2 planned departure, 3 planned arrival;
	 * the text watcher, onActivityResult and onClick all read items by these positions.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * Row views in layout order, paired by index with items.
	 */
	private List<View> views = new ArrayList<View>();

	/**
	 * Scratch reference reused by initLayout and onClick; it only holds the item being handled.
	 */
	private CommonInputItem commonItem;

	private VehicleDetectionService vdService;

	private Account account;

	// 移库申请
	private MoveCarRequest mvReq;

	/**
	 * userId and username are set only by onActivityResult; subId and regionId scope the first
	 * recipient pick; startSubId is sent as the origin store.
	 */
	private String username, userId, subId,startSubId, regionId;
	/**
	 * Stays 0 when the launching intent has no "id" extra.
	 */
	private int carId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_transfer);

		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		vdService = ServiceUtils.getService(this, VehicleDetectionService.class);
		mvReq = new MoveCarRequest();

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("id")) {
				carId = intent.getIntExtra("id", 0);
			}
			// Both extras must be present, or neither is read and the recipient intent built in
			// initLayout carries null values.
			if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
				subId = intent.getStringExtra("subId");
				regionId = intent.getStringExtra("regionId");
			}
			if (intent.hasExtra("startSubId")) {
				startSubId = intent.getStringExtra("startSubId");
			}
		}

		// Must run before the watcher is attached, because items.get(0) needs the list filled.
		initLayout();

		// 设置标题
		setTitle(this);

		// When the store text changes, the picked CarRegionSub is read from the field's tag and
		// copied into the recipient picker's intent.
		items.get(0).getCtrlView()
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						if (s != null) {
							Object obj = items.get(0).getCtrlView().getTag();
							// A tag of any other type, or none, leaves the recipient intent as it
							// was.
							if (obj != null && obj instanceof CarRegionSub) {
								CarRegionSub carRegionSub = (CarRegionSub) obj;
								String regionId = carRegionSub.getRegionId();
								String subId = carRegionSub.getSubId();

								// The cast holds only while index 1 is an ActivityInput.
								ActivityInput activityInput = (ActivityInput) items
										.get(1);
								Intent intent = activityInput.getIntent();
								if (intent.hasExtra("regionId")) {
									intent.removeExtra("regionId");
								}
								if(intent.hasExtra("subId")){
									intent.removeExtra("subId");
								}
								intent.putExtra("regionId", regionId);
								intent.putExtra("subId", subId);
							}
						}

					}
				});
	}

	/**
	 * Throws IndexOutOfBoundsException if layoutBody has fewer than four LinearLayout children,
	 * since each item takes the view at its own index.
	 */
	private void initLayout(){
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		// 专卖店
		commonItem = new NetworkInput("\u4e13\u5356\u5e97",
				true, NetworkInput.NetworkInputType.ALL_REGION_PICKER, new Object[0]);
		items.add(commonItem);

		// 接收人
		Intent intent = new Intent(this, UserRecipientActivity.class)
				.putExtra("subId", subId).putExtra("regionId", regionId);
		// The result of this picker comes back under the USER_RECIPIENT code.
		commonItem = new ActivityInput(this, "\u63a5\u6536\u4eba",
				true, intent, ValueConst.ACTIVITY_CODES.USER_RECIPIENT);
		items.add(commonItem);

		// 计划发车时间
		commonItem = new DateInput("\u8ba1\u5212\u53d1\u8f66\u65f6\u95f4",
				true, false, true);
		items.add(commonItem);

		// 计划到达时间
		commonItem = new DateInput("\u8ba1\u5212\u5230\u8fbe\u65f6\u95f4",
				true, false, true);
		items.add(commonItem);

		int itemPosition = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(itemPosition));
			item.initCtrlView(this);

			itemPosition++;
		}
	}

	/**
	 * Matches on resultCode, not requestCode, so the recipient screen must return USER_RECIPIENT
	 * as its result code; a missing extra keeps the earlier value.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			// 接收人选择结果
			if (resultCode == ValueConst.ACTIVITY_CODES.USER_RECIPIENT) {
				if (data.hasExtra("userId")) {
					userId = data.getExtras().getString("userId");
				}
				if (data.hasExtra("username")) {
					username = data.getExtras().getString("username");
				}
				items.get(1).getCtrlView()
						.setText(Utils.toString(username));
			}
		}
	}

	/**
	 * 设置标题
	 */
	private void setTitle(View.OnClickListener onClickListener) {
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		helper.initHeader("移库申请", true, "提交",
				onClickListener);
	}

	/**
	 * Matched against item names in onClick; only the store entry is used.
	 */
	private String[] actions = new String[] { "专卖店", "接收人", "计划发车时间",
			"计划到达时间" };

	/**
	 * Runs in four stages: read each item, check the recipient, check and order the two times,
	 * then send the request.
	 */
	@Override
	public void onClick(View v) {
		account = LoginService.getCurrentUser(this);

		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			InputResult inputResult = commonItem.getValue(this);

			// Recipient rows skip these checks because userId is validated after the loop.
			if (!(commonItem instanceof ActivityInput)) {
				// ERROR stops the submit with nothing sent, and DEFAULT skips that item.
				if (inputResult.getType() == EnumConst.ResultType.ERROR) {
					return;// 出错终止
				}
				if (inputResult.getType() == EnumConst.ResultType.DEFAULT) {
					continue;
				}
			}

			// The store result's subId becomes the destination store.
			if (actions[0].equals(commonItem.getName())) {
				CarRegionSub carRegionSub = (CarRegionSub) inputResult
						.getResult();
				mvReq.setEndFldSubID(carRegionSub.getSubId());
			}
		}

		if (userId == null) {// 接收人验证
			Utils.toast(this, "接收人不能为空！");
			return;
		} else {// 计划发车、到达时间验证
			String strStartTime = items.get(2)
					.getCtrlView().getText().toString().trim();
			String strEndTime = items.get(3).getCtrlView()
					.getText().toString().trim();
			// Both times are required. With departure filled and arrival empty, the message names
			// arrival; when both are empty it names departure.
			if (Utils.stringIsValid(strStartTime)
					&& Utils.stringIsValid(strEndTime)) {

				// DateFormat.parse(String) ignores trailing text, so "08:00:30" would parse, and
				// the format below would store it as "08:00".
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Date startTime = null;
				Date endTime = null;

				try {
					startTime = sdf.parse(strStartTime);
				} catch (Exception e) {
					Utils.toast(this, "亲,计划发车时间格式错误，请重新选择！");
					return;
				}

				try {
					endTime = sdf.parse(strEndTime);
				} catch (Exception e) {
					Utils.toast(this, "亲,计划到达时间格式错误，请重新选择！");
					return;
				}

				// Equal times are rejected, e.g. departure 08:00 and arrival 08:00 on the same
				// day.
				if (endTime.getTime() <= startTime.getTime()) {
					Utils.toast(this, "亲,计划发车时间应该早于计划到达时间!");
					return;
				} else {
					mvReq.setpStartTime(sdf.format(startTime));
					mvReq.setpEndTime(sdf.format(endTime));
				}
			} else {
				Utils.toast(this, "亲，"
						+ (Utils.stringIsValid(strStartTime) ? "计划到达时间"
								: "计划发车时间") + "不能为空!");
				return;
			}
		}

		// Created once and reused on later submits.
		if (progressDialog == null) {
			progressDialog = Utils.createProgressDialog(this,
					"移库申请中...");
		}
		progressDialog.show();

		mvReq.setEndSellManager(userId);
		mvReq.setCid(carId);

		// The logged-in user is the sending manager, and the picked recipient is the receiving
		// manager.
		mvReq.setStartSellManager(account.getUserId());
		// 原专卖店id
		mvReq.setStartFldSubID(startSubId);
		// Success shows a toast and closes the screen; a business error shows its message and
		// keeps the form; onFinish always hides the dialog.
		vdService.moveCar(mvReq, new BussinessCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Utils.toast(ApplyTransferActivity.this, "移库申请成功！");
				finish();
			}

			@Override
			public void onBussinessException(int code, String msg) {
				Utils.toast(ApplyTransferActivity.this, msg);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
}
