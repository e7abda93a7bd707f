/*
 * Shows the model years of one car series, fetched from the server by series id, in a grid ending
 * with an extra "other model" entry, plus the selected year's description and photos. Brand,
 * series and an optional earlier-chosen model arrive as Intent extras. If that model's year
 * matches a fetched row, ModelsModelChoiceActivity opens at once. Picking the trailing entry opens
 * CarOtherTypeDialog, which sets this screen's result itself. A result from the next screen that
 * carries the CHOOSE_CAR_MODEL code is copied into the protected fields and passed back to this
 * screen's caller.
 */
package com.beldetor.business.tool.carmodel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.adapter.CarYearModelsAdapter;
import com.beldetor.business.tool.carmodel.adapter.ImageAdapter;
import com.beldetor.business.tool.carmodel.dto.YearModelListRequest;
import com.beldetor.business.tool.carmodel.entity.CarYearModels;
import com.beldetor.business.tool.carmodel.service.CarService;
import com.beldetor.constant.ValueConst;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.library.base.BaseFragmentActivity;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.helper.title.ActivityHeaderHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollGridView;
import com.beldetor.library.view.NoScrollListView;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择界面,显示车型年款及简介
 */
public class ModelChoiceActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
    private CarService service;
    private CarYearModelsAdapter carModelAdapter;
    private NoScrollGridView gridViewModel;
    private TextView tvIntro;
    private ProgressDialog progressDialog;

    private ImageAdapter adapter;
    private TextView tvBrandName;
    /**
     * Highlighted grid row. initListView sets it from the adapter, and the confirm button needs it
     * non-null with a positive year.
     */
    private CarYearModels selectedCarYearModel;
    private CarModel selectedCarModel;
    private NoScrollListView listViewPhoto;
    private LinearLayout llIntro;
    private LinearLayout llListViewPhoto;
    /**
     * Photo size in pixels, computed once in onCreate and handed to the image adapter when that
     * adapter is created.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;
    private CarBrand selectedCarBrand;
    private CarSeries selectedCarSeries;
    private CarOtherTypeDialog carOtherTypeDialog;
    /**
     * Header text for tvBrandName. It is filled here from the extras and rebuilt from scratch in
     * initListView on each selection.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Read from the isMutilCar extra, defaulting to false. When true, the preselected model's year
     * and name stay out of the header, and the flag is forwarded to the next screen.
     */
    private boolean isMutilCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modelchoice);
        Intent intent = getIntent();
        if(intent.hasExtra("isMutilCar")){
            isMutilCar = intent.getBooleanExtra("isMutilCar",false);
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
            if (selectedCarModel != null &&!isMutilCar) {
                stringBuffer.append(" " + selectedCarModel.getYear() + " " + selectedCarModel.getName());
            }
        }
        gridViewModel = (NoScrollGridView) findViewById(R.id.gridViewModel);
        llIntro = (LinearLayout) findViewById(R.id.llIntro);
        tvIntro = (TextView) findViewById(R.id.tvIntro);
        llListViewPhoto = (LinearLayout) findViewById(R.id.llListViewPhoto);
        listViewPhoto = (NoScrollListView) findViewById(R.id.listViewPhoto);
        tvBrandName = (TextView) findViewById(R.id.tvBrandName);
        if (stringBuffer.length() > 0) {
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
        }
        llIntro.setVisibility(View.GONE);
        llListViewPhoto.setVisibility(View.GONE);

        service = ServiceUtils.getService(this, CarService.class);

        WindowManager wm = this.getWindowManager();
        // Width is the screen width less 30 pixels, and height keeps a 1.33 ratio rounded up; for
        // example, a 1080-pixel display gives 1050 by 790.
        imgWidth = wm.getDefaultDisplay().getWidth() - 30;
        imgHeight = (int) Math.ceil(imgWidth / 1.33);

        ActivityHeaderHelper header = new ActivityHeaderHelper(this, true);
        header.initHeader("年款识别", true, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedCarYearModel == null) {
                    Utils.toast(ModelChoiceActivity.this, "请选择年款！");
                    return;
                }

                // The appended "other model" row has year -1, so it cannot be confirmed here; a
                // year of 0 is rejected as well.
                if (selectedCarYearModel.getYearCotyName() <= 0) {
                    Utils.toast(ModelChoiceActivity.this, "请选择一个有效年款！");
                    return;
                }

                Intent intent = new Intent(ModelChoiceActivity.this, ModelsModelChoiceActivity.class)
                        .putExtra("selectedCarBrand", selectedCarBrand)
                        .putExtra("selectedCarSeries", selectedCarSeries)
                        .putExtra("selectedCarYearModel", selectedCarYearModel)
                        .putExtra("selectedCarModel", selectedCarModel)
                        .putExtra("isMutilCar", isMutilCar);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Brand and series names are read without null checks, so both extras must be present. The
        // dialog is built once and shown again each time the trailing row is picked.
        carOtherTypeDialog = new CarOtherTypeDialog(this, "请选择其他车型", selectedCarBrand.getName(), selectedCarSeries.getName(), null, null);

        loadData();

    }


    /**
     * Shows a non-cancelable progress dialog, creates or empties the grid adapter, then requests
     * year models for the current series id. onFinish closes the progress dialog after both
     * success and business errors.
     */
    private void loadData() {
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        progressDialog.show();
        if (carModelAdapter == null) {
            carModelAdapter = new CarYearModelsAdapter(this, R.layout.item_car_yearmodel, new ArrayList<CarYearModels>());
            gridViewModel.setAdapter(carModelAdapter);
            gridViewModel.setOnItemClickListener(this);//处理GV item点击事件
        } else {
            carModelAdapter.clear();
            carModelAdapter.notifyDataSetChanged();
        }
        YearModelListRequest request = new YearModelListRequest();
        request.setSeriesID(selectedCarSeries.getId());
        service.getCarYearModelListAPP(request, new BussinessCallBack<List<CarYearModels>>() {
            @Override
            public void onBussinessException(int e, String message) {
                Utils.alert(ModelChoiceActivity.this, message);
            }

            @Override
            public void onSuccess(ResponseInfo<List<CarYearModels>> responseInfo) {
                //处理数据
                int checkedPos = 0;
                // The adapter is emptied before the response is added, so the grid holds only this
                // response's rows plus the one trailing entry.
                carModelAdapter.clear();
                if (responseInfo != null && Utils.listIsValid(responseInfo.result)) {
                    carModelAdapter.addRows(responseInfo.result);
                    // This call may already start the next screen; its return value picks the row
                    // to highlight.
                    checkedPos = automaticallyEnterNextLevel(responseInfo);
                    carModelAdapter.setCheckedPos(checkedPos, false);
                }
                // 末尾追加"其他车型"选项
                CarYearModels carYearModels = new CarYearModels(-1, -1, "", new String[]{}, selectedCarSeries.getId(), "");
                carModelAdapter.addRow(carYearModels);
                carModelAdapter.notifyDataSetChanged();
                // Passing true lets the preselected model name appear in the header for this first
                // display only.
                initListView(checkedPos, true);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });


    }

    /**
     * Returns the index of the row whose year equals the preselected model's year, or 0 when there
     * is no preselected model or no match; for example, year 2018 against rows 2016 and 2018 gives
     * 1. Each matching row also sets selectedCarYearModel and starts ModelsModelChoiceActivity for
     * a result, so a later match overrides an earlier one.
     */
    private int automaticallyEnterNextLevel(ResponseInfo<List<CarYearModels>> responseInfo) {
        int checkedPos = 0;
        if (selectedCarModel != null) {
            for (int i = 0; i < responseInfo.result.size(); i++) {
                if (selectedCarModel.getYear() == responseInfo.result.get(i).getYearCotyName()) {
                    checkedPos = i;
                    selectedCarYearModel = responseInfo.result.get(i);
                    Intent intent = new Intent(this, ModelsModelChoiceActivity.class)
                            .putExtra("selectedCarBrand", selectedCarBrand)
                            .putExtra("selectedCarSeries", selectedCarSeries)
                            .putExtra("selectedCarYearModel", selectedCarYearModel)
                            .putExtra("selectedCarModel", selectedCarModel)
                            .putExtra("isMutilCar", isMutilCar);
                    startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
                }
            }
        }
        return checkedPos;
    }


    /**
     * Selects the row at position and rebuilds the header text. For the trailing sentinel row it
     * clears and hides the intro and photos and shows the custom dialog; otherwise it shows that
     * year's remark and one photo per image string. A null item hides both sections.
     */
    private void initListView(int position, boolean isFirstinit) {
        selectedCarYearModel = carModelAdapter.getItem(position);
        if (selectedCarYearModel != null) {
            //车系标题
            stringBuffer = new StringBuffer();
            if (selectedCarBrand != null) {
                stringBuffer.append(" " + selectedCarBrand.getName());
            }
            if (selectedCarSeries != null) {
                stringBuffer.append(" " + selectedCarSeries.getName());
            }
            stringBuffer.append(" " + selectedCarYearModel.getYearCotyName());
            // The model name appears only on the first display after loading and only in
            // single-car mode; grid clicks pass false, so it is dropped after any click.
            if (selectedCarModel != null && isFirstinit && !isMutilCar) {
                stringBuffer.append(" " + selectedCarModel.getName());
            }
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
            // Both fields must be -1, matching the row appended in onSuccess; a real year row is
            // expected to have other values.
            if (selectedCarYearModel.getYearCotyID() == -1 && selectedCarYearModel.getYearCotyName() == -1) {
                tvIntro.setText("");
                if (adapter == null) {
                    adapter = new ImageAdapter(this, R.layout.item_carimage_info, new ArrayList<ImageInfo>());
                    adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
                    adapter.setImgLayoutParams(imgWidth, imgHeight);
                    listViewPhoto.setAdapter(adapter);
                } else {
                    adapter.clear();
                }
                llIntro.setVisibility(View.GONE);
                llListViewPhoto.setVisibility(View.GONE);
                // The highlight still moves to the sentinel row before the dialog appears.
                carModelAdapter.setCheckedPos(position);
                carModelAdapter.notifyDataSetChanged();
                adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
                adapter.notifyDataSetChanged();
                carOtherTypeDialog.show();
                return;
            }
            //车系简介
            tvIntro.setText("特点描述：" + Utils.toString(selectedCarYearModel.getRemark()));
            if (adapter == null) {
                adapter = new ImageAdapter(this, R.layout.item_carimage_info, new ArrayList<ImageInfo>());
                adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
                adapter.setImgLayoutParams(imgWidth, imgHeight);
                listViewPhoto.setAdapter(adapter);
            } else {
                adapter.clear();
            }
            ImageInfo imgInfo;
            // Each string in the image array becomes one photo row. A null array leaves the list
            // empty, yet the section is still made visible below.
            if (selectedCarYearModel.getYearCotyImageList() != null) {
                for (int i = 0; i < selectedCarYearModel.getYearCotyImageList().length; i++) {
                    imgInfo = new ImageInfo("", false, Utils.toString(selectedCarYearModel.getYearCotyImageList()[i]));
                    adapter.addRow(imgInfo);
                }
            }
            llIntro.setVisibility(View.VISIBLE);
            llListViewPhoto.setVisibility(View.VISIBLE);
            carModelAdapter.setCheckedPos(position);
            carModelAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

        } else {
            llIntro.setVisibility(View.GONE);
            llListViewPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        initListView(position, false);
    }

    /**
     * 接收下一级选择的车型并返回给调用方
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code both equal CHOOSE_CAR_MODEL is handled,
        // and data must then be non-null.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL &&
                resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            if (data.hasExtra("carBrand")) {
                carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            }
            if (data.hasExtra("carSeries")) {
                carSeries = (CarSeries) data.getSerializableExtra("carSeries");
            }
            if (data.hasExtra("carModel")) {
                carModel = (CarModel) data.getSerializableExtra("carModel");
            }
            if (data.hasExtra(CarOtherTypeDialog.OTHER_TYPE)) {
                otherType = data.getIntExtra(CarOtherTypeDialog.OTHER_TYPE, 0);
            }
            // The same Intent is forwarded, so the caller gets every extra the next screen set,
            // not only the ones copied above.
            setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
            finish();
        }
    }

    /**
     * Copies of the last forwarded result, assigned only in onActivityResult just before this
     * activity finishes.
     */
    protected CarBrand carBrand;
    protected CarSeries carSeries;
    protected CarModel carModel;
    protected int otherType = 0;
}
