/*
 * Sets the edit-detection screen's layout and header, then reads the "carId" and "nowCarId" int
 * extras from its intent.
 */
package com.beldetor.activity.car.detect;

import android.content.Intent;
import android.os.Bundle;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;

/**
 * 编辑车辆检测
 */
public class EditDetectionActivity extends BaseActivity {

	private Intent intent;
	private int carId; // 拟检测车辆id
	private int nowCarId; // 当前车辆id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_detection);

		new ActivityHeaderHelper(this).initHeader("车辆检测", true);

		intent = getIntent();
		// Each id stays 0 when its extra is absent.
		if (intent.hasExtra("carId")) {
			carId = intent.getIntExtra("carId", 0);
		}
		if (intent.hasExtra("nowCarId")) {
			nowCarId = intent.getIntExtra("nowCarId", 0);
		}
	}
}
