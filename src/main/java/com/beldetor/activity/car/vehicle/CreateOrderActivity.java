/*
 * Builds a purchase order for one car from a four-field form and submits it through CarService.
 * Four EditInput items are bound in order to the LinearLayout children of layoutBody. On save,
 * each field is validated and its value copied into a fresh CreateOrderRequest together with the
 * car id. The request is then posted, and the screen closes after the success alert. canLoadData
 * blocks a second submit while one is pending.
 */
package com.beldetor.activity.car.vehicle;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CreateOrderRequest;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 采购车源-生成采购订单
 *  
 */
public class CreateOrderActivity extends BaseActivity implements View.OnClickListener {

	private int carId;   //车源Id
	private ProgressDialog progressDialog = null;
	
	private LinearLayout layoutBody;
	
	private CreateOrderRequest request;
	private CarService service;
	
	private boolean canLoadData = true;
	
	private final String tag = "生成采购订单";

	/**
	 * This order fixes both which layout row each field binds to and how createOrder maps a value
	 * to a setter by name, so the index checks in createOrder must follow any reordering.
	 */
	private final String[] itemNames = new String[] { "采购价格", "收款人", "收款账户","收款银行"};
	
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private CommonInputItem commonItem;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_create_order);
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);

		// Without an "id" extra, carId stays 0 and is still sent in the request.
		if (getIntent().hasExtra("id")) {
			this.carId = getIntent().getIntExtra("id", 0);
		}
		
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		helper.initHeader("生成采购订单", true, "保存", this);

		initLayout();
	}

	/**
	 * 初始化布局
	 */
	private void initLayout() {
		// Only LinearLayout children are collected, in layout order. The layout needs at least
		// four of them, or views.get below throws for the fifth field onward.
		int childAt = layoutBody.getChildCount();

		for (int i = 0; i < childAt; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		int ii = 0;
		commonItem = new EditInput(this.itemNames[ii++], true, 15,InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); // 采购价格
		items.add(commonItem);
		commonItem = new EditInput(this.itemNames[ii++], false, 10);   //收款人
		items.add(commonItem);
		// The account field takes digits only and is also checked against
		// ValueConst.bankCodePattern.
		commonItem = new EditInput(this.itemNames[ii++], false, 50, InputType.TYPE_CLASS_NUMBER ,new Pattern[]{ValueConst.bankCodePattern});   //收款账户
		items.add(commonItem);
		commonItem = new EditInput(this.itemNames[ii++], false, 30);   //收款银行
		items.add(commonItem);

		ii = 0;
		for (CommonInputItem it : items) {
			it.setLayoutView(views.get(ii++));
			it.initCtrlView(this);
		}
		
	}

	@Override
	public void onClick(View arg0) {
		createOrder();
	}

	/**
	 * 生成订单
	 */
	private void createOrder() {
		if (canLoadData) {
			// A new request per attempt means values from an earlier, aborted attempt are not
			// carried over.
			request = new CreateOrderRequest();
			request.setCarId(this.carId);
			for (int i = 0; i < items.size(); i++) {
				commonItem = items.get(i);

				InputResult inputResult = commonItem.getValue(this);
				// One failing field aborts the whole save before anything is sent.
				if (inputResult.getType() == EnumConst.ResultType.ERROR)  //验证失败
					return;
				// An unfilled field is skipped, so its setter is never called and that request
				// property stays at its default.
				if (inputResult.getType() == EnumConst.ResultType.DEFAULT)  //未填写
					continue;
				// The price text is parsed as a float, for example "1500.5" gives 1500.5f. A value
				// that does not parse throws NumberFormatException.
				if (this.itemNames[0].equals(commonItem.getName())) 
					request.setBuyPrice(Float.parseFloat(String.valueOf(inputResult.getResult())));
				else if (this.itemNames[1].equals(commonItem.getName())) 
					request.setReceiver(String.valueOf(inputResult.getResult()));
				else if (this.itemNames[2].equals(commonItem.getName())) 
					request.setReceAccounts(String.valueOf(inputResult.getResult()));
				else if (this.itemNames[3].equals(commonItem.getName())) 
					request.setReceBank(String.valueOf(inputResult.getResult()));
			}
			commitRequest();
		} else {
			Utils.toast(this, "亲,正在请求中，请稍后...");
		}
	}

	
	private void commitRequest() {
		// The gate closes before the request is sent, so a quick second tap reaches the
		// "requesting" toast branch instead.
		canLoadData = false;
		if (progressDialog == null) {
			progressDialog = Utils.createProgressDialog(this, "创建中...");
		}
		progressDialog.show();

		service = ServiceUtils.getService(this, CarService.class);
		service.createOrder(request, new BussinessCallBack<Integer>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(CreateOrderActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				
				// finish is deferred to the alert callback so the user sees the success message
				// before the screen closes.
				Utils.alert(CreateOrderActivity.this, "创建成功!" ,new Utils.AlertCallback() {
					
					@Override
					public void afterAlert() {
						CreateOrderActivity.this.finish();
					}
				} );
			}

			@Override
			public void onFinish() {
				// Reopening the gate here lets the user retry after a business error.
				super.onFinish();
				progressDialog.dismiss();
				canLoadData = true;
			}
		});
	}
	
}
