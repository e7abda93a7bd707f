/*
 * Loads one vehicle reorganize record by id and lets the user either submit the reorganize work or
 * approve or reject an inspection of it. onCreate reads the id, cid and type extras, then fetches
 * the record asynchronously. initLayout fills the text views, binds the item list and, depending
 * on the type, either makes items editable or shows the actual start time. Confirm goes to deal()
 * for a non-DETECT type and to checkReorganize(false) for DETECT; reject always goes to
 * checkReorganize(true). Both build a request from the record, current user, remark and adapter
 * items, then close the screen after the server accepts it.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.car.CarReorganizeItemAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.IdRequest;
import com.beldetor.dto.car.CheckReorganizeRequest;
import com.beldetor.dto.car.DealReorganizeRequest;
import com.beldetor.entity.car.CarReorganize;
import com.beldetor.entity.car.CarReorganizeItem;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

public class CarMutiCheckActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private LinearLayout layoutRemark;
	private ListView listView;
	private LinearLayout llDate;
	private TextView tvDetectCheckTime, tvDate, tvApplyer, tvPlanStartTime,
			tvPlanEndTime, tvActualStartTime, tvActualEndTime, tvRemark,
			tvConfirm, tvRejected;
	/**
	 * Voice-capable remark input placed inside layoutRemark; its trimmed text becomes the log
	 * content of both request kinds.
	 */
	private SpecchEditTextInput  specchEditTextInput;

	private CarService carService;

	/**
	 * Read from the "id" extra and stays 0 when absent; it is the id sent to fetch the record.
	 */
	private int carReorganizeId;//检测ID

	/**
	 * Read from the "cid" extra; onCreate alerts and then finishes when it is 0 or negative, and
	 * checkReorganize sends it as cid.
	 */
	private int carId;//车辆ID

	/**
	 * Picks the layout branch, what the confirm button does and which status codes are sent.
	 */
	private EnumConst.CarCheckType carCheckType;//检测类型

	private Intent intent;

	private CarReorganizeItemAdapter adapter;//整备项的adapter

	/**
	 * Stays null until the fetch succeeds; deal and checkReorganize dereference it, which is why
	 * the button listeners are only attached in initLayout.
	 */
	private CarReorganize carReorganize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_muti_check);

		init();

		carService = ServiceUtils.getService(this, CarService.class);

		intent = getIntent();

		if (intent != null) {
			if (intent.hasExtra("id"))
				carReorganizeId = intent.getIntExtra("id", 0);
			if (intent.hasExtra("cid"))
				carId = intent.getIntExtra("cid", 0);
			if (carId <= 0) {
				Utils.alert(this, "车辆id不能为空", new Utils.AlertCallback() {

					@Override
					public void afterAlert() {
						finish();
					}
				});
			}

			// valueOf throws IllegalArgumentException if the extra is not the name of a
			// CarCheckType constant.
			if (intent.hasExtra("type"))
				carCheckType = EnumConst.CarCheckType.valueOf(intent
						.getStringExtra("type"));
		}

		new ActivityHeaderHelper(this).initHeader(carCheckType.getText(), true);

		// Asynchronous, so the list and text views are filled later, in the success callback.
		getCarReorganizeById(carReorganizeId);

		//初始化默认当前日期
		SelectorHelper.dateChoiceDialog(this, tvDate);
	}

	private void init() {

		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);

		listView = (ListView) findViewById(R.id.listView);

		llDate = (LinearLayout) findViewById(R.id.llDate);

		tvDetectCheckTime = (TextView) findViewById(R.id.tvDetectCheckTime);
		tvDate = (TextView) findViewById(R.id.tvDate);

		tvApplyer = (TextView) findViewById(R.id.tvApplyer);
		tvPlanStartTime = (TextView) findViewById(R.id.tvPlanStartTime);
		tvPlanEndTime = (TextView) findViewById(R.id.tvPlanEndTime);
		tvActualStartTime = (TextView) findViewById(R.id.tvActualStartTime);
		tvActualEndTime = (TextView) findViewById(R.id.tvActualEndTime);
		tvRemark = (TextView) findViewById(R.id.tvRemark);
		tvConfirm = (TextView) findViewById(R.id.tvConfirm);
		tvRejected = (TextView) findViewById(R.id.tvRejected);

		specchEditTextInput = new SpecchEditTextInput("备注", false);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.initView(this);
	}

	/**
	 * A failed fetch alerts and then closes the screen, since nothing can be submitted without the
	 * record.
	 */
	private void getCarReorganizeById(final int id) {
		carService.getCarReorganizeById(new IdRequest(id),
				new BussinessCallBack<CarReorganize>() {

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.alert(CarMutiCheckActivity.this, errorMessage,
								new Utils.AlertCallback() {

									@Override
									public void afterAlert() {
										finish();
									}
								});
					}

					@Override
					public void onSuccess(ResponseInfo<CarReorganize> responseInfo) {
						carReorganize = responseInfo.result;
						initLayout(carReorganize);
					}
				});

	}

	private void initLayout(
			CarReorganize carReorganize) {
		tvApplyer.setText("申请人:\t"
				+ IsNullString.isNull(carReorganize.getSellManager()));

		tvPlanStartTime.setText("计划开始时间:\t"
				+ IsNullString.dateSplit(carReorganize
						.getpReorganizeStartTime()));
		tvPlanEndTime.setText("计划结束时间:\t"
				+ IsNullString.dateSplit(carReorganize
						.getPreorganizeEndTime()));

		tvRemark.setText("备注:\t" + carReorganize.getDescript());

		// deal and checkReorganize read items back from this adapter, so rows replaced in
		// onActivityResult are what gets sent.
		adapter = new CarReorganizeItemAdapter(this,
				R.layout.item_car_reorganize,
				carReorganize.getCarReorganizeItemList());
		listView.setAdapter(adapter);

		// Only REORGANIZE makes rows clickable for editing. Other types show the actual start
		// time, copy it into tvDate and hide the date-picker row, so that date cannot be changed
		// there.
		if (carCheckType == EnumConst.CarCheckType.REORGANIZE) {
			listView.setOnItemClickListener(this);
		} else {//质检
			tvDetectCheckTime.setVisibility(View.VISIBLE);
			tvDetectCheckTime
					.setText("实际开始时间:\t"
							+ IsNullString.dateSplit(Utils.toString(carReorganize
									.getRreorganizeStartTime())));
			tvDate.setText(IsNullString.dateSplit(Utils.toString(carReorganize
					.getRreorganizeStartTime())));
			llDate.setVisibility(View.GONE);

			tvConfirm.setText("通过");
			tvRejected.setText("驳回");
		}

		// Attached only after the record has loaded, so neither button can fire while
		// carReorganize is still null.
		tvConfirm.setOnClickListener(this);
		tvRejected.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Reject always uses checkReorganize; confirm splits by type because checkReorganize
		// refuses to approve a non-DETECT record.
		switch (v.getId()) {
		case R.id.tvConfirm:
			//质检，
			if (carCheckType == EnumConst.CarCheckType.DETECT) {
				checkReorganize(false);
			} else {//整备
				deal();
			}
			break;

		case R.id.tvRejected:
			checkReorganize(true);
			break;

		default:
			break;
		}
	}

	/**
	 * 开始整备
	 */
	private void deal() {
		// The logged-in account; its user id is sent as the sender.
		Account account = LoginService.getCurrUser(this);

		DealReorganizeRequest request = new DealReorganizeRequest();

		request.setId(carReorganize.getId());
		request.setSender(account.getUserId());

		// An empty date stops here with a toast, before any dialog or request.
		if (Utils.stringIsValid(tvDate.getText().toString())) {
			request.setRreorganizeStartTime(tvDate.getText().toString());
		} else {
			Utils.toast(this, "实际开始时间不能为空!");
			return;
		}
		request.setLogContent(specchEditTextInput.getEtLog().getText().toString()
				.trim());

		//整备完成直接到上级质检人员中心
		//检测直接完成
		if (carCheckType == EnumConst.CarCheckType.DETECT) {
			// DETECT ends as FINISH; any other type moves on to DETECT_CENTER_CHECKING.
			request.setReorganizeStatus(EnumConst.CarCheckStatus.FINISH
					.getCode());
		} else {
			request
					.setReorganizeStatus(EnumConst.CarCheckStatus.DETECT_CENTER_CHECKING
							.getCode());
		}

		// Items go out as three parallel comma-joined strings. For example, ids 4 and 7 with costs
		// 10.0 and null give "4,7" and "10.0,null", because string concatenation turns a null cost
		// into the text null.
		StringBuilder itemIds = new StringBuilder();
		StringBuilder itemCosts = new StringBuilder();
		StringBuilder itemsHours = new StringBuilder();
		List<CarReorganizeItem> items = adapter.getData();

		for (CarReorganizeItem item : items) {
			itemIds.append(item.getId() + ",");
			itemCosts.append(item.getCost() + ",");
			itemsHours.append(item.getWorkingHours() + ",");
		}
		// Strips the trailing comma left by the loop, so three items give "1,2,3". With an empty
		// item list the builders stay empty. The three builders are
		// filled in the same pass, so the id, cost and hour lists stay aligned by index.
		if (itemIds.length() > 0) itemIds.deleteCharAt(itemIds.length() - 1);
		if (itemCosts.length() > 0) itemCosts.deleteCharAt(itemCosts.length() - 1);
		if (itemsHours.length() > 0) itemsHours.deleteCharAt(itemsHours.length() - 1);
		request.setItemId(itemIds.toString());
		request.setItemCost(itemCosts.toString());
		request.setItemWorkHouse(itemsHours.toString());

		// The dialog cannot be cancelled, so no second tap can send a duplicate request before
		// onFinish dismisses it.
		progressDialog = Utils.createNotCanceledDialog(this, "" + "审核通过"
				+ "中...");

		progressDialog.show();
		// A business error only shows a toast and keeps the screen open so the user can retry;
		// success alerts and then finishes.
		carService.dealWithReorganize(request,
				new BussinessCallBack<Integer>() {

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(CarMutiCheckActivity.this, errorMessage);
					}

					@Override
					public void onSuccess(ResponseInfo<Integer> responseInfo) {
						Utils.alert(CarMutiCheckActivity.this,
								"审核已通过!", new Utils.AlertCallback() {

									@Override
									public void afterAlert() {
										finish();
									}
								});
					}

					@Override
					public void onFinish() {
						// onFinish runs after both success and error, so the dialog is dismissed
						// either way.
						super.onFinish();
						progressDialog.dismiss();
					}
				});
	}

	/**
	 * 审核
	 * @param toRefuse true 为驳回，false 为通过
	 */
	private void checkReorganize(final boolean toRefuse) {
		// Same sender, remark and record id as deal, plus the vehicle id as cid.
		Account account = LoginService.getCurrUser(this);

		CheckReorganizeRequest request = new CheckReorganizeRequest();

		request.setId(carReorganize.getId());
		request.setCid(carId);
		request.setSender(account.getUserId());
		request.setLogContent(specchEditTextInput.getEtLog().getText().toString()
				.trim());

		//驳回
		if (toRefuse) {
			//质检，审核驳回到检测中心提出人处
			if (carCheckType == EnumConst.CarCheckType.DETECT) {
				request.setReorganizeStatus(EnumConst.CarCheckStatus.DETECT_CENTER_REFUSE
						.getCode());
			} else {
				request
						.setReorganizeStatus(EnumConst.CarCheckStatus.REORGANIZE_REFUSE
								.getCode());
			}
		} else {//通过
			//质检完成改为直接完成
			if (carCheckType == EnumConst.CarCheckType.DETECT) {
				request.setReorganizeStatus(EnumConst.CarCheckStatus.FINISH.getCode());
			} else {
				//整备通过走 deal()
				Utils.toast(this, "整备通过不能调用这个接口");
				return;
			}
		}

		StringBuilder itemNameAndTypes = new StringBuilder();
		List<CarReorganizeItem> items = adapter.getData();

		// Null costs are skipped, so costs 12.5, null and 7.5 sum to 20.0; an empty list sends
		// 0.0.
		Float sumcost = 0.0f;
		for (CarReorganizeItem item : items) {
			itemNameAndTypes.append(item.getTermName() + ",");
			if(item.getCost() != null){
				sumcost += item.getCost();
			}
		}

		// Strips the trailing comma from the name list. An empty item list leaves the list
		// empty. The joined names are built here but not set on the request.
		if (itemNameAndTypes.length() > 0) itemNameAndTypes.deleteCharAt(itemNameAndTypes.length() - 1);

		request.setSumCost(sumcost);

		progressDialog = Utils.createNotCanceledDialog(this, "审核通过中...");

		progressDialog.show();
		carService.checkReorganize(request,
				new BussinessCallBack<Integer>() {

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(CarMutiCheckActivity.this, errorMessage);
					}

					@Override
					public void onSuccess(ResponseInfo<Integer> responseInfo) {
						// The alert text follows toRefuse, and the screen closes once it is
						// dismissed.
						Utils.alert(CarMutiCheckActivity.this,
								(toRefuse ? "审核已驳回" : "审核已通过"), new Utils.AlertCallback() {

									@Override
									public void afterAlert() {
										finish();
									}
								});
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The position travels with the item so the edited copy can replace the same row when it
		// comes back.
		intent = new Intent(this, CarReorganizeItemActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("carReorganizeItem", adapter.getItem(position));
		startActivityForResult(intent, ValueConst.ACTIVITY_CODES.EDIT_PROJECT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepted only when the edit screen returns EDIT_PROJECT as its result code, matching the
		// request code. A missing position falls back to 0 and so replaces the first row.
		if (requestCode == resultCode) {
			if (resultCode == ValueConst.ACTIVITY_CODES.EDIT_PROJECT && data != null) {
				int position = data.getIntExtra("position", 0);
				CarReorganizeItem carReorganizeItem = (CarReorganizeItem) data
						.getSerializableExtra("carReorganizeItem");
				adapter.setRow(carReorganizeItem, position);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
