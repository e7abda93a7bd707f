/*
 * Shows a form for approving or rejecting an in-storage request and sends the decision through
 * TaxService. initData reads the car and approval ids from the intent and builds the form from
 * form/InStorageApprove.json through InputTypeHelper. It fills the date field with today, points
 * the picture field at CommonMaterialPicListActivity with any pictures passed in, and adds a
 * remark box. Either button asks for confirmation, then collects the form into an
 * InvenApproveOperateRequest and adds an opt code, both ids and the remark. A non-negative result
 * shows an alert that closes the screen.
 */
package com.beldetor.activity.tax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.photo.CommonMaterialPicListActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.dto.tax.InvenApproveOperateRequest;
import com.beldetor.entity.common.MaterialPicEntity;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.Serializable;
import java.util.List;

public class InStorageApproveActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layoutForm;
    private InputTypeHelper inputTypeHelper;
    /**
     * Rebuilt on every confirmed click, so nothing from an earlier attempt carries over.
     */
    private InvenApproveOperateRequest invenApproveOperateRequest;
    private SpecchEditTextInput specchEditTextInput;

    /**
     * Both ids default to 0 when the launching intent lacks the extra, and that 0 is what gets
     * submitted.
     */
    private int carId;
    private int approveId;

    private TaxService taxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_storage_approve);
        taxService = ServiceUtils.getService(this, TaxService.class);

        initData();
        new ActivityHeaderHelper(this, true).initHeader("入库审批", true);
    }

    private void initData() {
        carId = getIntent().getIntExtra("carId", 0);
        approveId = getIntent().getIntExtra("id", 0);

        layoutForm = (LinearLayout) findViewById(R.id.layoutForm);
        inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        // The field lookups below by label expect the JSON description to contain fields with
        // exactly those labels.
        inputTypeHelper.initView("form/InStorageApprove.json", layoutForm);

        // The extra is expected to be a serialized MaterialPicEntity list, as
        // InStorageApproveDetailActivity puts it, but it may be absent.
        @SuppressWarnings("unchecked")
        List<MaterialPicEntity> materialPicEntityList = (List<MaterialPicEntity>) getIntent().getSerializableExtra("materialPicList");

        // Today's date is set both as the shown text and as the initial tag before initTextAndTag
        // applies them, so the form starts with a valid date.
        CommonInputItem commonInputItem = inputTypeHelper.getCommonInputItem("采购日期");
        commonInputItem.setText(Utils.currentDate());
        commonInputItem.setInitTag(Utils.currentDate());
        commonInputItem.initTextAndTag(this);

        // The cast needs the picture field in the JSON to be an ActivityInput.
        ActivityInput activityInput = (ActivityInput) inputTypeHelper.getCommonInputItem("资料图片");
        // When Utils.listIsValid accepts the list, the picture screen receives it as
        // materialPicList; otherwise it opens with no list extra.
        if (Utils.listIsValid(materialPicEntityList)) {
            activityInput.setIntent(new Intent(new Intent(this, CommonMaterialPicListActivity.class).putExtra("materialPicList", (Serializable) materialPicEntityList)));
        } else {
            activityInput.setIntent(new Intent(new Intent(this, CommonMaterialPicListActivity.class)));
        }
        activityInput.getCtrlView().setText("查看");

        // The remark text is read at submit time from getEtLog, not through the form helper.
        specchEditTextInput = new SpecchEditTextInput("备注：", false);
        specchEditTextInput.setLinearLayout(findViewById(R.id.layoutLog));
        specchEditTextInput.initView(this);

        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvRejected).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Nothing is sent until the user confirms; cancel does nothing.
        Utils.fullAlert(this, "是否提交操作？", new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                invenApproveOperateRequest = new InvenApproveOperateRequest();
                // A String result is treated as a validation message and shown as a toast without
                // submitting, and a null result stops silently.
                Object obj = inputTypeHelper.getInputResult(invenApproveOperateRequest);
                if (obj != null) {
                    if (obj instanceof String) {
                        Utils.toast(InStorageApproveActivity.this, obj.toString());
                        return;
                    } else {
                        invenApproveOperateRequest = (InvenApproveOperateRequest) inputTypeHelper.getInputResult(invenApproveOperateRequest);
                    }
                    //验证通过
                    if (v.getId() == R.id.tvConfirm) {
                        // Confirm sends opt 2 and reject sends opt 3.
                        invenApproveOperateRequest.setOpt(2);
                    } else if (v.getId() == R.id.tvRejected) {
                        invenApproveOperateRequest.setOpt(3);
                    }
                    // These are set after the form has been collected, so they replace any values
                    // the form wrote into the same fields.
                    invenApproveOperateRequest.setCarID(carId);
                    invenApproveOperateRequest.setApproveID(approveId);
                    invenApproveOperateRequest.setRemark(specchEditTextInput.getEtLog().getText().toString().trim());

                    taxService.getInvenApproveOperate(invenApproveOperateRequest,
                            new BussinessCallBack<Integer>() {
                                @Override
                                public void onBussinessException(int errorCode, String errorMessage) {
                                    Utils.toast(InStorageApproveActivity.this, errorMessage);
                                }

                                @Override
                                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                                    // Only a non-null, non-negative result shows the alert; any
                                    // other result leaves the screen open with no message.
                                    if (responseInfo.result != null && responseInfo.result >= 0) {
                                        //提交成功
                                        Utils.alert(InStorageApproveActivity.this, "提交成功！",
                                                new Utils.AlertCallback() {
                                                    @Override
                                                    public void afterAlert() {
                                                        // The screen closes only after the user dismisses
                                                        // the success alert.
                                                        finish();
                                                    }
                                                });
                                    }
                                }
                            });
                }
            }

            @Override
            public void cancelAlert() {

            }
        });
    }
}
