/*
 * Lets the user create a new purchase clue or edit an existing one, using a form that
 * InputTypeHelper builds asynchronously from the "form/BuyClueForm.json" layout. Once the form is
 * built, a positive "pid" extra loads that clue and fills the fields; otherwise the form gets
 * default values. The toolbar submit button runs checkRequest, which validates the form, adds the
 * source, car and region/store values, and calls addClue or updateClue. The car brand, series and
 * model state is filled either by the loaded clue or by the car picker's result, and it is read
 * again at submit. A successful save shows a dialog that may open the follow-up screen.
 */
package com.beldetor.activity.buy.clue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CWDefaultValueHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.ClueAddOrUpdateRequest;
import com.beldetor.dto.DistributedRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CluesDistributed;
import com.beldetor.entity.common.DataType;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.BuyCluesService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购线索的新增，修改
 */
public class BuyClueFormActivity extends BaseActivity {
    //内容控件
    private LinearLayout layoutBody;
    private ScrollView sv;
    private List<CommonInputItem> items = new ArrayList<>();
    /**
     * Reusable item reference that updateViewByData reassigns for each special field it fills; it
     * holds no state between calls.
     */
    private CommonInputItem commonItem;
    private CWDefaultValueHelper defaultValueHelper;
    private InputTypeHelper inputTypeHelper;
    //获取详情的参数
    private int clueId;
    //是否从编辑过来
    private boolean isEditing = false;
    /**
     * Created on the first load and reused after that; its pid and user id are set again on every
     * load.
     */
    private DistributedRequest getRequest;
    //当前详情
    private CluesDistributed clue;
    // 请求
    private ClueAddOrUpdateRequest request;
    private BuyCluesService service;
    //当前用户
    private Account account;
    /**
     * Users at the ALL level never get the default region/store from initDefault.
     */
    private EnumConst.RegionStoreLevel regionStoreLevel;

    //专卖店Id
    private String subId = "";
    //大区Id
    private String regionId = "";
    //数据初始化是否完成
    private boolean isInitFinish=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_clue_adding);
        //获取到Intent中的参数
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("pid")) {
                // Without the extra, clueId stays 0, which means add mode.
                clueId = intent.getIntExtra("pid", 0);
            }
        }
        // Set before setTitle and commitRequest read it; it never changes during the activity's
        // life.
        isEditing = clueId > 0;
        //当前用户
        account = LoginService.getCurrentUser(this);
        regionStoreLevel = UserInfoUtils.checkRegionStoreLevel(account);
        service = ServiceUtils.getService(this, BuyCluesService.class);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        sv = (ScrollView) findViewById(R.id.sv);
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);

        defaultValueHelper = new CWDefaultValueHelper(this);
        //初始化输入布局
        this.inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        // The form items exist only after this callback fires, so hiding rows, adding listeners
        // and filling values all have to wait for it; the scroll view stays hidden until then.
        this.inputTypeHelper.initView("form/BuyClueForm.json", layoutBody, new InputTypeHelper.ViewLoadComplete() {
            @Override
            public void complete() {
                sv.setVisibility(View.VISIBLE);
                initLayout();
                initListener();
                if (clueId > 0) {
                    loadData();
                } else {
                    initDefault();
                }
            }
        });
        // Runs without waiting for the form load, because the title and submit button depend only
        // on isEditing.
        setTitle();
    }

    private void setTitle() {
        String toolbarTitle = isEditing ? "编辑采购线索" : "新增采购线索";
        //设置Toolbar
        ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this, true);
        activityHeaderHelper.initHeader(toolbarTitle, true, "提交", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRequest();
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Hidden at the start; the clue-source watcher shows it again when the chosen source
        // matches.
        inputTypeHelper.getCommonInputItem("网络来源").getLayoutView().setVisibility(View.GONE);
    }

    /**
     * 添加事件监听器
     */
    private void initListener() {
        inputTypeHelper.getCommonInputItem("线索来源").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String val = editable.toString();
                    // The network-source row is shown only while the source text contains the
                    // third entry of ValueConst.INCOMING_TYPES, so the row is re-checked on every
                    // edit.
                    inputTypeHelper.getCommonInputItem("网络来源").getLayoutView().setVisibility(val.contains(ValueConst.INCOMING_TYPES[2]) ? View.VISIBLE : View.GONE);
                    // Once setup is done, every change to the source text is copied into "来源描述".
                    if (isInitFinish) {//初始化完成，才进行对输入框初始化
                        //采购主表中的来源描述字段需根据采购明细中的来源名称处理
                        inputTypeHelper.getCommonInputItem("来源描述").getCtrlView().setText(val);
                    }
                }
            }
        });
    }

    /**
     * 初始化默认值
     */
    private void initDefault() {
        //来源默认为到店
        defaultValueHelper.setCluesSource(inputTypeHelper.getCommonInputItem("线索来源"), "到店");
        //线索提供人
        defaultValueHelper.setUser(inputTypeHelper.getCommonInputItem("线索提供人"));
        //岗位
        defaultValueHelper.setUserCompanyPositionName(inputTypeHelper.getCommonInputItem("岗位"));
        //非管理员用户
        if (regionStoreLevel != EnumConst.RegionStoreLevel.ALL && Utils.paramsAllIsValid(account.getRegionId(), account.getRegionName())) {
            defaultValueHelper.setNewRegionSub(inputTypeHelper.getCommonInputItem("大区专卖店"));
        }
        // Set last, so the "到店" default written above does not get copied into the description.
        isInitFinish=true;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        progressDialog.show();
        if (getRequest == null) {
            getRequest = new DistributedRequest();
        }
        // pid and user id are set again on each call because the request object is reused.
        getRequest.setPid(clueId);
        getRequest.setCurrentUserID(account.getUserId());
        service.getDistributed(getRequest, new BussinessCallBack<CluesDistributed>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(BuyClueFormActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CluesDistributed> responseInfo) {
                if (responseInfo.result != null) {
                    clue = responseInfo.result;
                    // updateViewByData fills the form only after the progress dialog has been
                    // shown; onFinish then dismisses the dialog whether the call succeeded or
                    // failed.
                    updateViewByData();
                } else {
                    Utils.alert(BuyClueFormActivity.this, "没有获取到获得线索详情！");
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
     * 用获取到的数据加载到视图上
     */
    private void updateViewByData() {
        if (clue != null) {
            // Fills the generic fields first; the special fields below then overwrite what
            // setValue wrote for them.
            this.inputTypeHelper.setValue(clue);
            /****************************特殊布局******************************/
            // 线索来源
            if (Utils.paramsAllIsValid(clue.getIncom(), clue.getIncomName(), clue.getIncomingT(), clue.getIncomingTName())) {
                DataType dataType = new DataType();
                dataType.setParentKey(clue.getIncom());
                dataType.setDataKey(clue.getIncomingT());
                dataType.setDataValue(clue.getIncomingTName());
                commonItem = inputTypeHelper.getCommonInputItem("线索来源");
                commonItem.setInitTag(dataType);
                commonItem.setText(clue.getIncomName() + "\t" + Utils.toString(clue.getIncomingTName()));
                commonItem.initTextAndTag(this);
            }
            //车型名称
            commonItem = inputTypeHelper.getCommonInputItem("车型名称");
            commonItem.getCtrlView().setText(Utils.toString(clue.getCarModel()));
            // Restores the car selection. When otherType is 1 the ids are stored as 0 and only the
            // names are kept, which matches what checkRequest sends for that case.
            otherType = clue.getOther();
            if (otherType == 1) {//其他型号
                carBrand = new CarBrand(0, clue.getBrandName());
                carSeries = new CarSeries(0, clue.getSeriesName(), Utils.toString(clue.getCatalogID()));
                carModel = new CarModel(0, clue.getModelName(), clue.getYear());
            } else {
                carBrand = new CarBrand(clue.getBrandID(), clue.getBrandName());
                carSeries = new CarSeries(clue.getSeriesID(), clue.getSeriesName(), Utils.toString(clue.getCatalogID()));
                carModel = new CarModel(clue.getModelID(), clue.getModelName(), clue.getYear());
            }
            //大区专卖店查询
            commonItem = inputTypeHelper.getCommonInputItem("大区专卖店");
            // The tag is written as "regionId,subId" because checkRequest splits the item's result
            // on a comma; for example, region 12 and store 34 give "12,34".
            commonItem.setInitTag(Utils.toString(clue.getRegionID()) + "," + Utils.toString(clue.getSubID()));
            commonItem.setText(Utils.toString(clue.getRegionName()) + "\t" + Utils.toString(clue.getSubName()));
            commonItem.initTextAndTag(this);
            // Set only after every field has its starting text; if the clue is null, this line
            // never runs.
            isInitFinish=true;
        }
    }

    /**
     * 提交前的验证
     */
    private void checkRequest() {
        if (request == null) {
            request = new ClueAddOrUpdateRequest();
        }
        // 验证请求内容
        Object inputResult = inputTypeHelper.getInputResult(request);
        if (inputResult != null) {
            if (inputResult instanceof String) {
                Utils.toast(this, inputResult.toString());
                return;
            } else {
                request = (ClueAddOrUpdateRequest) inputResult;
                // Only edits send pid, so the server tells add and update apart by the service
                // call, not by this field.
                if (clueId > 0) {
                    request.setPid(clueId);
                }
                //线索来源
                try {
                    // If the source item's result is missing or is not a DataType, the cast or the
                    // call throws; the user is then asked to choose the source again and nothing
                    // is sent.
                    DataType dataType = (DataType) inputTypeHelper.getCommonInputItem("线索来源").getValue(this).getResult();
                    request.setIncomingT(dataType.getDataKey());
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.toast(this, "亲，请重新选择线索来源！");
                    return;
                }
                //车型
                String carModels = inputTypeHelper.getCommonInputItem("车型名称").getCtrlView().getText().toString().trim();
                // The car fields are copied only when the car-model text is non-empty and all
                // three car objects exist; otherwise the request keeps the car values that
                // getInputResult set.
                if (Utils.stringIsValid(carModels) && carBrand != null && carSeries != null && carModel != null) {
                    request.setOther(otherType);
                    // With otherType 1 the brand, series, model and catalog ids are sent as 0
                    // while the names and year are still sent; for example, a hand-typed brand
                    // goes out as id 0 with its name.
                    request.setBrandID(otherType == 1 ? 0 : carBrand.getId());
                    request.setSeriesID(otherType == 1 ? 0 : carSeries.getId());
                    request.setModelID(otherType == 1 ? 0 : carModel.getId());
                    // The catalog id comes from the series group id, converted with
                    // Utils.toNumeric.
                    request.setCatalogID(otherType == 1 ? 0 : Utils.toNumeric(carSeries.getGroupId()));

                    request.setBrandName(Utils.toString(carBrand.getName()));
                    request.setYear(carModel.getYear());
                    request.setSeriesName(Utils.toString(carSeries.getName()));
                    request.setModelName(Utils.toString(carModel.getName()));
                }
                //大区ID，专卖店ID 从大区专卖店的结果中解析
                try {
                    // "12,34" gives region "12" and store "34"; "12" gives store ""; any exception
                    // is swallowed, and the request keeps its earlier region/store values.
                    String[] regionAndSubIds = inputTypeHelper.getCommonInputItem("大区专卖店").getValue(this).getResult().toString().split(",");
                    request.setRegionID(regionAndSubIds != null && regionAndSubIds.length > 0 ? regionAndSubIds[0] : "");
                    request.setSubID(regionAndSubIds != null && regionAndSubIds.length > 1 ? regionAndSubIds[1] : "");
                } catch (Exception e) {
                }
                request.setCurrentUserID(account.getUserId());
            }
            commitRequest();
        }
    }

    /**
     * 提交请求
     */
    private void commitRequest() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // isEditing chooses between addClue and updateClue; both callbacks dismiss the progress
        // dialog in onFinish and hand the result to showGuideDialogByResult.
        if (isEditing == false) {
            service.addClue(request, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(BuyClueFormActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    //新增
                    subId = request.getSubID();
                    regionId = request.getRegionID();
                    // In add mode the result is used as the new clue's pid.
                    showGuideDialogByResult(false, responseInfo.result);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            service.updateClue(request, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(BuyClueFormActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    //编辑
                    subId = request.getSubID();
                    regionId = request.getRegionID();
                    showGuideDialogByResult(true, responseInfo.result);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 根据操作结果，显示提示框
     */
    private void showGuideDialogByResult(boolean isEditing, Integer result) {
        // A result counts as success only when it is non-null and positive; for example, 57 after
        // an add gives pid 57, while null or 0 shows the failure alert.
        boolean isSuccess = result != null && result > 0;
        String resultDesc = "亲," + (isEditing ? "编辑" : "新增") + (isSuccess ? "成功" : "失败");
        if (isSuccess) {//操作成功
            int pid = 0;
            if (isEditing) {
                pid = clueId;
            } else {
                pid = result;
            }
            // Follow-up is offered only when the guider is open and the user has permission
            // "0102_btn07"; after an add that is enough, but after an edit the "岗位" text must also
            // equal the account's user name and the clue's newStatus must be 2.
            if (UserInfoUtils.hasOpenGuider(this) && PermissionUtils.hasPermission(this, "0102_btn07") &&
                    (isEditing == false || (isEditing == true && inputTypeHelper.getCommonInputItem("岗位").getCtrlView().getText().toString().equals(account.getUserName()) && clue.getNewStatus() == 2))) {
                // Copied into a local variable so the anonymous click listener can capture it.
                int finalPid = pid;
                Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行采购线索跟进操作？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //刷新采购线索列表
                                sendRefreshReceiver();
                                Intent intent = new Intent(BuyClueFormActivity.this, CWClueFollowUpActivity.class).
                                        putExtra("pid", finalPid).putExtra("flag", true).putExtra("subId", subId).putExtra("regionId", regionId);
                                startActivity(intent);
                                finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Choosing not to follow up restarts MainActivity in a cleared
                                // task on tab 1; this branch sends no refresh broadcast.
                                Intent intent = new Intent(BuyClueFormActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("tabIndex", 1);
                                startActivity(intent);
                                finish();
                            }
                        }
                );
            } else {
                // Without the follow-up option, the list is refreshed and the activity closes once
                // the alert is dismissed.
                sendRefreshReceiver();
                Utils.alert(this, resultDesc, new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }
            return;
        } else {//操作失败
            // On failure the form stays open with its input, so the user can submit again.
            Utils.alert(this, resultDesc);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 车型选择返回
            if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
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
                this.updateCarModelChecking(inputTypeHelper.getCommonInputItem("车型名称"));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, so the activity stays open while this confirmation
            // dialog is showing.
            Utils.fullAlert(BuyClueFormActivity.this, "\n是否取消" + (isEditing ? "编辑采购线索" : "新增采购线索") + "\n", new Utils.AlertFullCallback() {

                @Override
                public void okAlert() {
                    // Confirming hands off to onBackPressed to leave the screen; cancelling leaves
                    // the form as it is.
                    onBackPressed();
                }

                @Override
                public void cancelAlert() {

                }
            });
            return true;
        }
        // All other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
