/*
 * Drives a form screen that creates a sales work order, or edits an existing one when the
 * launching intent carries a positive pid. init reads the intent, fetches the stored order in edit
 * mode, and builds ten input items that are bound by position to the LinearLayout rows of
 * layoutBody. updateViewByData fills those items from the server response. Results returned by the
 * car-model and car-selection screens update the shared car fields, key, val and retainPrice, and
 * onClick later copies them into the request. onClick validates the visible items and sends an add
 * or an update call, and showGuideDialogByResult then decides whether to offer an immediate
 * follow-up.
 */
package com.beldetor.activity.sale.workorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.adapter.sale.SelectCarAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.AddWorkOrderRequest;
import com.beldetor.dto.sale.EditSaleWorkRequest;
import com.beldetor.dto.sale.SelectCarListRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.sale.SaleWorkByIdCarMsg;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 销售工单 - 新增销售工单/编辑销售工单
 * 
 */
public class AddSaleWorkOrderActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The signed-in user, read once in init; its user id becomes the operator id of every add or
	 * update request.
	 */
	private Account account;
	private SaleOrderManageService somService;
	/**
	 * Backed by the list field, so clearing or adding rows through the adapter also changes list.
	 */
	private SelectCarAdapter adapter;// 车辆挑选适配器

	// views
	private LinearLayout layoutBody;
	private ListView lvCarList;
	private PullToRefreshView refreshView;
	/**
	 * Set to false while a car-list request is in flight and back to true in that request's
	 * onFinish.
	 */
	private boolean canLoadData = false;

	// data
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * LinearLayout children of layoutBody in layout order; item i is bound to views.get(i), so the
	 * layout must hold at least as many such rows as there are items.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * Scratch reference reused by initLayout, updateViewByData, updateCarSelectRequest and
	 * onClick, so its value only means something inside the method that last assigned it.
	 */
	private CommonInputItem commonItem;

	// 编码名称
	private String[] configNames = new String[] { "线索来源", "网络来源", "来源描述", "客户姓名", "手机号码", "客户意向", "意向车型", "线索类型", "大区专卖店", "车辆挑选" };

	// data
	private String key = "", val = "";
	/**
	 * Rows of the car-selection list, shared with adapter.
	 */
	private List<SaleWorkSelectCar> list = new ArrayList<SaleWorkSelectCar>();
	private AddWorkOrderRequest request;// 新增销售请求实体
	private SelectCarListRequest scReq;// 车辆挑选请求实体
	/**
	 * Stays -1 for a new order; a positive value puts the screen in edit mode and, after a
	 * successful add, holds the new order's id for the follow-up screen.
	 */
	private int pid = -1;// 工单id
	/**
	 * Taken from the loaded order, then replaced by the first row of each non-empty car-list
	 * response, and finally sent as the request's retain price.
	 */
	private String retainPrice = "";// 车商报价
	/**
	 * Read from the intent and passed unchanged to AppUtils.cancel when the screen closes.
	 */
	private boolean flag = false;
	
	private SaleWorkByIdCarMsg saleWorkByIdCarMsg;//维护该实体以便获取工单状态

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_sale_workorder);
		init();
	}

	private void init() {
		account = LoginService.getCurrentUser(this);
		somService = ServiceUtils.getService(this, SaleOrderManageService.class);
		progressDialog = Utils.createProgressDialog(this, "加载中...");
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		lvCarList = (ListView) findViewById(R.id.lvCarList);
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("pid")) {
				// The default of 0 only applies if the extra has the wrong type, and it still
				// keeps the screen in add mode because only pid > 0 means editing.
				pid = intent.getIntExtra("pid", 0);
			}
			if (intent.hasExtra("flag")) {
				flag = intent.getBooleanExtra("flag", false);
			}

		}

		if (pid > 0) {
			// The fetch is asynchronous, so the response is handled after initLayout has built the
			// items that updateViewByData fills.
			getByIdMsg();
			new ActivityHeaderHelper(this, true).initHeader("编辑销售工单", true, "保存", this);
		} else {
			new ActivityHeaderHelper(this, true).initHeader("新增销售工单", true, "保存", this);
		}

		initLayout();

		// 车辆挑选
		adapter = new SelectCarAdapter(AddSaleWorkOrderActivity.this, R.layout.item_select_car, list);
		lvCarList.setAdapter(adapter);

	}

	private void initLayout() {

		// Only LinearLayout children count as form rows; any other child is skipped and does not
		// shift the index used to bind items.
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		// Items are added in the same order as configNames, so items.get(n) is always the field
		// labelled configNames[n]; updateViewByData and the watcher below rely on these indexes.
		commonItem = new SingleChoiceInput(configNames[0], true, SingleChoiceInput.SingleActionType.INCOMING_TYPE_PICKER);
		items.add(commonItem);// 线索来源

		commonItem = new NetworkInput(configNames[1], true, NetworkInput.NetworkInputType.WLLY_TYPE, new Object[0]); // 网络来源
		items.add(commonItem);

		commonItem = new EditInput(configNames[2], false);// 来源描述
		items.add(commonItem);

		commonItem = new EditInput(configNames[3], true);// 客户姓名
		items.add(commonItem);

		commonItem = new EditInput(configNames[4], true, 20, InputType.TYPE_CLASS_PHONE, new Pattern[] { ValueConst.mobilePattern });// 手机号码
		items.add(commonItem);

		commonItem = new EditInput(configNames[5], true);// 客户意向
		items.add(commonItem);

		// needCompleted=false is passed to the model chooser, and the result is handled under
		// CHOOSE_CAR_MODEL in onActivityResult.
		Intent intent = new Intent(this, CarModelChoiceActivity.class).putExtra("needCompleted",false);
		commonItem = new ActivityInput(this, configNames[6], true, intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);// 意向车型
		items.add(commonItem);

		commonItem = new SingleChoiceInput(configNames[7], true, ValueConst.ClueType, false);// 线索类型
		items.add(commonItem);

		commonItem = new NetworkInput(configNames[8], true, NetworkInput.NetworkInputType.NEW_REGION_SUB, new Object[0]);// 大区专卖店
		items.add(commonItem);

		// 车辆挑选
		intent = new Intent(this, SelectCarActivity.class).putExtra("key", key).putExtra("val", val).putExtra("type", "Sale");
		commonItem = new ActivityInput(this, configNames[9], false, intent, ValueConst.ACTIVITY_CODES.SELECT_CAR);
		items.add(commonItem);

		// initItem
		int index = 0;
		for (CommonInputItem item : items) {
			// initCtrlView runs only after the row view has been attached, since it needs the
			// layout view it will populate.
			item.setLayoutView(views.get(index++));
			item.initCtrlView(this);
		}

		// 线索来源监听
		items.get(0).getCtrlView().addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s != null) {
					if (ValueConst.INCOMING_TYPES[2].equals(s.toString())) {
						items.get(1).getLayoutView().setVisibility(View.VISIBLE);
					} else {
						items.get(1).getLayoutView().setVisibility(View.GONE);
					}
				}
			}
		});
	}

	// 加载车辆挑选
	private void loadData(String carId) {

		// The request is created once with page 1 and a page size of 100, and later calls only
		// swap the car id string.
		if (scReq == null) {
			scReq = new SelectCarListRequest();
			// carId is the comma-separated id list held in val, for example "12,34".
			scReq.setFldCarID(carId);
			scReq.setPageNo(1);
			scReq.setPageSize(100);
		}

		scReq.setFldCarID(carId);
		canLoadData = false;

		somService.getCarList(scReq, new BussinessCallBack<List<SaleWorkSelectCar>>() {

			@Override
			public void onSuccess(ResponseInfo<List<SaleWorkSelectCar>> responseInfo) {
				// An empty or invalid result leaves the adapter and retainPrice unchanged.
				if (Utils.listIsValid(responseInfo.result)) {
					adapter.clear();
					adapter.addRows(responseInfo.result);
					// The retain price comes from the first row only; with rows priced 50000 and
					// 52000, retainPrice becomes "50000".
					retainPrice = String.valueOf(responseInfo.result.get(0).getFldReservedPrice());
					adapter.notifyDataSetChanged();
				}

			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(AddSaleWorkOrderActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				canLoadData = true;
			}
		});
	}

	// 编辑时获取编辑工单状态
	private void getByIdMsg() {
		// The dialog stays up until onFinish, which runs whether the call succeeds or not.
		progressDialog.show();
		somService.getByIdCarMsg(new PidRequest(pid), new BussinessCallBack<SaleWorkByIdCarMsg>() {

			@Override
			public void onSuccess(ResponseInfo<SaleWorkByIdCarMsg> responseInfo) {
				// Kept so that showGuideDialogByResult can check the order's status after a save.
				saleWorkByIdCarMsg = responseInfo.result;
				updateViewByData(saleWorkByIdCarMsg);
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	// 根据内容更新界面
	private void updateViewByData(SaleWorkByIdCarMsg saleWorkOrder) {
		if (saleWorkOrder != null) {
			commonItem = items.get(0);
			// The lead source is restored by its numeric code as the tag, and initTextAndTag
			// derives the shown text from that tag.
			commonItem.setInitTag(Utils.toNumeric(saleWorkOrder.getIncomingT()));
			commonItem.initTextAndTag(this);

			commonItem = items.get(1);
			commonItem.setText(saleWorkOrder.getNetworkSources());
			commonItem.initTextAndTag(this);

			commonItem = items.get(2);
			commonItem.setText(saleWorkOrder.getWebFrom());
			commonItem.initTextAndTag(this);

			commonItem = items.get(3);
			commonItem.setText(saleWorkOrder.getUserName());
			commonItem.initTextAndTag(this);

			commonItem = items.get(4);
			commonItem.setText(saleWorkOrder.getPhone());
			commonItem.initTextAndTag(this);

			commonItem = items.get(5);
			commonItem.setText(saleWorkOrder.getCarModel());
			commonItem.initTextAndTag(this);

			commonItem = items.get(6);
			// A positive model id means the car came from the catalogue (otherType 0) and its ids
			// are kept; otherwise otherType is 1 and only the names are kept, with all ids set to
			// 0.
			otherType = saleWorkOrder.getFldModelID() > 0 ? 0 : 1;
			if (otherType == 1) {
				carBrand = new CarBrand(0, saleWorkOrder.getBrandName());
				carSeries = new CarSeries(0, saleWorkOrder.getSeriesName(), Utils.toString(saleWorkOrder.getFldCatalogID()));
				carModel = new CarModel(0, saleWorkOrder.getModelName(), saleWorkOrder.getFld_ND());
			} else {
				carBrand = new CarBrand(saleWorkOrder.getFldBrandID(), saleWorkOrder.getBrandName());
				carSeries = new CarSeries(saleWorkOrder.getFldSeriesID(), saleWorkOrder.getSeriesName(), Utils.toString(saleWorkOrder.getFldCatalogID()));
				carModel = new CarModel(saleWorkOrder.getFldModelID(), saleWorkOrder.getModelName(), saleWorkOrder.getFld_ND());
			}
			commonItem.setText(Utils.toString(saleWorkOrder.getModels()));
			updateCarModelChecking(commonItem);
			// This writes a car count into row 9 that the branch below immediately replaces with
			// the order's own count or with "未挑选车辆".
			updateCarSelectRequest();

			commonItem = items.get(7);
			commonItem.setInitTag(saleWorkOrder.getContentType());
			commonItem.initTextAndTag(this);

			// The region row is filled only when all four region and store values are valid, so a
			// partially stored location leaves the picker empty.
			if (Utils.paramsAllIsValid(saleWorkOrder.getFldReionId(), saleWorkOrder.getFldReionName(), saleWorkOrder.getFldSubId(), saleWorkOrder.getFldSubName())) {
				commonItem = items.get(8);
				commonItem.setText(Utils.toString(saleWorkOrder.getFldReionName()) + "\t" + Utils.toString(saleWorkOrder.getFldSubName()));
				// The tag uses the "regionId,subId" form that onClick splits on the comma.
				commonItem.setInitTag(Utils.toString(saleWorkOrder.getFldReionId()) + "," + Utils.toString(saleWorkOrder.getFldSubId()));
				commonItem.initTextAndTag(this);
			}

			commonItem = items.get(9);
			if (Utils.stringIsValid(saleWorkOrder.getCarIdList())) {
				String[] carIds = saleWorkOrder.getCarIdList().split(",");
				// The count is the number of comma-separated ids, so "12,34,56" shows 3.
				commonItem.getCtrlView().setText("已挑选车辆(" + carIds.length + ")");

				val = saleWorkOrder.getCarIdList();
				// This stored price only lasts until loadData's response arrives, which overwrites
				// it with the first row's reserved price if any rows come back.
				retainPrice = saleWorkOrder.getRetainPrice();

				loadData(val);
			} else {
				commonItem.getCtrlView().setText("未挑选车辆");
			}

		}
	}

	/**
	 * Keeps the car-selection launch intent in step with the current key, val and car names, so
	 * reopening that screen starts from the present selection.
	 */
	private void updateCarSelectRequest() {
		commonItem = items.get(9);
		if (commonItem instanceof ActivityInput) {
			ActivityInput input = ((ActivityInput) commonItem);
			Bundle bundle = new Bundle();
			bundle.putString("type", "Sale");
			bundle.putString("key", key);
			bundle.putString("val", val);
			if (carBrand != null) {
				bundle.putString("carname", carBrand.getName());
			} else {
				bundle.putString("carname", "");
			}
			if (carSeries != null) {
				bundle.putString("carseries", carSeries.getName());
			} else {
				bundle.putString("carseries", "");
			}
			if (carModel != null) {
				bundle.putString("carmodel", carModel.getName());
			} else {
				bundle.putString("carmodel", "");
			}
			// replaceExtras discards every previous extra, which is why type, key and val are
			// written again alongside the car names.
			input.getIntent().replaceExtras(bundle);
		}
		String[] size = val.split(",");
		// Shows the number of comma-separated ids in val; for example "5,9" gives 2.
		items.get(9).getCtrlView().setText("已挑选车辆(" + size.length + ")");
		// The tag joins key and val directly, with no separator.
		items.get(9).getCtrlView().setTag(key + val);
	}

	/**
	 * 根据操作结果显示提示框
	 */
	private void showGuideDialogByResult(boolean isEditing, Integer result){
		// The server reports success as a positive integer; null, zero or a negative value counts
		// as failure.
		boolean isSuccess = result != null && result > 0;
		final String resultDesc = "亲," + (isEditing ? "编辑" : "新增") + (isSuccess ? "成功" : "失败");
		if(isSuccess){
			// The screen closes without offering follow-up if the guide is off, if permission
			// 0404_btn07 is missing, or, when editing, if the order was not loaded or its access
			// status is not "8".
			if(!UserInfoUtils.hasOpenGuider(this) || !PermissionUtils.hasPermission(this, "0404_btn07")
					|| (isEditing && (saleWorkByIdCarMsg == null || !"8".equals(saleWorkByIdCarMsg.getAccessNewStatus())))){
				AppUtils.cancel(flag, this, resultDesc, false);
			}else{
				Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行销售工单跟进操作？", 
						new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(AddSaleWorkOrderActivity.this, SaleFollowUpActivity.class);
						// For an add, pid was set to the new order's id just before this method
						// ran, so the follow-up opens the order that was just created.
						intent.putExtra("pid", pid);
						intent.putExtra("flag",true);
						startActivity(intent);
						finish();
					}
				}, 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AppUtils.cancel(flag, AddSaleWorkOrderActivity.this, resultDesc);
					}
				});
			}
		}else{
			Utils.toast(AddSaleWorkOrderActivity.this, resultDesc);
		}
	}
	
	/**
	 * Registered as the header's save-button listener, so a click builds and sends a fresh request
	 * from the current form.
	 */
	@Override
	public void onClick(View v) {
		
		if (pid > 0) {
			// EditSaleWorkRequest is held through the AddWorkOrderRequest type, and its runtime
			// type later decides which service call is made.
			request = new EditSaleWorkRequest(String.valueOf(pid));
		} else {
			request = new AddWorkOrderRequest();
		}

		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			// Hidden rows such as the network source are left out of validation and are never
			// copied into the request.
			if (commonItem.getLayoutView().getVisibility() != View.VISIBLE) {
				continue;
			}
			InputResult r = commonItem.getValue(this);
			// Non-activity items end the whole save on ERROR and are skipped on DEFAULT; activity
			// items always reach the mapping below, whatever their result type.
			if (!(commonItem instanceof ActivityInput)) {
				if (r.getType() == EnumConst.ResultType.ERROR) {
					return;
				} else if (r.getType() == EnumConst.ResultType.DEFAULT) {
					continue;
				}
			}

			// Items are matched by name against configNames, so a label change must be made in
			// both places.
			if (configNames[0].equals(commonItem.getName())) {// 线索来源
				request.setFldLYLB(String.valueOf(r.getResult()));
			} else if (configNames[1].equals(commonItem.getName())) {// 网络来源
				request.setNetworkSources(String.valueOf(r.getResult()));
			} else if (configNames[2].equals(commonItem.getName())) {// 来源描述
				request.setWebFrom(String.valueOf(r.getResult()));
			} else if (configNames[3].equals(commonItem.getName())) {// 客户姓名
				request.setUserName(String.valueOf(r.getResult()));
			} else if (configNames[4].equals(commonItem.getName())) {// 手机号码
				request.setPhone(String.valueOf(r.getResult()));
			} else if (configNames[5].equals(commonItem.getName())) {// 客户意向
				request.setCarModel(String.valueOf(r.getResult()));
			} else if (configNames[6].equals(commonItem.getName())) {// 意向车型
				// carInfoIsCorrect is checked here instead of r, because this item's own result
				// was not validated above.
				if (!carInfoIsCorrect) {
					Utils.toast(this, "请输入完整意向车型");
					return;
				}
				// A free-typed car (otherType 1) sends names and year only, while a catalogue car
				// also sends brand, series, catalogue and model ids.
				if(otherType == 1){
					request.setBrandName(carBrand.getName());
					if (carModel != null) {
						request.setYear(carModel.getYear());
						request.setModelName(carModel.getName());
					}
					if (carSeries != null) {
						request.setSeriesName(carSeries.getName());
					}
				}else{
					request.setBrandID(carBrand.getId());
					request.setBrandName(carBrand.getName());
					if (carSeries != null) {
						request.setSeriesID(carSeries.getId());
						request.setCatalogID(Utils.toNumeric(carSeries.getGroupId()));
						request.setSeriesName(carSeries.getName());
					}
					if (carModel != null) {
						request.setModelID(carModel.getId());
						request.setYear(carModel.getYear());
						request.setModelName(carModel.getName());
					}
				}
				request.setModels(commonItem.getCtrlView().getText().toString().trim());
			} else if (configNames[7].equals(commonItem.getName())) {// 线索类型
				request.setContentType(String.valueOf(r.getResult()));
			} else if (configNames[8].equals(commonItem.getName())) {// 大区专卖店
				// A tag of "3,17" sends region id "3" and store id "17"; any missing part is sent
				// as an empty string.
				String[] size = String.valueOf(r.getResult()).split(",");
				request.setFldRegionId(size.length > 0 ? size[0] : "");
				request.setFldSubId(size.length > 1 ? size[1] : "");
			} else if (configNames[9].equals(commonItem.getName())) {// 车辆挑选
				// The car list always comes from val, not from the item's result.
				request.setCarIdList(val);
				if (Utils.stringIsFormat(request.getCarIdList())) {
					// Only the first id is sent as the single car id; for "12,34" that is "12",
					// and it is used only if it is numeric.
					String carIds = request.getCarIdList().split(",")[0];// 把第一个车辆Id放到carId参数
					if (Utils.isNumeric(carIds)) {
						request.setCarID(carIds);
					}
				}
				request.setRetainPrice(retainPrice);// 车商报价

			}
		}

		// The operator is set after the loop, so an early return above sends nothing at all.
		request.setOperatorID(account.getUserId());
		if (request instanceof EditSaleWorkRequest) {// 请求类型根据是编辑/新增确定
			progressDialog.show();
			somService.updateByIdCarMsg((EditSaleWorkRequest) request, new BussinessCallBack<Integer>() {

				@Override
				public void onSuccess(ResponseInfo<Integer> responseInfo) {
					showGuideDialogByResult(true, responseInfo.result);
				}

				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					Utils.toast(AddSaleWorkOrderActivity.this, errorMessage);
				}

				@Override
				public void onFinish() {
					super.onFinish();
					progressDialog.dismiss();
				}
			});
		} else {
			progressDialog.show();
			somService.addWorkOrder(request, new BussinessCallBack<Integer>() {

				@Override
				public void onSuccess(ResponseInfo<Integer> responseInfo) {
					// The returned id is stored before the dialog runs so that the follow-up
					// screen receives it; a null result stores 0.
					pid = responseInfo.result != null ? responseInfo.result : 0;
					showGuideDialogByResult(false, responseInfo.result);
				}

				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					Utils.toast(AddSaleWorkOrderActivity.this, errorMessage);
				}

				@Override
				public void onFinish() {
					super.onFinish();
					progressDialog.dismiss();
				}
			});
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 意向车型
		if(requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL){
			if (data.hasExtra("carBrand")) {
				// The brand is kept when absent, but series and model are reset to null, so a
				// shorter choice never carries over an old series or model.
				carBrand = (CarBrand) data.getSerializableExtra("carBrand");
			}

			if (data.hasExtra("carSeries")) {
				carSeries = (CarSeries) data.getSerializableExtra("carSeries");
			} else {
				carSeries = null;
			}
			if (data.hasExtra("carModel")) {
				carModel = (CarModel) data.getSerializableExtra("carModel");
			} else {
				carModel = null;
			}
			if (data.hasExtra("otherType")) {
				otherType = data.getIntExtra("otherType", 0);
			}
			// The early return stops this result from also matching the car-selection branch
			// below.
			updateCarModelChecking(items.get(6));
			return;
		}

		// Only the result code is checked for car selection, not the request code.
		if(resultCode == ValueConst.ACTIVITY_CODES.SELECT_CAR){
			// 车辆选择
			if (data.hasExtra("key")) {
				key = data.getStringExtra("key");
			}
			if (data.hasExtra("val")) {
				val = data.getStringExtra("val");
				// The list is cleared first, so a selection that returns no cars leaves it empty
				// instead of showing stale rows.
				adapter.clear();
				loadData(val);
			}

			// Runs even when val is unchanged, so any new key is still written into the launch
			// intent and the row tag.
			updateCarSelectRequest();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The confirmation dialog is shown and the event is consumed, so the default back
			// handling runs only when the dialog is confirmed.
			Utils.fullAlert(AddSaleWorkOrderActivity.this, "\n是否取消" + (pid > 0 ? "编辑销售工单" : "新增销售工单") + "\n", new Utils.AlertFullCallback() {

				@Override
				public void okAlert() {
					// onBackPressed performs the normal back behaviour, which closes the screen
					// without saving.
					onBackPressed();
				}

				@Override
				public void cancelAlert() {
				}
			});
			return true;
		}
		// Keys other than back get the normal Activity handling.
		return super.onKeyDown(keyCode, event);
	}

}
