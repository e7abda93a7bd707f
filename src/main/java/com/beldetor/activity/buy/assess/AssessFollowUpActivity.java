/*
 * Records a follow-up on an assessment task: the screen reads task data from its launching intent,
 * builds seven form inputs plus a follow-up log box, and, when a task id is present, loads the
 * latest follow-up log from AssessWorkListService to prefill them. The follow-up status is picked
 * on a separate screen whose result supplies the AssessFollowUpRequest; saveFollowUp then copies
 * every visible input into that same object and submits it. The inputs live in the items list and
 * are reached by fixed index, so itemNames, the views array in initLayout and every items.get(n)
 * call must keep the same order. After submission, showGuideDialogByResult decides whether to
 * offer opening the purchase-order editor.
 */
package com.beldetor.activity.buy.assess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.order.neworder.BuyOrderEditActivity;
import com.beldetor.activity.common.AcquisitionTypeSelectionActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.common.CommonFollowUpStatusActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.AssessFollowUpRequest;
import com.beldetor.dto.buy.assess.TaskIDRequest;
import com.beldetor.dto.common.PurchaseTypeKeyValueRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.buy.AssessWorkFollowUpLog;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估跟进
 */
public class AssessFollowUpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Task id from the "id" extra; it stays 0 when absent, and then no existing log is loaded.
     */
    private int taskId;
    private int taskPriceStatus;    //评估出价状态
    private AssessWorkFollowUpLog followUpLog;
    private LinearLayout layoutStatus;
    private LinearLayout layoutTrueDate;
    private LinearLayout layoutClass;
    private LinearLayout layoutNextDate;
    private LinearLayout layoutPurchaseType;
    private LinearLayout layoutReplaceCar;
    private LinearLayout layoutReplaceSubsidy;
    private LinearLayout layoutLog;
    private AssessWorkListService service;

    /**
     * Guards against double submission: it is cleared just before the request is sent and set
     * again in onFinish, so a second tap while a save is running only shows a toast.
     */
    private boolean canLoadData = true;
    private List<CommonInputItem> items;
    /**
     * Labels of the seven inputs, in the order items are created; saveFollowUp matches inputs to
     * request fields by comparing these labels with getName().
     */
    private String[] itemNames = new String[]{"跟进状态", "实际回访时间", "意向级别", "下次回访时间", "收购类型", "置换车型", "置换补贴"};
    /**
     * Scratch reference reused by nearly every method while walking items; it holds no lasting
     * meaning between calls.
     */
    private CommonInputItem commonItem;
    private SpecchEditTextInput specchEditTextInput;

    private int time;
    /**
     * Set from the chosen status code as a string, e.g. "4" after a deal status is picked; null
     * until a status has been returned.
     */
    private String state;  //第一个选择框的内容
    /**
     * When true, the check that blocks a deal status before pricing is done is skipped, and it is
     * passed on to AppUtils.cancel after saving.
     */
    private boolean flag = false;
    private boolean isNeccessaryOfLog = true;//默认是 必填
    private Float suggestPrice;

    private String[] carIds;
    /**
     * Stays null until the status screen returns one, and saveFollowUp refuses to submit until
     * then; each new status pick replaces the whole object.
     */
    private AssessFollowUpRequest request;

    private PurchaseTypeKeyValueRequest purchaseTypeKeyValueRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_follow_up);

        // Extras are read only when present, so missing keys leave the field defaults: 0 for ids
        // and statuses, null for suggestPrice and carIds, false for flag.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                taskId = getIntent().getIntExtra("id", 0);
            }
            if (intent.hasExtra("taskPriceStatus")) {
                taskPriceStatus = intent.getIntExtra("taskPriceStatus", 0);
            }
            if (intent.hasExtra("suggestPrice")) {
                suggestPrice = intent.getFloatExtra("suggestPrice", 0f);
            }
            if (intent.hasExtra("carIds")) {
                carIds = intent.getStringArrayExtra("carIds");
            }
            if (intent.hasExtra("flag")) {
                flag = intent.getBooleanExtra("flag", false);
            }
        }
        // The service must exist before getAssessLog runs below.
        service = ServiceUtils.getService(this, AssessWorkListService.class);

        bindLayout();
        progressDialog = Utils.createNotCanceledDialog(this, "加载中..");

        // The log is loaded only for a positive task id; updateViewByData, run from its success
        // callback, writes into items, which initLayout creates.
        if (taskId > 0) {
            getAssessLog();
        }

        new ActivityHeaderHelper(this).initHeader("评估跟进", true, "提交", this);

        initLayout();
    }

    private void bindLayout() {
        layoutStatus = findViewById(R.id.layoutStatus);
        layoutTrueDate = findViewById(R.id.layoutTrueDate);
        layoutClass = findViewById(R.id.layoutClass);
        layoutNextDate = findViewById(R.id.layoutNextDate);
        layoutPurchaseType = findViewById(R.id.layoutPurchaseType);
        layoutReplaceCar = findViewById(R.id.layoutReplaceCar);
        layoutReplaceSubsidy = findViewById(R.id.layoutReplaceSubsidy);
        layoutLog = findViewById(R.id.layoutLog);

        // Builds the log box as required by default; updateViewByFollowStatus calls remark again
        // to rebuild it with the matching required flag.
        remark(isNeccessaryOfLog);
    }

    private void initLayout() {

        items = new ArrayList<CommonInputItem>();

        // The status picker receives suggestPrice, the car ids (an empty array rather than null)
        // and the task id, and returns under the FOLLOWUP_STATUS code handled in onActivityResult.
        commonItem = new ActivityInput(AssessFollowUpActivity.this, itemNames[0], true, new Intent(AssessFollowUpActivity.this, CommonFollowUpStatusActivity.class)
                .putExtra("suggestPrice", suggestPrice)
                .putExtra("carIds", carIds == null ? new String[0] : carIds)
                .putExtra("taskId", taskId), ValueConst.ACTIVITY_CODES.FOLLOWUP_STATUS);
        items.add(commonItem);
        commonItem = new DateInput(itemNames[1], true);
        items.add(commonItem);
        // Intention-level picker; the 2 matches the argument passed to
        // IsNullString.getFollowClassDayNumber when looking up purpose classes below.
        commonItem = new NetworkInput(itemNames[2], true, NetworkInput.NetworkInputType.PURPOSE_CLASS_PICKER, 2);
        items.add(commonItem);
        commonItem = new DateInput(itemNames[3], false);
        items.add(commonItem);
        // The purchase-type picker is given the task id as businessId with businessType 1, and its
        // result arrives under BUY_TYPE.
        commonItem = new ActivityInput(this, itemNames[4], true, new Intent(this, AcquisitionTypeSelectionActivity.class).putExtra("businessId", taskId).putExtra("businessType", 1),
                ValueConst.ACTIVITY_CODES.BUY_TYPE);
        items.add(commonItem);
        commonItem = new ActivityInput(this, itemNames[5], false,
                new Intent(this, CarModelChoiceActivity.class),
                ValueConst.ACTIVITY_CODES.CHANAGE_CAR);
        items.add(commonItem);
        // Subsidy field accepts only numbers with a decimal point, via the combined input-type
        // flags.
        commonItem = new EditInput(itemNames[6], false, 28, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        items.add(commonItem);

        // Each item is bound to the layout at the same index, so this array must stay parallel to
        // itemNames and items.
        LinearLayout[] views = new LinearLayout[]{layoutStatus, layoutTrueDate, layoutClass, layoutNextDate,
                layoutPurchaseType, layoutReplaceCar,
                layoutReplaceSubsidy};
        int i = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views[i++]);
            item.initCtrlView(this);
        }

        // Shows the purchase-type row only while the status text contains the deal word; e.g. a
        // label "成交:12.5万" still matches, so the row stays visible when a price is appended.
        items.get(0).getCtrlView().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

                if (s != null && s.toString().contains("成交")) {
                    items.get(4).getLayoutView().setVisibility(View.VISIBLE);
                } else {
                    items.get(4).getLayoutView().setVisibility(View.GONE);
                }
            }
        });

        // Picking an intention level fills the next-visit date: the matching purpose class gives a
        // day count, e.g. getNextCallDates() of 7 writes Utils.getDateStr(today, 7) into item 3;
        // no match leaves the date untouched.
        items.get(2).getCtrlView().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                String str = Utils.currentDate();//默认的当前时间
                if (Utils.listIsValid(IsNullString.getFollowClassDayNumber(AssessFollowUpActivity.this, 2))) {

                    for (PurposeClass pClass : IsNullString.getFollowClassDayNumber(AssessFollowUpActivity.this, 2)) {
                        if (s != null && s.toString().equals(pClass.getpClassName())) {
                            time = pClass.getNextCallDates();
                            items.get(3).getCtrlView().setText(Utils.getDateStr(str, time));
                        }
                    }
                }
            }
        });
        // The replacement-car and subsidy rows are shown only when the purchase-type tag is a
        // PurchaseTypeKeyValue whose data key, upper-cased, contains CG01 or CG06; any other tag
        // or none hides both.
        items.get(4).getCtrlView().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                //收购类型变化后影响
                commonItem = items.get(4);
                if (commonItem.getCtrlView() != null && commonItem.getCtrlView().getTag() != null
                        && commonItem.getCtrlView().getTag() instanceof PurchaseTypeKeyValue) {
                    PurchaseTypeKeyValue purchaseDetailType = (PurchaseTypeKeyValue) commonItem.getCtrlView().getTag();
                    if (Utils.isNull(purchaseDetailType.getDataKey()).toUpperCase().contains("CG01")
                            || Utils.isNull(purchaseDetailType.getDataKey()).toUpperCase().contains("CG06")) {
                        items.get(5).getLayoutView().setVisibility(View.VISIBLE);
                        items.get(6).getLayoutView().setVisibility(View.VISIBLE);
                        return;
                    }
                }
                items.get(5).getLayoutView().setVisibility(View.GONE);
                items.get(6).getLayoutView().setVisibility(View.GONE);
            }
        });
        // Changing the text fires the purchase-type watcher once, so the replacement rows start in
        // the state that matches the current tag.
        items.get(4).getCtrlView().setText("");
    }

    /**
     * Copies a loaded follow-up log into the inputs; a null log leaves the form as initLayout
     * built it.
     */
    private void updateViewByData(AssessWorkFollowUpLog followUpLog) {

        if (followUpLog != null) {

            commonItem = items.get(0);
            commonItem.setText(followUpLog.getStatusName());
            commonItem.initTextAndTag(this);

            commonItem = items.get(1);
            commonItem.setText(Utils.formatDateString(followUpLog.getActualDate()) == "" ? Utils.currentDate() : Utils.formatDateString(followUpLog.getActualDate()));
            commonItem.initTextAndTag(this);

            commonItem = items.get(2);
            commonItem.setText(followUpLog.getIntentionLevel());

            // Tags the intention-level input with the next-call day count of the class whose name
            // matches the logged level; with no match the tag is not set here.
            if (IsNullString.getFollowClassDayNumber(this, 2) != null) {
                for (PurposeClass pClass : IsNullString.getFollowClassDayNumber(this, 2)) {
                    if (IsNullString.isNull(followUpLog.getIntentionLevel()).equals(pClass.getpClassName())) {
                        commonItem.setInitTag(pClass.getNextCallDates());
                    }
                }
            }
            commonItem.initTextAndTag(this);

            commonItem = items.get(3);
            commonItem.setText(Utils.formatDateString(followUpLog.getAppointDate()));
            commonItem.initTextAndTag(this);

            // The purchase type is restored only when all three of its parts are valid, otherwise
            // the input keeps its empty state.
            if (Utils.paramsAllIsValid(followUpLog.getPurchaseType(), followUpLog.getPurchaseTypeTwo(), followUpLog.getPurchaseTypeTwoName())) {
                commonItem = items.get(4);
                commonItem.setInitTag(new PurchaseDetailType(followUpLog.getPurchaseType(), followUpLog.getPurchaseTypeTwo(), followUpLog.getPurchaseTypeTwoName()));
                commonItem.initTextAndTag(this);
            }

            commonItem = items.get(5);
            // Replacement type 1 restores names only, with id 0 for brand, series and model; any
            // other type restores the stored ids as well.
            otherType = followUpLog.getReplacOtherType();
            if (otherType == 1) {
                carBrand = new CarBrand(0, followUpLog.getReplacBrandName());
                carSeries = new CarSeries(0, followUpLog.getReplacSeriesName(), Utils.toString(followUpLog.getReplacCatalogId()));
                carModel = new CarModel(0, followUpLog.getReplacModelName(), followUpLog.getReplacYear());
            } else {
                carBrand = new CarBrand(followUpLog.getReplacBrandId(), followUpLog.getReplacBrandName());
                carSeries = new CarSeries(followUpLog.getReplacSeriesId(), followUpLog.getReplacSeriesName(), Utils.toString(followUpLog.getReplacCatalogId()));
                carModel = new CarModel(followUpLog.getReplacModelId(), followUpLog.getReplacModelName(), followUpLog.getReplacYear());
            }
            updateCarModelChecking(commonItem, false);

            commonItem = items.get(6);
            commonItem.setText(Utils.toString(followUpLog.getReplacSubsidy()));
            commonItem.initTextAndTag(this);

            // Group-sales type "1" locks the purchase-type input so it cannot be changed from the
            // prefilled value.
            if ("1".equals(IsNullString.isNull(followUpLog.getGroupSalesType()))) {
                items.get(4).getCtrlView().setEnabled(false);
            } else {
                items.get(4).getCtrlView().setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        switch (viewId) {
            // Only the header's right button, labelled "提交" by ActivityHeaderHelper, is handled
            // here.
            case R.id.tvTitleRight:
                //提交
                saveFollowUp();
                break;
        }
    }

    /**
     * 提交
     */
    private void saveFollowUp() {
        // A deal status (state "4") is blocked unless taskPriceStatus is 1 or 3, or flag is set;
        // e.g. flag false with taskPriceStatus 0 shows the toast and stops.
        if (!flag && "4".equals(Utils.toString(state)) && taskPriceStatus != 1 && taskPriceStatus != 3) {
            Utils.toast(this, "估价完成才可以成交");
            return;
        }

        if (request == null) {
            Utils.toast(this, "请选择状态");
            return;
        }

        // Only visible inputs are read, so hidden rows such as the replacement car outside
        // CG01/CG06 types never reach the request.
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
                InputResult value = commonItem.getValue(this);
                // Plain inputs stop the save on ERROR and are skipped on DEFAULT; activity-based
                // inputs skip both checks and go straight to the field mapping.
                if (!(commonItem instanceof ActivityInput)) {
                    if (value.getType() == EnumConst.ResultType.ERROR) {
                        return;
                    }
                    if (value.getType() == EnumConst.ResultType.DEFAULT) {
                        continue;
                    }
                }

                if (itemNames[1].equals(commonItem.getName())) {
                    request.setActualDate(String.valueOf(value.getResult()));
                } else if (itemNames[2].equals(commonItem.getName())) {
                    // The intention level is taken from the displayed text rather than from the
                    // input's result.
                    String intentionLevel = commonItem.getCtrlView().getText().toString().trim();
                    request.setIntentionLevel(intentionLevel);
                } else if (itemNames[3].equals(commonItem.getName())) {
                    request.setAppointDate(String.valueOf(value.getResult()));
                } else if (itemNames[4].equals(commonItem.getName())) {
                    PurchaseTypeKeyValue detailType = null;
                    if (value.getResult() instanceof PurchaseTypeKeyValue) {
                        detailType = (PurchaseTypeKeyValue) value.getResult();
                        request.setPurchaseTypeNew(detailType.getDataKey());
                    }
                } else if (itemNames[5].equals(commonItem.getName())) {
                    // carInfoIsCorrect is the value last set through updateCarModelChecking, which
                    // both prefill and the car picker result call.
                    if (!carInfoIsCorrect) {
                        Utils.toast(this, "请输入完整车型");
                        return;
                    }
                    // Type 1 sends only names and year; other types also send brand, series and
                    // model ids, with the catalog id converted from the series group id.
                    request.setReplacOtherType(otherType);
                    if (otherType == 1) {
                        request.setReplacBrandName(carBrand.getName());
                        request.setReplacYear(carModel.getYear());
                        request.setReplacSeriesName(carSeries.getName());
                        request.setReplacModelName(carModel.getName());

                    } else {
                        request.setReplacBrandId(carBrand.getId());
                        request.setReplacSeriesId(carSeries.getId());
                        request.setReplacModelId(carModel.getId());
                        request.setReplacCatalogId(Utils.toNumeric(carSeries.getGroupId()));

                        request.setReplacBrandName(carBrand.getName());
                        request.setReplacYear(carModel.getYear());
                        request.setReplacSeriesName(carSeries.getName());
                        request.setReplacModelName(carModel.getName());
                    }
                } else if (itemNames[6].equals(commonItem.getName())) {
                    request.setReplacSubsidy(Utils.toFloat(value.getResult()));
                }
            }
        }

        // The log box is the one most recently built by remark, so it reflects the last
        // status-driven rebuild.
        String fldTrack = Utils.toString(specchEditTextInput.getEtLog().getText()).trim();

        // The log is required after status 2 or 6 and on first entry, but optional after status 4.
        if (isNeccessaryOfLog && TextUtils.isEmpty(fldTrack)) {
            Utils.alert(this, "亲，请填写跟进日志");
            return;
        } else {
            request.setTrack(fldTrack);
        }

        request.setTaskId(taskId);

        // The assessor id is the user id of the signed-in account.
        Account account = LoginService.getCurrentUser(this);
        request.setAssessmentID(account.getUserId());

        // This guard comes after the request has been filled, so a blocked tap still rewrites the
        // request fields but sends nothing.
        if (!canLoadData) {
            Utils.toast(this, "正在提交中，请稍后...");
            return;
        }

        progressDialog.show();
        canLoadData = false;
        // The result integer drives the follow-up dialog; business errors only show an alert and
        // leave the screen open for another try.
        service.assessFollowUp(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(AssessFollowUpActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                showGuideDialogByResult(responseInfo.result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the submit button works again and the
                // loading dialog closes either way.
                canLoadData = true;
                progressDialog.dismiss();
            }

        });
    }


    /**
     * 弹出引导弹窗
     */
    private void showGuideDialogByResult(final Integer result) {
        // Any positive result counts as success, e.g. 57; null, 0 or a negative number counts as
        // failure.
        final boolean isSuccess = (result != null && result > 0);
        final String resultDesc = "亲," + (isSuccess ? "跟进成功" : "跟进失败");

        if (isSuccess) {
            // The order-editor prompt appears only when the guide is on, the user has permission
            // "0105_btn02" and the submitted status is a deal ("4"); every other success goes
            // straight to the AppUtils.cancel call at the end.
            if (UserInfoUtils.hasOpenGuider(this)
                    && PermissionUtils.hasPermission(this, "0105_btn02")
                    && "4".equals(Utils.toString(state))) {
                Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行采购订单编辑？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent orderEditIntent = new Intent(AssessFollowUpActivity.this, BuyOrderEditActivity.class);
                                // The returned result is passed as the order id, and flag true
                                // tells the editor it was opened straight after a deal.
                                orderEditIntent.putExtra("id", Utils.toNumeric(result));
                                orderEditIntent.putExtra("flag", true);//传递到现在立即去成交
                                startActivity(orderEditIntent);

                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.cancel(flag, AssessFollowUpActivity.this, resultDesc);
                            }
                        });

                return;
            }
        } else {
            // On failure the screen stays open with only a toast, so the user can submit again.
            Utils.toast(this, resultDesc);
            return;
        }

        AppUtils.cancel(flag, AssessFollowUpActivity.this, resultDesc, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status result is accepted only when the result code equals the request code, not the
        // usual RESULT_OK.
        if (requestCode == ValueConst.ACTIVITY_CODES.FOLLOWUP_STATUS
                && resultCode == ValueConst.ACTIVITY_CODES.FOLLOWUP_STATUS) {
            if (data != null && data.hasExtra("status")) {
                // The returned request replaces any earlier one, so fields filled by a previous
                // save attempt are dropped and filled again on the next save.
                request = (AssessFollowUpRequest) data.getSerializableExtra("status");
                state = Utils.toString(request.getStatus());

                Float price = null;
                if (data != null && data.hasExtra("price")) {
                    // The price arrives as a string extra and is converted to Float; without it
                    // the deal label has no price.
                    price = Utils.toFloat(data.getStringExtra("price"));
                }

                updateViewByFollowStatus(request.getStatus(), price);
            }
        } else if (requestCode == ValueConst.ACTIVITY_CODES.CHANAGE_CAR) {
            if (data != null) {
                if (data.hasExtra("carBrand")) {
                    carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                }
                if (data.hasExtra("carSeries")) {
                    carSeries = (CarSeries) data.getSerializableExtra("carSeries");
                }
                if (data.hasExtra("carModel")) {
                    carModel = (CarModel) data.getSerializableExtra("carModel");
                }
                if (data.hasExtra("otherType")) {
                    otherType = data.getIntExtra("otherType", 0);
                }

                updateCarModelChecking(items.get(5), false);
            }
        } else if (requestCode == ValueConst.ACTIVITY_CODES.BUY_TYPE) {
            if (data != null) {
                // The purchase type is read without a result-code check; the tag is set before the
                // text so the text change lets the watcher see the new tag and update the
                // replacement rows.
                PurchaseTypeKeyValue purchaseTypeKeyValue = (PurchaseTypeKeyValue) data.getSerializableExtra("purchaseTypeKeyValue");
                commonItem = items.get(4);
                commonItem.setInitTag(purchaseTypeKeyValue);
                commonItem.setText(purchaseTypeKeyValue.getValue());
                commonItem.initTextAndTag(this);
            }
        }
    }

    //--begin--------网络相关-------------------------------------------------------------------------------------------------------------------

    private void getAssessLog() {
        // The loading dialog is dismissed in onFinish whether the load succeeds or fails.
        progressDialog.show();
        service.getWorkLogList(new TaskIDRequest(taskId), new BussinessCallBack<AssessWorkFollowUpLog>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(AssessFollowUpActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<AssessWorkFollowUpLog> responseInfo) {
                // A null result leaves the form unfilled, because updateViewByData ignores null.
                followUpLog = responseInfo.result;

                updateViewByData(followUpLog);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }

        });
    }

    //--end--------网络相关-------------------------------------------------------------------------------------------------------------------

    private void updateViewByFollowStatus(int followstatus, Float price) {
        // Sets the status label and which inputs are required: status 2 requires the intention
        // level, next date and log; 4 requires none of them; 6 requires only the log.
        String s = "";
        switch (followstatus) {
            case 2:
                s = "跟进";
                ((TextView) layoutStatus.findViewById(R.id.tvInput)).setText(s);
                commonItem = items.get(2);

                commonItem.updateNecessary(true);

                commonItem = items.get(3);
                commonItem.updateNecessary(true);

                isNeccessaryOfLog = true;
                remark(isNeccessaryOfLog);
                break;
            case 4:
                // A price adds it to the label in units of 万 through Utils.floatPrice, e.g.
                // "成交:12.5万"; that text also shows the purchase-type row through the status
                // watcher.
                s = price == null ? "成交" : "成交:" + Utils.floatPrice(price) + "万";
                ((TextView) layoutStatus.findViewById(R.id.tvInput)).setText(s);
                commonItem = items.get(2);

                commonItem.updateNecessary(false);

                commonItem = items.get(3);
                commonItem.updateNecessary(false);

                isNeccessaryOfLog = false;
                remark(isNeccessaryOfLog);
                break;
            case 6:
                s = "战败";
                ((TextView) layoutStatus.findViewById(R.id.tvInput)).setText(s);
                commonItem = items.get(2);

                commonItem.updateNecessary(false);

                commonItem = items.get(3);
                commonItem.updateNecessary(false);

                isNeccessaryOfLog = true;
                remark(isNeccessaryOfLog);
                break;
            // Any other status code changes neither the label nor any required flag.
            default:
                break;
        }
    }

    /**
     * 创建跟进日志的布局
     * isNecessary : 默认是否填写日志
     */
    private void remark(boolean isNecessary) {
        // Each call creates a new log input in layoutLog and replaces specchEditTextInput, which
        // saveFollowUp later reads.
        specchEditTextInput = new SpecchEditTextInput("跟进日志：", isNecessary);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
    }

}
