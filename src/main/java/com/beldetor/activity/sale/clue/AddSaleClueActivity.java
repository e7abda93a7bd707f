/*
 * Android screen that builds an eight-field retail sale clue form, either blank for a new clue or
 * filled from the server when an "id" extra is passed, then submits the visible values as an add
 * or an update. onCreate reads the extras, binds each input to a LinearLayout child of layoutBody
 * by position in initLayout, and in edit mode calls loadData to fill them. The header gets this
 * activity as its click listener, and onClick collects the values into addSaleClueRequest and
 * calls the service. showGuideDialogByResult then either offers a follow-up screen or closes. The
 * items list, addressed by index 0 to 7 in the order of configNames, is the state all these
 * methods share; pid decides add versus edit.
 */
package com.beldetor.activity.sale.clue;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.AddSaleClueRequest;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AddSaleClueActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the form rows; only its LinearLayout children become layout views for the inputs,
     * matched by order.
     */
    private LinearLayout layoutBody;
    /**
     * Scratch reference reused by initLayout, loadData and onClick; it only points at whichever
     * item was handled last.
     */
    private CommonInputItem commonItem;
    /**
     * Order must match configNames, because loadData, the text watcher and the defaults reach
     * items by fixed index.
     */
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    /**
     * Stays -1 when no "id" extra is given; only values above 0 switch to edit mode, so 0 is also
     * treated as a new clue.
     */
    private int pid = -1;
    private ProgressDialog progressDialog;
    private Account account;
    /**
     * LinearLayout children of layoutBody in layout order; initLayout reads one per item, so at
     * least eight are needed.
     */
    private List<View> views = new ArrayList<View>();
    private SaleManageService saleManageService;
    /**
     * Created once in onCreate and reused by every submit, so a field skipped on a later click
     * keeps the value from an earlier one.
     */
    public AddSaleClueRequest addSaleClueRequest = null;
    /**
     * These labels are also the keys onClick uses to map each item to a request field, so they
     * must stay in step with initLayout.
     */
    private String[] configNames = {"线索来源", "网络来源", "来源描述", "客户姓名", "手机号码", "客户意向", "线索类型", "大区专卖店"};
    /**
     * Null until loadData succeeds; showGuideDialogByResult reads it to decide whether an edited
     * clue can be followed up.
     */
    private SaleClue saleClue;
    /**
     * Read from the "flag" extra and handed on to AppUtils.cancel when the screen closes.
     */
    private boolean flag = false;
    private DbUtils dbUtils;
    private String model;
    private String state;
    /**
     * Decides how the region and sub-store field is prefilled and how a loaded value is shown.
     */
    private EnumConst.RegionStoreLevel regionStoreLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_saleclue);
        if (progressDialog == null) {
            progressDialog = Utils.createProgressDialog(this, "加载中...");
        }

        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("id")) {
                pid = intent.getIntExtra("id", -1);
            }

            if (intent.hasExtra("flag")) {
                flag = intent.getBooleanExtra("flag", false);
            }
        }

        // The database handle is opened here but not used by the code below.
        this.dbUtils = Databases.create(this);

        this.addSaleClueRequest = new AddSaleClueRequest();
        this.saleManageService = ServiceUtils.getService(this, SaleManageService.class);

        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);

        account = LoginService.getCurrentUser(this);
        // Must be worked out before initLayout, which reads it to prefill the region field.
        regionStoreLevel = UserInfoUtils.checkRegionStoreLevel(account);
        // loadData's callback writes into items by index, so the items must be built first.
        initLayout();

        // An id above 0 means edit mode: the clue is fetched and the header button reads "保存"
        // instead of "提交".
        if (pid > 0) {
            loadData();
            new ActivityHeaderHelper(this, true).initHeader("编辑零售线索", true, "保存", this);
        } else {
            new ActivityHeaderHelper(this, true).initHeader("新建零售线索", true, "提交", this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog is only shown here; the key event is consumed, so back handling is
            // held until the user answers.
            Utils.fullAlert(this, "\n是否取消" + (pid > 0 ? "编辑零售线索" : "新建零售线索") + "\n", new Utils.AlertFullCallback() {

                @Override
                public void okAlert() {
                    // onBackPressed does not go through onKeyDown, so confirming does not bring
                    // the dialog back.
                    onBackPressed();
                }

                @Override
                public void cancelAlert() {
                }
            });
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The response fills fields by fixed item index 0 to 7; on failure the error is shown and the
     * form stays as initLayout left it.
     */
    private void loadData() {
        progressDialog.show();
        saleManageService.getByIdMsg(new PidRequest(pid), new BussinessCallBack<SaleClue>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Only a toast is shown; the form keeps its empty or default values.
                Utils.toast(AddSaleClueActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<SaleClue> responseInfo) {
                if (responseInfo.result != null) {
                    saleClue = responseInfo.result;

                    // Source codes map as 2 to "网络", 1 to "到店", and every other code to "来电".
                    if (saleClue.getIncomingT().intValue() == 2) {
                        items.get(0).getCtrlView().setText("网络");
                    } else if (saleClue.getIncomingT().intValue() == 1) {
                        items.get(0).getCtrlView().setText("到店");
                    } else {
                        items.get(0).getCtrlView().setText("来电");
                    }
                    // The label goes into the text while the tag keeps the code as a string, so
                    // reading the field gives the code back.
                    items.get(0).getCtrlView().setTag(Utils.toString(saleClue.getIncomingT()));
                    items.get(1).getCtrlView().setTag(Utils.toString(saleClue.getNetworkSources()));
                    items.get(1).getCtrlView().setText(Utils.toString(saleClue.getNetworkSources()));
                    // Set after the source label, so the saved description overwrites the source
                    // label that the text watcher copied into this field.
                    items.get(2).getCtrlView().setText(Utils.toString(saleClue.getWebFrom()));
                    items.get(3).getCtrlView().setText(Utils.toString(saleClue.getUserName()));
                    items.get(4).getCtrlView().setText(Utils.toString(saleClue.getPhone()));
                    items.get(5).getCtrlView().setText(Utils.toString(saleClue.getCarModel()));
                    model = saleClue.getCarModel();
                    // Codes 0 to 5 map to labels; any other code leaves the text as it was but
                    // still stores the code in the tag.
                    if (saleClue.getContentType() != null) {
                        switch (saleClue.getContentType()) {
                            case 0:
                                items.get(6).getCtrlView().setText("求购");
                                break;
                            case 1:
                                items.get(6).getCtrlView().setText("收车线索");
                                break;
                            case 2:
                                items.get(6).getCtrlView().setText("置换二手车");
                                break;
                            case 3:
                                items.get(6).getCtrlView().setText("置换新车");
                                break;
                            case 4:
                                items.get(6).getCtrlView().setText("咨询底价");
                                break;
                            case 5:
                                items.get(6).getCtrlView().setText("预约服务");
                                break;
                        }
                        items.get(6).getCtrlView().setTag(saleClue.getContentType());
                    }

                    // Region-only users need just the region id and name, and the tag is the
                    // region id alone; other users need region and sub-store, shown split by a
                    // tab, with tag "regionId,subId", e.g. "12,34".
                    if (regionStoreLevel == EnumConst.RegionStoreLevel.ONLY_REGION) {
                        if (Utils.paramsAllIsValid(saleClue.getFldReionId(), saleClue.getFldRegionName())) {
                            commonItem = items.get(7);
                            commonItem.setText(Utils.toString(saleClue.getFldRegionName()));
                            commonItem.setInitTag(Utils.toString(saleClue.getFldReionId()));
                            commonItem.initTextAndTag(AddSaleClueActivity.this);
                        }
                    } else if (Utils.paramsAllIsValid(saleClue.getFldReionId(), saleClue.getFldRegionName(),
                            saleClue.getFldSubId(), saleClue.getFldSubName())) {
                        commonItem = items.get(7);
                        commonItem.setText(Utils.toString(saleClue.getFldRegionName()) + "\t"
                                + Utils.toString(saleClue.getFldSubName()));
                        commonItem.setInitTag(Utils.toString(saleClue.getFldReionId()) + ","
                                + Utils.toString(saleClue.getFldSubId()));
                        commonItem.initTextAndTag(AddSaleClueActivity.this);
                    }
                    // Kept from the loaded clue but not read again in this class.
                    state = Utils.toString(saleClue.getNewStatus());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened before the request, whether the call succeeded or
                // failed.
                progressDialog.dismiss();
            }

        });
    }

    private void initLayout() {

        int count = layoutBody.getChildCount();
        View view;
        // Non-LinearLayout children are skipped, so item i binds to the i-th LinearLayout, not the
        // i-th child.
        for (int i = 0; i < count; i++) {
            view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout) {
                this.views.add(view);
            }
        }
        // Built in configNames order; changing the order here breaks the fixed indexes used
        // elsewhere.
        commonItem = new SingleChoiceInput(configNames[0], true, SingleChoiceInput.SingleActionType.INCOMING_TYPE_PICKER);
        this.items.add(commonItem);
        commonItem = new NetworkInput(configNames[1], true, NetworkInput.NetworkInputType.WLLY_TYPE);
        this.items.add(commonItem);

        commonItem = new EditInput(configNames[2], false);
        this.items.add(commonItem);

        commonItem = new EditInput(configNames[3], true);
        this.items.add(commonItem);

        commonItem = new EditInput(configNames[4], true, 20, EditorInfo.TYPE_CLASS_PHONE,
                new Pattern[]{ValueConst.mobilePattern});
        this.items.add(commonItem);

        commonItem = new EditInput(configNames[5], true);
        this.items.add(commonItem);

        commonItem = new SingleChoiceInput(configNames[6], true, ValueConst.ClueType, false);
        this.items.add(commonItem);

        commonItem = new NetworkInput(configNames[7], false, NetworkInput.NetworkInputType.NEW_REGION_SUB);
        this.items.add(commonItem);

        int i = 0;
        // Each item gets its row view before initCtrlView sets up its control inside that row.
        for (CommonInputItem item : this.items) {
            item.setLayoutView(this.views.get(i++));
            item.initCtrlView(this);
        }

        // Reacts to every change of the source label, whether typed, picked or set by loadData.
        items.get(0).getCtrlView().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int beforle, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String val;
                if (s != null) {
                    val = s.toString();
                } else {
                    return;
                }

                // Matches the source label against the third entry of INCOMING_TYPES to decide
                // whether the clue came from the network.
                boolean isNetworkSource = ValueConst.INCOMING_TYPES[2].equals(val);

                // The network source field is only shown (and kept) for network clues
                items.get(1).getLayoutView().setVisibility(isNetworkSource ? View.VISIBLE : View.GONE);
                // Clears text and tag of the hidden network field, so a stale value is not shown
                // again if the source changes back.
                if (!isNetworkSource) {
                    items.get(1).setText("");
                    items.get(1).setInitTag(null);
                    items.get(1).initTextAndTag(AddSaleClueActivity.this);
                }

                // Copies the source label into the description field each time the source changes.
                items.get(2).getCtrlView().setText(val);
            }
        });

        // New clues start with the second source value as tag and clue type 0 with its first
        // label; edit mode leaves these to loadData.
        if (pid <= 0) {
            CommonInputItem commonItem = items.get(0);
            commonItem.setInitTag(ValueConst.INCOMING_TYPES_VALUES[1]);
            commonItem.initTextAndTag(this);

            CommonInputItem commonItem1 = items.get(6);
            commonItem1.setInitTag(0);
            commonItem1.setText(ValueConst.ClueType[0]);
            commonItem1.initTextAndTag(this);
        }

        // Unless the user sees all regions, the account's region and sub-store prefill the field
        // with tag "regionId,subId"; in edit mode loadData may later overwrite it.
        if (regionStoreLevel != EnumConst.RegionStoreLevel.ALL
                && Utils.paramsAllIsValid(account.getRegionId(), account.getRegionName())) {
            items.get(7)
                    .getCtrlView()
                    .setText(Utils.toString(account.getRegionName()) + "\t" + Utils.toString(account.getSubName()));
            items.get(7).getCtrlView()
                    .setTag(Utils.toString(account.getRegionId()) + "," + Utils.toString(account.getSubId()));
        }

    }

    @Override
    public void onClick(View v) {
        InputResult value;
        // Hidden items are skipped. For items other than ActivityInput, an ERROR result stops the
        // whole submit with no request sent, and a DEFAULT result leaves that request field unset.
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);

            if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
                value = commonItem.getValue(this);

                if (!(commonItem instanceof ActivityInput)) {
                    if (value.getType() == EnumConst.ResultType.ERROR) {
                        return;
                    }
                    if (value.getType() == EnumConst.ResultType.DEFAULT) {
                        continue;
                    }
                }
            } else {
                continue;
            }

            // Items are matched to request fields by their label, not by position.
            if (configNames[0].equals(commonItem.getName())) {
                // The result must be a numeric string such as the source code kept in the tag,
                // since it is parsed as an int.
                addSaleClueRequest.setIncomingT(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (configNames[1].equals(commonItem.getName())) {
                addSaleClueRequest.setNetworkSources(String.valueOf(value.getResult()));
            } else if (configNames[2].equals(commonItem.getName())) {
                addSaleClueRequest.setWebFrom(String.valueOf(value.getResult()));
            } else if (configNames[3].equals(commonItem.getName())) {
                addSaleClueRequest.setUserName(String.valueOf(value.getResult()));
            } else if (configNames[4].equals(commonItem.getName())) {
                addSaleClueRequest.setPhone(String.valueOf(value.getResult()));
            } else if (configNames[5].equals(commonItem.getName())) {
                model = String.valueOf(value.getResult());
                addSaleClueRequest.setCarModel(model);
            } else if (configNames[6].equals(commonItem.getName())) {
                addSaleClueRequest.setContentType(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (configNames[7].equals(commonItem.getName())) {
                // A tag "12,34" gives region "12" and sub "34"; a region-only tag "12" gives sub
                // "".
                String[] ids = String.valueOf(value.getResult()).split(",");
                addSaleClueRequest.setFldReionId(ids.length > 0 ? ids[0] : "");
                addSaleClueRequest.setFldSubId(ids.length > 1 ? ids[1] : "");
            }
        }

        // The current user is attached on every submit, add or edit.
        addSaleClueRequest.setCurrentUserID(account.getUserId());
        // Edit mode sends pid with an update; otherwise the same request is sent as a new clue.
        if (pid > 0) {
            addSaleClueRequest.setPid(pid);
            progressDialog.show();
            saleManageService.updateById(addSaleClueRequest, new BussinessCallBack<Integer>() {

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(AddSaleClueActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    // The server's integer is passed on; showGuideDialogByResult reads any value
                    // above 0 as success.
                    showGuideDialogByResult(true, responseInfo.result);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }

            });
        } else {
            progressDialog.show();
            saleManageService.addSaleClue(addSaleClueRequest, new BussinessCallBack<Integer>() {

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(AddSaleClueActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    showGuideDialogByResult(false, responseInfo.result);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }

            });
        }

    }

    /**
     * @param isEditing 是否是编辑
     * @param result    code结果，大于0表示成功
     */
    private void showGuideDialogByResult(final boolean isEditing, final Integer result) {

        // A null or non-positive result is a failure; e.g. 0 on an add gives "亲,新增失败".
        boolean isSuccess = result != null && result > 0;

        final String resultDesc = "亲," + (isEditing ? "编辑" : "新增") + (isSuccess ? "成功" : "失败");

        if (isSuccess) {
            // The follow-up prompt needs the guide switched on and permission "0402_btn07". When
            // editing, the loaded clue must also be followed up by the current user and have
            // status "2"; without a loaded clue no follow-up is offered.
            if (UserInfoUtils.hasOpenGuider(AddSaleClueActivity.this)
                    && PermissionUtils.hasPermission(AddSaleClueActivity.this, "0402_btn07")
                    && (!isEditing || (isEditing && saleClue != null && Utils.toString(saleClue.getFollowUpPeopleID()).equals(
                            account.getUserId()) && "2".equals(saleClue.getNewStatus())))) {
                // Confirming refreshes listeners, opens the follow-up screen and closes this one;
                // declining closes through AppUtils.cancel.
                Utils.alertDialogCancel(
                        AddSaleClueActivity.this,
                        resultDesc,
                        "是否现在立即进行零售线索跟进操作？",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Sent before leaving, so screens that list clues can reload
                                // before the follow-up screen opens.
                                sendRefreshReceiver();
                                Intent intent = new Intent(AddSaleClueActivity.this, SaleClueFollowUpActivity.class);
                                // For an edit, result is the server's success code rather than the
                                // clue id, so the edited clue's id is passed instead.
                                if (isEditing) {
                                    intent.putExtra("id", pid);
                                } else {
                                    // For a new clue the result is the new clue's id and is passed
                                    // on as a number.
                                    intent.putExtra("id", Utils.toNumeric(result));
                                }
                                // The follow-up screen is opened with flag true.
                                intent.putExtra("flag", true);
                                startActivity(intent);

                                // Finishing here means going back from the follow-up screen does
                                // not return to this form.
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The declining branch uses the same flag and result text as the
                                // no-prompt branch below.
                                AppUtils.cancel(flag, AddSaleClueActivity.this, resultDesc);
                            }
                        });
            } else {
                // When no follow-up is offered the screen closes at once with the result text,
                // with an extra false argument.
                AppUtils.cancel(flag, AddSaleClueActivity.this, resultDesc, false);
            }
        } else {
            // On failure only a toast appears and the form stays open with its values, so the user
            // can submit again.
            Utils.toast(AddSaleClueActivity.this, resultDesc);
        }

    }
}
