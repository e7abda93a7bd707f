/*
 * Collects one preparation project (type, cost, working hours, person in charge and a remark) and
 * returns it to the caller as a ReorganizeProject. initLayout binds the four form inputs, in
 * order, to the LinearLayout rows of the body. When a project type is chosen, it fills cost, hours
 * and person from the local CarReorganizeType table. The header's "保存" button reaches onClick,
 * which validates the inputs and requires a remark. It then finishes with result code
 * ValueConst.ACTIVITY_CODES.CHOOSE_PROJECT and the project in the "project" extra.
 */
package com.beldetor.activity.car.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.car.ReorganizeProject;
import com.beldetor.entity.common.CarReorganizeType;
import com.beldetor.library.db.Databases;
import com.beldetor.library.util.Utils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择整备项目、整备费用
 */
public class ChooseProjectActivity extends Activity implements View.OnClickListener {

	/**
	 * 标签
	 */
	private String tag = "整备项目";

	private LinearLayout layoutBody;
	private LinearLayout layoutRemark;
	private SpecchEditTextInput specchEditTextInput;
	private CommonInputItem commonItem;
	private List<View> views = new ArrayList<View>();
	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	/**
	 * onClick matches each input against these names to decide which field it fills, so renaming
	 * an entry here changes both the label and that mapping.
	 */
	private String[] itemNames = { "整备项目名称", "整备费用（元）", "整备工时", "负责人" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_project);
		
		new ActivityHeaderHelper(this).initHeader(tag, true, "保存", this);
		
		initLayout();
	}

	private void initLayout() {
		layoutBody = (LinearLayout) findViewById(R.id.layoutBody);

		items.clear();
		views.clear();
		int count = layoutBody.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBody.getChildAt(i);
			// Every LinearLayout child except the remark row counts, in layout order; the binding
			// loop below reads indices 0 to 3, so the layout needs at least four such rows.
			if (view instanceof LinearLayout && view.getId() != R.id.layoutRemark) {
				views.add(view);
			}
		}

		commonItem = new NetworkInput(itemNames[0], true, NetworkInput.NetworkInputType.CARREORGANIZETYPE);
		items.add(commonItem);

		commonItem = new EditInput(itemNames[1], true, 10);
		items.add(commonItem);

		commonItem = new EditInput(itemNames[2], false, 10);
		items.add(commonItem);

		commonItem = new EditInput(itemNames[3], false, 50);
		items.add(commonItem);

		int i = 0;
		for (CommonInputItem item : items) {
			item.setLayoutView(views.get(i));
			item.initCtrlView(this);
			i++;
		}
		
		layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
		specchEditTextInput = new SpecchEditTextInput("整备说明", true);
		specchEditTextInput.setLinearLayout(layoutRemark);
		specchEditTextInput.initView(this);
		
		// Each time the project type text changes, the ID held in that control's tag is looked up
		// in the local database; if a row is found, its cost, working hours and person overwrite
		// inputs 1, 2 and 3.
		items.get(0).getCtrlView().addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s != null) {
					DbUtils conMaster = Databases.create(ChooseProjectActivity.this);
					// A database error is ignored, and the other fields keep their current text.
					try {
						CarReorganizeType carReorganizeType = conMaster.findById(CarReorganizeType.class,
										items.get(0).getCtrlView().getTag());
						if (carReorganizeType != null) {
							commonItem = items.get(1);
							commonItem.setText(Utils.toString(carReorganizeType.getCost()));
							commonItem.initTextAndTag(ChooseProjectActivity.this);

							commonItem = items.get(2);
							commonItem.setText(Utils.toString(carReorganizeType.getWorkingHours()));
							commonItem.initTextAndTag(ChooseProjectActivity.this);

							commonItem = items.get(3);
							commonItem.setText(Utils.toString(carReorganizeType.getPic()));
							commonItem.initTextAndTag(ChooseProjectActivity.this);
						}
					} catch (DbException e) {
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Every click here builds the result; the view ID is not checked.
		ReorganizeProject request = new ReorganizeProject();

		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);

			if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
				InputResult result = commonItem.getValue(this);
				if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
					// ERROR stops the save without returning anything, and DEFAULT leaves that
					// field unset on the request.
					if (!(commonItem instanceof ActivityInput)) {
						if (result.getType() == EnumConst.ResultType.ERROR) {
							return;
						} else if (result.getType() == EnumConst.ResultType.DEFAULT) {
							continue;
						}
					}
					
					if (itemNames[0].equals(commonItem.getName())) {
						// The project type sends both its displayed text and the ID held in the
						// control's tag.
						request.setType(Utils.toString(commonItem.getCtrlView().getText()));
						request.setValue(Utils.toString(commonItem.getCtrlView().getTag()));
					} else if (itemNames[1].equals(commonItem.getName())) {
						request.setCost(Utils.toFloat(result.getResult()));
					} else if (itemNames[2].equals(commonItem.getName())) {
						request.setWorkingHours(Utils.toFloat(result.getResult()));
					} else if (itemNames[3].equals(commonItem.getName())) {
						request.setPic(Utils.toString(result.getResult()));
					}
				}
			}
		}

		String remark = specchEditTextInput.getEtLog().getText().toString().trim();
		// The remark is checked only after the other inputs pass; trimmed blank text blocks the
		// save.
		if(!Utils.stringIsValid(remark)){
			Utils.toast(this, "请输入整备说明");
			return;
		}else{
			request.setRemark(remark);
		}

		// The result code itself is CHOOSE_PROJECT rather than RESULT_OK, so the caller must
		// compare resultCode against that constant.
		setResult(ValueConst.ACTIVITY_CODES.CHOOSE_PROJECT, new Intent().putExtra("project", request));
		finish();
	}
}
