/*
 * Shows and saves the basic assessment record for the task id passed in the launching intent.
 * onCreate runs init, initLayout and loadData in that order: init reads the id and gets the
 * service, initLayout binds fifteen input helpers to the form's LinearLayout rows, and loadData
 * fetches the record and fills those helpers through updateViewByData. Tapping the header's right
 * button runs checkRequest, which reads the helpers into an update request and hands it to
 * commitRequest to save. The items list and the itemNames array share one order, and that order
 * ties each row, each displayed value and each request field together.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.AddressInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.assess.AssessInfo;
import com.beldetor.dto.buy.assess.AssessInfoUpdateRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 评估基本信息activity
 */
public class AssessInfoActivity extends BaseActivity implements View.OnClickListener {
	
	private final String tag = "评估信息";
	
	private Account account;
	
	private Intent intent;
	private AsyncImageLoader imageLoader = null;
	private AssessWorkService service;
	private AssessInfo assessInfo;
	private AssessInfoUpdateRequest request;
	
	private int assessId;
	private boolean isEditing = false;
	private boolean hasGetParams = false;
	
	private LinearLayout layoutBody;

	/**
	 * Input helpers in screen order. Position k is bound to views position k in initLayout, and
	 * updateViewByData and the text watcher reach particular fields by these fixed positions.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * Form rows gathered from layoutBody. Only direct LinearLayout children other than layoutImgs
	 * are kept, in layout order.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * Scratch reference that each method walking the helpers reassigns as it goes.
	 */
	private CommonInputItem commonItem;
	
	/**
	 * Row labels that also serve as lookup keys. checkRequest picks the request field for a helper
	 * by comparing the helper's name against these entries, so the names must stay distinct.
	 */
	private final String[] itemNames = new String[] {
			"车牌", "车辆型号", "车牌所属地", "使用性质", "客车类型", "车主类型", "排放标准", "购置税完税证明", 
			"注册日期", "出厂日期", "年检有效期至", "交强险有效期", "商险日期", "强制报废日期", "办证状态", 
			};
	
	/**
	 * The order matters: initLayout needs the layoutBody found in init, and loadData's callback
	 * writes into helpers that initLayout must already have created.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assess_info);
		init();
		initLayout();
		loadData();
	}

	/**
	 * A missing or zero id shows an alert and finishes the activity only after the user dismisses
	 * it. The rest of init, and the layout and load that follow, still run in the meantime.
	 */
	protected void init() {
		intent = getIntent();
		if (intent.hasExtra("id")) {
			assessId = intent.getIntExtra("id", 0);
		}
		if (intent.hasExtra("isEditing")) {
			isEditing = intent.getBooleanExtra("isEditing", false);
		}
		if (assessId == 0) {
			Utils.alert(this, "id为空，不能录入", new Utils.AlertCallback() {
				@Override
				public void afterAlert() {
					finish();
				}
			});
			
		}
		layoutBody = (LinearLayout)findViewById(R.id.layoutBody);
		
		service = ServiceUtils.getService(this, AssessWorkService.class);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		account = LoginService.getCurrentUser(this);
		
		// This activity is passed as the header's click listener, and onClick saves when the
		// tvTitleRight view is tapped.
		new ActivityHeaderHelper(this).initHeader("评估信息", true, "保存", this);
	}

	/**
	 * Pairs each helper with a row by position. The layout must hold at least fifteen qualifying
	 * rows in the same order as itemNames, or views.get throws an index error.
	 */
	protected void initLayout() {
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			if (!(view instanceof LinearLayout)) {
				continue;
			}
			if (view.getId() == R.id.layoutImgs) {
				continue;
			}
			views.add(view);
		}
		
		// Plate input is capped at 50 characters and checked against fldPlatePattern.
		commonItem = new EditInput(itemNames[0], false, 50, new Pattern[]{ValueConst.fldPlatePattern}); items.add(commonItem);
		commonItem = new EditInput(itemNames[1], false, 50); items.add(commonItem); 
		// The result of this helper is split on a comma in checkRequest into province and area
		// ids.
		commonItem = new AddressInput(itemNames[2], false, EnumConst.AddressType.CITY, AddressInput.AddressResultType.ADDRESS_ID); items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[3], false, ValueConst.CAR_USE_TYPE, ValueConst.CAR_USE_TYPE_VALUES); items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[4], false, ValueConst.CAR_TYPE, false); items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[5], false, ValueConst.CAR_OWNER_TYPE, false); items.add(commonItem);
		commonItem = new NetworkInput(itemNames[6], false, NetworkInput.NetworkInputType.EMISSION_STD); items.add(commonItem);
		// Option codes 2 and 1 pair with the WHETHER labels in order.
		commonItem = new SingleChoiceInput(itemNames[7], false, ValueConst.WHETHER, new String[]{"2", "1"}); items.add(commonItem);
		commonItem = new DateInput(itemNames[8], false); items.add(commonItem);
		commonItem = new DateInput(itemNames[9], false); items.add(commonItem);
		commonItem = new DateInput(itemNames[10], false); items.add(commonItem);
		commonItem = new DateInput(itemNames[11], false); items.add(commonItem);
		commonItem = new DateInput(itemNames[12], false); items.add(commonItem);
		commonItem = new DateInput(itemNames[13], false); items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[14], false, ValueConst.CERTIFICATION_STATUS, ValueConst.CERTIFICATION_STATUS_VALUE); items.add(commonItem);
		
		int i = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(i));
			item.initCtrlView(AssessInfoActivity.this);
			
			// Every row except index 12, the itemNames[12] date, gets a red asterisk appended to
			// its label.
			if (i != 12) {
				((TextView)item.getLayoutView().findViewById(R.id.tvName)).setText(Html.fromHtml(item.getName() + "<font color='#d32f2f'>*</font>"));
			}
			i++;
		}
		
		// Both the use-type and car-type fields drive the visibility of the scrapping-date row.
		// Either field matching its condition shows it.
		items.get(3).getCtrlView().addTextChangedListener(textWatcher);
		items.get(4).getCtrlView().addTextChangedListener(textWatcher);
	}

	/**
	 * On a business error only a toast appears and the form stays unfilled. On success the fetched
	 * record is stored and pushed into the helpers, and the dialog shown here is closed in
	 * onFinish.
	 */
	protected void loadData() {
		progressDialog.show();

		// This local request shadows the update-request field and only carries the id for the
		// fetch.
		TaskIdRequest request = new TaskIdRequest(assessId);
		service.getAssessInfo(request, new BussinessCallBack<AssessInfo>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(AssessInfoActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<AssessInfo> responseInfo) {
				assessInfo = responseInfo.result;
				updateViewByData();
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Free text and dates go in through setText, coded choices go in through setInitTag, and
	 * initTextAndTag then applies them to each helper's control. A null record leaves the form
	 * untouched.
	 */
	protected void updateViewByData() {
		if (assessInfo == null) {
			return;
		}
		
		commonItem = items.get(0); commonItem.setText(assessInfo.getFldPlate()); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(1); commonItem.setText(assessInfo.getVehicleModel()); commonItem.initTextAndTag(AssessInfoActivity.this);
		
		String provinceId = assessInfo.getFldProvinceID();
		String provinceName = assessInfo.getProvince_Name();
		String areaId = assessInfo.getFldAreaID();
		String areaName = assessInfo.getArea_Name();
		// The address row is filled only when all four values pass Utils.stringIsFormat: province
		// id, province name, area id and area name. Its tag uses the same "provinceId,areaId"
		// shape that checkRequest later splits.
		if (Utils.stringIsFormat(provinceId) && Utils.stringIsFormat(provinceName) 
			&& Utils.stringIsFormat(areaId) && Utils.stringIsFormat(areaName)) {
			commonItem = items.get(2); commonItem.setText(Utils.toString(provinceName) + "\t" +  Utils.toString(areaName));
			commonItem.setInitTag(Utils.toString(provinceId) + "," + Utils.toString(areaId));
			commonItem.initTextAndTag(AssessInfoActivity.this);
		}
		commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(3); commonItem.setInitTag(assessInfo.getCarUseType()); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(4); commonItem.setInitTag(assessInfo.getCarBusType()); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(5); commonItem.setInitTag(assessInfo.getCarOwnersType()); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(6); commonItem.setText(assessInfo.getEmissionStd_Name()); commonItem.setInitTag(assessInfo.getFldEmissionStdID()); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(7); commonItem.setInitTag(assessInfo.getCarTax()); commonItem.initTextAndTag(AssessInfoActivity.this);
		// Dates are passed through Utils.formatDateString before they are displayed.
		commonItem = items.get(8); commonItem.setText(Utils.formatDateString(assessInfo.getFldPlateFirstDate())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(9); commonItem.setText(Utils.formatDateString(assessInfo.getFldProdDate())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(10); commonItem.setText(Utils.formatDateString(assessInfo.getFldExpiredNJ())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(11); commonItem.setText(Utils.formatDateString(assessInfo.getFldExpiredBX())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(12); commonItem.setText(Utils.formatDateString(assessInfo.getFldInsurance())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(13); commonItem.setText(Utils.formatDateString(assessInfo.getMandatoryScrappingDate())); commonItem.initTextAndTag(AssessInfoActivity.this);
		commonItem = items.get(14); commonItem.setInitTag(assessInfo.getCertificateStatus()); commonItem.initTextAndTag(AssessInfoActivity.this);
	}

	/**
	 * Builds a fresh request on each call, stamped with the current date. A helper reporting ERROR
	 * aborts the whole save with nothing sent, while a DEFAULT result leaves that request field
	 * unset.
	 */
	protected void checkRequest() {
		request = new AssessInfoUpdateRequest(assessId);
		
		request.setAssessDate(ValueConst.dateFormat.format(new Date()));
		
		// items holds fifteen helpers, so items.size() is the bound that ends this loop.
		for (int i = 0; i < items.size() && i < 17; i++) {
			commonItem = items.get(i);
			
			InputResult inputResult = commonItem.getValue(this);
			if (inputResult.getType() == EnumConst.ResultType.ERROR) {
				return;
			}
			if (inputResult.getType() == EnumConst.ResultType.DEFAULT) {
				continue;
			}
			
			// Dispatch is by helper name, not position, so each result lands in the field that
			// matches its itemNames entry.
			if (itemNames[0].equals(commonItem.getName())) {
				request.setFldPlate(String.valueOf(inputResult.getResult()));
			} else if (itemNames[1].equals(commonItem.getName())) {
				request.setVehicleModel(String.valueOf(inputResult.getResult()));
			} else if (itemNames[2].equals(commonItem.getName())) {
				// For example, a result of "3,7" sets province 3 and area 7. A result with no
				// comma sets neither.
				String[] addrssIds = String.valueOf(inputResult.getResult()).split(",");
				if (addrssIds.length > 1) {
					request.setFldProvinceID(addrssIds[0]);
					request.setFldAreaID(addrssIds[1]);
				}
			} else if (itemNames[3].equals(commonItem.getName())) {
				// Choice results are option codes, parsed here as integers.
				request.setCarUseType(Integer.parseInt(String.valueOf(inputResult.getResult())));
			} else if (itemNames[4].equals(commonItem.getName())) {
				request.setCarBusType(Integer.parseInt(String.valueOf(inputResult.getResult())));
			} else if (itemNames[5].equals(commonItem.getName())) {
				request.setCarOwnersType(Integer.parseInt(String.valueOf(inputResult.getResult())));
			} else if (itemNames[6].equals(commonItem.getName())) {
				request.setFldEmissionStdID(Integer.parseInt(String.valueOf(inputResult.getResult())));
			} else if (itemNames[7].equals(commonItem.getName())) {
				request.setCarTax(Integer.parseInt(String.valueOf(inputResult.getResult())));
			} else if (itemNames[8].equals(commonItem.getName())) {
				request.setFldPlateFirstDate(String.valueOf(inputResult.getResult()));
			} else if (itemNames[9].equals(commonItem.getName())) {
				request.setFldProdDate(String.valueOf(inputResult.getResult()));
			} else if (itemNames[10].equals(commonItem.getName())) {
				request.setFldExpiredNJ(String.valueOf(inputResult.getResult()));
			} else if (itemNames[11].equals(commonItem.getName())) {
				request.setFldExpiredBX(String.valueOf(inputResult.getResult()));
			} else if (itemNames[12].equals(commonItem.getName())) {
				request.setFldInsurance(String.valueOf(inputResult.getResult()));
			} else if (itemNames[13].equals(commonItem.getName())) {
				// The scrapping date is sent only while its row is shown. When the row is hidden,
				// the watcher has also cleared its text.
				if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
					request.setMandatoryScrappingDate(String.valueOf(inputResult.getResult()));
				}
			} else if (itemNames[14].equals(commonItem.getName())) {
				request.setCertificateStatus(Integer.parseInt(String.valueOf(inputResult.getResult())));
			}
		}
		// Reached only when no helper returned ERROR.
		commitRequest();
	}
	
	/**
	 * A non-negative result counts as saved. In that case two local broadcasts go out so other
	 * screens can refresh their assessment status, and the activity closes after the success
	 * alert. A negative result only shows an alert, which keeps the form open for another try.
	 */
	protected void commitRequest() {
		progressDialog.show();
		service.saveAssessInfo(request, new BussinessCallBack<Integer> () {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(AssessInfoActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				if (responseInfo.result >= 0) {
					localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
					localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
					
					Utils.alert(AssessInfoActivity.this, "保存成功", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							finish();
						}
					});
				} else {
					Utils.alert(AssessInfoActivity.this, "保存失败");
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
	 * Only the header's tvTitleRight view triggers validation and saving; clicks on any other id
	 * are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvTitleRight:
			checkRequest();
			break;
		
		default:
			break;
		}
	}
	
	// Shows the mandatory scrapping date row only for the matching car type or use type
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// The row appears only when the car type equals CAR_TYPE[1] (大型) or the use type equals CAR_USE_TYPE[1].
			String useType = items.get(3).getCtrlView().getText().toString().trim();
			String carType = items.get(4).getCtrlView().getText().toString().trim();
			if (ValueConst.CAR_TYPE[1].equals(carType) || ValueConst.CAR_USE_TYPE[1].equals(useType)) {
				items.get(13).getLayoutView().setVisibility(View.VISIBLE);
			} else {
				items.get(13).getLayoutView().setVisibility(View.GONE);
				// Clearing the hidden row's text keeps a stale date from showing if the row
				// reappears.
				items.get(13).getCtrlView().setText("");
			}
		}
	};
}
