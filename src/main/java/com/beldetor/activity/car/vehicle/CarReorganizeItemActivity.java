/*
 * Edit screen for one reorganization item passed in as a serialized extra: it shows the item's
 * current values as text and offers editable inputs for cost, hours and worker. Saving parses the
 * inputs back into the same object and returns it together with its list position through
 * setResult with the EDIT_PROJECT code, so the caller can replace the entry at that index.
 */
package com.beldetor.activity.car.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.car.CarReorganizeItem;
import com.beldetor.library.util.Utils;

/**
 * 
* @ClassName: CarReorganizeItemActivity
* @Description: 整备检测
*整备项目名称
*整备说明
 *费用
 *工时
 *负责人
*
 */
public class CarReorganizeItemActivity extends Activity{
	private TextView tvProName;
	private TextView tvProType;
	private TextView tvDiscript;
	private TextView tvCost;
	private TextView tvHours;
	
	private LinearLayout layoutCost;
	private LinearLayout layoutHours;
	private LinearLayout layoutName;
	
	
	/**
	 * Index of the item in the caller's list, echoed back unchanged; defaults to 0 when the extra
	 * is absent.
	 */
	private int position = 0;
	private CarReorganizeItem carReorganizeItem;
	private EditInput costInputItem;
	private EditInput hoursInoutItem;
	private EditInput nameInoutItem;
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_reorganize_item);
		init();
		new ActivityHeaderHelper(CarReorganizeItemActivity.this).initHeader("整备审核评估", true, "保存", new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				save();
			}
		});
		intent = getIntent();
		if (intent.hasExtra("carReorganizeItem")) {
			carReorganizeItem = (CarReorganizeItem) intent.getSerializableExtra("carReorganizeItem");
		}
		if (intent.hasExtra("position")) {
			position = intent.getIntExtra("position", 0);
		}
		// Layout setup reads the item's fields, so it runs only after the extras have been read.
		initLayout(carReorganizeItem);
	}
	
	private void init() {
		tvProName = (TextView) findViewById(R.id.tvProName);
		tvProType = (TextView) findViewById(R.id.tvProType);
		tvDiscript = (TextView) findViewById(R.id.tvDiscript);
		tvCost = (TextView) findViewById(R.id.tvCost);
		tvHours = (TextView) findViewById(R.id.tvHours);
		
		layoutCost = (LinearLayout) findViewById(R.id.layoutCost);
		layoutHours = (LinearLayout) findViewById(R.id.layoutHours);
		layoutName = (LinearLayout) findViewById(R.id.layoutName);
	}
	
	private void initLayout(CarReorganizeItem carReorganizeItem) {
		tvProName.setText("整备项目名称:\t" + IsNullString.isNull(carReorganizeItem.getTermType()));
		tvProType.setText("整备说明:\t" + IsNullString.isNull(carReorganizeItem.getTermName()));
		
		tvCost.setText("费用(元):" + Utils.toString(carReorganizeItem.getCost()));
		tvHours.setText("工时(h):" + Utils.toString(carReorganizeItem.getWorkingHours()));
		tvDiscript.setText("负责人:" + Utils.toString(carReorganizeItem.getWorker()));
		
		// Cost allows decimal input up to 20 characters, which save parses as a float.
		costInputItem = new EditInput("费用(元)：", true, 20, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		costInputItem.setText("" + Utils.toString(carReorganizeItem.getCost()));
		costInputItem.setLayoutView(layoutCost);
		costInputItem.initCtrlView(this);
		
		// Hours also accepts decimals, capped at 10 characters, and is parsed as a float.
		hoursInoutItem = new EditInput("工时(小时)：", true, 10, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		hoursInoutItem.setText("" + Utils.toString(carReorganizeItem.getWorkingHours()));
		hoursInoutItem.setLayoutView(layoutHours);
		hoursInoutItem.initCtrlView(this);
		
		// The worker name is optional, so save stores whatever it returns without checking the
		// result type.
		nameInoutItem = new EditInput("负责人：", false, 20);
		nameInoutItem.setText(IsNullString.isNull(carReorganizeItem.getWorker()));
		nameInoutItem.setLayoutView(layoutName);
		nameInoutItem.initCtrlView(this);
	}
	
	/**
	 * Cost and hours must each come back NORMAL, and any other result ends the save with no result
	 * sent. If hours fails after cost has passed, the new cost stays only on this screen's copy of
	 * the item.
	 */
	private void save() {
		InputResult value = costInputItem.getValue(this);
		if (value.getType() == EnumConst.ResultType.NORMAL) {
			carReorganizeItem.setCost(Float.parseFloat(String.valueOf(value.getResult())));
		}else {
			return ;
		}
		
		value = hoursInoutItem.getValue(this);
		if (value.getType() == EnumConst.ResultType.NORMAL) {
			carReorganizeItem.setWorkingHours(Float.parseFloat(String.valueOf(value.getResult())));
		}else {
			return ;
		}
		
		value = nameInoutItem.getValue(this);
		carReorganizeItem.setWorker(String.valueOf(value.getResult()));
		
		// Returning the position lets the caller put the edited item back at the same index.
		setResult(ValueConst.ACTIVITY_CODES.EDIT_PROJECT, new Intent().putExtra("position", position)
				.putExtra("carReorganizeItem", carReorganizeItem));
		finish();
	}
}
