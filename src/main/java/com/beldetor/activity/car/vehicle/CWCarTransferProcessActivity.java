/*
 * Purchase-side transfer handling, built like the sale screen. It loads the car's purchase basics
 * through OrderService.getTransferMsg, binds four inputs to the body's LinearLayout rows, and
 * submits a TransferProcessRequest from the header button. It also keeps a list of transfer
 * photos: tapping a row records its position and hands it to clickImage from BasePhotoActivity,
 * and report later adds or replaces an image at that position. On submit, the valid image URLs are
 * joined with "|" into the request.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.adapter.ImageAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.buy.TransferProcessRequest;
import com.beldetor.entity.TransferList;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
* @ClassName: CWCarTransferProcessActivity 
* @Description: 采购过户处理
 */
public class CWCarTransferProcessActivity extends BasePhotoActivity implements View.OnClickListener , AdapterView.OnItemClickListener
{
	private OrderService orderService;

	private TextView tvOrderPrice;
	private TextView tvBuyDate;
	private TextView tvPayName;

	private LinearLayout layoutBody;
	private LinearLayout layoutRemark;
	private CheckBox cbCheckName;
	private CheckBox cbCheckCar;
	
	private ListView listView; 
	private ImageAdapter adapter;
	private SpecchEditTextInput remarkEditTextInput;

	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private ImageInfo currImageInfo;
	private CommonInputItem commonItem;
	/**
	 * Same labels as the sale screen; onClick uses them as keys to route each item's value to a
	 * request field.
	 */
	private String[] configNames = new String[] { "过户员", "过户时间",  "过户费用(元)", "过户代办费(元)"  };

	/**
	 * The row last tapped in onItemClick; report reads it. It stays -1 until the first tap.
	 */
	private int position = -1;
	/**
	 * Handed to the ImageAdapter, and onClick builds the uploaded-file list from it.
	 */
	private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>(); 
	private int carId = 0;
	private String fileUrl = "";
	private int imgWidth = 0;  
	private int imgHeight = 0;  
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_car_transfer);
		hasModel = false;

		orderService = ServiceUtils.getService(this, OrderService.class);
		WindowManager wm = getWindowManager();
		
		// The width is the screen width minus 30 pixels, and the height is ceil(width / 1.33) in
		// double arithmetic; for example, a 1080 screen gives 1050 and ceil(789.47) = 790.
		imgWidth  = wm.getDefaultDisplay().getWidth() - 30;
		imgHeight = (int) Math.ceil(imgWidth / 1.33); 

		init();
		initLayout();

		// folder is set before adapter.setFolder so that the adapter receives the same value.
		folder = "PurchaseTransfer";
		// The single seed row is the add slot; report treats any row without a valid URL this way.
		imageInfos.add(new ImageInfo("",false,null));
		adapter = new ImageAdapter(CWCarTransferProcessActivity.this, R.layout.item_carimage_info, imageInfos);
		adapter.setFolder(folder);
		adapter.setDefAddPhoto(R.mipmap.icon_def_addphoto);  
		adapter.setImgLayoutParams(imgWidth, imgHeight);
		listView.setAdapter(adapter); 
		listView.setOnItemClickListener(CWCarTransferProcessActivity.this);

		ActivityHeaderHelper header = new ActivityHeaderHelper(this);
		header.initHeader("采购过户处理", true, "提交" , this);
	}

	@Override
    protected void report(String result , String fileUrl)
    {
		// Empty or invalid results are ignored. If the tapped row has no valid URL, which is the
		// add slot, a new row is inserted at that position and the slot moves down; for example,
		// [slot] plus one upload becomes [image, slot]. Otherwise the tapped row's URL is replaced
		// in place.
		if(Utils.stringIsValid(result))
		{
			if(!Utils.stringIsValid(adapter.getItem(position).getUrl())){
				ImageInfo item = new ImageInfo("",false, result);
				adapter.insertRow(item, position);
				adapter.notifyDataSetChanged();
			}else{
				ImageInfo item = adapter.getItem(position);
				item.setUrl(result);
				adapter.setRow(item, position);
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void init()
	{
		tvOrderPrice = (TextView) findViewById(R.id.tvOrderPrice);
		tvBuyDate = (TextView) findViewById(R.id.tvBuyDate);
		tvPayName = (TextView) findViewById(R.id.tvPayName);
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		cbCheckCar = (CheckBox) findViewById(R.id.cbCheckCar);
		cbCheckName = (CheckBox) findViewById(R.id.cbCheckName);
		listView = (ListView) findViewById(R.id.listView); 
		
		remarkEditTextInput = new SpecchEditTextInput("备注：", false);
		remarkEditTextInput.setLinearLayout(layoutRemark); 
		remarkEditTextInput.initView(this);
		
		Intent intent = getIntent();
		if(intent != null && intent.hasExtra("id")){
			this.carId = intent.getIntExtra("id", 0);
		}
		
		// The detail request takes the id as a string, so it is converted here.
		if(this.carId >0){
			getBuyMessage(String.valueOf(carId));
		}
	}

	private void initLayout()
	{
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
		TransferProcessRequest tpRequest = new TransferProcessRequest();
		for(int i=0;i<items.size();i++)
		{
			commonItem = items.get(i);
			// The validation rules match the sale screen: hidden rows are skipped, an ERROR from a
			// non-ActivityInput item aborts before sending, and DEFAULT leaves the field unset.
			if(commonItem.getLayoutView().getVisibility() == View.VISIBLE)
			{
				InputResult result = commonItem.getValue(this);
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
					tpRequest.setTransferMember(String.valueOf(result.getResult()));
				} 
				else if(configNames[1].equals(commonItem.getName()))
				{
					tpRequest.setTransferTime(String.valueOf(result.getResult()));
				} 
				else if(configNames[2].equals(commonItem.getName()))
				{
					// Unlike the sale request, the fees are passed as the raw text, with no
					// numeric conversion.
					tpRequest.setTransferCosts(String.valueOf(result.getResult()));
				} 
				else if(configNames[3].equals(commonItem.getName()))
				{
					tpRequest.setAgencyFees(String.valueOf(result.getResult()));
				} 
			}
		}

		// Checked is sent as "1" and unchecked as "0" here, while the sale screen uses 1 and 2.
		if(cbCheckName.isChecked()){
			tpRequest.setSignatureConfirmation("1");
		}else{
			tpRequest.setSignatureConfirmation("0");
		}
		
		if(cbCheckCar.isChecked()){
			tpRequest.setVehicleConfirmed("1");
		}else{
			tpRequest.setVehicleConfirmed("0");
		}
		
		tpRequest.setFldCarID(String.valueOf(this.carId));
		// These fields are always sent as the fixed values set here; none of them comes from the
		// form.
		tpRequest.setMaintenanceCosts("");
		tpRequest.setResultCreator("");
		tpRequest.setTransferDirection("0");
		
		progressDialog.show();
		tpRequest.setRemark(remarkEditTextInput.getEtLog().getText().toString());
		
		// 图片地址以 "|" 分隔
		fileUrl = "";
		// Only URLs that pass Utils.stringIsFormat are kept, and each is followed by "|"; for
		// example, URLs a, b and the add slot give "a|b|", which is trimmed to "a|b". With no
		// valid URLs the result is "".
		for (int i = 0; i < this.imageInfos.size(); i++) {
			if(Utils.stringIsFormat(this.imageInfos.get(i).getUrl())){
				fileUrl += this.imageInfos.get(i).getUrl() + "|";
			}
		}
		if (fileUrl.endsWith("|")) {
			fileUrl = fileUrl.substring(0, fileUrl.length() - 1);
		}
		tpRequest.setPurchaseFileList(this.fileUrl);
		
		orderService.transferProcess(tpRequest, new BussinessCallBack<String>() {
			
			@Override
			public void onBussinessException(int messageCode, String errorMessage) {
				Utils.toast(CWCarTransferProcessActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Utils.toast(CWCarTransferProcessActivity.this, "采购过户处理成功！");
				
				// The screen closes only on success; a business exception shows its message and
				// leaves the form and photos in place.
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
	private void getBuyMessage(String id) {
		if(progressDialog == null){
			progressDialog = Utils.createProgressDialog(this, "加载中...");
		}
		progressDialog.show();
		
		TransferProcessRequest tpRequest = new TransferProcessRequest();
		tpRequest.setCarID(id);
		orderService.getTransferMsg(tpRequest, new BussinessCallBack<List<TransferList>>() {
			
			@Override
			public void onSuccess(ResponseInfo<List<TransferList>> responseInfo) {
				List<TransferList> cars = responseInfo.result;
				// Only the first entry is displayed, and a null or empty list leaves the text
				// views unchanged.
				if(cars != null && cars.size() > 0){
					setTextViewValue(cars.get(0));
				}
			}

			@Override
			public void onBussinessException(int messageCode, String errorMessage) {
				Utils.toast(CWCarTransferProcessActivity.this, errorMessage);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
	
	private void setTextViewValue(TransferList transferList){
		// The price is formatted by Utils.floatPrice and followed by "万".
		tvOrderPrice.setText("采购价格：" + Utils.floatPrice(transferList.getFldBuyPrice()) + "万");		
		tvBuyDate.setText("收购日期："+ IsNullString.dateSplit(transferList.getFldBuyDate()));
		tvPayName.setText("收购业务员："+ IsNullString.isNull(transferList.getFldBuyMan()));
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		currImageInfo = adapter.getItem(position);
		
		// Saved for report, which uses this position to choose between inserting a new image and
		// replacing an existing one.
		this.position = position;
		clickImage(null, currImageInfo.getName(), true);
	}
}
