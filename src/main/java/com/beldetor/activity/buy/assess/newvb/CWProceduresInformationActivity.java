/*
 * Edits a CWProceduresInformationData record in a form built from a JSON layout and returns it to
 * the caller under the "CWProceduresInformationData" extra with RESULT_OK. onCreate reads the
 * passed record, builds the form and fills it. It then replaces the raw codes of the two
 * enumerated fields with their display text from ValueConst. A TextWatcher on the "产证变更记录" item
 * shows the "过户次数" row and makes it required only while that text contains "过户".
 * saveAssessWorkInfo checks whether that row is visible to decide whether to save the count, and
 * the header's save button is what triggers saving.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.buy.CWProceduresInformationData;
import com.beldetor.library.util.Utils;

/**
 * 手续模版1
 */

public class CWProceduresInformationActivity extends BaseActivity {

    /**
     * The record being edited. After onCreate it is the caller's record or a new empty instance.
     */
    private CWProceduresInformationData informationData;


    /**
     * 页面的控件
     */
    private LinearLayout layoutForm;
    /**
     * 表单事务
     */
    private InputTypeHelper inputTypeHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures_information);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("CWProceduresInformationData")) {
                informationData = (CWProceduresInformationData) intent.getSerializableExtra("CWProceduresInformationData");
            }
        }

        layoutForm = (LinearLayout) findViewById(R.id.layoutForm);
        //表单事务
        inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        // initView must run before any getCommonInputItem call below, because items are looked up
        // by label in the form it builds.
        inputTypeHelper.initView("form/AssessFormProceduresInformation.json", layoutForm);
        //设置标题
        setTitle();
        // Fill the form from the passed record, then overwrite the two enumerated fields with
        // their display text; the stored values are the codes of the *_VALUE arrays (index + 1).
        if (informationData != null) {
            inputTypeHelper.setValue(informationData);
            if (informationData.getCertificateStatus() != null) {
                // Codes are 1-based and must lie between 1 and the array length. For example, a
                // status of 1 shows CERTIFICATION_STATUS[0].
                inputTypeHelper.getCommonInputItem("办证状态").getCtrlView().setText(ValueConst.CERTIFICATION_STATUS[informationData.getCertificateStatus() - 1]);
            }
            if (informationData.getCarTax() != null) {
                inputTypeHelper.getCommonInputItem("购置税").getCtrlView().setText(ValueConst.PURCHASE_TAX[informationData.getCarTax() - 1]);
            }

        } else {
            informationData = new CWProceduresInformationData();
        }




        // The starting visibility comes from the stored record. If FldCertificateRecord contains
        // the character "1", the count row is shown and filled; otherwise it is hidden. This runs
        // before the watcher is attached, so setting values here does not trigger it.
        if (informationData != null && Utils.stringIsValid(informationData.getFldCertificateRecord()) && informationData.getFldCertificateRecord().contains("1")) {
            inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(View.VISIBLE);
            inputTypeHelper.getCommonInputItem("产证变更记录").displayBottomLine(true);
            inputTypeHelper.getCommonInputItem("过户次数").getCtrlView().setText(Utils.toString(informationData.getFldCertificateNum()));

        } else {
            inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(View.GONE);
            inputTypeHelper.getCommonInputItem("产证变更记录").displayBottomLine(false);

        }

        //产证变更记录是否拥有过户次数变化
        inputTypeHelper.getCommonInputItem("产证变更记录").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // From here on the label text decides instead of the stored code. For example,
                // typing text that contains "过户" shows the count row and requires it, and removing
                // that text hides the row again.
                if (editable != null) {
                    if (editable.toString().contains("过户")) {
                        inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(View.VISIBLE);
                        inputTypeHelper.getCommonInputItem("产证变更记录").displayBottomLine(true);
                        inputTypeHelper.getCommonInputItem("过户次数").updateNecessary(true);
                    } else {
                        inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(View.GONE);
                        inputTypeHelper.getCommonInputItem("产证变更记录").displayBottomLine(false);
                        // Hiding the row also makes it optional, so a hidden, empty count does not
                        // block validation on save.
                        inputTypeHelper.getCommonInputItem("过户次数").updateNecessary(false);
                    }
                }
            }
        });

    }

    /**
     * 设置标题栏
     */
    private void setTitle() {

        new ActivityHeaderHelper(this, true).initHeader("手续信息", true, "保存", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAssessWorkInfo();

            }
        });
    }

    /**
     * 保存操作
     */
    private void saveAssessWorkInfo() {
        //表单必填验证
        Object object = inputTypeHelper.getInputResult(informationData);
        CWProceduresInformationData proceduresInformationData = null;
        if (object != null) {
            if (object instanceof String) {
                Utils.toast(this, object.toString());
            } else {
                // A non-String result is the filled record. The form is read again to obtain it.
                proceduresInformationData = (CWProceduresInformationData) inputTypeHelper.getInputResult(informationData);
            }
        }

        if (proceduresInformationData != null) {
            // The change-record text is written back explicitly, using an empty string when the
            // item has no result.
            proceduresInformationData.setFldCertificateRecord(inputTypeHelper.getCommonInputItem("产证变更记录").getValue(this).getResult()==null? "":inputTypeHelper.getCommonInputItem("产证变更记录").getValue(this).getResult().toString());
            // The count is saved only while its row is visible. When the row is hidden, the record
            // keeps whatever count it already had.
            if (inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().getVisibility() == View.VISIBLE) {
                proceduresInformationData.setFldCertificateNum(Utils.toNumeric(inputTypeHelper.getCommonInputItem("过户次数").getValue(this).getResult().toString()));
            }
            Intent intent = new Intent();
            intent.putExtra("CWProceduresInformationData", proceduresInformationData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
