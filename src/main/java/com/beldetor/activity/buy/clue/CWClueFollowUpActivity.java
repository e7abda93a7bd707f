/*
 * Lets the user record a follow-up on a purchase clue and submit it. Startup reads the clue id
 * from the Intent, fetches the clue's log, then builds five form items and fills them from the
 * clue's current assignment data. Child screens return a follow-up status, a car model or an
 * assessor through onActivityResult, and these are stored in fields. The header's submit button
 * then runs onClick, which reads and validates each item into the status request and sends it. The
 * chosen status decides which items and the log are required and whether an assessor must be
 * picked.
 */
package com.beldetor.activity.buy.clue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.buy.assess.newvb.CWAddAssessFormActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.common.CommonDistributedActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.DistributedRequest;
import com.beldetor.dto.buy.ClueFollowRequest;
import com.beldetor.dto.buy.ClueLogListRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CluesDistributed;
import com.beldetor.entity.CluesDistributedList;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.entity.buy.ClueLogList;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.BuyCluesService;
import com.beldetor.service.buy.MyFollowUpService;
import com.beldetor.util.AppCustomerUtils;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购线索跟进
 */
public class CWClueFollowUpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * LinearLayout children of layoutBody, in layout order; item i of items is bound to views[i].
     */
    private List<View> views = new ArrayList<View>();
    /**
     * Five items in the fixed order of configNames: status, car model, intent level, next visit
     * date, region/store; other methods reach them by index 0 to 4.
     */
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    private CommonInputItem commonItem;

    private SpecchEditTextInput specchEditTextInput;
    private LinearLayout layoutBody, layoutLog, llUser, llDistributed;
    private TextView tvUser;
    private CheckBox cbCheck;
    /**
     * pid is the clue id from the Intent (0 when absent); time holds the day count of the last
     * matched intent level.
     */
    private int pid, time;
    /**
     * Filled only when the Intent carries both extras; they are passed on to the assessor picker.
     */
    private String subId, regionId;
    private ClueLogList clueLogList;
    /**
     * Null until the status screen returns one; onClick refuses to submit before that and then
     * fills the rest of its fields.
     */
    private ClueFollowRequest clueFollowRequest;
    private Account account;
    private BuyCluesService distributedService;
    private DistributedRequest distributedRequest;
    private CluesDistributed cluesDistributed;
    private CluesDistributedList clueUser;
    private MyFollowUpService myFollowUpService;
    /**
     * Must match the names given to the items in initLayout, because onClick finds each item's
     * branch by comparing getName() with these.
     */
    private String[] configNames = new String[]{"跟进状态", "客户车型", "客户意向级别", "下次回访时间", "大区专卖店"};
    /**
     * When true, the header's back action restarts MainActivity on tab 1 in a cleared task, and
     * the flag is also handed to AppUtils.cancel after a submit.
     */
    private boolean flag = false;
    /**
     * Whether the follow-up log must be non-empty on submit; the chosen status changes it.
     */
    private boolean isNeccessaryOfLog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cw_activity_clue_follow_up);

        // bindLayout must run first: it reads the Intent extras that setTitle and setDistributed
        // depend on.
        bindLayout();
        setTitle();
        setDistributed();
    }

    private void bindLayout() {
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvUser = (TextView) findViewById(R.id.tvUser);
        cbCheck = (CheckBox) findViewById(R.id.cbCheck);
        llUser = (LinearLayout) findViewById(R.id.llUser);
        llDistributed = (LinearLayout) findViewById(R.id.llDistributed);
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("pid")) {
                pid = intent.getIntExtra("pid", 0);
            }
            if (intent.hasExtra("flag")) {
                flag = intent.getBooleanExtra("flag", false);
            }

            // Both ids are read together or not at all, so a lone subId or regionId is ignored.
            if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
                subId = intent.getStringExtra("subId");
                regionId = intent.getStringExtra("regionId");
            }
        }

        account = LoginService.getCurrentUser(this);
        myFollowUpService = ServiceUtils.getService(this, MyFollowUpService.class);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        // The form items are only built in this request's callback, so with no positive pid the
        // form stays empty and submit stops at the missing status.
        if (pid > 0) {
            getClueLog(pid);
        }

        // Builds the log input at once as required; later status choices rebuild it.
        remark(isNeccessaryOfLog);
    }

    private void setTitle() {
        if (flag) {
            // Same header either way; with flag set the back action opens MainActivity tab 1 and
            // clears the task instead of just leaving.
            new ActivityHeaderHelper(this).initHeader("采购线索跟进", true, "提交", this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CWClueFollowUpActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("tabIndex", 1);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            new ActivityHeaderHelper(this).initHeader("采购线索跟进", true, "提交", this);
        }
    }

    /**
     * Asks for the clue's logs with order "desc" and keeps the first entry of the result; a
     * business error and a success both go on to build the layout and load the assignment data.
     */
    private void getClueLog(int pid) {
        ClueLogListRequest request = new ClueLogListRequest();
        request.setPid(pid);
        request.setOrderStyle("desc");

        progressDialog.show();
        myFollowUpService.getClueLogList(request, new BussinessCallBack<List<ClueLogList>>() {
            @Override
            public void onBussinessException(int errorCode, String errorDesc) {
                Utils.toast(CWClueFollowUpActivity.this, errorDesc);
                // initLayout must come before getByPidMsg, because updateViewByData writes into
                // the items that initLayout creates.
                initLayout();
                getByPidMsg();
            }

            @Override
            public void onSuccess(ResponseInfo<List<ClueLogList>> data) {
                if (data.result != null && data.result.size() > 0) {
                    clueLogList = data.result.get(0);
                }

                initLayout();
                getByPidMsg();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Loads the clue's current assignment for this user; a null result leaves the items with their
     * default contents.
     */
    private void getByPidMsg() {
        distributedService = ServiceUtils.getService(this, BuyCluesService.class);
        distributedRequest = new DistributedRequest(pid, account.getUserId());
        distributedService.getDistributed(distributedRequest, new BussinessCallBack<CluesDistributed>() {
            @Override
            public void onBussinessException(int errorCode, String errorDesc) {
                Utils.toast(CWClueFollowUpActivity.this, errorDesc);
            }

            @Override
            public void onSuccess(ResponseInfo<CluesDistributed> data) {
                cluesDistributed = data.result;
                if (data.result != null) {
                    updateViewByData(data.result);
                }
            }
        });
    }

    /**
     * The loop expects at least five LinearLayout children in layoutBody, one for each item, or
     * views.get fails.
     */
    private void initLayout() {
        int count = layoutBody.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        Intent intent = new Intent(this, CluesStateActivity.class).putExtra("pid", pid);
        // Request code 108 is the one onActivityResult expects, with result 102, to take back the
        // chosen status.
        commonItem = new ActivityInput(this, "跟进状态", true, intent, 108);
        items.add(commonItem);

        intent = new Intent(this, CarModelChoiceActivity.class);
        commonItem = new ActivityInput(this, "客户车型", false, intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
        items.add(commonItem);

        // Passes argument 1 to the picker, the same 1 used with getFollowClassDayNumber elsewhere
        // in this class.
        commonItem = new NetworkInput("客户意向级别", true, NetworkInput.NetworkInputType.PURPOSE_CLASS_PICKER, new Object[]{1});
        items.add(commonItem);

        commonItem = new DateInput("下次回访时间", true);
        items.add(commonItem);

        commonItem = new NetworkInput("大区专卖店", true, NetworkInput.NetworkInputType.NEW_REGION_SUB, new Object[0]);
        items.add(commonItem);

        int index = 0;

        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(index));
            item.initCtrlView(this);
            index++;
        }

        // The intent-level watcher is attached here, before getByPidMsg fills the fields, so the
        // fill in updateViewByData also fires it.
        setNextTime();
    }

    /**
     * A tap on the assessor row opens the picker only while the pay-assess box is checked; request
     * code 112 returns the pick.
     */
    private void setDistributed() {
        llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbCheck.isChecked()) {
                    Intent intent = new Intent(CWClueFollowUpActivity.this, CommonDistributedActivity.class);
                    intent.putExtra("type", EnumConst.DistributeType.ASSESS.toString());
                    intent.putExtra("subId", subId);
                    intent.putExtra("regionId", regionId);
                    intent.putExtra("needCallbak", true);
                    intent.putExtra("pid", pid);
                    startActivityForResult(intent, 112);
                }
            }
        });
    }

    /**
     * Submit handler. It walks the items in order and copies each value into clueFollowRequest,
     * checks the log and the assessor, then sends the request.
     */
    @Override
    public void onClick(View v) {
        if (clueFollowRequest == null) {
            Utils.toast(this, "请选择跟进状态");
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            InputResult ret = commonItem.getValue(this);

            // ActivityInput items (status and car model) never stop here; their values come from
            // fields set in onActivityResult. Other items stop the submit on ERROR and are skipped
            // on DEFAULT.
            if (!(commonItem instanceof ActivityInput)) {
                if (ret.getType() == EnumConst.ResultType.ERROR)
                    return;

                if (ret.getType() == EnumConst.ResultType.DEFAULT)
                    continue;
            }

            // Checked on every pass, so an empty status label stops the submit even if a status
            // request was returned.
            if (items.get(0).getCtrlView().getText().toString().equals("")) {
                Utils.alert(this, "请选择跟进状态！");
                return;
            }

            if (configNames[0].equals(commonItem.getName())) {

            } else if (configNames[1].equals(commonItem.getName())) {
                // For otherType 1 only names and year are sent; otherwise brand, series and model
                // ids and the catalog id from the series group id are sent as well.
                if (carInfoIsCorrect) {
                    clueFollowRequest.setOther(otherType);
                    if (otherType == 1) {
                        clueFollowRequest.setBrandName(carBrand.getName());
                        clueFollowRequest.setYear(carModel.getYear());
                        clueFollowRequest.setSeriesName(carSeries.getName());
                        clueFollowRequest.setModelName(carModel.getName());
                    } else {
                        clueFollowRequest.setBrandID(carBrand.getId());
                        clueFollowRequest.setSeriesID(carSeries.getId());
                        clueFollowRequest.setModelID(carModel.getId());
                        clueFollowRequest.setCatalogID(Utils.toNumeric(carSeries.getGroupId()));

                        clueFollowRequest.setBrandName(carBrand.getName());
                        clueFollowRequest.setYear(carModel.getYear());
                        clueFollowRequest.setSeriesName(carSeries.getName());
                        clueFollowRequest.setModelName(carModel.getName());
                    }
                } else {
                    Utils.toast(this, "请输入完整车型");
                    return;
                }
            } else if (configNames[2].equals(commonItem.getName())) {
                clueFollowRequest.setpClass(commonItem.getCtrlView().getText().toString().trim());
            } else if (configNames[3].equals(commonItem.getName())) {
                String nextCallDate = String.valueOf(ret.getResult());
                // The "不回访" (no return visit) choice is sent as an empty date.
                if ("不回访".equals(nextCallDate)) {
                    clueFollowRequest.setNextCallDate("");
                } else {
                    clueFollowRequest.setNextCallDate(nextCallDate);
                }
            } else if (configNames[4].equals(commonItem.getName())) {
                // The result is "regionId,subId", the same form updateViewByData stores in the
                // tag. "12,34" gives region 12 and sub 34, and "12" gives region 12 and an empty
                // sub.
                String[] region = String.valueOf(ret.getResult()).split(",");
                clueFollowRequest.setRegionID(region.length > 0 ? region[0] : "");
                clueFollowRequest.setSubID(region.length > 1 ? region[1] : "");
            }
        }

        if (isNeccessaryOfLog && TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
            Utils.alert(this, "跟进日志不能为空！");
            return;
        }

        // 如果跟进状态是 '信息真实'提交的时候要去判断 电付评估是否有选中，并且评估师是否有选中。
        if (clueFollowRequest.getNewStatus() == 7 && cbCheck.isChecked()) {
            clueFollowRequest.setIsPayPGS(1);
            if (TextUtils.isEmpty(tvUser.getText())) {
                Utils.alert(this, "请选择评估师！");
                return;
            }
            clueFollowRequest.setPgs(Utils.toString(tvUser.getTag()));
        } else {
            clueFollowRequest.setIsPayPGS(0); // 否则默认为0
        }
        clueFollowRequest.setFollowContent(specchEditTextInput.getEtLog().getText().toString().trim());
        clueFollowRequest.setPid(pid);
        clueFollowRequest.setCurrentUserID(account.getUserId());

        progressDialog.show();
        myFollowUpService.setLogInsert(clueFollowRequest, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorDesc) {
                Utils.toast(CWClueFollowUpActivity.this, errorDesc);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> data) {
                showGuideDialogByResult(data.result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * A positive result counts as success. With the guider open, permission 0103_btn01 and status
     * 7, the user may jump to the assessment form, and the result is passed on as its id.
     */
    private void showGuideDialogByResult(final Integer result) {
        boolean isSuccess = result != null && result > 0;
        final String resultDesc = "亲," + (isSuccess ? "跟进成功" : "跟进失败");

        if (isSuccess) {
            if (UserInfoUtils.hasOpenGuider(this)
                    && PermissionUtils.hasPermission(this, "0103_btn01") && clueFollowRequest.getNewStatus() == 7) {
                Utils.alertDialogCancel(this, "跟进成功", "是否现在立即对评估工单进行编辑操作？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendRefreshReceiver();
                        Intent intent = new Intent(CWClueFollowUpActivity.this, AppCustomerUtils.check(CWAddAssessFormActivity.class));
                        intent.putExtra("id", String.valueOf(result));
                        intent.putExtra("flag", true);
                        startActivity(intent);
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.cancel(flag, CWClueFollowUpActivity.this, resultDesc);
                    }
                });
            } else {
                AppUtils.cancel(flag, this, resultDesc, false);
            }
        } else {
            Utils.toast(this, resultDesc);
        }
    }

    /**
     * Fills the items from the stored assignment and rebuilds the car brand, series and model
     * objects so that a later submit can send them unchanged.
     */
    private void updateViewByData(final CluesDistributed data) {
        items.get(1).getCtrlView().setText(IsNullString.isNull(data.getCarModel()));
        // Setting this text fires the watcher from setNextTime, which overwrites the next visit
        // date; the date lines below run after it, so the stored date wins.
        items.get(2).getCtrlView().setText(IsNullString.isNull(data.getpClass()));

        if (null != IsNullString.getFollowClassDayNumber(this, 1)) {
            List<PurposeClass> classes = IsNullString.getFollowClassDayNumber(this, 1);
            for (PurposeClass purposeClass : classes) {
                if (IsNullString.isNull(data.getpClass()).equals(purposeClass.getpClassName())) {
                    // The tag holds the matching level's day count; it stays unset when no level
                    // name matches.
                    items.get(2).getCtrlView().setTag(purposeClass.getNextCallDates());
                }
            }
        }

        String nextCallDate = IsNullString.dateSplit(data.getNextCallDate());
        // An empty stored date falls back to today.
        if ("".equals(nextCallDate)) {
            items.get(3).getCtrlView().setText(Utils.currentDate());
        } else {
            items.get(3).getCtrlView().setText(nextCallDate);
        }

        // Text and tag are only set when both names are present; otherwise the region item keeps
        // its default.
        if (data.getRegionName() != null && data.getSubName() != null) {
            items.get(4).getCtrlView().setText(Utils.toString(data.getRegionName()) + "\t" + Utils.toString(data.getSubName()));
            items.get(4).getCtrlView().setTag(Utils.toString(data.getRegionID()) + "," + Utils.toString(data.getSubID()));
        }

        commonItem = items.get(1);
        commonItem.getCtrlView().setText(data.getCarModel());

        otherType = data.getOther();

        // Type 1 carries names only, so the objects get id 0; other types take their ids from the
        // data.
        if (otherType == 1) {
            carBrand = new CarBrand(0, data.getBrandName());
            carSeries = new CarSeries(0, data.getSeriesName(), Utils.toString(data.getCatalogID()));
            carModel = new CarModel(0, data.getModelName(), data.getYear());
        } else {
            carBrand = new CarBrand(Integer.valueOf(data.getBrandID()), data.getBrandName());
            carSeries = new CarSeries(Integer.valueOf(data.getSeriesID()), data.getSeriesName(), Utils.toString(data.getCatalogID()));
            carModel = new CarModel(Integer.valueOf(data.getModelID()), data.getModelName(), data.getYear());
        }

        updateCarModelChecking(commonItem, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without data is ignored, including cancels.
        if (data != null) {
            if (requestCode == 112 && resultCode == ValueConst.ACTIVITY_CODES.CLUE_CHOOSE_ASSESS_WORKER && data != null) {
                if (data.hasExtra("follow_up_user")) {
                    DistributedWorker dis = (DistributedWorker) data.getSerializableExtra("follow_up_user");
                    // If no worker comes back, clueUser keeps the last pick, and tvUser shows that
                    // pick again if one exists.
                    if (dis != null) {
                        clueUser = new CluesDistributedList();
                        clueUser.setNowFollCount(dis.getCount());
                        clueUser.setUserId(dis.getFldUserID());
                        clueUser.setUserName(dis.getFldName());
                    }

                    if (clueUser != null) {
                        tvUser.setText(clueUser.getUserName());
                        // The user id goes in the tag because onClick sends the tag as the
                        // assessor id.
                        tvUser.setTag(clueUser.getUserId());
                    }
                }
            }

            if (requestCode == 108 && resultCode == 102) {
                if (data.hasExtra("status")) {
                    // The returned object replaces the whole request, so any earlier field values
                    // are dropped; the label and required flags follow its status.
                    clueFollowRequest = (ClueFollowRequest) data.getSerializableExtra("status");
                    updateViewByFollowStatus(clueFollowRequest.getNewStatus());
                }
            }

            // Only the extras that are present replace the current car choice; a missing otherType
            // becomes 0.
            if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                if (data.hasExtra("carBrand"))
                    carBrand = (CarBrand) data.getSerializableExtra("carBrand");

                if (data.hasExtra("carSeries"))
                    carSeries = (CarSeries) data.getSerializableExtra("carSeries");

                if (data.hasExtra("carModel"))
                    carModel = (CarModel) data.getSerializableExtra("carModel");

                if (data.hasExtra("otherType"))
                    otherType = data.getIntExtra("otherType", 0);

                updateCarModelChecking(items.get(1), false);
            }
        }
    }

    // 根据客户意向级别自动设置下次回访时间
    private void setNextTime() {
        // Whenever the intent-level text equals a level name, the next visit date becomes
        // Utils.getDateStr of today and that level's day count; text matching no level leaves the
        // date as it is.
        items.get(2).getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String date = Utils.currentDate();

                if (Utils.listIsValid(IsNullString.getFollowClassDayNumber(CWClueFollowUpActivity.this, 1))) {
                    List<PurposeClass> purposeClassList = IsNullString.getFollowClassDayNumber(CWClueFollowUpActivity.this, 1);
                    for (PurposeClass pClass : purposeClassList) {
                        if (s != null && s.toString().equals(pClass.getpClassName())) {
                            time = pClass.getNextCallDates();
                            items.get(3).getCtrlView().setText(Utils.getDateStr(date, time));
                        }
                    }
                }
            }
        });
    }

    /**
     * Statuses 2, 3 and 7 set the status label, whether the intent level and next visit date are
     * required, the assessor row and whether the log is required; any other status changes none of
     * these.
     */
    private void updateViewByFollowStatus(int followstatus) {
        if (followstatus == 2) {
            items.get(0).getCtrlView().setText("继续跟进");
            llDistributed.setVisibility(View.GONE);
            commonItem = items.get(2);
            commonItem.updateNecessary(true);
            commonItem = items.get(3);
            commonItem.updateNecessary(true);
            isNeccessaryOfLog = true;
            remark(isNeccessaryOfLog);
        } else if (followstatus == 3) {
            items.get(0).getCtrlView().setText("信息不实，申请删除");
            llDistributed.setVisibility(View.GONE);
            commonItem = items.get(2);
            commonItem.updateNecessary(false);
            commonItem = items.get(3);
            commonItem.updateNecessary(false);
            isNeccessaryOfLog = true;
            remark(isNeccessaryOfLog);
        } else if (followstatus == 7) {
            items.get(0).getCtrlView().setText("信息真实(派往评估部)");
            // Users with permission 0104_btn07 get themselves as the default assessor; others must
            // pick one, because onClick rejects an empty name.
            if (PermissionUtils.hasPermission(this, "0104_btn07")) {
                llDistributed.setVisibility(View.VISIBLE);
                cbCheck.setChecked(true);
                tvUser.setText(account.getUserName());
                tvUser.setTag(account.getUserId());
            } else {
                llDistributed.setVisibility(View.VISIBLE);
                cbCheck.setChecked(true);
                tvUser.setText("");
            }
            commonItem = items.get(2);
            commonItem.updateNecessary(false);
            commonItem = items.get(3);
            commonItem.updateNecessary(false);
            // Status 7 is the only status that makes the log optional.
            isNeccessaryOfLog = false;
            remark(isNeccessaryOfLog);
        }
    }

    // 跟进日志
    private void remark(boolean isNeccessaryOfLog) {
        specchEditTextInput = new SpecchEditTextInput("跟进日志：", isNeccessaryOfLog);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
    }

}
