/*
 * Lets the user pick a follow-up status for a car task (follow-up, deal or defeat), shows the
 * inputs that status needs, and returns the filled request to the caller. onCreate reads the
 * optional suggested price, car ids and task id from the intent and builds the views. When the
 * task id is positive, it also loads the car's base info, which the price-query link later passes
 * to a web page. Row clicks record the checked position in the adapter and toggle the deal and
 * defeat sections. The defeat-reason picker stores its chosen index as the text view's tag and
 * rebuilds the extra reason input. Saving validates the fields of the checked status and finishes
 * with the request and deal price as result extras.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.adapter.FollowUpStatusAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.AssessFollowUpRequest;
import com.beldetor.dto.car.CarBaseInfoRequest;
import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollListView;
import com.beldetor.service.car.CarService;
import com.beldetor.util.html.local.impl.OtherHtmlModel;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.Arrays;
import java.util.Date;

/**
 * 公用-跟进状态
 */
public class CommonFollowUpStatusActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener{
	/**
	 * Title text given to the header helper in onCreate.
	 */
	private final String tag="状态选择 ";
	private Account account;
	private ProgressDialog progressDialog;

	/**控件**/
	private LinearLayout layoutSuccessPrice;
	private LinearLayout layoutSuccessDate;
	private EditText etPrice;
	private TextView tvDate;

	private LinearLayout layoutFailReason;
	private TextView tvFailReason;
	private LinearLayout layoutFailLog;
	private LinearLayout layoutOtherFailReason;
	/**
	 * Null until a defeat reason is confirmed in the picker; save only reaches it after checking
	 * that the reason text is not empty, which also requires a confirmed pick.
	 */
	private CommonInputItem inputItem;

	private TextView tvPriceQuery;

	private SpecchEditTextInput specchEditTextInput;

	private NoScrollListView listView;

	/**值**/
	private Float suggestPrice;
	private String[] carIds;
	/**
	 * Zero when the extra is absent; only a positive value starts the base-info load.
	 */
	private int taskId;
	private CarService carService;
	/**
	 * Recreated on every save, so a rejected attempt leaves no fields behind for the next one.
	 */
	private AssessFollowUpRequest request;
	private FollowUpStatusAdapter adapter;
	/**
	 * Assigned only when saving a deal, yet always sent through Utils.toString as the price extra,
	 * whatever status is saved.
	 */
	private String fldPurchareprice;
	private OtherHtmlModel otherHtmlModel;
	/**
	 * Null until the base-info request succeeds.
	 */
	private CarBaseInfo carBaseInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_follow_up_status);
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("suggestPrice"))
				suggestPrice = intent.getFloatExtra("suggestPrice", 0.0f);
			if (intent.hasExtra("carIds"))
				carIds = intent.getStringArrayExtra("carIds");
			if (intent.hasExtra("taskId"))
				taskId = intent.getIntExtra("taskId", 0);
		}

		progressDialog=Utils.createNotCanceledDialog(this, "加载中...");
		carService = ServiceUtils.getService(this, CarService.class);
		account= LoginService.getCurrentUser(this);
		otherHtmlModel=new OtherHtmlModel(this);

		// init must run before the code below, which uses listView and tvFailReason that init
		// looks up.
		init();

		if(taskId>0)
			getCarBaseInfo();

		tvPriceQuery = (TextView) findViewById(R.id.tvPriceQuery);
		tvPriceQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// carBaseInfo is read at click time, so this sees the loaded info once the request
				// has returned.
				String url=otherHtmlModel.getCarPriceUrl(carBaseInfo);
				Intent intent = new Intent(CommonFollowUpStatusActivity.this, CarPriceWebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("taskId",taskId);
				intent.putExtra("userId",account.getUserId());
				intent.putExtra("isAssessNotifyPricing", true);
				startActivity(intent);
			}
		});

		/*** 车辆采购时间 ***/
		tvDate = (TextView) this.findViewById(R.id.tvDate);
		SelectorHelper.dateChoiceDialog(this, tvDate);

		new ActivityHeaderHelper(this).initHeader(tag, true, "保存", this);

		// Positions 0, 1 and 2 of this list are the follow-up, deal and defeat statuses that
		// onItemClick and save switch on.
		adapter = new FollowUpStatusAdapter(this,R.layout.item_follow_up_status,Arrays.asList("跟进","成交","战败"));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// With null values the picker stores each reason's index as the tag, which save casts back
		// to int.
		chooseFailReasonType(ValueConst.FAIL_REASONS,null);
	}

	private void init() {
		/**控件**/
		listView = (NoScrollListView) findViewById(R.id.listView);

		layoutSuccessPrice = (LinearLayout) findViewById(R.id.layoutSuccessPrice);
		layoutSuccessDate = (LinearLayout) findViewById(R.id.layoutSuccessDate);
		etPrice = (EditText)findViewById(R.id.etPrice);

		layoutFailReason = (LinearLayout) findViewById(R.id.layoutFailReason);
		layoutFailLog = (LinearLayout) findViewById(R.id.layoutFailLog);
		tvFailReason = (TextView)findViewById(R.id.tvFailReason);
		layoutOtherFailReason = (LinearLayout) findViewById(R.id.layoutOtherFailReason);

		specchEditTextInput=new SpecchEditTextInput("跟进日志",true);
		specchEditTextInput.setLinearLayout(layoutFailLog);
		specchEditTextInput.initView(this);
	}

	/**
	 * Replaces inputItem with a new input placed in layoutOtherFailReason. A price reason gets a
	 * single choice over PRICE_RANGES with value strings 0 to 4; any other reason gets a text
	 * input. isNecessary marks whether save must obtain a value.
	 */
	private void changeFailReasonView(boolean isPricingReason,boolean isNecessary){
		String name="其他原因";
		if(isPricingReason){
			name="价格因素选择";
			inputItem= new SingleChoiceInput(name,isNecessary,ValueConst.PRICE_RANGES,new String[]{"0","1","2","3","4"});
		}else {
			inputItem=new EditInput(name,isNecessary);
		}

		inputItem.setLayoutView(layoutOtherFailReason);
		inputItem.initCtrlView(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// save reads this stored position; the switch below only changes which sections are
		// visible.
		adapter.setCheckedPos(position);
		switch (position){
			case 0:
				layoutSuccessPrice.setVisibility(View.GONE);
				layoutSuccessDate.setVisibility(View.GONE);
				layoutFailReason.setVisibility(View.GONE);
				break;
			case 1:
				layoutSuccessPrice.setVisibility(View.VISIBLE);
				layoutSuccessDate.setVisibility(View.VISIBLE);
				// Choosing deal resets the date to today, replacing any earlier pick.
				tvDate.setText(Utils.currentDate());
				layoutFailReason.setVisibility(View.GONE);
				break;
			case 2:
				layoutSuccessPrice.setVisibility(View.GONE);
				layoutSuccessDate.setVisibility(View.GONE);
				layoutFailReason.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tvTitleRight) {
			save();
		}
	}

	private void save(){
		request=new AssessFollowUpRequest();
		// A checked position of -1 means no row has been clicked, so only the alert shows and the
		// screen stays open.
		if(adapter.getCheckedPos()==-1)
			Utils.alert(this, "亲，你没有选择状态哦...");
		else{
			// Status codes sent are 2 for follow-up, 4 for deal and 6 for defeat.
			switch (adapter.getCheckedPos()){
				case 0:
					request.setStatus(2);
					break;
				case 1:
					request.setStatus(4);
					fldPurchareprice = etPrice.getText().toString().trim();
					// The empty check comes first so blank input gets its own message rather than
					// the not-a-number one.
					if(!Utils.stringIsFormat(fldPurchareprice)){
						Utils.toast(this, "亲，成交价格不能为空");
						return;
					}
					if(!Utils.isNumeric(fldPurchareprice)){
						Utils.toast(this, "亲，成交价格只能是数字");
						return;
					}
					// Example: with a suggested price of 10.5, a deal price of 12 is rejected,
					// while 10.5 or less passes.
					if(suggestPrice!=null && suggestPrice>0 && Utils.isNumeric(fldPurchareprice)){
						if(suggestPrice< Float.parseFloat(fldPurchareprice)){
							Utils.toast(this, "建议估价为"+Utils.toString(suggestPrice)+",当前成交价不能大于建议估价 ");
							return;
						}
					}

					String date = tvDate.getText().toString().trim();
					if("".equals(date)){
						Utils.toast(this, "亲，采购日期不能为空");
						return;
					}

					request.setPurchareprice(Utils.toFloat(fldPurchareprice));
					if("".equals(date))
						request.setPurchareDate(ValueConst.fullDateFormat.format(new Date()));
					else
						request.setPurchareDate(date);
					break;
				case 2:
					request.setStatus(6);
					String fldDefeatRemark= Utils.toString(specchEditTextInput.getEtLog().getText()).trim();
					if(Utils.stringIsNullOrEmpty(fldDefeatRemark)){
						Utils.toast(this, "亲，战败说明不能为空");
						return;
					}
					request.setDefeatRemark(fldDefeatRemark);
					String fldDefeatReasonName =tvFailReason.getText().toString().trim();
					if("".equals(fldDefeatReasonName)){
						Utils.toast(this, "亲，战败原因不能为空");
						return;
					}
					request.setDefeatReason(fldDefeatReasonName);

					// The tag is the boxed picker index, because chooseFailReasonType was given
					// null values.
					int failIndex = (int)tvFailReason.getTag();
					Object otherPriceReason = inputItem.computerValue(this);
					// Indexes 0 and 1 send the input's value as an integer price difference, and
					// index 4 sends it as the other remark. Any other index sends its string form
					// or null. A required input that yields null ends the save without a result.
					if(failIndex>=0&&failIndex<2){
						if(inputItem.isNecessary() && otherPriceReason==null)
							return;
						request.setDifferencePrice(Utils.toInteger(otherPriceReason));
					}else if(failIndex==4){
						if(inputItem.isNecessary() && otherPriceReason==null)
							return;
						request.setOtherRemark((String) otherPriceReason);
					}else{
						request.setOtherRemark(otherPriceReason==null?null:String.valueOf(otherPriceReason));
					}
					break;
			}
			// Returns the request under status and the price text under price with result code
			// FOLLOWUP_STATUS.
			setResult(ValueConst.ACTIVITY_CODES.FOLLOWUP_STATUS,new Intent().putExtra("status", request).putExtra("price", Utils.toString(fldPurchareprice)));
			finish();
		}
	}

	/**
	 * 选择战败原因类型
	 *
	 * @param displayValues
	 * @param values
	 */
	public void chooseFailReasonType(final String[] displayValues, final Object[] values) {
		// Clickable but not focusable, so one tap fires the click listener that opens the picker.
		tvFailReason.setClickable(true);
		tvFailReason.setFocusable(false);

		tvFailReason.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(CommonFollowUpStatusActivity.this);

				LayoutInflater inflater =LayoutInflater.from(CommonFollowUpStatusActivity.this);
				View dialogView = inflater.inflate(R.layout.layout_single_numpicker, null);
				final NumberPicker numberPicker=(NumberPicker)dialogView.findViewById(R.id.numberPicker);
				numberPicker.setDisplayedValues(displayValues);
				numberPicker.setMinValue(0);
				// Indexes run from 0 to length minus one, so getValue can index displayValues and
				// values directly.
				numberPicker.setMaxValue(displayValues.length-1);

				builder.setView(dialogView);
				builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						tvFailReason.setText(displayValues[numberPicker.getValue()]);
						if(values!=null)
							tvFailReason.setTag(values[numberPicker.getValue()]);
						else
							tvFailReason.setTag(numberPicker.getValue());

						// Index 1 opens the required price-range choice, and the last index a
						// required text input. Every other index gets a hidden optional text
						// input, so save never stops for it.
						if(numberPicker.getValue()==1){
							layoutOtherFailReason.setVisibility(View.VISIBLE);
							changeFailReasonView(true,true);
						}else if(numberPicker.getValue()==numberPicker.getMaxValue()){//其他
							layoutOtherFailReason.setVisibility(View.VISIBLE);
							changeFailReasonView(false,true);
						}else{
							layoutOtherFailReason.setVisibility(View.GONE);
							changeFailReasonView(false,false);
						}
					}
				});
				builder.setNegativeButton("取消", null);
				builder.create().show();
			}
		});
	}

	private void getCarBaseInfo(){
		// Shown only if not already visible; onFinish dismisses it.
		if(progressDialog!=null && !progressDialog.isShowing())
			progressDialog.show();

		// The request pairs a fixed 1 with the task id.
		carService.getCarBaseInfo(new CarBaseInfoRequest(1, taskId), new BussinessCallBack<CarBaseInfo>() {

			@Override
			public void onBussinessException(int errorCode, String url) {

			}

			@Override
			public void onSuccess(ResponseInfo<CarBaseInfo> responseInfo) {
				if(responseInfo!=null && responseInfo.result!=null)
					carBaseInfo=responseInfo.result;
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if(progressDialog!=null && progressDialog.isShowing())
					progressDialog.dismiss();
			}
		});
	}
}
