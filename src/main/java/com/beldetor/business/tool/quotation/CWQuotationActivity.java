/*
 * Screen for writing a vehicle quotation tied to a task. The user enters a price, picks a validity
 * date, ticks highlight features from a fixed list, and may add a typed or dictated remark. On
 * opening, it reads taskId and modelId from the intent and asks the server which features are
 * already checked, matching them by name. The save button calls onClick, which validates the
 * input, joins the ticked names with "|" and submits. One progress dialog is shared by both
 * requests.
 */
package com.beldetor.business.tool.quotation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.beldetor.business.R;
import com.beldetor.business.tool.quotation.adapter.CWQuotationAdapter;
import com.beldetor.business.tool.quotation.dto.CWCarConfigRequest;
import com.beldetor.business.tool.quotation.dto.CWCarPriceOrderRequest;
import com.beldetor.business.tool.quotation.entity.CWMobileCarConfig;
import com.beldetor.business.tool.quotation.entity.CarConfigItemList;
import com.beldetor.business.tool.quotation.html.CWQuotationModel;
import com.beldetor.business.tool.quotation.service.CWQuotationService;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.xrefresh.FlowLayoutManager;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.speech.SpeechHelper;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

// 车辆报价
public class CWQuotationActivity extends Activity implements View.OnClickListener,CWQuotationAdapter.OnItemCheckedChangedListener {
	private LinearLayout layoutQuotation, layoutDate;
	private RecyclerView recyclerView;
	private CWQuotationAdapter adapter;
	private CommonInputItem quotationItem, dateItem;
	private CWQuotationService service;
	private ProgressDialog progressDialog;
	/**
	 * Both values are read from the launching intent. Each stays 0 when its extra is absent and is
	 * then sent as 0.
	 */
	private int taskId, modelId;
	/**
	 * Feature names shown as tags. loadData matches server entries to these by exact string
	 * equality, so editing a name here stops it from being pre-checked.
	 */
	private String[] datas = new String[]{"电动天窗","GPS导航系统","电动座椅","自动空调","多功能放心盘","LED行车灯","真皮座椅","全景天窗","铝合金轮圈","中控台彩屏大屏","蓝牙/车载电话"};
	private List<CarConfigItemList> lists = new ArrayList<CarConfigItemList>();
	private EditText etRemark;
	private SpeechHelper speechHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_quotation);
		// initUI must run first, because loadData (called from initLayout) relies on the service,
		// progress dialog and ids that initUI sets up.
		this.initUI();
		this.initLayout();
		// Passing this as the listener makes the header's 保存 button call onClick below.
		new ActivityHeaderHelper(this, true).initHeader("报价单", true, "保存", this);
	}
	
	private void initLayout() {
		quotationItem = new EditInput("车辆报价（元）", true, 20, InputType.TYPE_CLASS_NUMBER);
		quotationItem.setLayoutView(layoutQuotation);
		quotationItem.initCtrlView(this);	
		
		dateItem = new DateInput("报价有效期", true, true, DateInput.HAVE_YEAR_MONTH);
		dateItem.setLayoutView(layoutDate);
		dateItem.initCtrlView(this);
		
		// Creates one list entry per feature name, in array order.
		for (int i = 0; i < datas.length; i++) {
			CarConfigItemList bean = new CarConfigItemList();
			bean.setCarConfigItemName(datas[i]);
			lists.add(bean);
		}
		
		adapter = new CWQuotationAdapter(this, R.layout.item_quotation, lists);
		recyclerView.setLayoutManager(new FlowLayoutManager(this, false));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemCheckedChangedListener(this);
		// Data is loaded only after the adapter exists, because the response handler reads and
		// refreshes the adapter's items.
		this.loadData();
	}
	
	private void initUI() {
		layoutQuotation = (LinearLayout)findViewById(R.id.layoutQuotation);
		layoutDate = (LinearLayout)findViewById(R.id.layoutDate);
		recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
		ImageButton imageBtn = (ImageButton)findViewById(R.id.imageBtn);
		etRemark = (EditText)findViewById(R.id.etContent);
		// Recognised speech is appended to the existing remark text rather than replacing it.
		speechHelper = new SpeechHelper(this, new SpeechHelper.SimpleCallback<String>() {
			@Override
			public void report(String callbackString) {
				etRemark.setText(etRemark.getText().toString() + callbackString);
			}
		});
		
		imageBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				speechHelper.show();
			}
		});
		
		service = ServiceUtils.getService(CWQuotationActivity.this, CWQuotationService.class);
		if (progressDialog == null)
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("taskId"))
				taskId = intent.getIntExtra("taskId",0);
			if (intent.hasExtra("modelId"))
				modelId = intent.getIntExtra("modelId", 0);
		}
	}

	@Override
	public void onClick(View v) {
		CWCarPriceOrderRequest request = new CWCarPriceOrderRequest();
		if (TextUtils.isEmpty(quotationItem.getCtrlView().getText())) {
			Utils.toast(CWQuotationActivity.this, "请输入车辆报价！");
			return;
		} else
			request.setCarPrice(Utils.toFloat(quotationItem.getCtrlView().getText().toString()));
		if (TextUtils.isEmpty(dateItem.getCtrlView().getText())) {
			Utils.toast(this, "请选择报价有效期！");
			return;
		} else
			request.setTermOfValidity(dateItem.getCtrlView().getText().toString());
		
		request.setTaskId(taskId);
		
		
		// Checked names are joined with a trailing "|"; for example, checked "A" and "B" give
		// "A|B|". The last character is then cut to leave "A|B".
		String highlightSettingCheck = "";
		if (adapter != null) {
			for (int j = 0; j < adapter.getmDatas().size(); j++) {
				if (adapter.getmDatas().get(j).isChecked()) 
					highlightSettingCheck += adapter.getmDatas().get(j).getCarConfigItemName() + "|";
			}
		}
		// 去掉末尾的分隔符
		if (Utils.stringIsValid(highlightSettingCheck))
			highlightSettingCheck =  highlightSettingCheck.substring(0, highlightSettingCheck.length() - 1);
		request.setHighlightSettingCheck(highlightSettingCheck);
		
		// The remark is trimmed and sent only when Utils.stringIsValid accepts it; otherwise the
		// request leaves it unset.
		String string = etRemark.getText().toString().trim();
		if (Utils.stringIsValid(string))
			request.setHighlightSettingText(string);
		
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		// On a positive result the user confirms an alert. The web view then opens with the same
		// taskId and a detail URL built from it, and this screen finishes. A null result shows a
		// failure alert instead.
		service.addCarPriceOrder(request, new BussinessCallBack<Integer>() {

			@Override
			public void onBussinessException(int code, String description) {
				Utils.toast(CWQuotationActivity.this, description);
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				if (responseInfo.result != null) {
					if (responseInfo.result > 0) {
						Utils.alert(CWQuotationActivity.this, "操作成功！", new Utils.AlertCallback() {
							
							@Override
							public void afterAlert() {
								startActivity(new Intent(CWQuotationActivity.this, CWQuotationWebViewActivity.class).putExtra("taskId", taskId).putExtra("url", new CWQuotationModel(CWQuotationActivity.this).getQuotationDetails(Utils.toString(taskId))));
								finish();
							}
						});
					}
				} else 
					Utils.alert(CWQuotationActivity.this, "操作失败！");
			}
			
			public void onFinish() {
				super.onFinish();
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			}
		});
	}

	@Override
	public void onItemCheckedChanged(int position) {
		adapter.getmDatas().get(position).setChecked(!adapter.getmDatas().get(position).isChecked());
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Asks the server for the highlight configuration of this task and model, and marks local
	 * items to match.
	 */
	private void loadData() {
		CWCarConfigRequest request = new CWCarConfigRequest();
		request.setTaskId(taskId);
		request.setModelId(modelId);
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		service.getHighlightConfig(request, new BussinessCallBack<List<CWMobileCarConfig>>() {
			@Override
			public void onBussinessException(int code, String description) {
				Utils.toast(CWQuotationActivity.this, description);
			}
			
			@Override
			public void onSuccess(ResponseInfo<List<CWMobileCarConfig>> responseInfo) {
				// Each server entry is compared with every local item by name. A matching item is
				// checked when Utils.toNumeric of isChecked equals 1 and unchecked otherwise, so
				// an entry whose flag is 0 clears that tag. Unmatched names on either side are
				// left alone.
				if (Utils.listIsValid(responseInfo.result)) {
					for (CWMobileCarConfig bean : responseInfo.result) {
						for (int j = 0; j < adapter.getmDatas().size(); j++) {
							if (adapter.getmDatas().get(j).getCarConfigItemName().equals(Utils.toString(bean.getCarConfigItemName())))
								adapter.getmDatas().get(j).setChecked(Utils.toNumeric(bean.getIsChecked()) == 1);
						}
					}
					
					adapter.notifyDataSetChanged();
				}
			}
			
			public void onFinish() {
				super.onFinish();
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			}
		});
	}
}
