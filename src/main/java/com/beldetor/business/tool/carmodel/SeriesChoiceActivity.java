/*
 * Lets the user pick a car series within a brand passed in through the launching Intent, as one
 * step in a chain of selection screens. onCreate reads the earlier brand, series and model choices
 * into a summary line and may jump straight on to ModelChoiceActivity. It then builds the header
 * and an extra footer row, and loadData fills the list from grouped series fetched by
 * CommonInfoHelper. Tapping a real series opens ModelChoiceActivity; when that returns with the
 * expected codes, this screen copies the extras into its fields, hands the same Intent back as its
 * own result and finishes.
 */
package com.beldetor.business.tool.carmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.adapter.CarSeriesAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.filter.entity.common.CarSeriesGroup;
import com.beldetor.filter.help.CommonInfoHelper;
import com.beldetor.library.base.BaseFragmentActivity;
import com.beldetor.library.helper.title.ActivityHeaderHelper;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class SeriesChoiceActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

    private TextView tvBrandName;
    private ListView listView;

    /**
     * Summary text shown in tvBrandName, with a leading space before each piece. Brand "A", series
     * "B" and a model with year 2015 and name "C" give " A B 2015 C", or " A B 2015" when
     * isMutilCar is true.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private boolean isMutilCar;

    /**
     * The protected carBrand, carSeries, carModel and otherType fields are filled only by
     * onActivityResult from the returned extras; otherType keeps 0 unless the result carries it.
     */
    protected CarBrand carBrand;
    private CarBrand selectedCarBrand;
    protected CarSeries carSeries;
    private CarSeries selectedCarSeries;
    protected CarModel carModel;
    private CarModel selectedCarModel;
    protected int otherType = 0;

    private CarSeriesAdapter carSeriesAdapter;
    private CommonInfoHelper commonInfoHelper;

    private LinearLayout layoutOtherSeries;
    private TextView tvOtherSeries;
    private CarOtherTypeDialog carOtherTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serieschoice);

        Intent intent = getIntent();
        // Each extra is read only when present, so a selection field stays null, and isMutilCar
        // stays false, when the caller did not pass it.
        if (intent.hasExtra("isMutilCar")) {
            this.isMutilCar = intent.getBooleanExtra("isMutilCar", false);
        }
        if (intent.hasExtra("selectedCarBrand")) {
            selectedCarBrand = (CarBrand) intent.getSerializableExtra("selectedCarBrand");
            if (selectedCarBrand != null) {
                stringBuffer.append(" " + selectedCarBrand.getName());
            }
        }
        if (intent.hasExtra("selectedCarSeries")) {
            selectedCarSeries = (CarSeries) intent.getSerializableExtra("selectedCarSeries");
            if (selectedCarSeries != null) {
                stringBuffer.append(" " + selectedCarSeries.getName());
            }
        }
        if (intent.hasExtra("selectedCarModel")) {
            selectedCarModel = (CarModel) intent.getSerializableExtra("selectedCarModel");
            if (selectedCarModel != null) {
                if (!isMutilCar) {
                    stringBuffer.append(" " + selectedCarModel.getYear() + " " + selectedCarModel.getName());
                } else {
                    stringBuffer.append(" " + selectedCarModel.getYear());
                }
            }
        }

        // Called before the views are bound. It only starts ModelChoiceActivity, so the rest of
        // onCreate still builds this list underneath, and the chosen model comes back through
        // onActivityResult.
        this.automaticallyEnterNextLevel();

        commonInfoHelper = new CommonInfoHelper(this);
        tvBrandName = (TextView) findViewById(R.id.tvBrandName);
        listView = (ListView) findViewById(R.id.listView);

        // With no extras the buffer is empty and tvBrandName keeps the visibility set in the
        // layout.
        if (stringBuffer.length() > 0) {
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
        }

        ActivityHeaderHelper helper = new ActivityHeaderHelper(this, true);
        helper.initHeader("车系", true, "", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        carOtherTypeDialog = new CarOtherTypeDialog(this, "请选择其他车系", selectedCarBrand.getName(), null, null, null);

        layoutOtherSeries = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_sub_title, null);
        tvOtherSeries = (TextView) layoutOtherSeries.findViewById(R.id.tvInfoName);
        tvOtherSeries.setText("其他车系");
        tvOtherSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carOtherTypeDialog.show();
            }
        });
        // The footer is added before loadData calls setAdapter, which older ListView versions
        // require. It sits after every adapter row, at position getCount().
        listView.addFooterView(layoutOtherSeries);

        loadData();

    }

    /**
     * Reuses one adapter: the first call creates it over an empty list and registers the click
     * listener, and later calls just empty it. Rows arrive later in the asynchronous callback, so
     * the list is blank until then.
     */
    private void loadData() {
        if (carSeriesAdapter == null) {
            carSeriesAdapter = new CarSeriesAdapter(this, R.layout.item_car_series, new ArrayList<CarSeries>());
            listView.setAdapter(carSeriesAdapter);
            listView.setOnItemClickListener(this);
        } else {
            carSeriesAdapter.clear();
            carSeriesAdapter.notifyDataSetChanged();
        }

        commonInfoHelper.getCarSeries(selectedCarBrand.getId(), new CommonInfoHelper.CommonCallback<List<CarSeriesGroup>>() {
            @Override
            public void report(ResponseInfo<List<CarSeriesGroup>> callBack) {
                // A null response or an invalid result list returns early and leaves the list
                // empty apart from the footer.
                if (callBack == null || !Utils.listIsValid(callBack.result)) {
                    return;
                }

                // Each group adds a title row followed by its series. Groups G1 with two series
                // and G2 with one give rows title(0), s1(1), s2(2), title(3), s3(4).
                for (CarSeriesGroup carSeriesGroup : callBack.result) {
                    // group header row: id 0 marks it as a title in the adapter
                    carSeriesAdapter.addRow(new CarSeries(0, null, carSeriesGroup.getBrandId(), carSeriesGroup.getGroupName()));
                    List<CarSeries> carSeriesList = carSeriesGroup.getValues();
                    if (Utils.listIsValid(carSeriesList)) {
                        for (CarSeries carSeries : carSeriesList) {
                            carSeriesAdapter.addRow(carSeries);
                            // The series matching the passed-in selection is the row just added,
                            // at getCount() - 1, so a match on s3 in the example above checks
                            // position 4. Notifying is deferred with false because one
                            // notifyDataSetChanged runs after the loop.
                            if (selectedCarSeries != null && selectedCarSeries.getId() > 0 && selectedCarSeries.getId() == carSeries.getId()) {
                                carSeriesAdapter.setCheckedPos(carSeriesAdapter.getCount() - 1, false);
                                listView.smoothScrollToPosition(carSeriesAdapter.getCheckedPos());
                            }
                        }
                    }
                }

                carSeriesAdapter.notifyDataSetChanged();
            }
        });

    }

    private void automaticallyEnterNextLevel() {
        if (selectedCarSeries != null && selectedCarSeries.getId() > 0) {
            Intent intent = new Intent(this, ModelChoiceActivity.class).putExtra("selectedCarBrand", selectedCarBrand)
                    .putExtra("selectedCarSeries", selectedCarSeries).putExtra("selectedCarModel", selectedCarModel).putExtra("isMutilCar", isMutilCar);
            startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Filters out the footer, whose position equals getCount(); the footer has its own click
        // listener.
        if (position < carSeriesAdapter.getCount()) {
            CarSeries carSeries = carSeriesAdapter.getItem(position);

            // Runs for title rows too, so tapping a title also rewrites the summary line.
            if (selectedCarBrand != null && carSeries != null) {
                tvBrandName.setVisibility(View.VISIBLE);
                tvBrandName.setText(selectedCarBrand.getName() + " " + carSeries.getName());
            }

            // Only rows with a positive id open the next level; title rows are built with id 0 and
            // do nothing more. Unlike automaticallyEnterNextLevel, this Intent passes no
            // selectedCarModel or isMutilCar extra.
            if (carSeries.getId() > 0) {
                carSeriesAdapter.setCheckedPos(position);
                Intent intent = new Intent(this, ModelChoiceActivity.class);
                intent.putExtra("selectedCarBrand", this.selectedCarBrand);
                intent.putExtra("selectedCarSeries", carSeries);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must equal CHOOSE_CAR_MODEL; any other result
        // leaves this screen open on its list.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL
                && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            if (data.hasExtra("carBrand")) {
                CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                this.carBrand = carBrand;
            }
            if (data.hasExtra("carSeries")) {
                CarSeries carSeries = (CarSeries) data.getSerializableExtra("carSeries");
                this.carSeries = carSeries;
            }
            if (data.hasExtra("carModel")) {
                CarModel carModel = (CarModel) data.getSerializableExtra("carModel");
                this.carModel = carModel;
            }
            if (data.hasExtra("otherType")) {
                this.otherType = data.getIntExtra("otherType", 0);
            }
            // Forwards the received Intent as it is, with the same result code, so the caller of
            // this screen gets the same extras and can apply the same check.
            setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
            finish();
        }
    }
}
