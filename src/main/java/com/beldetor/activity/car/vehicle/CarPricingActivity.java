/*
 * Screen for entering a car's sales pricing: six form inputs are built in a fixed order, plus a
 * speech-capable remark field, and the header's save button gathers them into a CarPricingRequest
 * and submits it through CarService. When the launch intent carries a positive car id, onCreate
 * prefills the sale type, hotline and address from the car detail and caches the car base info.
 * The price-query link on the reserved-price row later turns that cached info into a web URL. A
 * separate report button asks for a pricing report with the car id and opens the returned URL in a
 * web view. The items list follows the itemNames order, and setTextValue reads items by index, so
 * both depend on initLayout having run first.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarPriceWebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.AddressInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.FldCarIDRequest;
import com.beldetor.dto.car.CarBaseInfoRequest;
import com.beldetor.dto.car.CarPricingRequest;
import com.beldetor.dto.pricecenter.PricingReportRequest;
import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.entity.pricecenter.PricingReportResult;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.service.car.CarService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.OtherHtmlModel;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 
* @ClassName: CarPricingActivity
* @Description: 销售定价
*
 */
public class CarPricingActivity extends BaseActivity implements OnClickListener{

	/**
	 * Car id from the "id" extra; it stays 0 when the extra is absent, and then onCreate skips
	 * both lookups.
	 */
	private int carId;
	private PricingReportResult reportResult;
    private Button btnReport;

	private LinearLayout layoutSaleType;
	private LinearLayout layoutSaleTel;
	private LinearLayout layoutSaleAddress;
	private LinearLayout layoutSalePrice;
	private LinearLayout layoutMinPrice;
	private LinearLayout layoutReservedPrice;
	
	/** 车辆基本信息 */
	private CarBaseInfo carBaseInfo;
	
	// 业务类型
	private int businessType;
	// 业务id
	private int businessID;
	private OtherHtmlModel otherHtmlModel;

	private LinearLayout layoutIntro; // 定价描述：
	private SpecchEditTextInput specchEditTextInput;
	private Account account;

	private CarService carService;
	
	private final String tag = "销售定价";
	private CarPricingRequest request;
	private CommonInputItem commonItem;
	private boolean canLoadData = true;
	/**
	 * Labels for the six inputs; salePrice decides which request field an item fills by comparing
	 * the item's name with these entries, so each label and its routing stay tied together here.
	 */
	private final String itemNames[] = {"建议销售方式", "销售热线", "看车地址", "一口价(元)", "起拍价(元)", "保留价(元)"};
	/**
	 * Filled by initLayout in itemNames order; setTextValue relies on indexes 0 to 2 being sale
	 * type, hotline and address.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();



	private CarService service;
	private FldCarIDRequest fldCarIDRequest;
	private String[] carIds = null;
	
	/**
	 * Read from the "flag" extra and handed to AppUtils.cancel after a successful save.
	 */
	private boolean flag = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // 不自动弹出输入键盘窗口 
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); 
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_pricing);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("id")) {
				carId = getIntent().getIntExtra("id", 0);
			}
			if(intent.hasExtra("carIds")) {
				carIds = intent.getStringArrayExtra("carIds");
			}
			if (intent.hasExtra("flag")) {
				flag = intent.getBooleanExtra("flag", false);
			}
		}
		
		service = ServiceUtils.getService(this, CarService.class);
		// Created up front, so the null checks in commitRequest and getPricingReportByID find it
		// already set and reuse this dialog with its loading text.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		carService = ServiceUtils.getService(CarPricingActivity.this,
				CarService.class);
		account = LoginService.getCurrentUser(this);
		otherHtmlModel = new OtherHtmlModel(this);
		
		// init binds the row layouts that initLayout attaches inputs to, and it binds btnReport,
		// which gets its listener below, so it has to run first.
		init();
		
		new ActivityHeaderHelper(this).initHeader(tag,true, "保存", this);
		initLayout();
		
		// Only a positive id triggers the lookups: getCarDetail prefills the form and
		// getCarBaseInfo caches carBaseInfo for the price-query link.
		if (carId > 0) {
			getCarDetail();
			getCarBaseInfo();
		}
		
		btnReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The report request always uses business type 1, with the car id as the business
				// id.
				businessID = carId;
				businessType = 1;
				getPricingReportByID(businessID, businessType);
			}
		});
	}
	
	private void init() {
		btnReport = (Button) findViewById(R.id.btnReport);

		layoutSaleType = (LinearLayout) findViewById(R.id.layoutSaleType);
		layoutSaleTel = (LinearLayout) findViewById(R.id.layoutSaleTel);
		layoutSaleAddress = (LinearLayout) findViewById(R.id.layoutSaleAddress);
		layoutSalePrice = (LinearLayout) findViewById(R.id.layoutSalePrice);
		layoutMinPrice = (LinearLayout) findViewById(R.id.layoutMinPrice);
		layoutReservedPrice = (LinearLayout) findViewById(R.id.layoutReservedPrice);
		
		layoutIntro = (LinearLayout) findViewById(R.id.layoutIntro);
		btnReport.setVisibility(View.VISIBLE);
		specchEditTextInput = new SpecchEditTextInput("定价描述：", false);
		specchEditTextInput.setLinearLayout(layoutIntro);
		specchEditTextInput.initView(this);
	}
	
	private void  initLayout() {
		// Single choice between display names and matching values taken from two resource arrays;
		// setTextValue later indexes the names array by the car's sales type.
		commonItem = new SingleChoiceInput(itemNames[0], true, getResources().getStringArray(R.array.sale_types)
				, getResources().getStringArray(R.array.sale_types_value));
		commonItem.setLayoutView(layoutSaleType);
		commonItem.initCtrlView(this);
		items.add(commonItem);
		
		// The hotline accepts up to 15 digits and is checked against both the mobile pattern and
		// the phone pattern.
		commonItem = new EditInput(itemNames[1], true, 15, InputType.TYPE_CLASS_NUMBER , new Pattern[] {ValueConst.mobilePattern, ValueConst.phonePattern});
		commonItem.setLayoutView(layoutSaleTel);
		commonItem.initCtrlView(this);
		items.add(commonItem);
		
		commonItem = new AddressInput(itemNames[2], true);
		commonItem.setLayoutView(layoutSaleAddress);
		commonItem.initCtrlView(this);
		items.add(commonItem);
		
		commonItem = new EditInput(itemNames[3], true, 15, InputType.TYPE_CLASS_NUMBER );
		commonItem.setLayoutView(layoutSalePrice);
		commonItem.initCtrlView(this);
		items.add(commonItem);
		
		commonItem = new EditInput(itemNames[4], true, 15, InputType.TYPE_CLASS_NUMBER );
		commonItem.setLayoutView(layoutMinPrice);
		commonItem.initCtrlView(this);
		items.add(commonItem);
		
		commonItem = new EditInput(itemNames[5], true, 15, InputType.TYPE_CLASS_NUMBER );
		commonItem.setLayoutView(layoutReservedPrice);
		commonItem.initCtrlView(this);

		// Turns the reserved-price row's required marker into a price-query button before the item
		// is stored.
		queryPrice(commonItem);

		items.add(commonItem);
	}
	
	/**
	 * Reuses the tvNecessary label inside the item's row as a button. On click it builds a price
	 * URL from carBaseInfo, which is null until getCarBaseInfo succeeds, and opens
	 * CarPriceWebActivity with the car id and the user id.
	 */
	private void queryPrice(CommonInputItem item) {
		View layoutView = item.getLayoutView();
		TextView tvNecessary = (TextView) layoutView.findViewById(R.id.tvNecessary);
		tvNecessary.setPadding(15, 10, 15, 10);
		tvNecessary.setText("价格查询");
		tvNecessary.setTextColor(getResources().getColor(R.color.pure_white));
		tvNecessary.setBackgroundResource(R.drawable.tv_border);
		tvNecessary.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = otherHtmlModel.getCarPriceUrl(carBaseInfo);
				Intent intent = new Intent(CarPricingActivity.this, CarPriceWebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("carId", carId);
				intent.putExtra("userId", account.getUserId());
				intent.putExtra("isAssessNotifyPricing", true);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Header save button handler; the report button has its own listener, set in onCreate.
	 */
	@Override
	public void onClick(View v) {
		salePrice();
	}
	
	/**
	 * Walks the items in order. An ERROR result stops the save before any request is sent, a
	 * DEFAULT result skips that item, and any other result is routed to a request field by
	 * matching the item name against itemNames. For example, if only the reserved price returns
	 * DEFAULT, every field except fldReservedPrice is set.
	 */
	private void salePrice() {
		if (canLoadData) {
			request = new CarPricingRequest();
			request.setFldCarId(carId);
			request.setCreateUser(LoginService.getCurrentUser(CarPricingActivity.this).getUserId());
			InputResult value = null;
			for (int i = 0; i < items.size(); i++) {
				commonItem = items.get(i);
				value = commonItem.getValue(CarPricingActivity.this);
				if (value.getType() == EnumConst.ResultType.ERROR) return;
				if (value.getType() == EnumConst.ResultType.DEFAULT) continue;
				
				if (itemNames[0].equals(commonItem.getName())) {
					// The sale-type value is parsed as an int; prices are parsed the same way, and
					// a price past int range, e.g. "3000000000", stops the save with a toast.
					request.setFldSaleTypeId(Integer.parseInt(String.valueOf(value.getResult())));
				}else if (itemNames[1].equals(commonItem.getName())) {
					request.setFldContactTel(String.valueOf(value.getResult()));
				}else if (itemNames[2].equals(commonItem.getName())) {
					request.setFldCarAddress(String.valueOf(value.getResult()));
				}
				// Catches parse failures only for the three price rows, and abandons the whole
				// save so no partly filled request is sent.
				try {
					if (itemNames[3].equals(commonItem.getName())) {
						request.setFldSalesPrice(Integer.parseInt(String.valueOf(value.getResult())));
					}else if (itemNames[4].equals(commonItem.getName())) {
						request.setFldMinPrice(Integer.parseInt(String.valueOf(value.getResult())));
					}else if (itemNames[5].equals(commonItem.getName())) {
						request.setFldReservedPrice(Integer.parseInt(String.valueOf(value.getResult())));
					}
				} catch (NumberFormatException e) {
					Utils.toast(CarPricingActivity.this, commonItem.getName() + "数值过大");
					return;
				}
			}
			
			// The remark is read straight from the speech input's text field and may be empty.
			request.setRemark(specchEditTextInput.getEtLog().getText().toString());
			commitRequest();
		}else {
			Utils.toast(CarPricingActivity.this, "亲,正在请求中，请稍后...");
		}
	}
	

	/**
	 * Builds a new dialog only if none exists; onFinish dismisses it after the call.
	 */
	private void commitRequest() {
		if( progressDialog == null ) {
			progressDialog = Utils.createProgressDialog(this, "创建中...");
		}
		
		progressDialog.show();

		CarService carService = ServiceUtils.getService(this, CarService.class);
		carService.salePrice(request, new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(CarPricingActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				AppUtils.cancel(flag, CarPricingActivity.this,  "定价成功", false);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		}); 
	}
	
	private void getCarDetail() {
		fldCarIDRequest = new FldCarIDRequest();
		fldCarIDRequest.setFldCarID(carId);
		fldCarIDRequest.setCarReorganizeID(0);
		
		service.getCarDetail(fldCarIDRequest, new BussinessCallBack<CarDetail>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}
			
			@Override
			public void onSuccess(ResponseInfo<CarDetail> responseInfo) {
				if (responseInfo.result != null) {
					CarDetail carDetail = responseInfo.result;
					setTextValue(carDetail);
				}
			}
		});
	}
	
	/**
	 * Prefills only the first three items; the price rows are left for the user to enter.
	 */
	private void setTextValue(CarDetail carDetail) {
		if (carDetail.getSalesType() != null) {
			// The sales type is used as an index into the display-name array, so a value of 1
			// picks the second name.
			items.get(0).setText(getResources().getStringArray(R.array.sale_types)[carDetail.getSalesType()]);
		}
		items.get(0).initTextAndTag(this);
		
		items.get(1).setText(carDetail.getFldContactTel());
		items.get(1).initTextAndTag(this);
		
		if (carDetail.getFldCarAddress() != null) {
			// Stored addresses separate their parts with "$", and each one is replaced with a tab
			// before display.
			items.get(2).setText(carDetail.getFldCarAddress().replace("$", "\t"));
			items.get(2).initTextAndTag(this);
		}
	}

	/**
	 *  根据业务ID和业务类型 调用API返回公平价定价报告完整的URL
	 */
	private void getPricingReportByID(int businessID, int businessType) {
		
		if( progressDialog == null ) {
			progressDialog = Utils.createProgressDialog(CarPricingActivity.this, "创建中...");
		}
		
		progressDialog.show();
		
		AssessWorkListService assessWorkListService = ServiceUtils.getService(this, AssessWorkListService.class);

		PricingReportRequest reportReqest = new PricingReportRequest();
		
		reportReqest.setBusinessType(businessType);
		reportReqest.setBusinessID(businessID);
		
		assessWorkListService.getPricingReportByID(reportReqest, new BussinessCallBack<PricingReportResult>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(CarPricingActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<PricingReportResult> responseInfo) {
				reportResult = responseInfo.result;
				
				if (reportResult == null) {
					Utils.alert(CarPricingActivity.this, "查询公平价定价报告失败");
					return ;
				}else if(reportResult.getIsSuccess() == 0) {
					Utils.alert(CarPricingActivity.this, reportResult.getReturnMessage());
				}else{
					Intent intent = new Intent(CarPricingActivity.this, CommonWebActivity.class);
					intent.putExtra("url", reportResult.getReportUrl());
					startActivity(intent);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
	
	/**
	 * 获取最新车辆估价信息
	 */
	private void getCarBaseInfo() {
		// Shows the shared dialog only when it exists and is not already visible; the matching
		// check in onFinish dismisses it.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		carService.getCarBaseInfo(new CarBaseInfoRequest(2, carId), new BussinessCallBack<CarBaseInfo>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}

			@Override
			public void onSuccess(ResponseInfo<CarBaseInfo> responseInfo) {
				// A failed or empty response leaves carBaseInfo unchanged, so the price-query link
				// keeps using the previous value or null.
				if (responseInfo != null && responseInfo.result != null) {
					carBaseInfo = responseInfo.result;
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if(progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}
}
