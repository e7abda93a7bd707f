/*
 * Lets the user pick a car series for a brand passed in through the intent, then hands off to
 * ModelChoiceActivity to pick the model. onCreate reads the brand, series and model extras into
 * fields and into a header label. If a series with an id above zero was already chosen, it opens
 * the model screen at once. It then loads the brand's series groups into a list whose footer row
 * opens a dialog for other series. Tapping a real series opens the model screen, and a matching
 * result from that screen is passed back to this activity's caller before this activity finishes.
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
import com.beldetor.adapter.CarSeriesAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarSeriesGroup;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车系页面
 */
public class SeriesChoiceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    
    private LinearLayout layoutOtherSeries;
    private TextView tvOtherSeries;
    // 车系列表
    private ListView listView;
    private CarSeriesAdapter carSeriesAdapter;
    private CommonInfoHelper commonInfoHelper;
    
    private TextView tvBrandName;

    /**
     * Holds the header label text, with a leading space before each part that is present; for
     * example, brand "A", series "B" and a model of year 2015 named "X" give " A B 2015 X".
     */
    private StringBuffer stringBuffer = new StringBuffer();
    
    /**
     * When true, the label shows only the model year and leaves out the model name.
     */
    private boolean isMutilCar;

    private CarBrand selectedCarBrand;
    private CarSeries selectedCarSeries;
    private CarModel selectedCarModel;
    
    private CarOtherTypeDialog carOtherTypeDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serieschoice);
        
        Intent intent = getIntent();
        if (intent.hasExtra("isMutilCar")) {
            isMutilCar = intent.getBooleanExtra("isMutilCar", false);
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
            // In multi-car mode the model name is dropped, so the example above becomes " A B
            // 2015".
            if (selectedCarModel != null && !isMutilCar) {
                stringBuffer.append(" " + selectedCarModel.getYear() + " " + selectedCarModel.getName());
            }else if (selectedCarModel != null) {
                stringBuffer.append(" " + selectedCarModel.getYear());
            }
        }
        
        //判断是否需要自动进入下级页面
        automaticallyEnterNextLevel();
        
        commonInfoHelper = new CommonInfoHelper(this);
        
        tvBrandName = (TextView) findViewById(R.id.tvBrandName);
        listView = (ListView) findViewById(R.id.listView);
        // If no extras were passed, the label keeps the visibility set in the layout.
        if(stringBuffer.length() > 0){
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
        }
        
        //页眉
        new ActivityHeaderHelper(this, false).initHeader("车系", true, "", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeriesChoiceActivity.this.finish();
            }
        });
        
        // Relies on selectedCarBrand having come in through the intent, because its name is read
        // here to set up the dialog.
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
        // Added as a footer, so its position equals the adapter's count, which onItemClick filters
        // out.
        listView.addFooterView(layoutOtherSeries);
        
        // 加载数据
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The first call creates an empty adapter and wires up item clicks; any later call empties
        // the existing list before reloading.
        if (carSeriesAdapter == null) {
            carSeriesAdapter = new CarSeriesAdapter(this, R.layout.item_car_series, new ArrayList<CarSeries>());
            listView.setAdapter(carSeriesAdapter);
            listView.setOnItemClickListener(this);
        } else {
            carSeriesAdapter.clear();
            carSeriesAdapter.notifyDataSetChanged();
        }
        
        // The rows are filled in the asynchronous callback. Each group adds a title row with id 0,
        // followed by the series in that group.
        commonInfoHelper.getCarSeries(selectedCarBrand.getId(), new CommonInfoHelper.CommonCallback<List<CarSeriesGroup>>() {
            @Override
            public void report(ResponseInfo<List<CarSeriesGroup>> callBack) {
                // A null response or an empty result leaves the list empty.
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    for (CarSeriesGroup model : callBack.result) {
                        // 分组标题行
                        carSeriesAdapter.addRow(new CarSeries(0, null, model.getBrandId(), model.getGroupName()));
                        List<CarSeries> seriesList = model.getValues();
                        if (Utils.listIsValid(seriesList)) {
                            for (CarSeries carSeries : seriesList) {
                                carSeriesAdapter.addRow(carSeries);
                                //如果当前选择项存在，通知适配器高亮显示
                                if(selectedCarSeries != null && selectedCarSeries.getId() > 0 && selectedCarSeries.getId() == carSeries.getId()){
                                    // The matching row was the last one added, so its position is
                                    // count minus one; for example, with a title at 0 and series
                                    // at 1 and 2, a match on the second series gives a count of 3
                                    // and a position of 2.
                                    carSeriesAdapter.setCheckedPos(carSeriesAdapter.getCount() - 1, false);
                                  //滚动到高亮显示的位置
                                    listView.smoothScrollToPosition(carSeriesAdapter.getCheckedPos());
                                }
                            }
                        }
                    }
                    // The adapter is refreshed once, after every row has been added.
                    carSeriesAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    
    /**
     * 自动进入下级页面
     */
    private void automaticallyEnterNextLevel(){
        // This runs in onCreate before the list is built. With a preselected series the model
        // screen opens immediately, while this screen still loads its list underneath and becomes
        // the screen the user returns to.
        if(selectedCarSeries != null && selectedCarSeries.getId() > 0){
            Intent intent = new Intent(this, ModelChoiceActivity.class)
                .putExtra("selectedCarBrand", selectedCarBrand)
                .putExtra("selectedCarSeries", selectedCarSeries)
                .putExtra("selectedCarModel", selectedCarModel)
                .putExtra("isMutilCar", isMutilCar);
            startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer's position equals the count, so it is skipped here; its own click listener
        // opens the dialog instead.
        if (position < carSeriesAdapter.getCount()) {
            CarSeries carSeries = carSeriesAdapter.getItem(position);
            
            // The label is updated even when a group title row is tapped.
            if(selectedCarBrand != null && carSeries != null){
                tvBrandName.setVisibility(View.VISIBLE);
                tvBrandName.setText(selectedCarBrand.getName() + " " + carSeries.getName());
            }
    
            // Only real series rows have an id above zero and lead to the model screen; title rows
            // have id 0. This path passes only the brand and the tapped series, not the model or
            // the multi-car flag.
            if(carSeries.getId()  > 0){
                carSeriesAdapter.setCheckedPos(position);
                
                Intent intent = new Intent(SeriesChoiceActivity.this, ModelChoiceActivity.class);
                intent.putExtra("selectedCarBrand", selectedCarBrand);
                intent.putExtra("selectedCarSeries", carSeries);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
            }
        }
    }
    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            // Both the request code and the result code must equal CHOOSE_CAR_MODEL. Any other
            // result leaves this screen open so the user can choose again.
            if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                if(data.hasExtra("carBrand")){
                    carBrand = (CarBrand) data.getSerializableExtra("carBrand"); 
                }
                if(data.hasExtra("carSeries")){
                    carSeries = (CarSeries) data.getSerializableExtra("carSeries"); 
                }
                if(data.hasExtra("carModel")){
                    carModel = (CarModel) data.getSerializableExtra("carModel"); 
                }
                if(data.hasExtra("otherType")){
                    otherType = data.getIntExtra("otherType", 0); 
                }
                
                // The model screen's intent is forwarded unchanged, so the caller receives the
                // same extras.
                setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
                finish();
            }
        }
    }
    
    
}
