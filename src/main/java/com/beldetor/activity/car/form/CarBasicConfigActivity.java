/*
 * Shows a form of car equipment options, prefilled from the server when an existing car id
 * arrives, and saves it through CarService. onCreate reads the "id" and "isEditing" extras and
 * sets up the header; for an id above zero getCarConfigById loads a CarBasic first, otherwise
 * initLayout builds an empty form at once. initLayout creates the inputs in a fixed order and
 * binds each to a LinearLayout child of layoutBody by position. The header button runs onClick,
 * which copies each input into a CarConfigRequest, and commitRequest sends it and chooses the next
 * screen.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.MultiChoiceInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CarConfigRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.StringUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class CarBasicConfigActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Header title; both branches of onCreate assign this same text again.
	 */
	private String tag = "车辆配置";
	private LinearLayout layoutBody;
	private EditText etRefit;
	private int carId;
	private CarService service;
	/**
	 * Position matters: index i is prefilled from the matching CarBasic getter and bound to the
	 * i-th entry of views.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * Shared scratch reference, overwritten by both initLayout and the onClick loop.
	 */
	private CommonInputItem commonItem; //通用项目. 临时使用
	private boolean canLoad = true;
	private CarConfigRequest request; 
	/**
	 * LinearLayout children of layoutBody in layout order; the layout needs at least as many of
	 * them as there are items, or binding fails.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * Chooses the right-button text and whether a successful save returns a result or moves on to
	 * the photo step.
	 */
	private boolean isEditing = false; //是否为编辑
	private String rightButtonText;
	private CarBasic carConfig;
	/**
	 * Each name must equal the name given to the matching input in initLayout, because onClick
	 * picks the request setter by string equality; a mismatch silently drops that value.
	 */
	private String[] configNames = { "燃油类型", "钥匙", "ABS", "助力方向", "轮圈", "安全气囊/气帘",
			"天窗", "空调", "门窗", "后视镜", "座椅材质", "座椅功能", "方向盘", "大灯", "CD/DVD", "液晶屏",
			"其他配置" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_basic_config);
		layoutBody = (LinearLayout)findViewById(R.id.layoutBody);
		etRefit = (EditText)findViewById(R.id.etRefit);
		
		Intent intent = getIntent();
		// Without an "id" extra carId stays 0, which selects the new-car branch below.
		if(intent.hasExtra("id")){
			carId = getIntent().getIntExtra("id", 0);
		}

		if(intent.hasExtra("isEditing")){
			isEditing = intent.getBooleanExtra("isEditing", false);
		}
		
		rightButtonText = isEditing ? "保存" : "下一步";
		service = ServiceUtils.getService(this, CarService.class);
		
		// For an existing car the form is built only after its config arrives; a new car gets an
		// empty form right away.
		if(carId > 0){ //编辑
			tag = "车辆配置";
			//头部
			ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this, true);
			headerHelper.initHeader(tag, true, rightButtonText, this);
			
			getCarConfigById(carId);
		}
		else{
			tag = "车辆配置";
			//头部
			ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this, true);
			headerHelper.initHeader(tag, true, rightButtonText, this);
			
			initLayout(null);
		}
	}
	
	@Override
	public void onClick(View v) {
		// A new request per click, carrying carId, which is 0 for a new car.
		request = new CarConfigRequest(carId);

		InputResult value; 
		for(int i=0; i<items.size(); i++){
			commonItem = items.get(i);
			
			value = commonItem.getValue(CarBasicConfigActivity.this);
			// ERROR stops the whole submission before anything is sent; DEFAULT only skips that
			// input, leaving its request field unset.
			if(value.getType() == EnumConst.ResultType.ERROR) return;
			if(value.getType() == EnumConst.ResultType.DEFAULT) continue;
			
			if(configNames[0].equals(commonItem.getName())){
				// Single-choice inputs give numeric results parsed to int; the multi-choice inputs
				// (airbag, air conditioning, seat functions, steering wheel, lamps, LCD, other)
				// are passed on as strings.
				request.setRllx(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[1].equals(commonItem.getName())){
				request.setcP_YS(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[2].equals(commonItem.getName())){
				request.setcP_ABS(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[3].equals(commonItem.getName())){
				request.setcP_ZL(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[4].equals(commonItem.getName())){
				request.setcP_LQ(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[5].equals(commonItem.getName())){
				request.setcP_AQQN(String.valueOf(value.getResult()));
			}
			else if(configNames[6].equals(commonItem.getName())){
				request.setcP_TC(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[7].equals(commonItem.getName())){
				request.setcP_KT(String.valueOf(value.getResult()));
			}
			else if(configNames[8].equals(commonItem.getName())){
				request.setcP_MC(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[9].equals(commonItem.getName())){
				request.setcP_HSJ(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[10].equals(commonItem.getName())){
				request.setcP_ZYCZ(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[11].equals(commonItem.getName())){
				request.setcP_ZYGN(String.valueOf(value.getResult()));
			}
			else if(configNames[12].equals(commonItem.getName())){
				request.setcP_FXP(String.valueOf(value.getResult()));
			}
			else if(configNames[13].equals(commonItem.getName())){
				request.setcP_DD(String.valueOf(value.getResult()));
			}
			else if(configNames[14].equals(commonItem.getName())){
				request.setcP_CD(Integer.parseInt(String.valueOf(value.getResult())));
			}
			else if(configNames[15].equals(commonItem.getName())){
				request.setcP_YJP(String.valueOf(value.getResult()));
			}
			else if(configNames[16].equals(commonItem.getName())){
				request.setcP_Other(String.valueOf(value.getResult()));
			}
		}
		// The refit text is always sent, trimmed, even when empty.
		request.setcP_GZ(etRefit.getText().toString().trim());
		
		commitRequest(request);
	}

	/**
	 * 提交
	 */
	private void commitRequest(final CarConfigRequest request) {
		// Reuses the dialog left by getCarConfigById when the car was loaded first.
		if(progressDialog == null){
			progressDialog = Utils.createProgressDialog(this, "加载中...");

		}
		progressDialog.show();
		
		service.updateCarConfig(request, new BussinessCallBack<String>() {

			@Override
			public void onBussinessException(int errorCode,
					String errorMessage) {
				Utils.alert(CarBasicConfigActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The result code is read as the car id; zero or below counts as failure.
				final int carIdResult = StringUtils.getResultCode(responseInfo.result);
				if(carIdResult <= 0){
					// An existing carId selects the "modify" wording, otherwise the "add" wording.
					Utils.alert(CarBasicConfigActivity.this, request.getCarId() > 0 ? "修改失败" : "新增失败!");
				}
				else{
				
					Utils.alert(CarBasicConfigActivity.this, request.getCarId() > 0 ? "修改成功" : "新增成功!", new Utils.AlertCallback() {
						
						@Override
						public void afterAlert() {
							// After the alert the car list refresh is sent in both cases. Example:
							// a new car has carId 0 and the server returns 57, so the photo screen
							// receives id 57.
							if(!isEditing){ //如果是新增. 结束当前的操作. 跳转到下一步
								Intent intent = new Intent(CarBasicConfigActivity.this, CarPhotoActivity.class);
								intent.putExtra("id", request.getCarId() > 0 ? request.getCarId() : carIdResult);
								startActivity(intent);
								finish();
							}
							else{
								// Editing returns TO_CAR_CONFIG with "hasEdited" true to the
								// caller instead of opening the next step.
								setResult(ValueConst.ACTIVITY_CODES.TO_CAR_CONFIG, new Intent().putExtra("hasEdited", true));
								finish();
							}
							//刷新车辆列表
							sendRefreshReceiver();
						}
					});
				}
				
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
                // Dismisses the dialog shown above when the call completes.
                progressDialog.dismiss();
			}
		});

	}
	
	
	/**
	 * 创建各配置输入项, 并用传入的配置初始化
	 */
	private void initLayout(CarBasic carConfig){
		// Views in layoutBody that are not LinearLayouts are skipped, so only they count toward
		// the positional binding.
		int count = layoutBody.getChildCount();
		for(int i=0; i<count; i++){
			View view = layoutBody.getChildAt(i);
			if(view instanceof LinearLayout){
				views.add(view);
			}
		}
		
		// Construction order sets each item's index for setInitTag below and its view in views;
		// reordering needs both updated.
		this.commonItem = new SingleChoiceInput("燃油类型", true, ValueConst.OIL_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("钥匙", true, ValueConst.CAR_KEY_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("ABS", true, ValueConst.WHETHER, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("助力方向", true, ValueConst.WHETHER, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("轮圈", true, ValueConst.WHEEL_TYPE, false);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("安全气囊/气帘", true, ValueConst.AIRBAG_TYPES, null);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("天窗", true, ValueConst.SUNROOF_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("空调", true, ValueConst.AIR_CONDITIONERS, null);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("门窗", true, ValueConst.WINDOW_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("后视镜", true, ValueConst.REARVIEW_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("座椅材质", true, ValueConst.SEAT_TEXTURE_TYPES, false);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("座椅功能", false, ValueConst.SEAT_FEATURES, null);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("方向盘", true, ValueConst.STEERING_WHEELS, null);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("大灯", true, ValueConst.HEADER_LAMPS, null);
		items.add(this.commonItem);
		this.commonItem = new SingleChoiceInput("CD/DVD", false, ValueConst.CD_DVD, false);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("液晶屏", true, ValueConst.LCD, null);
		items.add(this.commonItem);
		this.commonItem = new MultiChoiceInput("其他配置", true, ValueConst.OTHER_CONFIG, null);
		items.add(this.commonItem);
		
		// For a new car carConfig is null, so inputs keep their defaults and the refit field stays
		// empty.
		if(carConfig != null){
			// Indexes follow the construction order above, e.g. index 5 is the airbag multi-choice
			// input.
			items.get(0).setInitTag(carConfig.getRllx());
			items.get(1).setInitTag(carConfig.getcP_YS());
			items.get(2).setInitTag(carConfig.getcP_ABS());
			items.get(3).setInitTag(carConfig.getcP_ZL());
			items.get(4).setInitTag(carConfig.getcP_LQ());
			items.get(5).setInitTag(carConfig.getcP_AQQN());
			items.get(6).setInitTag(carConfig.getcP_TC());
			items.get(7).setInitTag(carConfig.getcP_KT());
			items.get(8).setInitTag(carConfig.getcP_MC());
			items.get(9).setInitTag(carConfig.getcP_HSJ());
			items.get(10).setInitTag(carConfig.getcP_ZYCZ());
			items.get(11).setInitTag(carConfig.getcP_ZYGN());
			items.get(12).setInitTag(carConfig.getcP_FXP());
			items.get(13).setInitTag(carConfig.getcP_DD());
			items.get(14).setInitTag(carConfig.getcP_CD());
			items.get(15).setInitTag(carConfig.getcP_YJP());
			items.get(16).setInitTag(carConfig.getcP_Other());
			
			etRefit.setText(carConfig.getcP_GZ());
		}
		
		// Item i is bound to the i-th collected LinearLayout; setLayoutView has to come before
		// initCtrlView so the controls are created inside that view.
		int i=0;
		for(CommonInputItem item : items){
			item.setLayoutView(views.get(i++));
			item.initCtrlView(CarBasicConfigActivity.this);
		}
	}

	
	/**
	 * 根据车辆的id获取车辆的配置信息
	 */
	private void getCarConfigById(int carId){
		// A dialog the user cannot cancel blocks input until the load finishes.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		progressDialog.show();
		
		service.getCarConfig(new FldCarIdRequest(carId), new BussinessCallBack<CarBasic>() {
			
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// A failed load leaves no form to edit, so the screen closes once the alert is
				// dismissed.
				Utils.alert(CarBasicConfigActivity.this, errorMessage, new Utils.AlertCallback() {
					@Override
					public void afterAlert() {
						CarBasicConfigActivity.this.finish();
					}
				});
			}

			@Override
			public void onSuccess(ResponseInfo<CarBasic> responseInfo) {
				// A null result means the server has no such car; the form is never built and the
				// screen closes.
				if(responseInfo.result == null){
					Utils.alert(CarBasicConfigActivity.this, "该车信息不存在", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							CarBasicConfigActivity.this.finish();
						}
					});
					
					return;
				}
				
				// Stored in the field as well as passed to initLayout.
				carConfig = responseInfo.result;
				
				// The items are built only after the load succeeds. If the load fails, the screen
				// closes after the alert.
				initLayout(carConfig);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
                // Dismissed whether the load succeeded or not.
                progressDialog.dismiss();
			}
		});
		
	}

}
