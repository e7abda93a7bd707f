/*
 * Records a follow-up on a retail sales lead whose id arrives in the launching intent, with fields
 * filled in from the saved lead when that id is positive. Four form inputs (status, customer
 * level, region/store, next call date) are bound by position to the first four LinearLayout
 * children of layoutBody, and a log input is rebuilt inside layoutLog. The status is picked in a
 * separate activity (request 108), and the returned code changes which fields are required; code
 * "7" also shows a section for picking a person (request 112). Submitting checks the fields, fills
 * a FollowUpGuestEditLogRequest, wraps it in a FollowUpRequest and sends it with addLog. The
 * returned integer then decides which success or failure dialog is shown.
 */
package com.beldetor.activity.sale.clue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.sale.workorder.AddSaleWorkOrderActivity;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.FollowUpGuestEditLogRequest;
import com.beldetor.dto.sale.FollowUpRequest;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

//零售线索跟进
public class SaleClueFollowUpActivity extends BaseActivity implements View.OnClickListener {
	private SaleManageService smService;
	/**
	 * The order is fixed: index 0 status, 1 customer level, 2 region/store, 3 next call date.
	 * Other methods reach fields by these indexes, and the order matches configNames.
	 */
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private CommonInputItem commonItem;
	/**
	 * Filled with direct LinearLayout children of layoutBody, then paired by position with items.
	 */
	private List<View> views = new ArrayList<View>();
	/**
	 * Matched against each input's getName() in onClick to decide which request field the input
	 * fills.
	 */
	private String[] configNames = new String[] { "状态", "客户级别", "大区专卖店", "下次回访时间" };
	private LinearLayout layoutLog,layoutBody;
	private LinearLayout llUser,llDistributed;
	private CheckBox cbCheck;
	private TextView tvUser,tvIsDistributed,tvDistributeName;
	private ImageView ivUser;
	/**
	 * type is the status code returned by the status picker and stays null until one is picked.
	 * username and userid come from the person picker, though username can also be filled from the
	 * current account.
	 */
	private String type, username,userid;
	/**
	 * Stays 0 when the intent has no "id", and then no saved data is loaded.
	 */
	private int pid;
	private FollowUpGuestEditLogRequest fgReq;
	private FollowUpRequest followUpRequest;
	private SpecchEditTextInput specchEditTextInput;
	private Account account;
	/**
	 * Day count of the customer level most recently matched in the text watcher.
	 */
	private int time;
	/**
	 * Read from the intent and only passed on to AppUtils.cancel after a successful submit.
	 */
	private boolean flag = false;
	/**
	 * Whether the follow-up log must be filled in. Each status sets it, and it starts as required.
	 */
	private boolean isNeccessaryOfLog=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saleclue_followup);

		// Created here because loadData shows it before any click can happen.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		account = LoginService.getCurrentUser(SaleClueFollowUpActivity.this);

		// Must run before initLayout, which reads layoutBody.
		init();

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("id")) {
				pid = intent.getIntExtra("id", 0);
			}
			if (intent.hasExtra("flag")) {
				flag = intent.getBooleanExtra("flag", false);
			}
		}

		smService = ServiceUtils.getService(SaleClueFollowUpActivity.this,
				SaleManageService.class);
		// Builds items before loadData so that the response callback can index into them.
		initLayout();
		if (pid > 0) {
			loadData(pid);
		}
		// Clicks are ignored unless the distribution checkbox is ticked. The chosen person comes
		// back in onActivityResult under request code 112.
		llUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cbCheck.isChecked()) {
					Intent intent = new Intent(SaleClueFollowUpActivity.this,
							SaleDistributedActivity.class);
					intent.putExtra("type", "follow_up");
					startActivityForResult(intent, 112);
				}
			}
		});

		// Builds the log input as required at first. Later status changes rebuild it.
		remark(isNeccessaryOfLog);

		new ActivityHeaderHelper(this).initHeader("零售线索跟进", true, "提交", this);
	}

	/**
	 * Fetches the lead by id and fills the form from it. Both callbacks leave the form unfilled on
	 * failure, and onFinish hides the dialog on every outcome.
	 */
	private void loadData(int id) {
		progressDialog.show();
		PidRequest request = new PidRequest(id);
		smService.getByIdMsg(request, new BussinessCallBack<SaleClue>() {
			@Override
			public void onSuccess(ResponseInfo<SaleClue> responseInfo) {
				if (responseInfo.result != null) {
					setTextValue(responseInfo.result);
				} else {
					Utils.toast(SaleClueFollowUpActivity.this, "没有获取到跟进数据");
				}
			}

			@Override
			public void onBussinessException(int errCode, String errMessage) {
				Utils.toast(SaleClueFollowUpActivity.this, errMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	private void setTextValue(SaleClue saleClue) {

		// Setting this text fires the watcher from setNextTime, which writes a computed next call
		// date into items[3]. The tag then holds the day count of the class whose name matches.
		if (Utils.stringIsValid(saleClue.getpClass())) {// 客户级别
			items.get(1).getCtrlView().setText(saleClue.getpClass());
			if (IsNullString.getFollowClassDayNumber(this, 3) != null) {
				for (PurposeClass pClass : IsNullString
						.getFollowClassDayNumber(this, 3)) {
					if (IsNullString.isNull(saleClue.getpClass()).equals(
							pClass.getpClassName())) {
						items.get(1).getCtrlView()
								.setTag(pClass.getNextCallDates());

					}
				}
			}
		}

		// The text joins the two names with a tab, and the tag joins the two ids with a comma, for
		// example "12,34".
		if (Utils.paramsAllIsValid(saleClue.getFldReionId(),
				saleClue.getFldRegionName(), saleClue.getFldSubId(),
				saleClue.getFldSubName())) {// 大区专卖店
			commonItem = items.get(2);
			commonItem.getCtrlView().setText(
					Utils.toString(saleClue.getFldRegionName()) + "\t"
							+ Utils.toString(saleClue.getFldSubName()));
			commonItem.getCtrlView().setTag(
					Utils.toString(saleClue.getFldReionId()) + ","
							+ Utils.toString(saleClue.getFldSubId()));
		}

		// Runs after the level text is set, so the saved next call date overwrites the one the
		// watcher computed.
		items.get(3).getCtrlView()
				.setText(IsNullString.dateSplitHome((saleClue.getFldNextCallDate())));// 下次回访时间

	}

	private void init() {
		layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
		tvUser = (TextView) findViewById(R.id.tvUser);
		ivUser = (ImageView) findViewById(R.id.ivUser);
		llUser = (LinearLayout) findViewById(R.id.llUser);
		cbCheck = (CheckBox) findViewById(R.id.cbCheck);
		layoutBody=(LinearLayout) findViewById(R.id.layoutBody);
		llDistributed=(LinearLayout) findViewById(R.id.llDistributed);
		tvIsDistributed=(TextView) findViewById(R.id.tvIsDistributed);
		tvDistributeName=(TextView) findViewById(R.id.tvDistributeName);
	}

	/**
	 * Fewer than four LinearLayout children in layoutBody would make views.get throw inside the
	 * pairing loop below.
	 */
	private void initLayout() {
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}

		Intent intent = new Intent(SaleClueFollowUpActivity.this,
				SaleCluesStateActivity.class);
		commonItem = new ActivityInput(this, "状态", true, intent, 108);
		items.add(commonItem);

		commonItem = new NetworkInput("客户级别", true,
				NetworkInput.NetworkInputType.PURPOSE_CLASS_PICKER, 3);
		items.add(commonItem);

		commonItem = new NetworkInput("大区专卖店", true,
				NetworkInput.NetworkInputType.NEW_REGION_SUB);
		items.add(commonItem);

		commonItem = new DateInput("下次回访时间", true);
		items.add(commonItem);

		int index = 0;
		for (CommonInputItem commonInputItem : items) {
			commonInputItem.setLayoutView(views.get(index++));
			commonInputItem.initCtrlView(this);
		}

		// Must follow initCtrlView, because it attaches a listener to the level input's control
		// view.
		setNextTime();
	}

	@Override
	public void onClick(View v) {
		// Recreated only if missing, so one dialog is shared with loadData.
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		}

		// Status "7" with distribution ticked needs a person. updateViewByFollowStatus may already
		// have set username from the current account.
		if (type != null && type.equals("7") && cbCheck.isChecked() && username == null) {
			Utils.toast(this, "请选择直销人员");
			return;
		}
		if(isNeccessaryOfLog){
			if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText())) {
				Utils.alert(this, "跟进日志不能为空");
				return;
			}
		}
		fgReq = new FollowUpGuestEditLogRequest();
		// Any input other than the ActivityInput aborts the submit on ERROR. A DEFAULT result
		// skips the input, so its request field is left unset. The status input bypasses both
		// checks and is validated through type below.
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			InputResult result = commonItem.getValue(this);

			if (!(commonItem instanceof ActivityInput)) {
				if (result.getType() == EnumConst.ResultType.ERROR) {
					return;
				}
				if (result.getType() == EnumConst.ResultType.DEFAULT) {
					continue;
				}
			}

			if (configNames[0].equals(commonItem.getName())) {
				if (!Utils.stringIsFormat(type)) {
					Utils.toast(this, "跟进状态必选");
					return;
				}

			} else if (configNames[1].equals(commonItem.getName())) {
				// Sends the displayed level text rather than the InputResult.
				fgReq.setpClassType(commonItem.getCtrlView().getText()
						.toString().trim());
			} else if (configNames[2].equals(commonItem.getName())) {
				// "12,34" gives regionId "12" and subId "34". A value without a comma gives subId
				// "".
				String[] array = String.valueOf(result.getResult()).split(",");
				fgReq.setRegionId(array.length > 0 ? array[0] : "");
				fgReq.setSubId(array.length > 1 ? array[1] : "");
			} else if (configNames[3].equals(commonItem.getName())) {
				fgReq.setHidNextCallDate(String.valueOf(result.getResult()));
			}

		}

		fgReq.setCablerLog(specchEditTextInput.getEtLog().getText().toString());
		fgReq.setPid(String.valueOf(pid));
		// This local shadows the field and re-reads the logged-in user at submit time.
		Account account = LoginService.getCurrentUser(SaleClueFollowUpActivity.this);
		fgReq.setUserId(account.getUserId());
		fgReq.setStatusValue(type);
		fgReq.setIsUpdate("0");
		// Set only for status "7": 1 when distribution is ticked, 0 when it is not. Other statuses
		// leave it unset.
		if(type!=null&&type.equals("7")&&cbCheck.isChecked()){
			fgReq.setIsPayXS(1);
		}else if(type!=null&&type.equals("7")){
			fgReq.setIsPayXS(0);
		}
		// Falls back to the current user when no person was picked.
		if (userid != null) {
			fgReq.setXss(userid);
		} else {
			fgReq.setXss(account.getUserId());
		}
		fgReq.setLylb(2);
		followUpRequest = new FollowUpRequest();
		followUpRequest.setGuestEditLog(fgReq);

		progressDialog.show();
		// The returned integer goes to showGuideDialogByResult, and onFinish hides the dialog
		// whether the call succeeds or fails.
		smService.addLog(followUpRequest, new BussinessCallBack<Integer>() {

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				showGuideDialogByResult(responseInfo.result);
			}

			@Override
			public void onBussinessException(int errCode, String errMessage) {
				Utils.toast(SaleClueFollowUpActivity.this, errMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			// The person picker's result is taken without checking resultCode. It shows the chosen
			// name and hides the icon beside it.
			if (requestCode == 112) {
				if (data != null && data.hasExtra("username")) {
					tvUser.setText(data.getStringExtra("username"));
					ivUser.setVisibility(View.GONE);
					username = data.getStringExtra("username");

				}
				if(data.hasExtra("userid")){
					userid = data.getStringExtra("userid");
				}
			}

			// 跟进状态
			if (requestCode == 108
					&& resultCode == 108

			) {
				// A null type is stored but changes no views.
				if (data.hasExtra("type")) {
					type = data.getStringExtra("type");
					if (type != null) {
						updateViewByFollowStatus(type);
					}

				}

			}
		}
	}

	/**
	 * When the level text equals a class name from the list fetched with argument 3,
	 * Utils.getDateStr derives the next call date from today's date and that class's day count. If
	 * no name matches, the date field is left unchanged.
	 */
	private void setNextTime() {
		items.get(1).getCtrlView().addTextChangedListener(new TextWatcher() {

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
				String currentDate = Utils.currentDate();
				if (Utils.listIsValid(IsNullString.getFollowClassDayNumber(
						SaleClueFollowUpActivity.this, 3))) {
					for (PurposeClass pClass : IsNullString
							.getFollowClassDayNumber(
									SaleClueFollowUpActivity.this,
									3)) {
						if (s != null && s.toString().equals(pClass.getpClassName())) {
							time = pClass.getNextCallDates();
							items.get(3)
									.getCtrlView()
									.setText(
											Utils.getDateStr(currentDate, time));
						}
					}
				}

			}
		});
	}

	/**
	 * The labels are reset first, so leaving status "7" restores the direct-sales wording. Code
	 * "2" keeps the level and date required, while "3", "4" and "7" make them optional. An unknown
	 * code only resets the labels.
	 */
	private void updateViewByFollowStatus(String type) {
		tvIsDistributed.setText("是否派发到直销人员");
		tvDistributeName.setText("直销人员");
		if(type.equals("2")){//继续跟进
			items.get(0).getCtrlView().setText("继续跟进");
			llDistributed.setVisibility(View.GONE);
			commonItem = items.get(1);//客户级别
			commonItem.updateNecessary(true);
			commonItem = items.get(3);//下次回访时间
			commonItem.updateNecessary(true);
			isNeccessaryOfLog=true;
			remark(isNeccessaryOfLog);
		}else if(type.equals("3")){//战败
			items.get(0).getCtrlView().setText("战败");
			llDistributed.setVisibility(View.GONE);
			commonItem = items.get(1);
			commonItem.updateNecessary(false);
			commonItem = items.get(3);
			commonItem.updateNecessary(false);
			isNeccessaryOfLog=true;
			remark(isNeccessaryOfLog);
		}else if(type.equals("4")){//失控
			items.get(0).getCtrlView().setText("失控");
			llDistributed.setVisibility(View.GONE);
			commonItem = items.get(1);
			commonItem.updateNecessary(false);
			commonItem = items.get(3);
			commonItem.updateNecessary(false);
			isNeccessaryOfLog=true;
			remark(isNeccessaryOfLog);
		}else if(type.equals("7")){//预约成功
			items.get(0).getCtrlView().setText("预约成功");
			llDistributed.setVisibility(View.VISIBLE);
			commonItem = items.get(1);
			commonItem.updateNecessary(false);
			commonItem = items.get(3);
			commonItem.updateNecessary(false);
			// Status "7" is the only code that makes the log optional.
			isNeccessaryOfLog=false;
			remark(isNeccessaryOfLog);
			tvIsDistributed.setText("是否派发给销售顾问");
			tvDistributeName.setText("销售顾问");
			// When ticked and the user holds "0403_btn02", the user assigns the lead to
			// themselves. username is given the user id, which satisfies the check in onClick,
			// while userid stays unchanged.
			if(cbCheck.isChecked()){
				if(PermissionUtils.hasPermission(this, "0403_btn02")){
					tvUser.setText(account.getUserName());
					ivUser.setVisibility(View.GONE);
					username = account.getUserId();
				}
			}
		}
	}

	/**
	 * Makes a new input on each call. onClick reads the log from the field, which always points at
	 * the latest one.
	 */
	private void remark(boolean isNecessary) {

		specchEditTextInput = new SpecchEditTextInput("跟进日志：", isNecessary);
		specchEditTextInput.setLinearLayout(layoutLog);
		specchEditTextInput.initView(this);
	}

	/**
	 * A result above 0 means success. With the guide turned on, the "0403_btn02" permission and
	 * the submitted status "7", the user is offered the work-order editor, which opens with the
	 * result as its "pid". Null or a value of 0 or less shows the failure alert.
	 */
	private void showGuideDialogByResult(final Integer result) {
		if (result != null && result > 0) {
			if (UserInfoUtils.hasOpenGuider(this)
					&& PermissionUtils.hasPermission(this, "0403_btn02")
					&& "7".equals(fgReq.getStatusValue())) { // 预约成功后，编辑销售工单
				Utils.alertDialogCancel(this, "亲,跟进成功",
						"是否现在立即进行销售工单编辑操作？",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(SaleClueFollowUpActivity.this,
										AddSaleWorkOrderActivity.class);
								intent.putExtra("pid", Utils.toNumeric(result));
								intent.putExtra("flag", true);
								startActivity(intent);
								finish();
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AppUtils.cancel(flag, SaleClueFollowUpActivity.this, "亲,跟进成功");
							}
						});
			} else {
				AppUtils.cancel(flag, this, "亲,跟进成功", false);
			}
		} else {
			String resultDesc = "亲,跟进失败";
			Utils.alert(this, resultDesc);
		}
	}

}
