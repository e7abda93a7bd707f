/*
 * Books a vehicle transfer (ownership change) appointment for a sold car. onCreate reads carId and
 * builds seven inputs, each bound in order to a LinearLayout child of layoutBody other than
 * layoutCheck. initLayout then asks the server for this car's vehicle stations and replaces item
 * 1's placeholder choice with their names and IDs. The header's submit action calls onClick, which
 * validates the inputs, copies their results into a TransferBookedRequest by switch index, and
 * adds the move-in address, the checkbox flag and the current user. Success shows an alert whose
 * dismissal closes the screen.
 */
package com.beldetor.activity.sale.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.sale.TransferBookedRequest;
import com.beldetor.entity.common.VehicleStation;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 过户预约
 */
public class SaleTransferBookedActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Zero when the intent has no extra; it is used both for the station lookup and in the
	 * request.
	 */
	private int carId;
	/**
	 * Created lazily on the first submit and reused on later ones.
	 */
	private ProgressDialog progressDialog = null;
	private SalesOrderService salesOrderService;

	private LinearLayout layoutBody;
	private CommonInputItem commonItem;
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * This order is relied on elsewhere: onClick's switch cases 0–5, items.get(1) for the station
	 * picker and items.get(6) for the address.
	 */
	private final String itemNames[] = { "过户类型", "过户车管所", "新车主姓名", "办证联系人",
			"手机号", "预约时间", "车辆迁入地" };
	private CheckBox cbCheck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale_transfer_booked);
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		cbCheck = (CheckBox) findViewById(R.id.cbCheck);

		Intent intent = getIntent();
		if (intent.hasExtra("carId"))
			carId = intent.getIntExtra("carId", 0);
		salesOrderService = ServiceUtils
				.getService(this, SalesOrderService.class);

		// 表头
		new ActivityHeaderHelper(this).initHeader(
				"销售过户预约", true, "提交", this);
		// Runs after salesOrderService is assigned, because initLayout starts the station request.
		initLayout();
	}

	private void initLayout() {
		int childrenCount = layoutBody.getChildCount();
		// 初始化views,用来盛放inputItem的Layout
		for (int i = 0; i < childrenCount; i++) {
			View childView = layoutBody.getChildAt(i);
			// The checkbox row is excluded so it is not bound to an input, keeping views aligned
			// with items.
			if (childView instanceof LinearLayout
					&& childView.getId() != R.id.layoutCheck) {
				views.add(childView);
			}
		}
		// 初始化items，用来盛放inputItem的Item
		commonItem = new SingleChoiceInput(itemNames[0], true,
				this.getResources().getStringArray(R.array.change_name_type),
				this.getResources()
						.getStringArray(R.array.change_name_type_value));
		items.add(commonItem);
		// A placeholder "无" choice with a null value, used until stations arrive; onClick checks
		// for it.
		commonItem = new SingleChoiceInput(itemNames[1], true,
				new String[] { "无" }, new Integer[] { null });
		items.add(commonItem);
		commonItem = new EditInput(itemNames[2], true, 20);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[3], true, 20);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[4], true, 20, InputType.TYPE_CLASS_PHONE,
				new Pattern[]{ValueConst.mobilePattern});
		items.add(commonItem);
		commonItem = new DateInput(itemNames[5], true);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[6], false, 30);
		items.add(commonItem);

		// Requires at least seven eligible LinearLayout children, or views.get throws
		// IndexOutOfBoundsException.
		int i = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(i));
			item.initCtrlView(this);
			i++;
		}

		vehicleStationsChioceDialog(this, items.get(1).getCtrlView());
	}

	// 绑定过户车管所数据
	public void vehicleStationsChioceDialog(final Context ctx,
			final TextView view) {
		// Clickable but not focusable, so tapping opens the choice dialog rather than editing
		// text.
		view.setClickable(true);
		view.setFocusable(false);
		salesOrderService.getVehicleStations(new CarIDRequest(carId),
				new BussinessCallBack<List<VehicleStation>>() {

					@Override
					public void onSuccess(
							ResponseInfo<List<VehicleStation>> responseInfo) {
						List<VehicleStation> vehicles = responseInfo.result;
						// When listIsValid rejects the list, the placeholder stays and submitting
						// triggers the no-station alert.
						if (Utils.listIsValid(vehicles)) {
							// This local array shadows the field, which is why the field is
							// reached through SaleTransferBookedActivity.this; for stations A (id
							// 3) and B (id 7) it gives items {A, B} and values {3, 7}.
							String[] items = new String[vehicles.size()];
							Integer[] values = new Integer[vehicles.size()];
							int i = 0;
							for (VehicleStation vehicle : vehicles) {
								items[i] = vehicle.getFldName();
								values[i] = vehicle.getFldID();
								i++;
							}
							SingleChoiceInput singleChoiceInput = (SingleChoiceInput) SaleTransferBookedActivity.this.items
									.get(1);
							// Updating the input keeps its getValue in step with the new choices.
							singleChoiceInput.setItems(items);
							singleChoiceInput.setValues(values);
							SelectorHelper.singleChoiceDialog(ctx, items,
									values, view);
						}

					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleTransferBookedActivity.this,
								errorMessage);

					}
				});

	}

	@Override
	public void onClick(View view) {
		Account account = LoginService.getCurrUser(this);
		TransferBookedRequest transferBookedRequest = new TransferBookedRequest();
		transferBookedRequest.setFldCarId(carId);
		transferBookedRequest.setCreator(account.getUserId());

		int i = 0;
		for (CommonInputItem item : items) {
			InputResult inputResult = items.get(i).getValue(this);
			// 合法性检查
			if (inputResult.getType() == EnumConst.ResultType.ERROR) {
				return;
			}
			// The index i advances only inside this branch, when the result type is not DEFAULT.
			if (inputResult.getType() != EnumConst.ResultType.DEFAULT) {
				// 封装到对象中，待以后步骤处理为json字符串
				switch (i) {
				case 0:
					// Integer.parseInt throws NumberFormatException if the chosen value is not
					// numeric.
					transferBookedRequest
							.setTransferType(Integer.parseInt(String
									.valueOf(inputResult.getResult())));
					break;
				case 1:
					String vehicleChioceId = String.valueOf(inputResult
							.getResult());
					// A result equal to the placeholder label means no stations were loaded, so
					// the user is alerted and nothing is sent.
					if ("无".equals(vehicleChioceId)) {
						Utils.alert(this, "亲，没有获取到车管所数据");
						return;
					} else {
						transferBookedRequest.setTransferVehicle(String
								.valueOf(inputResult.getResult()));
					}
					break;
				case 2:
					transferBookedRequest.setNewOwner(String.valueOf(inputResult
							.getResult()));
					break;
				case 3:
					transferBookedRequest.setContactName(String
							.valueOf(inputResult.getResult()));
					break;
				case 4:
					transferBookedRequest.setTel(String
							.valueOf(inputResult.getResult()));
					break;
				case 5:
					transferBookedRequest.setAppointment(String
							.valueOf(inputResult.getResult()));
					break;
				}
				i++;
			}
		}
		// The move-in address is read straight from the control's text, outside the validation
		// loop.
		transferBookedRequest.setNewAddress(Utils.toString(items.get(6)
				.getCtrlView().getText()));
		// Sent as 1 when the box is checked and 0 otherwise.
		transferBookedRequest.setIsOutsourcing(cbCheck.isChecked() ? 1 : 0);
		// 请求数据
		if (progressDialog == null)
			progressDialog = Utils.createNotCanceledDialog(this, "过户预约中...");
		progressDialog.show();
		salesOrderService.saleTransferBooked(transferBookedRequest,
				new BussinessCallBack<Integer>() {

					@Override
					public void onSuccess(ResponseInfo<Integer> responseInfo) {
						// The returned value is not checked; any success response shows the alert,
						// and closing it finishes the activity.
						Utils.alert(SaleTransferBookedActivity.this, "预约成功",
								new Utils.AlertCallback() {

									@Override
									public void afterAlert() {
										finish();
									}
								});
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Dismisses the dialog shown before the call, whatever the outcome.
						progressDialog.dismiss();

					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleTransferBookedActivity.this,
								errorMessage);
					}
				});

	}

}
