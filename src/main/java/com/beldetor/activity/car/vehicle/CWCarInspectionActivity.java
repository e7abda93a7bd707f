/*
 * Lists the seven inspection sections of an assessment task, each a row that opens
 * AssessWebFormActivity with a section page URL built by CWHtmlModel from assessId. bindLayout
 * reads assessId and taskId, sets the header, and starts loadData. initLayout builds the rows and
 * renders them with no data. When the task data arrives, updateViewByData sets each row's text
 * from its section status. The header's "next" button opens CWCarReportActivity under request code
 * 106. A RESULT_OK from it closes this screen, and a broadcast either closes the screen or reloads
 * the statuses.
 */
package com.beldetor.activity.car.vehicle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.entity.buy.AssessWorkData;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆检测-评估
 */
public class CWCarInspectionActivity extends BaseActivity {

    private LinearLayout layoutBodyMore;

    /**
     * Names listed in row order; index i labels items.get(i) and the i-th LinearLayout row.
     */
    private final String[] itemNames = {"结构检测", "外部检测", "内部检测", "原地启动", "全车漆面检测", "全车磨损检测", "车辆检测描述"};
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    private List<View> views = new ArrayList<View>();
    private CommonInputItem commonItem;

    private AssessWorkService service;

    /**
     * Null until a load succeeds; updateViewByData treats null as every status 0.
     */
    private AssessWorkData assessWorkDetails;
    /**
     * Used to build every section URL; taskId is used only to load the task data.
     */
    private int assessId;

    private Account account;
    private int taskId;
    /**
     * Passed to each section URL builder except the remark page, which receives "1" directly.
     */
    private int carCheckedType = 1;
    /**
     * Nothing in this class changes it, so every section intent carries false.
     */
    private boolean isEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_inspection);

        service = ServiceUtils.getService(this, AssessWorkService.class);
        // Created before bindLayout, because loadData shows it at once.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        // Must be read before initLayout, which puts account.getUserId() into the remark URL.
        account = LoginService.getCurrentUser(this);

        bindLayout();
        initLayout();

        // 刷新信息
        initRefreshReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action)) {
                        finish();
                    } else {
                        loadData(taskId, false);
                    }
                }
            }
        });
    }

    /**
     * assessId and taskId stay 0 when their extras are missing.
     */
    private void bindLayout() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            assessId = intent.getIntExtra("id", 0);
        }
        if (intent.hasExtra("taskId")) {
            taskId = intent.getIntExtra("taskId", 0);
        }

        ActivityHeaderHelper helper = new ActivityHeaderHelper(this, true);
        helper.initHeader("车辆检测", true, "下一步", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The report URL uses assessId and report type 1.
                String url = new CWHtmlModel(CWCarInspectionActivity.this).getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(Utils.toString(Integer.valueOf(assessId)), 1);
                startActivityForResult(new Intent(CWCarInspectionActivity.this, CWCarReportActivity.class)
                                .putExtra("url", url),
                        106);
            }
        });

        // Starts the load before initLayout runs; its callback indexes items 0 to 6, so the rows
        // must exist by the time it fires.
        loadData(taskId, false);
    }

    private void initLayout() {

        layoutBodyMore = (LinearLayout) findViewById(R.id.layoutBodyMore);

        // Clearing keeps a second call from adding duplicate rows.
        items.clear();
        views.clear();

        // Needs at least seven LinearLayout children, or views.get throws in the binding loop
        // below.
        int count = layoutBodyMore.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = layoutBodyMore.getChildAt(i);
            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        // 结构检测
        String url = new CWHtmlModel(this).getWorkTaskFrameworkManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        // Each section repeats this pattern: a URL from assessId and carCheckedType, a form intent
        // holding id, isEditing and url, and its own request code.
        commonItem = new ActivityInput(this, itemNames[0], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_FRAMEWORK);
        items.add(commonItem);

        // 外部检测
        url = new CWHtmlModel(this).getWorkTaskExternalTestingManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        commonItem = new ActivityInput(this, itemNames[1], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_OUTER_DETECTION);
        items.add(commonItem);

        // 内部检测
        url = new CWHtmlModel(this).getWorkTaskInsideTestingManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        commonItem = new ActivityInput(this, itemNames[2], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_INNER_DETECTION);
        items.add(commonItem);

        // 原地启动
        url = new CWHtmlModel(this).getWorkTaskInPlaceStartManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        commonItem = new ActivityInput(this, itemNames[3], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_STARTUP_DETECTION);
        items.add(commonItem);

        // 全车漆面检测
        url = new CWHtmlModel(this).getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        commonItem = new ActivityInput(this, itemNames[4], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_PAINT_DETECTION);
        items.add(commonItem);

        // 全车磨损检测
        url = new CWHtmlModel(this).getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), carCheckedType);
        commonItem = new ActivityInput(this, itemNames[5], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_ABRASION_DETECTION);
        items.add(commonItem);

        // 车辆检测描述
        url = new CWHtmlModel(this).getWorkTaskWholeCarRemarkManageHtmlURLWithTaskId(
                Utils.toString(Integer.valueOf(assessId)), account.getUserId(), "1");
        commonItem = new ActivityInput(this, itemNames[6], false, new Intent(
                this, AssessWebFormActivity.class).putExtra("id", assessId)
                .putExtra("isEditing", isEditing)
                .putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_REMARK_DETECTION);
        items.add(commonItem);

        int itemPostion = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(itemPostion));
            item.initCtrlView(this);

            itemPostion++;
        }
        // With no data loaded yet, every row shows the not-done form of formatHtmlContent(false).
        updateViewByData();
    }


    /**
     * onlyUpdateStatus is passed on to updateViewByData; a missing result or a TaskID of 0 or less
     * raises an alert and leaves the rows unchanged.
     */
    private void loadData(int taskId, final boolean onlyUpdateStatus) {
        progressDialog.show();
        service.getMobileBaseV2ByTaskId(new TaskIdRequest(taskId),
                new BussinessCallBack<AssessWorkData>() {

                    @Override
                    public void onSuccess(ResponseInfo<AssessWorkData> responseInfo) {
                        assessWorkDetails = responseInfo.result;
                        if (assessWorkDetails == null || assessWorkDetails.getTaskID() <= 0) {
                            Utils.alert(CWCarInspectionActivity.this, "没有加载到评估工单信息");
                        } else {
                            updateViewByData(onlyUpdateStatus);
                        }
                    }

                    @Override
                    public void onBussinessException(int code, String msg) {
                        Utils.alert(CWCarInspectionActivity.this, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the dialog never stays open after a
                        // load.
                        progressDialog.dismiss();
                    }
                });
    }


    private void updateViewByData() {
        updateViewByData(false);
    }

    /**
     * Each row shows formatHtmlContent(true) only when its status is 1; for example an FdStatus of
     * 1 marks the structure row true, while 0 or 2 gives false.
     */
    private void updateViewByData(boolean onlyUpdateStatus) {

        commonItem = items.get(0);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getFdStatus()))) == 1));

        commonItem = items.get(1);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getOdStatus()))) == 1));

        commonItem = items.get(2);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getIdStatus()))) == 1));

        commonItem = items.get(3);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getLocalStart()))) == 1));

        commonItem = items.get(4);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getFaceStatus()))) == 1));

        commonItem = items.get(5);
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(Integer.valueOf(assessWorkDetails.getWearStatus()))) == 1));

        commonItem = items.get(6);
        // The description status is passed to toNumeric as it is, without Integer.valueOf.
        commonItem.getCtrlView().setText(
                Utils.formatHtmlContent((assessWorkDetails == null ? 0 : Utils.toNumeric(assessWorkDetails.getCarDescStatus())) == 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the report's code 106 is handled; results from the section forms fall through.
        switch (requestCode) {
            // 检测报告已提交
            case 106:
                // CWCarReportActivity returns RESULT_OK only from its submit button, so backing
                // out of the report keeps this screen open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
