/*
 * Shows a form for the "other" assessment items, built by InputTypeHelper from
 * form/AssessOtherForm.json, and returns the filled CWAssessOtherData to the caller. Data passed
 * in under the CWAssessOtherData extra pre-fills the form; if there is none, an empty object is
 * created, so the save handler always has an object to fill. Saving is handled by the header
 * button's click listener, which is set up in setTitle.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.entity.buy.CWAssessOtherData;
import com.beldetor.library.util.Utils;

public class CWAssessOtherActivity extends BaseActivity {

	private InputTypeHelper inputTypeHelper;
	private LinearLayout layoutForm;

	// 初始化对象
	private CWAssessOtherData cwAssessOtherData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_assess_other);
		Intent intent = getIntent();
		// 获取采集到上次的空值对象
		if (intent != null && intent.hasExtra("CWAssessOtherData"))
			cwAssessOtherData = (CWAssessOtherData) intent.getSerializableExtra("CWAssessOtherData");
		layoutForm = (LinearLayout) findViewById(R.id.layoutForm);
		inputTypeHelper = new InputTypeHelper(this);
		inputTypeHelper.setShowToastLog(false);

		// 初始化控件集合
		inputTypeHelper.initView("form/AssessOtherForm.json", layoutForm);
		// The header is set after the form is built because its save handler reads form items by
		// label through inputTypeHelper.
		setTitle();
		// 初始化界面数值
		if (cwAssessOtherData != null) {
			inputTypeHelper.setValue(cwAssessOtherData);
		} else {
			cwAssessOtherData = new CWAssessOtherData();
		}
	}

	/**
	 * 加载页面头部信息
	 */
	private void setTitle() {
		new ActivityHeaderHelper(this, true).initHeader("其他", true, "保存", true, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getInputResult returns either a String, which is shown as a toast, or the filled
				// data object; a null result leaves the screen as it is.
				Object obj = inputTypeHelper.getInputResult(cwAssessOtherData);
				// This local shadows the field, which is reached below through
				// CWAssessOtherActivity.this.
				CWAssessOtherData cwAssessOtherData = null;
				if (obj != null) {
					if (obj instanceof String) {
						Utils.toast(CWAssessOtherActivity.this, obj.toString());
					} else {
						cwAssessOtherData = (CWAssessOtherData) inputTypeHelper.getInputResult(CWAssessOtherActivity.this.cwAssessOtherData);
					}
					// The shown text of three picker rows, looked up by their labels, is trimmed
					// and copied into the name fields of the field object. An empty row keeps
					// whatever name that field already held.
					if (!TextUtils.isEmpty(inputTypeHelper.getCommonInputItem("随车工具").getCtrlView().getText()))
						CWAssessOtherActivity.this.cwAssessOtherData.setFldSCGJName(inputTypeHelper.getCommonInputItem("随车工具").getCtrlView().getText().toString().trim());

					if (!TextUtils.isEmpty(inputTypeHelper.getCommonInputItem("车辆使用说明").getCtrlView().getText()))
						CWAssessOtherActivity.this.cwAssessOtherData.setFldCLSMSName(inputTypeHelper.getCommonInputItem("车辆使用说明").getCtrlView().getText().toString().trim());
					if (!TextUtils.isEmpty(inputTypeHelper.getCommonInputItem("车辆保养手册").getCtrlView().getText()))
						CWAssessOtherActivity.this.cwAssessOtherData.setFldCLSCName(inputTypeHelper.getCommonInputItem("车辆保养手册").getCtrlView().getText().toString().trim());
					// A result is sent only when the helper returned a data object. After a String
					// message the local stays null and the screen stays open for correction.
					if (cwAssessOtherData != null) {

						Intent intent = new Intent();
						intent.putExtra("CWAssessOtherData", cwAssessOtherData);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		});
	}
}
