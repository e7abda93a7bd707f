/*
 * Shows the vehicle-inspection list for one assessment task and marks each inspection section as
 * done or not done from the task data fetched from the server. onCreate sets up the service,
 * loading dialog, database handle and current account, then calls bindLayout and initLayout in
 * that order. bindLayout reads the task id and editing flag and may start loadData. initLayout
 * wires eleven input items to the screen's child layouts, each with an Intent for a config, photo
 * or web-form screen. loadData's success path and the UPDATE_ASSESS_MORE_STATUS broadcast both end
 * in updateViewByData, and the header's save button runs gotoEnqueryPrice.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarConfigWebFormActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.entity.buy.AssessWorkData;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估工单页
 */
public class AssessMoreInfoActivity extends BaseActivity {

    /**
     * 刷新检测状态的广播Action
     */
    public static final String UPDATE_ASSESS_MORE_STATUS = "update_assess_more_status";

    /**
     * 当前的task id
     */
    private int taskId;

    /**
     * 评估工单信息
     */
    private AssessWorkData assessWorkDetail;

    /**
     * The dialog is shown by loadData and dismissed in its onFinish callback; it cannot be
     * cancelled by the user.
     */
    private ProgressDialog progressDialog;
    private DbUtils dbUtils;
    private Account account;

    /**
     * Obtained once in onCreate; it performs the task fetch in loadData.
     */
    private AssessWorkService service;

    private LinearLayout layoutBodyMore;

    // 表单选项字段集合
    private final String[] itemNames = new String[]{"标准配置", "选装及改装配置", "车辆配置(手动)", "图片上传"
            , "结构检测", "外部检测", "内部检测", "原地启动", "全车漆面检测", "全车磨损检测", "车辆检测描述"};

    /**
     * Filled by initLayout in the same order as itemNames, so index 0 to 10 here always means the
     * same section as itemNames at that index; the later methods rely on these fixed positions.
     */
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    /**
     * LinearLayout children of layoutBodyMore in layout order; the n-th entry becomes the view of
     * the n-th item.
     */
    private List<View> views = new ArrayList<View>();
    /**
     * Scratch reference reassigned for each item while the list is built and updated; it carries
     * no state between calls.
     */
    private CommonInputItem commonItem;

    /**
     * Passed into every inspection-form URL; in the code shown it stays 0.
     */
    private int carCheckedType = 0;
    /**
     * Read from the intent extras, forwarded to the photo and form screens, and makes the save
     * button simply close this screen.
     */
    private boolean isEditing = false;


    private int lastModelId = 0;
    private int lastCarModelConfigType = 0;
    private boolean lastIsOk = false;

    /**
     * Each broadcast re-fetches the whole task from the server, so the status texts reflect edits
     * made on the sub-screens.
     */
    private BroadcastReceiver updateMoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_more_info);

        service = ServiceUtils.getService(this, AssessWorkService.class);

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        dbUtils = Databases.create(this);
        account = LoginService.getCurrentUser(this);

        bindLayout();
        initLayout();
        // Registered last, after the layout exists, because a reload ends in updateViewByData,
        // which indexes the items list; onDestroy unregisters it.
        registerNewReceiver(updateMoreReceiver, UPDATE_ASSESS_MORE_STATUS);
    }


    /**
     * 读取参数并初始化导航栏
     */
    private void bindLayout() {
        Intent intent = getIntent();
        // Without an "id" extra taskId stays 0, no load is started, and every section later shows
        // as not done.
        if (intent.hasExtra("id")) {
            taskId = intent.getIntExtra("id", 0);
        }

        if (intent.hasExtra("isEditing")) {
            isEditing = intent.getBooleanExtra("isEditing", false);
        }

        // The fetch is asynchronous; its success path calls updateViewByData, which relies on
        // initLayout having filled the items list.
        if (taskId > 0) {
            loadData(false);
        }

        /**导航栏初始化**/
        ActivityHeaderHelper header = new ActivityHeaderHelper(this, true);
        // The "保存" button does not save anything itself; it hands over to gotoEnqueryPrice, which
        // decides between closing, warning, or opening the report.
        header.initHeader("车辆检测", true, "保存", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoEnqueryPrice();
            }
        });
    }

    private void initLayout() {
        layoutBodyMore = (LinearLayout) findViewById(R.id.layoutBodyMore);

        items.clear();
        views.clear();
        // Only LinearLayout children are collected, so the layout must supply at least eleven of
        // them in section order, otherwise views.get in the binding loop below throws
        // IndexOutOfBoundsException.
        for (int i = 0, count = layoutBodyMore.getChildCount(); i < count; i++) {
            View viewItem = layoutBodyMore.getChildAt(i);
            if (viewItem instanceof LinearLayout) {
                views.add(viewItem);
                continue;
            }
        }

        String itemName;
        String url = "";

        /**标准配置**/
        url = new CWHtmlModel(this).getCarStandardConfig("", account.getUserId(), "", "0");
        itemName = itemNames[0];
        // Request code 121 is shared by all three car-configuration items, while photo upload uses
        // 104 and each inspection form its own ValueConst code.
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, CarConfigWebFormActivity.class).putExtra("tag", "车辆标准配置").putExtra("type", "standarconfig").putExtra("url", url), 121);
        commonItem.setHint("");
        items.add(commonItem);


        /**选装及改装配置**/
        url = new CWHtmlModel(this).getCarOptionsConfig("", account.getUserId(), "", "0");
        itemName = itemNames[1];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, CarConfigWebFormActivity.class).putExtra("tag", "车辆选装配置").putExtra("type", "optionsconfig").putExtra("url", url), 121);
        items.add(commonItem);


        /**车辆配置(手动)**/
        url = new CWHtmlModel(this).getCarManualConfig("", account.getUserId(), "", "0");
        itemName = itemNames[2];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, CarConfigWebFormActivity.class).putExtra("tag", "车辆手动配置").putExtra("type", "manualconfig").putExtra("url", url), 121);
        items.add(commonItem);


        /**图片上传**/
        itemName = itemNames[3];
        // taskId must already have been read by bindLayout, which is why bindLayout runs before
        // initLayout in onCreate.
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessMultiPhotoActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing), 104);
        items.add(commonItem);

        /**结构检测**/
        url = new CWHtmlModel(this).getWorkTaskFrameworkManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[4];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_FRAMEWORK);
        items.add(commonItem);


        /**外部检测**/
        url = new CWHtmlModel(this).getWorkTaskExternalTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[5];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_OUTER_DETECTION);
        items.add(commonItem);


        /**内部检测**/
        url = new CWHtmlModel(this).getWorkTaskInsideTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[6];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_INNER_DETECTION);
        items.add(commonItem);


        /**原地启动**/
        url = new CWHtmlModel(this).getWorkTaskInPlaceStartManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[7];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_STARTUP_DETECTION);
        items.add(commonItem);

        /**全车漆面检测**/
        url = new CWHtmlModel(this).getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[8];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_PAINT_DETECTION);
        items.add(commonItem);


        /**全车磨损检测**/
        url = new CWHtmlModel(this).getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
        itemName = itemNames[9];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_ABRASION_DETECTION);
        items.add(commonItem);

        /**车辆检测描述**/
        url = new CWHtmlModel(this).getWorkTaskWholeCarRemarkManageHtmlURLWithTaskId(Utils.toString(taskId), account.getUserId(), "0");
        itemName = itemNames[10];
        commonItem = new ActivityInput(this, itemName, false, new Intent(this, AssessWebFormActivity.class).putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_REMARK_DETECTION);
        items.add(commonItem);

        // Pairs items and views by position, then lets each item create its control view inside
        // the layout it was given.
        int index = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(index));
            item.initCtrlView(AssessMoreInfoActivity.this);
            index++;
        }

        // Hides the standard, options and manual configuration entries and photo upload; only
        // updateCarModelConfigType shows configuration entries again.
        items.get(0).getLayoutView().setVisibility(View.GONE);
        items.get(1).getLayoutView().setVisibility(View.GONE);
        items.get(2).getLayoutView().setVisibility(View.GONE);
        items.get(3).getLayoutView().setVisibility(View.GONE);

        // assessWorkDetail is normally still null here, so every section starts with the not-done
        // text until the fetch returns.
        updateViewByData(false);
    }


    /**
     * 加载数据
     */
    private void loadData(final boolean onlyUpdateStatus) {
        progressDialog.show();
        // The flag onlyUpdateStatus is passed through unchanged to updateViewByData.
        service.getMobileBaseV2ByTaskId(new TaskIdRequest(taskId), new BussinessCallBack<AssessWorkData>() {

            @Override
            public void onBussinessException(final int errorCode, final String errorMessage) {
                Utils.alert(AssessMoreInfoActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<AssessWorkData> responseInfo) {
                // Assigned before the validity check, so an empty response or one with task id 0
                // still replaces the previously loaded data.
                assessWorkDetail = responseInfo.result;
                if (assessWorkDetail != null && assessWorkDetail.getTaskID() > 0) {
                    // The server's task id overwrites the one from the intent extras and is used
                    // later for the report URL and the report screen.
                    taskId = assessWorkDetail.getTaskID();

                    updateViewByData(onlyUpdateStatus);
                } else {
                    Utils.alert(AssessMoreInfoActivity.this, "没有加载到评估工单信息");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissal sits in onFinish so the dialog closes whether the request succeeded or
                // failed.
                progressDialog.dismiss();
            }
        });
    }


    /**
     * 根据获取到的数据，更新界面
     */
    private void updateViewByData(boolean onlyUpdateStatus) {
        /**结构检测**/
        commonItem = items.get(4);
        // A section counts as done only when its status parses to 1; with no data loaded the value
        // is taken as 0. For example, "1" gives true, while "0", "2" or a null assessWorkDetail
        // gives false.
        boolean isStructTestingOk = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getFdStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isStructTestingOk));

        /**外部检测**/
        commonItem = items.get(5);
        boolean isExternalCheckOk = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getOdStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isExternalCheckOk));

        /**内部检测**/
        commonItem = items.get(6);
        boolean isInsiteCheckOk = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getIdStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isInsiteCheckOk));

        /**原地启动**/
        commonItem = items.get(7);
        boolean isInPlaceStartRunning = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getLocalStart())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isInPlaceStartRunning));

        /**全车漆面检测**/
        commonItem = items.get(8);
        boolean isWholeCarPaintTested = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getFaceStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isWholeCarPaintTested));

        /**全车磨损检测**/
        commonItem = items.get(9);
        boolean isWholeCarAbrasionTested = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getWearStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isWholeCarAbrasionTested));

        /**车辆检测描述**/
        commonItem = items.get(10);
        boolean isDescFinished = (assessWorkDetail == null ? 0 : Utils.toNumeric(assessWorkDetail.getCarDescStatus())) == 1;
        commonItem.getCtrlView().setText(Utils.formatHtmlContent(isDescFinished));

    }

    /**
     * Type 2 selects the standard-plus-options pair of entries; any other value selects the manual
     * entry. For example, type 2 with isOk true marks the options entry done, rebuilds both
     * Intents with the task and model ids, shows entries 0 and 1 and hides entry 2.
     */
    private void updateCarModelConfigType(int carModelConfigType, int modelId, boolean isOk) {
        if (carModelConfigType == 2) {
            items.get(1).getCtrlView().setText(Utils.formatHtmlContent(isOk));
            /**更新标准和选装配置数据**/
            if (assessWorkDetail != null) {
                String url = new CWHtmlModel(this).getCarStandardConfig(Utils.toString(assessWorkDetail.getTaskID()), account.getUserId(),
                        Utils.toString(modelId), "0");
                ((ActivityInput) items.get(0)).setIntent(
                        new Intent(
                                this,
                                CarConfigWebFormActivity.class).putExtra("tag", "车辆标准配置").putExtra("type", "standarconfig")
                                .putExtra("url", url));
                ((ActivityInput) items.get(0)).setCallBackCode(121);

                url = new CWHtmlModel(this).getCarOptionsConfig(Utils.toString(assessWorkDetail.getTaskID()),
                        account.getUserId(), Utils.toString(modelId), "0");
                ((ActivityInput) items.get(1)).setIntent(
                        new Intent(
                                this,
                                CarConfigWebFormActivity.class).putExtra("tag", "车辆选装配置").putExtra("type", "optionsconfig")
                                .putExtra("url", url));
                ((ActivityInput) items.get(1)).setCallBackCode(121);
            }

            items.get(0).getLayoutView().setVisibility(View.VISIBLE);
            items.get(1).getLayoutView().setVisibility(View.VISIBLE);
            items.get(2).getLayoutView().setVisibility(View.GONE);
        } else {
            // Any type other than 2 marks the manual entry and shows it alone, hiding the standard
            // and options entries.
            items.get(2).getCtrlView().setText(Utils.formatHtmlContent(isOk));
            /**更新手动配置**/
            if (assessWorkDetail != null) {
                String url = new CWHtmlModel(this).getCarManualConfig(Utils.toString(assessWorkDetail.getTaskID()), account.getUserId(),
                        Utils.toString(modelId), "0");

                ((ActivityInput) items.get(2)).setIntent(new Intent(this, CarConfigWebFormActivity.class).putExtra("tag", "车辆手动配置")
                        .putExtra("type", "manualconfig")
                        .putExtra("url", url));
                ((ActivityInput) items.get(2)).setCallBackCode(121);
            }

            items.get(0).getLayoutView().setVisibility(View.GONE);
            items.get(1).getLayoutView().setVisibility(View.GONE);
            items.get(2).getLayoutView().setVisibility(View.VISIBLE);

        }
    }

    /**
     * 去询价
     */
    private void gotoEnqueryPrice() {
        // With no loaded task, in editing mode, or with a task id that is not positive, the button
        // just closes the screen without any completeness check.
        if (assessWorkDetail == null || isEditing || !(assessWorkDetail.getTaskID() > 0)) {
            finish();
        } else if (!Utils.stringIsValid(assessWorkDetail.getAssessInfoStatus()) || !assessWorkDetail.getAssessInfoStatus().contains("1,2,3,4,5,6,7,8,9,10,11")) {
            Utils.alert(AssessMoreInfoActivity.this, "亲，工单信息缺失无法生成评估检测报告，请先把工单信息维护完整！");
        } else {
            Utils.alert(AssessMoreInfoActivity.this, "亲，你已经完成了评估工单的所有必填信息,现在进入车辆检测报告页", new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                    // Runs only after the user dismisses the alert; the refresh broadcast is sent
                    // before this screen opens the report and finishes.
                    sendRefreshReceiver();
                    String url = new CWHtmlModel(AssessMoreInfoActivity.this).getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(Utils.toString(assessWorkDetail.getTaskID()), 0);
                    Intent intent = new Intent(AssessMoreInfoActivity.this, AssessReportActivity.class);
                    intent.putExtra("url", url).putExtra("id", taskId);
                    startActivity(intent);
                    // RESULT_OK tells the calling screen that the report was reached; the other
                    // branches close or stay without setting a result.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made at the end of onCreate.
        unregisterReceiver(updateMoreReceiver);
    }
}
