/*
 * Edits three selling-side fees and a remark for a sales order and returns them as strings in the
 * activity result, without calling any service. Values arrive in the extras XSDCostYJ, XSDCostGHF,
 * XSDCostQT and XSDRemark, and are shown in numeric inputs bound to the LinearLayout children of
 * layoutBody. The header save button uses this activity as its click listener. It validates each
 * input and sends the same keys back with the SELLING_EXPENSES code.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.util.Utils;
import com.beldetor.util.speech.SpecchEditTextInput;

import java.util.ArrayList;
import java.util.List;

public class CWSellingExpensesActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Order matters: the i-th label is bound to the i-th LinearLayout child of layoutBody, and
	 * onClick matches labels to decide which fee a value belongs to.
	 */
	private String[] itemNames = { "销售佣金(元)", "销售过户费(元)", "销售其他费用(元)" };
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private CommonInputItem commonItem;

	/**
	 * Empty by default, so an extra the caller did not send comes back as "".
	 */
	private String XSDCostYJ = "";
	private String XSDCostGHF = "";
	private String XSDCostQT = "";
	private String XSDRemark = "";

	private SpecchEditTextInput specchEditTextInput;

	private LinearLayout layoutBody;
	private LinearLayout layoutRemark;

	/**
	 * Kept as a field so initLayout can check whether the screen was started with an intent.
	 */
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_selling_expenses);
		intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("XSDCostYJ")) {
				XSDCostYJ = intent.getStringExtra("XSDCostYJ");
			}
			if (intent.hasExtra("XSDCostGHF")) {
				XSDCostGHF = intent.getStringExtra("XSDCostGHF");
			}
			if (intent.hasExtra("XSDCostQT")) {
				XSDCostQT = intent.getStringExtra("XSDCostQT");
			}
			if (intent.hasExtra("XSDRemark")) {
				XSDRemark = intent.getStringExtra("XSDRemark");
			}
		}
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);

		ActivityHeaderHelper header = new ActivityHeaderHelper(this);
		header.initHeader("销售端费用", true, "保存", this);

		specchEditTextInput = new SpecchEditTextInput("销售端备注", false);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.setIsNecessary(false);
		specchEditTextInput.initView(this);

		initLayout();
	}

	private void initLayout() {
		int itemCount = layoutBody.getChildCount();
		// Only LinearLayout children are collected, and layoutBody must hold at least three of
		// them, in label order, because views.get(i) is read for each label.
		for (int i = 0; i < itemCount; i++) {
			View view = layoutBody.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}
		for (int i = 0; i < itemNames.length; i++) {
			// Each fee takes a number with an optional decimal part.
			commonItem = new EditInput(itemNames[i], false, 15,
					InputType.TYPE_CLASS_NUMBER
							| InputType.TYPE_NUMBER_FLAG_DECIMAL);
			commonItem.setLayoutView(views.get(i));
			commonItem.initCtrlView(this);
			items.add(commonItem);
		}
		if (intent != null) {
			items.get(0).getCtrlView().setText(Utils.toString(XSDCostYJ));
			items.get(1).getCtrlView().setText(Utils.toString(XSDCostGHF));
			items.get(2).getCtrlView().setText(Utils.toString(XSDCostQT));
			// IsNullString.isNull is applied before the remark is shown.
			specchEditTextInput.getEtLog().setText(
					IsNullString.isNull(XSDRemark));
		}
	}

	@Override
	public void onClick(View v) {
		InputResult inputResult = null;
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			inputResult = commonItem.getValue(this);
			// The first ERROR result stops the save, so nothing is returned and the screen stays
			// open.
			if (inputResult.getType() == EnumConst.ResultType.ERROR) {
				return;
			}
			// A DEFAULT result keeps the earlier value; for example, if XSDCostYJ came in as "100"
			// and its input reports DEFAULT, "100" is sent back.
			if (inputResult.getType() != EnumConst.ResultType.DEFAULT) {
				if (itemNames[0].equals(commonItem.getName())) {
					XSDCostYJ = String.valueOf(inputResult.getResult());
				} else if (itemNames[1].equals(commonItem.getName())) {
					XSDCostGHF = String.valueOf(inputResult.getResult());
				} else if (itemNames[2].equals(commonItem.getName())) {
					XSDCostQT = String.valueOf(inputResult.getResult());
				}
			}
		}

		// The remark is optional and is taken as typed, without trimming.
		XSDRemark = specchEditTextInput.getEtLog().getText().toString();

		Intent intent = new Intent();
		// The same keys as the incoming extras, so the caller reads results back the same way it
		// sent them.
		intent.putExtra("XSDCostYJ", XSDCostYJ);
		intent.putExtra("XSDCostGHF", XSDCostGHF);
		intent.putExtra("XSDCostQT", XSDCostQT);
		intent.putExtra("XSDRemark", XSDRemark);
		setResult(ValueConst.ACTIVITY_CODES.SELLING_EXPENSES, intent);
		finish();
	}

}
