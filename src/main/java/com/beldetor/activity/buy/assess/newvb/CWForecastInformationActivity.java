/*
 * Lets the user fill in or edit a ForecastInformationData record through a form that
 * InputTypeHelper builds from a JSON layout, then returns the record to the caller. onCreate reads
 * the record passed under the "ForecastInformationData" extra, builds the form and pre-fills both
 * the form and the separate remark EditText. When no record arrives, it creates an empty one so
 * that saving always has a target. The header's save button runs saveAssessWorkInfo, which
 * validates the form and copies the remark in. It then returns the record under the same extra key
 * with RESULT_OK and finishes.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.entity.buy.ForecastInformationData;
import com.beldetor.library.util.Utils;

/**
 * 预估信息录入activity
 */

public class CWForecastInformationActivity extends BaseActivity {


    /**
     * The record being edited. After onCreate it is either the caller's record or a new empty
     * instance, so it is never null.
     */
    private ForecastInformationData informationData;
    /**
     * 页面的控件
     */
    private LinearLayout layoutForm;
    private EditText etRemark;

    /**
     * 表单事务
     */
    private InputTypeHelper inputTypeHelper;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_forecast_information);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("ForecastInformationData")) {
                informationData = (ForecastInformationData) intent.getSerializableExtra("ForecastInformationData");
            }
        }


        layoutForm = (LinearLayout) findViewById(R.id.layoutForm);

        //表单事务
        inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        inputTypeHelper.initView("form/AssessFormForecastInformation.json", layoutForm);
        //设置标题
        setTitle();
        // The remark field is found by its form label, so initView must already have built the
        // form, and the label must match the JSON text exactly, colon included.
        etRemark = (EditText) inputTypeHelper.getMoveView("预计其他费用说明:").findViewById(R.id.etLog);

        if (informationData != null) {
            inputTypeHelper.setValue(informationData);
            etRemark.setText(Utils.isNull(informationData.getYjqtfyRemark()));
        } else {
            informationData = new ForecastInformationData();
        }
    }

    /**
     * 设置标题栏
     */
    private void setTitle() {

        new ActivityHeaderHelper(this, true).initHeader("预估信息", true, "保存", true, new View.OnClickListener() {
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
        // Stays null when validation fails, so the method returns without setting a result and the
        // screen stays open for corrections.
        ForecastInformationData vehicleInformationData = null;
        if (object != null) {
            // A String result is the validation message for a required field that was left empty,
            // not a record.
            if (object instanceof String) {
                Utils.toast(this, object.toString());
            } else {
                vehicleInformationData = (ForecastInformationData) inputTypeHelper.getInputResult(informationData);
            }
        }

        if (vehicleInformationData != null) {
            // An empty remark clears any earlier remark.
            if (!TextUtils.isEmpty(etRemark.getText())) {
                vehicleInformationData.setYjqtfyRemark(etRemark.getText().toString());
            } else {
                vehicleInformationData.setYjqtfyRemark("");
            }
            Intent intent = new Intent();
            intent.putExtra("ForecastInformationData", vehicleInformationData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
