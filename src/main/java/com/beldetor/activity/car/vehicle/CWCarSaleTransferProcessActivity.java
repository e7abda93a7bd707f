/*
 * Sale-side transfer handling for one car. It reads the car id from the launching intent and loads
 * the sale order detail to show price, date and consultant. It binds four form inputs to the body
 * layout's LinearLayout rows. The header's submit button gathers those inputs, the two checkboxes
 * and the remark into a TransferHandleRequest sent through SalesOrderService. The screen closes
 * after a successful submit, and the shared progressDialog is shown around both the load call and
 * the submit call.
 */
package com.beldetor.activity.car.vehicle;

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
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.sale.SalesOrderDetailRequest;
import com.beldetor.dto.sale.TransferHandleRequest;
import com.beldetor.entity.sale.SaleOrderDetail;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
* @Description: 销售过户处理
 */
public class CWCarSaleTransferProcessActivity extends BaseActivity implements View.OnClickListener
{
	private SalesOrderService soService;
	
	/**
	 * Stays 0 when the intent has no "id" extra; in that case no detail is loaded, and submit
	 * still sends 0 as the car id.
	 */
	private int carId;
	private TextView tvSalePrice;
	private TextView tvSaleDate;
	private TextView tvSaleName;
	
	private LinearLayout layoutBody;
	private LinearLayout layoutRemark;
	private CheckBox cbCheckName; 
	private CheckBox cbCheckCar; 
	private SpecchEditTextInput remarkEditTextInput;
	
	/**
	 * Direct LinearLayout children of layoutBody in layout order; items.get(i) is bound to
	 * views.get(i), so row order in the layout must match the order of items.
	 */
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private CommonInputItem commonItem;

	/**
	 * These labels also act as keys: onClick maps each item back to a request field by comparing
	 * its name with these entries, so renaming one changes both the label and the mapping.
	 */
	private String[] configNames = new String[] { "过户员", "过户时间",  "过户费用(元)", "过户代办费(元)" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_car_sale_transfer_process);
		
		soService = ServiceUtils.getService(this, SalesOrderService.class);

		init();
		initLayout();

		ActivityHeaderHelper header = new ActivityHeaderHelper(this);
		// The header's "提交" button is wired to this activity, so onClick below is the submit
		// handler.
		header.initHeader("销售过户处理", true, "提交" , this);
	}

	private void init()
	{
		tvSalePrice = (TextView) findViewById(R.id.tvSalePrice);
		tvSaleDate = (TextView) findViewById(R.id.tvSaleDate);
		tvSaleName = (TextView) findViewById(R.id.tvSaleName);
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		cbCheckCar = (CheckBox) findViewById(R.id.cbCheckCar);
		cbCheckName = (CheckBox) findViewById(R.id.cbCheckName);

		Intent intent = getIntent();
		if(intent != null && intent.hasExtra("id")){
			this.carId = intent.getIntExtra("id", 0);
		}
		
		if(this.carId >0){
			getSaleMsg(carId);
		}

		remarkEditTextInput = new SpecchEditTextInput("备注：", false);
		remarkEditTextInput.setLinearLayout(layoutRemark); 
		remarkEditTextInput.initView(this);
	}

	private void initLayout()
	{
		// Only direct LinearLayout children count, and the layout needs at least four of them, or
		// views.get(index) below throws.
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++)
		{
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout)
			{
				views.add(view);
			}
		}

		commonItem = new EditInput(configNames[0], true, 15);
		items.add(commonItem);

		commonItem = new DateInput(configNames[1], true);
		items.add(commonItem);
		
		// Both fee fields allow digits with a decimal point through TYPE_CLASS_NUMBER |
		// TYPE_NUMBER_FLAG_DECIMAL.
		commonItem = new EditInput(configNames[2], true, 30, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		
		commonItem = new EditInput(configNames[3], true, 30, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		 
		int index = 0;
		for (CommonInputItem item : items)
		{
			item.setLayoutView(views.get(index));
			item.initCtrlView(this);

			index++;
		}

	}

	@Override
	public void onClick(View v)
	{
		TransferHandleRequest thReq = new TransferHandleRequest();
		for(int i=0;i<items.size();i++)
		{
			commonItem = items.get(i);
			// Hidden rows are skipped, so their request fields stay unset.
			if(commonItem.getLayoutView().getVisibility() == View.VISIBLE)
			{
				InputResult result = commonItem.getValue(this);
				// For non-ActivityInput items, one ERROR result cancels the whole submit before
				// any request is sent, and DEFAULT leaves that field unset; ActivityInput results
				// are used whatever their type.
				if(!(commonItem instanceof ActivityInput))
				{
					if(result.getType() == EnumConst.ResultType.ERROR)
					{
						return;
					}
					else if(result.getType() == EnumConst.ResultType.DEFAULT)
					{
						continue;
					}
				}
				if(configNames[0].equals(commonItem.getName()))
				{
					thReq.setTransferMember(String.valueOf(result.getResult()));
				} 
				else if(configNames[1].equals(commonItem.getName()))
				{
					thReq.setTransferTime(String.valueOf(result.getResult()));
				} 
				else if(configNames[2].equals(commonItem.getName()))
				{
					// This request takes the fees as floats, so the text is converted with
					// Utils.toFloat; the purchase screen sends the same fields as strings.
					thReq.setTransferCosts(Utils.toFloat(String.valueOf(result.getResult())));
				} 
				else if(configNames[3].equals(commonItem.getName()))
				{
					thReq.setAgencyFees(Utils.toFloat(String.valueOf(result.getResult())));
				} 
			}
		}

		// Checked is sent as 1 and unchecked as 2, for both the signature flag and the vehicle
		// flag.
		if(cbCheckName.isChecked()){
			thReq.setSignatureConfirmation(1);
		}else{
			thReq.setSignatureConfirmation(2);
		}
		
		if(cbCheckCar.isChecked()){
			thReq.setVehicleConfirmed(1);
		}else{
			thReq.setVehicleConfirmed(2);
		}
		
		thReq.setFldCarId(this.carId);
		thReq.setResultCreator("");
		thReq.setRemark(remarkEditTextInput.getEtLog().getText().toString());
		
		progressDialog.show();
		soService.saleTransferHandle(thReq, new BussinessCallBack<Integer>() {
			
			@Override
			public void onBussinessException(int messageCode, String errorMessage) {
				Utils.toast(CWCarSaleTransferProcessActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				Utils.toast(CWCarSaleTransferProcessActivity.this, "销售过户处理成功！");
				
				// The screen closes only on success; after a business exception the toast shows
				// the server message and the form stays filled so the user can resubmit.
				finish();
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * 获取基本资料
	 */
	private void getSaleMsg(final int id) {
		// The dialog is created lazily here, so later calls reuse this instance.
		if(progressDialog == null){
			progressDialog = Utils.createProgressDialog(this, "加载中...");
		}
		
		SalesOrderDetailRequest sodRequest = new SalesOrderDetailRequest();
		sodRequest.setCarID(id);
		
		progressDialog.show();
		soService.getSalesOrderDetail(sodRequest, new BussinessCallBack<SaleOrderDetail>() {
			
			@Override
			public void onSuccess(ResponseInfo<SaleOrderDetail> responseInfo) {
				SaleOrderDetail saleOrderDetail = responseInfo.result;
				// A null detail leaves the three text views with their layout defaults.
				if(saleOrderDetail != null){
					setTextViewValue(saleOrderDetail);
				}

			}

			@Override
			public void onBussinessException(int messageCode, String errorMessage) {
				Utils.toast(CWCarSaleTransferProcessActivity.this, errorMessage);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
	
	private void setTextViewValue(SaleOrderDetail saleOrderDetail){
		// The price is shown with a "万" suffix after formatting by Utils.floatPrice.
		tvSalePrice.setText("销售价格：" + Utils.floatPrice(saleOrderDetail.getCarSaleAmount()) + "万");		
		tvSaleDate.setText("销售日期："+ IsNullString.dateSplit(saleOrderDetail.getSaleDate()));
		tvSaleName.setText("销售顾问："+ Utils.toString(saleOrderDetail.getCreaterName()));
		
	}
}
