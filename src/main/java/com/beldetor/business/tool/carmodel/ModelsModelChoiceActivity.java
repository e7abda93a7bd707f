/*
 * Lets the user pick a single car model for the brand, series and model year passed in through the
 * intent. Six filter groups, each a chip list, plus a result list are all filled from one
 * CarService response. Tapping a chip stores its text in the matching selected*Config field and
 * calls loadData again. That rebuilds every group and the result list, then re-checks the stored
 * choices by matching text or ID. The header's confirm button checks brand, series, year and the
 * checked row, then returns a new CarModel through setResult with CHOOSE_CAR_MODEL and finishes;
 * onActivityResult passes on a result coming back with that same code.
 */
package com.beldetor.business.tool.carmodel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.adapter.CarModelsModel2Adapter;
import com.beldetor.business.tool.carmodel.adapter.CarModelsModelResultAdapter;
import com.beldetor.business.tool.carmodel.dto.CarModelsGetModelsListRequest;
import com.beldetor.business.tool.carmodel.entity.CarModelsModel;
import com.beldetor.business.tool.carmodel.entity.CarYearModels;
import com.beldetor.business.tool.carmodel.service.CarService;
import com.beldetor.constant.ValueConst;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.library.base.BaseFragmentActivity;
import com.beldetor.library.helper.title.ActivityHeaderHelper;
import com.beldetor.library.helper.xrefresh.FlowLayoutManager;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollListView;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择
 */
public class ModelsModelChoiceActivity extends BaseFragmentActivity {
    /**
     * Toggle row and arrow icon that show or hide the filter panel held in llCarModelsFilter.
     */
    private LinearLayout llCarModelsFilterAction;
    private ImageView ivCarModelsFilterAction;
    private LinearLayout llCarModelsFilter;

    /**
     * Six included filter layouts that share the same inner ids (tvTitle, recyclerView), so their
     * children are looked up through each layout view rather than the activity.
     */
    private View layoutA, layoutB, layoutC, layoutD, layoutE, layoutF;
    private RecyclerView recyclerViewA, recyclerViewB, recyclerViewC, recyclerViewD, recyclerViewE, recyclerViewF;
    private NoScrollListView listView;
    private TextView tvCarModelsCount;
    private LinearLayout layoutOtherModels;
    private TextView tvOtherModels;
    /**
     * Opened from the footer row under the result list; opening it clears the current row
     * selection.
     */
    private CarOtherTypeDialog carOtherTypeDialog;

    private CarService service;
    private ProgressDialog progressDialog;
    /**
     * Adapters A to F serve the six filter groups in the order their titles are set in onCreate;
     * adapterG serves the model result list.
     */
    private CarModelsModel2Adapter adapterA, adapterB, adapterC, adapterD, adapterE, adapterF;
    private CarModelsModelResultAdapter adapterG;

    /**
     * Filled from intent extras in onCreate; brand, series and year are read without null checks
     * in onCreate and loadData.
     */
    private CarBrand selectedCarBrand;
    private CarSeries selectedCarSeries;
    private CarYearModels selectedCarYearModel;
    private CarModel selectedResultCarModel;
    /**
     * When true, initListView does not preselect a row from selectedResultCarModel.
     */
    private boolean isMutilCar;

    /**
     * Current chip text for each filter group. onCreate sets each one to 全部 before the first load,
     * and loadData sends 全部 as an empty string.
     */
    private String selectedPlConfig = "";
    private String selectedBsxConfig = "";
    private String selectedDoorConfig = "";
    private String selectedSeatConfig = "";
    private String selectedStructureConfig = "";
    private String selectedDrivingModeConfig = "";

    private TextView tvBrandName;
    /**
     * Text for the tvBrandName header. It is built from brand, series and year in onCreate,
     * rebuilt on each row click, and appended to in initListView.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    /**
     * Set only in onActivityResult from the returned extras; otherType is also reset to 0 on
     * confirm.
     */
    protected CarBrand carBrand;
    protected CarSeries carSeries;
    protected CarModel carModel;
    protected int otherType = 0;
    /**
     * Last row the user tapped. initListView uses it to re-check the same model after a reload,
     * and the other-models footer sets it to null.
     */
    private CarModelsModel.CarModelsList selectedCarModelsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_modelsmodelchoice);

        // Each extra is read only if present, so fields for missing extras keep their defaults
        // (false, null).
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("isMutilCar")) {
                isMutilCar = intent.getBooleanExtra("isMutilCar", false);
            }

            //品牌
            if (intent.hasExtra("selectedCarBrand")) {
                // Each part is appended with a leading space. For example, brand "A" and series
                // "B" give the header " A B".
                selectedCarBrand = (CarBrand) intent.getSerializableExtra("selectedCarBrand");
                if (selectedCarBrand != null) {
                    stringBuffer.append(" " + selectedCarBrand.getName());
                }
            }
            //车系
            if (intent.hasExtra("selectedCarSeries")) {
                selectedCarSeries = (CarSeries) intent.getSerializableExtra("selectedCarSeries");
                if (selectedCarSeries != null) {
                    stringBuffer.append(" " + selectedCarSeries.getName());
                }
            }

            //车型年款
            if (intent.hasExtra("selectedCarYearModel")) {
                // The year object is stored whenever its extra exists. Its year number is added to
                // the header only inside the selectedCarModel branch below.
                selectedCarYearModel = (CarYearModels) intent.getSerializableExtra("selectedCarYearModel");
            }
            //车型
            if (intent.hasExtra("selectedCarModel")) {
                selectedResultCarModel = (CarModel) intent.getSerializableExtra("selectedCarModel");
                if (selectedCarYearModel != null) {
                    stringBuffer.append(" " + selectedCarYearModel.getYearCotyName());
                }
            }
        }

        tvBrandName = findViewById(R.id.tvBrandName);
        // The header is made visible only when at least one part was appended; otherwise it keeps
        // its layout visibility.
        if (stringBuffer.length() > 0) {
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
        }

        tvCarModelsCount = findViewById(R.id.tvCarModelsCount);
        llCarModelsFilterAction = findViewById(R.id.llCarModelsFilterAction);
        ivCarModelsFilterAction = findViewById(R.id.ivCarModelsFilterAction);
        llCarModelsFilter = findViewById(R.id.llCarModelsFilter);

        layoutA = findViewById(R.id.layoutA);
        layoutB = findViewById(R.id.layoutB);
        layoutC = findViewById(R.id.layoutC);
        layoutD = findViewById(R.id.layoutD);
        layoutE = findViewById(R.id.layoutE);
        layoutF = findViewById(R.id.layoutF);

        ((TextView) layoutA.findViewById(R.id.tvTitle)).setText("排量");
        ((TextView) layoutB.findViewById(R.id.tvTitle)).setText("变速箱");
        ((TextView) layoutC.findViewById(R.id.tvTitle)).setText("车门数");
        ((TextView) layoutD.findViewById(R.id.tvTitle)).setText("座位数");
        ((TextView) layoutE.findViewById(R.id.tvTitle)).setText("车身结构");
        ((TextView) layoutF.findViewById(R.id.tvTitle)).setText("驱动方式");

        // Each recycler view is found inside its own layout, because all six layouts use the same
        // id.
        recyclerViewA = layoutA.findViewById(R.id.recyclerView);
        recyclerViewB = layoutB.findViewById(R.id.recyclerView);
        recyclerViewC = layoutC.findViewById(R.id.recyclerView);
        recyclerViewD = layoutD.findViewById(R.id.recyclerView);
        recyclerViewE = layoutE.findViewById(R.id.recyclerView);
        recyclerViewF = layoutF.findViewById(R.id.recyclerView);

        listView = findViewById(R.id.listView);

        service = ServiceUtils.getService(this, CarService.class);

        // yearModel stays an empty string when the year number is zero or negative. A year of 2018
        // gives the text "2018", which the other-models dialog receives.
        String yearModel = "";
        if (selectedCarYearModel.getYearCotyName() > 0) {
            yearModel = Utils.toString(selectedCarYearModel.getYearCotyName());
        }

        // The filter panel starts collapsed with the unselected arrow.
        llCarModelsFilter.setVisibility(View.GONE);
        ivCarModelsFilterAction.setImageResource(R.mipmap.down_unselected_icon);
        llCarModelsFilterAction.setClickable(true);
        llCarModelsFilterAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon reads the visibility before the next line flips it, so the icon chosen
                // always matches the new state: visible becomes gone and shows the unselected
                // arrow.
                ivCarModelsFilterAction.setImageResource(llCarModelsFilter.getVisibility() == View.VISIBLE ? R.mipmap.down_unselected_icon : R.mipmap.down_selected_icon);
                llCarModelsFilter.setVisibility(llCarModelsFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // The dialog gets a prompt, the brand and series names and the year text; the last
        // argument is passed as null.
        carOtherTypeDialog = new CarOtherTypeDialog(this, "请选择其他车型", selectedCarBrand.getName(), selectedCarSeries.getName(), yearModel, null);
        // The inflated row's own title is hidden and only its info text is used as the tappable
        // "其他车型" label.
        layoutOtherModels = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_sub_title, null);
        ((TextView) layoutOtherModels.findViewById(R.id.tvOtherTitle)).setVisibility(View.GONE);
        tvOtherModels = layoutOtherModels.findViewById(R.id.tvInfoName);
        tvOtherModels.setText("其他车型");
        tvOtherModels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the dialog also drops the list selection. With checked position -1, the
                // confirm button then refuses with a no-model toast until a row is tapped again.
                carOtherTypeDialog.show();
                selectedCarModelsList = null;
                adapterG.setCheckedPos(-1);
            }
        });
        // Added as a ListView footer, so it sits below the results. Its position equals the data
        // size, which the row click guard in initListView excludes.
        listView.addFooterView(layoutOtherModels);

        // All six filters start at 全部. The first request therefore carries empty filter values,
        // and initGridView checks a 全部 chip if the response includes one.
        selectedPlConfig = "全部";
        selectedBsxConfig = "全部";
        selectedDoorConfig = "全部";
        selectedSeatConfig = "全部";
        selectedStructureConfig = "全部";
        selectedDrivingModeConfig = "全部";

        // loadData runs before the header is set up; the header's confirm handler tolerates
        // adapterG still being null.
        loadData();

        setTitle();
    }

    private void setTitle() {
        // The header shows the title and a "确认" confirm action. The second listener only finishes
        // the activity without setting a result.
        new ActivityHeaderHelper(this, true)
                .initHeader("车型识别", true, "确认",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Outer guard: the result adapter must exist and its checked
                                // position must be below the row count, otherwise the tap does
                                // nothing and shows no message. A checked position of -1 passes
                                // here and is rejected further down.
                                if (adapterG != null && adapterG.getCheckedPos() < adapterG.getData().size()) {
                                    // Checks run in the order brand, series, year, then row. Each
                                    // failure shows a toast and stops, and an ID of zero or less
                                    // counts as not chosen.
                                    if (selectedCarBrand != null && selectedCarBrand.getId() > 0) {
                                        if (selectedCarSeries != null && selectedCarSeries.getId() > 0) {
                                            if (selectedCarYearModel == null) {
                                                Utils.toast(ModelsModelChoiceActivity.this, "请选择年款！");
                                                return;
                                            } else if (selectedCarYearModel.getYearCotyName() <= 0) {
                                                Utils.toast(ModelsModelChoiceActivity.this, "请选择一个有效年款！");
                                                return;
                                            } else {
                                                if (adapterG.getCheckedPos() < 0) {
                                                    Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车型");
                                                    return;
                                                }

                                                // The row comes from the adapter's checked position,
                                                // not from selectedCarModelsList. A row with a model
                                                // ID of zero or less is treated as no selection.
                                                CarModelsModel.CarModelsList selectedCarModelsModel = adapterG.getItem(adapterG.getCheckedPos());
                                                if (selectedCarModelsModel == null || selectedCarModelsModel.getModelID() <= 0) {
                                                    Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车型");
                                                    return;
                                                }

                                                // The returned model takes its ID and name from the
                                                // row and its year from the year object. For
                                                // example, year 2018 gives the group name "2018款".
                                                CarModel carModel = new CarModel(Integer.valueOf(selectedCarModelsModel.getModelID()), selectedCarModelsModel.getModelName(),
                                                        Integer.valueOf(selectedCarYearModel.getYearCotyName()));
                                                carModel.setSeriesId(selectedCarSeries.getId());
                                                carModel.setGroupName(selectedCarYearModel.getYearCotyName() + "款");

                                                // otherType 0 marks a selection made in this list,
                                                // as opposed to one coming back through
                                                // onActivityResult.
                                                otherType = 0;
                                                Intent intent = new Intent();
                                                intent.putExtra("carBrand", selectedCarBrand);
                                                intent.putExtra("carSeries", selectedCarSeries);
                                                intent.putExtra("carModel", carModel);
                                                intent.putExtra("otherType", otherType);
                                                // The result code is CHOOSE_CAR_MODEL, the same
                                                // value onActivityResult checks when it passes
                                                // results on.
                                                setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
                                                finish();
                                            }
                                        } else {
                                            Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车系");
                                        }
                                    } else {
                                        Utils.toast(ModelsModelChoiceActivity.this, "你没有选择品牌");
                                    }
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
    }


    /**
     * 加载车型年款信息
     */
    private void loadData() {
        // One progress dialog is created lazily and reused for every reload; onFinish dismisses
        // it.
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        progressDialog.show();

        // The request sent to the service carries the year number, the series ID and the six
        // filter values.
        CarModelsGetModelsListRequest request = new CarModelsGetModelsListRequest();
        request.setYear(selectedCarYearModel.getYearCotyName());
        request.setCarSeries(selectedCarSeries.getId());
        // The second request object exists only because ModelsQuery is an inner class and needs an
        // outer instance to be built; only request is sent.
        CarModelsGetModelsListRequest modelsListRequest = new CarModelsGetModelsListRequest();
        CarModelsGetModelsListRequest.ModelsQuery modelsQuery = modelsListRequest.new ModelsQuery();
        // Each filter replaces 全部 with an empty string, so an unfiltered group is sent as "".
        // Because replace acts on every occurrence, any chip text containing 全部 loses that part
        // too.
        modelsQuery.setPl(Utils.toString(selectedPlConfig).replace("全部", ""));
        modelsQuery.setBsx(Utils.toString(selectedBsxConfig).replace("全部", ""));
        modelsQuery.setDoor(Utils.toString(selectedDoorConfig).replace("全部", ""));
        modelsQuery.setSeat(Utils.toString(selectedSeatConfig).replace("全部", ""));
        modelsQuery.setStructure(Utils.toString(selectedStructureConfig).replace("全部", ""));
        modelsQuery.setDrivingMode(Utils.toString(selectedDrivingModeConfig).replace("全部", ""));
        request.setModelsQuery(modelsQuery);
        // Each chip tap calls this again, so requests can overlap; the lists show whichever
        // response arrives last.
        service.getCarYearModelListAPP(request,
                new BussinessCallBack<CarModelsModel>() {
                    @Override
                    public void onBussinessException(int errCode, String msg) {
                        // A business error only shows the server message; the current chips and
                        // rows stay as they were.
                        Utils.toast(ModelsModelChoiceActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<CarModelsModel> responseInfo) {
                        // Only the wrapper is null-checked; result and each config list are read
                        // directly.
                        if (responseInfo != null) {
                            // The count text comes from the server's count field, not from the
                            // size of the returned list.
                            tvCarModelsCount.setText("有" + responseInfo.result.getCarModelsCount() + "款车型符合要求");

                            // Each config list is reduced to its names, and each group's letter (A
                            // to F) routes it to the matching layout in initGridView.
                            List<String> arrA = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getPlConfig().size(); i++) {
                                arrA.add(responseInfo.result.getPlConfig().get(i).getName());
                            }
                            initGridView(arrA, "A");

                            List<String> arrB = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getBsxConfig().size(); i++) {
                                arrB.add(responseInfo.result.getBsxConfig().get(i).getName());
                            }
                            initGridView(arrB, "B");

                            List<String> arrC = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getDoorConfig().size(); i++) {
                                arrC.add(responseInfo.result.getDoorConfig().get(i).getName());
                            }
                            initGridView(arrC, "C");

                            List<String> arrD = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getSeatConfig().size(); i++) {
                                arrD.add(responseInfo.result.getSeatConfig().get(i).getName());
                            }
                            initGridView(arrD, "D");

                            List<String> arrE = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getStructureConfig().size(); i++) {
                                arrE.add(responseInfo.result.getStructureConfig().get(i).getName());
                            }
                            initGridView(arrE, "E");

                            List<String> arrF = new ArrayList<>();
                            for (int i = 0; i < responseInfo.result.getDrivingModeConfig().size(); i++) {
                                arrF.add(responseInfo.result.getDrivingModeConfig().get(i).getName());
                            }
                            initGridView(arrF, "F");

                            // The result list is filled last, after all six chip groups.
                            initListView(responseInfo.result.getCarModelsList());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The progress dialog shown at the start of loadData is dismissed here, in
                        // the finish callback.
                        super.onFinish();

                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                });
    }

    /**
     * indexGridView picks the group to fill; a string other than "A" to "F" matches no case and
     * does nothing. Null data becomes an empty list so the adapter and loops below still work.
     */
    private void initGridView(List<String> data, String indexGridView) {
        if (data == null) data = new ArrayList<>();

        switch (indexGridView) {
            // On the first response the group gets a flow layout manager, adapter and click
            // listener. Later responses only swap the adapter's data, so the listener and layout
            // manager are set once.
            case "A":
                if (adapterA == null) {
                    recyclerViewA.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterA = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterA.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap stores the chip text, marks it checked and reloads, so every
                            // group and the result list refresh under the new filter.
                            selectedPlConfig = adapterA.getItem(position);
                            adapterA.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewA.setAdapter(adapterA);
                } else {
                    adapterA.clear();
                    adapterA.addAllData(data);
                    adapterA.notifyDataSetChanged();
                }

                // After each reload the checked chip is found again by text, because positions can
                // change between responses. For example, selection "1.5L" with data ["全部", "1.5L"]
                // checks position 1. If the text is missing, no position is set here.
                if (Utils.listIsValid(adapterA.getmDatas()) && Utils.stringIsValid(selectedPlConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedPlConfig.equals(data.get(i))) {
                            adapterA.setCheckedPos(i);
                            break;
                        }
                    }
                }

                // An empty group hides only its recycler view; the group's title remains.
                recyclerViewA.setVisibility(adapterA.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            // Same steps as group A, keyed on selectedBsxConfig.
            case "B":
                if (adapterB == null) {
                    recyclerViewB.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterB = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterB.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap stores the text, marks it and reloads, as in group A.
                            selectedBsxConfig = adapterB.getItem(position);
                            adapterB.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewB.setAdapter(adapterB);
                } else {
                    adapterB.clear();
                    adapterB.addAllData(data);
                    adapterB.notifyDataSetChanged();
                }

                // Re-checks the stored gearbox text after each reload.
                if (Utils.listIsValid(adapterB.getmDatas()) && Utils.stringIsValid(selectedBsxConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedBsxConfig.equals(data.get(i))) {
                            adapterB.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewB.setVisibility(adapterB.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            // Same steps as group A, keyed on selectedDoorConfig.
            case "C":
                if (adapterC == null) {
                    recyclerViewC.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterC = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterC.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedDoorConfig = adapterC.getItem(position);
                            adapterC.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewC.setAdapter(adapterC);
                } else {
                    adapterC.clear();
                    adapterC.addAllData(data);
                    adapterC.notifyDataSetChanged();
                }

                // Re-checks the stored door-count text after each reload.
                if (Utils.listIsValid(adapterC.getmDatas()) && Utils.stringIsValid(selectedDoorConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedDoorConfig.equals(data.get(i))) {
                            adapterC.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewC.setVisibility(adapterC.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            // Same steps as group A, keyed on selectedSeatConfig.
            case "D":
                if (adapterD == null) {
                    recyclerViewD.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterD = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterD.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedSeatConfig = adapterD.getItem(position);
                            adapterD.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewD.setAdapter(adapterD);
                } else {
                    adapterD.clear();
                    adapterD.addAllData(data);
                    adapterD.notifyDataSetChanged();
                }

                // Re-checks the stored seat-count text after each reload.
                if (Utils.listIsValid(adapterD.getmDatas()) && Utils.stringIsValid(selectedSeatConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedSeatConfig.equals(data.get(i))) {
                            adapterD.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewD.setVisibility(adapterD.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            // Same steps as group A, keyed on selectedStructureConfig.
            case "E":
                if (adapterE == null) {
                    recyclerViewE.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterE = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterE.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedStructureConfig = adapterE.getItem(position);
                            adapterE.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewE.setAdapter(adapterE);
                } else {
                    adapterE.clear();
                    adapterE.addAllData(data);
                    adapterE.notifyDataSetChanged();
                }

                // Re-checks the stored body-structure text after each reload.
                if (Utils.listIsValid(adapterE.getmDatas()) && Utils.stringIsValid(selectedStructureConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedStructureConfig.equals(data.get(i))) {
                            adapterE.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewE.setVisibility(adapterE.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            // Same steps as group A, keyed on selectedDrivingModeConfig.
            case "F":
                if (adapterF == null) {
                    recyclerViewF.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterF = new CarModelsModel2Adapter(this, R.layout.item_car_yearmodel2, data);
                    adapterF.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedDrivingModeConfig = adapterF.getItem(position);
                            adapterF.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewF.setAdapter(adapterF);
                } else {
                    adapterF.clear();
                    adapterF.addAllData(data);
                    adapterF.notifyDataSetChanged();
                }

                // Re-checks the stored drive-mode text after each reload.
                if (Utils.listIsValid(adapterF.getmDatas()) && Utils.stringIsValid(selectedDrivingModeConfig)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (selectedDrivingModeConfig.equals(data.get(i))) {
                            adapterF.setCheckedPos(i);
                            break;
                        }
                    }
                }

                // Hides the last group's list when the response has no drive-mode options.
                recyclerViewF.setVisibility(adapterF.size() > 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Fills the result list from the response and restores the checked row. data is used without a
     * null check.
     */
    private void initListView(List<CarModelsModel.CarModelsList> data) {
        // The adapter and row listener are created on the first response; later responses replace
        // the rows in place.
        if (adapterG == null) {
            adapterG = new CarModelsModelResultAdapter(this, R.layout.item_car_modelsmodel, data);
            listView.setAdapter(adapterG);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position check skips the footer row, whose position equals the number of
                    // data rows.
                    if (position < adapterG.getData().size()) {
                        selectedCarModelsList = adapterG.getItem(position);
                        adapterG.setCheckedPos(position);

                        // The header is rebuilt from scratch on each tap, so the newly tapped
                        // model name replaces any earlier one.
                        stringBuffer = new StringBuffer();
                        if (selectedCarBrand != null)
                            stringBuffer.append(" " + selectedCarBrand.getName());
                        if (selectedCarSeries != null)
                            stringBuffer.append(" " + selectedCarSeries.getName());
                        if (selectedCarYearModel != null)
                            stringBuffer.append(" " + selectedCarYearModel.getYearCotyName());
                        if (selectedCarModelsList != null)
                            stringBuffer.append(" " + selectedCarModelsList.getModelName());
                        tvBrandName.setText(stringBuffer.toString());
                    }
                }
            });
        } else {
            adapterG.clear();
            adapterG.addRows(data);
            adapterG.notifyDataSetChanged();
        }

        // The checked row is restored in priority order: first the row the user last tapped,
        // otherwise the model passed in through the intent when isMutilCar is false.
        if (data.size() > 0) {
            if (selectedCarModelsList != null) {
                for (int i = 0; i < data.size(); i++) {
                    // A row matches only if its model ID is equal, its key configuration text is
                    // equal and its name ends with the stored name; the first match wins.
                    if (data.get(i).getModelID() == selectedCarModelsList.getModelID()
                            && Utils.toString(data.get(i).getKeyConfiguration()).equals(Utils.toString(selectedCarModelsList.getKeyConfiguration()))
                            && Utils.toString(data.get(i).getModelName()).endsWith(Utils.toString(selectedCarModelsList.getModelName()))) {
                        adapterG.setCheckedPos(i);
                        // This appends to the existing title text instead of rebuilding it, and
                        // only when the title does not already end with the model name.
                        if (!stringBuffer.toString().endsWith(" " + selectedCarModelsList.getModelName()))
                            stringBuffer.append(" " + selectedCarModelsList.getModelName());
                        tvBrandName.setText(stringBuffer.toString());
                        break;
                    }
                }
            } else if (!isMutilCar && selectedResultCarModel != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getModelID() == selectedResultCarModel.getId()) {
                        adapterG.setCheckedPos(i);
                        // The name is appended only once. For example, header " A B 2018" becomes
                        // " A B 2018 M", and a later reload matching the same row leaves it
                        // unchanged.
                        if (!stringBuffer.toString().endsWith(" " + data.get(i).getModelName()))
                            stringBuffer.append(" " + data.get(i).getModelName());
                        tvBrandName.setText(stringBuffer.toString());
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code equal CHOOSE_CAR_MODEL; any
        // other result is ignored apart from the superclass call.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL &&
                resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            // Each extra is copied into the protected fields only if present, so fields for absent
            // extras keep their earlier values.
            if (data.hasExtra("carBrand"))
                this.carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            if (data.hasExtra("carSeries"))
                this.carSeries = (CarSeries) data.getSerializableExtra("carSeries");
            if (data.hasExtra("carModel"))
                this.carModel = (CarModel) data.getSerializableExtra("carModel");
            if (data.hasExtra("otherType")) {
                this.otherType = data.getIntExtra("otherType", 0);
            }
            // The received intent is passed on unchanged as this activity's result, so the caller
            // gets the same extras, and this activity closes.
            this.setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
            this.finish();
        }
    }
}
