/*
 * Lets the user pick a car brand from a grouped list with a letter index, passes the choice on to
 * SeriesChoiceActivity, and relays that screen's final result back to its own caller. onCreate
 * reads any brand, series and model chosen earlier from the intent and shows them as a summary
 * line. When a valid brand was already chosen, it opens the series screen straight away. loadData
 * fills BrandAdapter asynchronously through CommonInfoHelper, placing group header rows between
 * brand rows and marking the earlier brand. The automatic jump and a tap on a row use the same
 * request code, so onActivityResult handles both in the same way.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CarOtherTypeDialog;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.adapter.BrandAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class BrandChoiceActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView listView;

	private int type;

	private LinearLayout layoutOtherBrand;
	private TextView tvOtherBrand;

	private TextView tvBrandName;
	private CommonInfoHelper commonInfoHelper;
	private BrandAdapter carBrandAdapter;

	private CarOtherTypeDialog carOtherTypeDialog;

	/**
	 * Selections carried in from the caller; automaticallyEnterNextLevel forwards all three, and
	 * loadData uses the brand's id to mark its row.
	 */
	private CarBrand selectedCarBrand;
	private CarSeries selectedCarSeries;
	private CarModel selectedCarModel;
	private boolean isMutilCar;
	private boolean isDefaultInto;

	/**
	 * Summary text for tvBrandName; each part is appended with a leading space, so for brand "X"
	 * and series "Y" it reads " X Y".
	 */
	private StringBuffer stringBuffer = new StringBuffer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brandchoice);

		Intent intent = getIntent();
		if (intent.hasExtra("isMutilCar")) {
			isMutilCar = intent.getBooleanExtra("isMutilCar", false);
		}
		if (intent.hasExtra("carBrand")) {
			selectedCarBrand = (CarBrand) intent.getSerializableExtra("carBrand");
			if (selectedCarBrand != null) {
				stringBuffer.append(" " + Utils.isNull(selectedCarBrand.getName()));
			}
		}
		if (intent.hasExtra("carSeries")) {
			selectedCarSeries = (CarSeries) intent.getSerializableExtra("carSeries");
			if (selectedCarSeries != null) {
				stringBuffer.append(" " + Utils.isNull(selectedCarSeries.getName()));
			}
		}
		if (intent.hasExtra("carModel")) {
			selectedCarModel = (CarModel) intent.getSerializableExtra("carModel");
			// Model text is added only for a single car and only when its year converts to a
			// positive integer; otherwise the summary stops at the series.
			if (selectedCarModel != null && !isMutilCar) {
				if (Utils.toInteger(selectedCarModel.getYear()) > 0) {
					stringBuffer.append(" " + Utils.isNull(selectedCarModel.getYear() + " " + Utils.isNull(selectedCarModel.getName())));
				}
			}
		}

		//自动进入下一层级
		automaticallyEnterNextLevel();

		// The series screen may already have been started above, but setup continues underneath,
		// so the brand list is ready if that screen returns without a finished selection.
		commonInfoHelper = new CommonInfoHelper(this);
		listView = (ListView) findViewById(R.id.listView);

		tvBrandName = (TextView) findViewById(R.id.tvBrandName);
		LetterSideBar sideBar = (LetterSideBar) findViewById(R.id.sideBar);
		TextView tvCurFlag = (TextView) findViewById(R.id.tvCurFlag);

		// The trim check matters because every part starts with a space: a blank brand name alone
		// gives " ", which is not shown.
		if (stringBuffer.length() > 0 && Utils.stringIsValid(stringBuffer.toString().trim())) {
			tvBrandName.setVisibility(View.VISIBLE);
			tvBrandName.setText(stringBuffer.toString());
		}

		new ActivityHeaderHelper(BrandChoiceActivity.this, false).initHeader("品牌", true, "", null, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		carOtherTypeDialog = new CarOtherTypeDialog(BrandChoiceActivity.this, "请选择其他品牌", null, null, null, null);

		layoutOtherBrand = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_sub_title, null);
		tvOtherBrand = (TextView) layoutOtherBrand.findViewById(R.id.tvInfoName);
		tvOtherBrand.setText("其他品牌");
		tvOtherBrand.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				carOtherTypeDialog.show();
			}
		});
		// The footer comes after all adapter rows, so its list position equals
		// carBrandAdapter.getCount(), which onItemClick's bounds check leaves out.
		listView.addFooterView(layoutOtherBrand);

		loadData();

		sideBar.setTextView(tvCurFlag);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = 0;
				// If the adapter does not exist yet, position stays 0 and the list jumps to the
				// top.
				if (carBrandAdapter != null)
					position = carBrandAdapter.getPositionForSection(s.charAt(0));
				// A result of -1 means no row matches that letter, and the list is left where it
				// is.
				if (position != -1) {
					listView.setSelection(position);
				}

			}
		});
	}

	private void loadData() {
		// The adapter and click listener are created only once; later calls only append rows to
		// the existing adapter.
		if (carBrandAdapter == null) {
			carBrandAdapter = new BrandAdapter(BrandChoiceActivity.this, R.layout.item_car_brand, new ArrayList<CarBrand>());
			listView.setAdapter(carBrandAdapter);

			listView.setOnItemClickListener(BrandChoiceActivity.this);
		}
		commonInfoHelper.getCarBrands(new CommonInfoHelper.CommonCallback<List<CarBrandGroup>>() {

			@Override
			public void report(ResponseInfo<List<CarBrandGroup>> callBack) {
				// A null response or an empty group list leaves the list unchanged.
				if (callBack != null && Utils.listIsValid(callBack.result)) {

					for (CarBrandGroup temCarBrandGroup : callBack.result) {
						// Each group adds a header row with id 0 that carries the group name. For
						// groups A{a1,a2} and B{b1} the rows are: A at 0, a1 at 1, a2 at 2, B at
						// 3, b1 at 4.
						carBrandAdapter.addRow(new CarBrand(0, null, temCarBrandGroup.getGroupName()));

						List<CarBrand> carBrands = temCarBrandGroup.getValues();
						if (Utils.listIsValid(carBrands)) {
							for (CarBrand temCarBrand : carBrands) {
								carBrandAdapter.addRow(temCarBrand);

								if (selectedCarBrand != null && selectedCarBrand.getId() > 0) {
									if (selectedCarBrand.getId() == temCarBrand.getId()) {
										// The row just added sits at getCount() - 1, so in the
										// example above an earlier selection of b1 marks and
										// scrolls to position 4.
										carBrandAdapter.setCheckedPos(carBrandAdapter.getCount() - 1, false);
										listView.smoothScrollToPosition(carBrandAdapter.getCheckedPos());
									}
								}
							}
						}
					}

					// The list is refreshed once, after all groups have been added.
					carBrandAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	//自动进入下一层级
	private void automaticallyEnterNextLevel() {
		// Only a positive id counts as a real earlier brand; header rows and empty brands never
		// trigger the jump.
		if (selectedCarBrand != null && selectedCarBrand.getId() > 0) {
			Intent intent = new Intent(BrandChoiceActivity.this, SeriesChoiceActivity.class)
				.putExtra("selectedCarBrand", selectedCarBrand)
				.putExtra("selectedCarSeries", selectedCarSeries)
				.putExtra("selectedCarModel", selectedCarModel)
				.putExtra("isMutilCar", isMutilCar);
			startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Keeps footer taps out, because the footer's position is equal to the row count.
		if (position < carBrandAdapter.getCount()) {
			CarBrand currBrand = carBrandAdapter.getItem(position);
			if (currBrand != null) {
				tvBrandName.setVisibility(View.VISIBLE);
				tvBrandName.setText(currBrand.getName());
			}
			// Header rows have id 0, so tapping one only updates the name line. A brand row opens
			// the series screen with the brand alone, without the earlier series or model.
			if (currBrand.getId() > 0) {
				carBrandAdapter.setCheckedPos(position);
				Intent intent = new Intent(BrandChoiceActivity.this, SeriesChoiceActivity.class);
				intent.putExtra("selectedCarBrand", currBrand);
				startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match; the series chain reports a finished choice by returning
		// CHOOSE_CAR_MODEL as the result code, and any other result keeps this screen open.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL
				&& resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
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
			// The same Intent is passed up with the same code, so each screen in the chain closes
			// in turn back to whoever opened the brand list.
			setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
			finish();
		}
	}

}
