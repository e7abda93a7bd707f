/*
 * Lets the user narrow a car series and year down to one concrete model, then returns brand,
 * series and model to the caller as the activity result. onCreate reads the incoming selections
 * from the intent, wires the views and sets every filter to "全部" before the first loadData call.
 * Each loadData response rebuilds six option grids (displacement, gearbox, doors, seats, body
 * structure, drive mode) and the result list. Tapping a grid option stores it and calls loadData
 * again, so the filters narrow the list step by step. The header's confirm button validates the
 * checked result row before calling setResult and finish.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CarOtherTypeDialog;
import com.beldetor.activity.help.xrefresh.FlowLayoutManager;
import com.beldetor.adapter.CarModelsModel2Adapter;
import com.beldetor.adapter.CarModelsModelResultAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CarModelsGetModelsListRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarModelsModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarYearModels;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollListView;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 款式选择
 */
public class ModelsModelChoiceActivity extends BaseActivity {

    /**
     * Arrow icon and tappable row for the collapsible filter panel (llCarModelsFilter); each tap
     * on the row flips both the icon and the panel's visibility.
     */
    private ImageView ivCarModelsFilterAction;
    private LinearLayout llCarModelsFilter;
    private LinearLayout llCarModelsFilterAction;
    /**
     * Footer of the result list holding the "其他车型" entry, which opens carOtherTypeDialog.
     */
    private LinearLayout layoutOtherModels;
    private TextView tvOtherModels;
    /**
     * Shows the text accumulated in stringBuffer: brand, series, year and, once a row is chosen,
     * the model name.
     */
    private TextView tvBrandName;
    private TextView tvCarModelsCount;

    /**
     * One horizontal flow of option chips per filter; the letters map to the titles set in
     * onCreate: A displacement, B gearbox, C doors, D seats, E body structure, F drive mode.
     */
    private RecyclerView recyclerViewA;
    private RecyclerView recyclerViewB;
    private RecyclerView recyclerViewC;
    private RecyclerView recyclerViewD;
    private RecyclerView recyclerViewE;
    private RecyclerView recyclerViewF;

    /**
     * Containers that each hold a tvTitle and a recyclerView; the recycler views are looked up
     * inside these rather than in the activity layout.
     */
    private View layoutA;
    private View layoutB;
    private View layoutC;
    private View layoutD;
    private View layoutE;
    private View layoutF;

    /**
     * Result list of matching models; its last position is the "其他车型" footer, not a data row.
     */
    private NoScrollListView listView;

    /**
     * Adapters A–F hold the option names for the matching grid. Each is created on the first
     * response and refilled after that, and its checked position marks the active filter.
     */
    private CarModelsModel2Adapter<String> adapterA;
    private CarModelsModel2Adapter<String> adapterB;
    private CarModelsModel2Adapter<String> adapterC;
    private CarModelsModel2Adapter<String> adapterD;
    private CarModelsModel2Adapter<String> adapterE;
    private CarModelsModel2Adapter<String> adapterF;
    /**
     * Holds the matching model rows; its checked position is what the confirm button reads, with
     * -1 meaning nothing is chosen.
     */
    private CarModelsModelResultAdapter adapterG;

    /**
     * Created lazily by the first loadData call and reused for every later request.
     */
    private ProgressDialog progressDialog;
    private CarOtherTypeDialog carOtherTypeDialog;
    private CarService service;

    /**
     * Current filter values sent to the server; onCreate sets all six to "全部" before the first
     * load, and loadData turns "全部" into an empty string, which means no constraint on that field.
     */
    private String selectedPlConfig = "";
    private String selectedBsxConfig = "";
    private String selectedDoorConfig = "";
    private String selectedSeatConfig = "";
    private String selectedStructureConfig = "";
    private String selectedDrivingModeConfig = "";

    /**
     * Brand, series and year come from the intent; loadData, the other-model dialog and the
     * confirm check read them.
     */
    private CarBrand selectedCarBrand;
    private CarSeries selectedCarSeries;
    private CarYearModels selectedCarYearModel;
    /**
     * Model passed in by the caller; when not in batch mode, its ID preselects the matching row
     * after each load.
     */
    private CarModel selectedResultCarModel;
    /**
     * Row the user tapped in the result list. It is kept across reloads so the same row can be
     * checked again, and it is cleared when "其他车型" is tapped.
     */
    private CarModelsModel.CarModelsList selectedCarModelsList;
    /**
     * When true, selectedResultCarModel is not used to preselect a row.
     */
    private boolean isMutilCar; // 是否批量处理

    /**
     * Header text built up by appending " name" pieces; the result-list click handler replaces it,
     * and a reload may append a model name to it.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_modelsmodelchoice);

        // Every extra is optional. With brand "B", series "S", year 2018 and a selectedCarModel
        // extra present, the buffer becomes " B S 2018".
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("isMutilCar"))
                isMutilCar = intent.getBooleanExtra("isMutilCar", false);
            if (intent.hasExtra("selectedCarBrand")) {
                selectedCarBrand = (CarBrand) intent.getSerializableExtra("selectedCarBrand");
                if (selectedCarBrand != null)
                    stringBuffer.append(" " + selectedCarBrand.getName());
            }
            if (intent.hasExtra("selectedCarSeries")) {
                selectedCarSeries = (CarSeries) intent.getSerializableExtra("selectedCarSeries");
                if (selectedCarSeries != null)
                    stringBuffer.append(" " + selectedCarSeries.getName());
            }
            if (intent.hasExtra("selectedCarYearModel"))
                selectedCarYearModel = (CarYearModels) intent.getSerializableExtra("selectedCarYearModel");
            if (intent.hasExtra("selectedCarModel")) {
                selectedResultCarModel = (CarModel) intent.getSerializableExtra("selectedCarModel");
                // The year is appended only inside the selectedCarModel branch, so without that
                // extra the header shows brand and series only.
                if (selectedCarYearModel != null)
                    stringBuffer.append(" " + selectedCarYearModel.getYearCotyName());
            }
        }

        tvBrandName = (TextView) findViewById(R.id.tvBrandName);
        // The header is made visible only if at least one piece was appended; otherwise it keeps
        // the visibility set in the layout.
        if (stringBuffer.length() > 0) {
            tvBrandName.setVisibility(View.VISIBLE);
            tvBrandName.setText(stringBuffer.toString());
        }
        tvCarModelsCount = (TextView) findViewById(R.id.tvCarModelsCount);
        llCarModelsFilterAction = (LinearLayout) findViewById(R.id.llCarModelsFilterAction);
        ivCarModelsFilterAction = (ImageView) findViewById(R.id.ivCarModelsFilterAction);

        llCarModelsFilter = (LinearLayout) findViewById(R.id.llCarModelsFilter);

        // The six filter sections share one included layout, so each title and recycler view is
        // looked up inside its own container.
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

        recyclerViewA = (RecyclerView) layoutA.findViewById(R.id.recyclerView);
        recyclerViewB = (RecyclerView) layoutB.findViewById(R.id.recyclerView);
        recyclerViewC = (RecyclerView) layoutC.findViewById(R.id.recyclerView);
        recyclerViewD = (RecyclerView) layoutD.findViewById(R.id.recyclerView);
        recyclerViewE = (RecyclerView) layoutE.findViewById(R.id.recyclerView);
        recyclerViewF = (RecyclerView) layoutF.findViewById(R.id.recyclerView);

        listView = (NoScrollListView) findViewById(R.id.listView);

        // Service used by loadData to fetch the option lists and matching models.
        service = ServiceUtils.getService(ModelsModelChoiceActivity.this, CarService.class);
        String yearModel = "";
        if (selectedCarYearModel.getYearCotyName() > 0)
            yearModel = Utils.toString(Integer.valueOf(selectedCarYearModel.getYearCotyName()));
        // The filter panel starts collapsed with the "unselected" arrow, matching the GONE branch
        // of the toggle below.
        llCarModelsFilter.setVisibility(View.GONE);
        ivCarModelsFilterAction.setImageResource(R.mipmap.down_unselected_icon);
        llCarModelsFilterAction.setClickable(true);
        llCarModelsFilterAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is chosen from the visibility before the toggle: a visible panel is
                // about to close, so it gets the unselected arrow.
                ivCarModelsFilterAction.setImageResource(llCarModelsFilter.getVisibility() == View.VISIBLE ? R.mipmap.down_unselected_icon : R.mipmap.down_selected_icon);
                llCarModelsFilter.setVisibility(llCarModelsFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // The dialog is built once with brand name, series name and the year label computed above.
        carOtherTypeDialog = new CarOtherTypeDialog(this, "请选择其他车型", selectedCarBrand.getName(), selectedCarSeries.getName(), yearModel, null);
        // Inflated with a null parent and added as a list footer; its secondary title is hidden so
        // only the "其他车型" label shows.
        layoutOtherModels = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_sub_title, null);
        ((TextView) layoutOtherModels.findViewById(R.id.tvOtherTitle)).setVisibility(View.GONE);
        tvOtherModels = (TextView) layoutOtherModels.findViewById(R.id.tvInfoName);
        tvOtherModels.setText("其他车型");
        // Opening the dialog also drops the row selection, so a later confirm in this activity
        // reports that no model was chosen.
        tvOtherModels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carOtherTypeDialog.show();
                selectedCarModelsList = null;
                adapterG.setCheckedPos(-1);
            }
        });
        // Because the footer follows the data rows, its list position equals the data size; the
        // click handler and confirm check compare positions against that size to tell the footer
        // apart from a row.
        listView.addFooterView(layoutOtherModels);

        // "全部" is the selected value for every filter at first; a grid option with the same text
        // gets checked, and it is sent as no constraint.
        selectedPlConfig = "全部";
        selectedBsxConfig = "全部";
        selectedDoorConfig = "全部";
        selectedSeatConfig = "全部";
        selectedStructureConfig = "全部";
        selectedDrivingModeConfig = "全部";

        // Starts the first request; the grids and result list are built only in the success
        // callback.
        loadData();

        setTitle();
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        // Header with a confirm action and a back action; confirm validates in a fixed order and
        // stops at the first failing check with a toast.
        new ActivityHeaderHelper(this, true).initHeader("车型识别", true, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first response adapterG is null and confirm does nothing. A checked
                // position of -1 passes this guard and reaches the "你没有选择车型" toast below.
                if (adapterG != null && adapterG.getCheckedPos() < adapterG.getData().size()) {
                    if (selectedCarBrand == null || selectedCarBrand.getId() <= 0) {
                        Utils.toast(ModelsModelChoiceActivity.this, "你没有选择品牌");
                    } else if (selectedCarSeries == null || selectedCarSeries.getId() <= 0) {
                        Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车系");
                    } else if (selectedCarYearModel == null) {
                        Utils.toast(ModelsModelChoiceActivity.this, "请选择年款！");
                    } else if (selectedCarYearModel.getYearCotyName() <= 0) {
                        Utils.toast(ModelsModelChoiceActivity.this, "请选择一个有效年款！");
                    } else if (adapterG.getCheckedPos() < 0) {
                        Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车型");
                    } else {
                        // The checked row supplies ID and name; a row whose model ID is zero or
                        // negative counts as not chosen.
                        CarModelsModel.CarModelsList selectedCarModelsModel = adapterG
                                .getItem(adapterG.getCheckedPos());
                        if (selectedCarModelsModel != null && selectedCarModelsModel.getModelID() > 0) {
                            // The year becomes the group label with "款" appended: year 2018 gives
                            // "2018款".
                            CarModel carModel = new CarModel(selectedCarModelsModel.getModelID(), selectedCarModelsModel.getModelName(), selectedCarYearModel.getYearCotyName());
                            carModel.setSeriesId(selectedCarSeries.getId());
                            carModel.setGroupName(selectedCarYearModel.getYearCotyName() + "款");
                            // otherType 0 is the value sent back when the model comes from this
                            // list.
                            otherType = 0;
                            Intent intent = new Intent();
                            intent.putExtra("carBrand", selectedCarBrand);
                            intent.putExtra("carSeries", selectedCarSeries);
                            intent.putExtra("carModel", carModel);
                            intent.putExtra("otherType", otherType);
                            // The result uses the same code as a request code, and
                            // onActivityResult checks that code in the same way.
                            setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
                            finish();
                        } else {
                            Utils.toast(ModelsModelChoiceActivity.this, "你没有选择车型");
                        }
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes without setting a result.
                finish();
            }
        });
    }

    /**
     * 按所选配置加载车型列表，“全部”表示该项不限
     */
    private void loadData() {
        // The dialog is not cancelable and is dismissed only in the callback's onFinish.
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(ModelsModelChoiceActivity.this, "加载中...");
        progressDialog.show();

        // Year and series ID scope the query; the six filters go into a nested ModelsQuery.
        CarModelsGetModelsListRequest request = new CarModelsGetModelsListRequest();
        request.setYear(selectedCarYearModel.getYearCotyName());
        request.setCarSeries(selectedCarSeries.getId());
        // ModelsQuery is an inner class, so an enclosing instance is needed; a fresh request
        // serves as that enclosing instance, and the query is then attached to `request` through
        // setModelsQuery.
        CarModelsGetModelsListRequest.ModelsQuery modelsQuery = (new CarModelsGetModelsListRequest()).new ModelsQuery();
        // "全部" becomes "" (no filter); any other option text, such as "1.6L", is sent unchanged.
        modelsQuery.setPl(Utils.toString(selectedPlConfig).replace("全部", ""));
        modelsQuery.setBsx(Utils.toString(selectedBsxConfig).replace("全部", ""));
        modelsQuery.setDoor(Utils.toString(selectedDoorConfig).replace("全部", ""));
        modelsQuery.setSeat(Utils.toString(selectedSeatConfig).replace("全部", ""));
        modelsQuery.setStructure(Utils.toString(selectedStructureConfig).replace("全部", ""));
        modelsQuery.setDrivingMode(Utils.toString(selectedDrivingModeConfig).replace("全部", ""));
        request.setModelsQuery(modelsQuery);
        // The success path rebuilds all six grids and the list, so each filter change refreshes
        // every option set, not just the one tapped.
        service.getCarYearModelListAPP(request, new BussinessCallBack<CarModelsModel>() {
            @Override
            public void onBussinessException(int error_code, String description) {
                // On a business error only the description is shown; the grids and list keep their
                // previous contents.
                Utils.toast(ModelsModelChoiceActivity.this, description);
            }

            @Override
            public void onSuccess(ResponseInfo<CarModelsModel> responseInfo) {
                // A null response leaves the screen as it was.
                if (responseInfo == null)
                    return;

                // The count comes from the server; it is not computed from the list size.
                tvCarModelsCount.setText("有" + responseInfo.result.getCarModelsCount() + "款车型符合要求");

                // Each of the six blocks copies the option names out of one config list and passes
                // them with the letter key that initGridView switches on.
                List<String> arrA = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getPlConfig().size(); i++) {
                    arrA.add(responseInfo.result.getPlConfig().get(i).getName());
                }
                initGridView(arrA, "A");

                List<String> arrB = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getBsxConfig().size(); i++) {
                    arrB.add(responseInfo.result.getBsxConfig().get(i).getName());
                }
                initGridView(arrB, "B");

                List<String> arrC = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getDoorConfig().size(); i++) {
                    arrC.add(responseInfo.result.getDoorConfig().get(i).getName());
                }
                initGridView(arrC, "C");

                List<String> arrD = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getSeatConfig().size(); i++) {
                    arrD.add(responseInfo.result.getSeatConfig().get(i).getName());
                }
                initGridView(arrD, "D");

                List<String> arrE = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getStructureConfig().size(); i++) {
                    arrE.add(responseInfo.result.getStructureConfig().get(i).getName());
                }
                initGridView(arrE, "E");

                List<String> arrF = new ArrayList<String>();
                for (int i = 0; i < responseInfo.result.getDrivingModeConfig().size(); i++) {
                    arrF.add(responseInfo.result.getDrivingModeConfig().get(i).getName());
                }
                initGridView(arrF, "F");

                // The result list is built after the grids.
                initListView(responseInfo.result.getCarModelsList());
            }

            @Override
            public void onFinish() {
                // Dismisses the loading dialog opened by loadData.
                super.onFinish();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Fills the grid named by the letter key. The first call creates the adapter, layout manager
     * and click listener; later calls swap the data in place. Afterwards it re-checks the option
     * that equals the stored selection and hides the grid when it is empty.
     */
    private void initGridView(List<String> data, final String indexGridView) {
        // A null list is treated as empty, which hides the grid.
        List<String> dataTemp = data == null ? new ArrayList<String>() : data;
        switch (indexGridView) {
            case "A":
                if (adapterA == null) {
                    // The flow layout wraps the chips onto as many rows as needed.
                    recyclerViewA.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterA = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterA.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //选择了PL配置
                            selectedPlConfig = adapterA.getItem(position);
                            // The tapped option becomes the new filter value, and loadData then
                            // sends the narrowed query.
                            adapterA.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewA.setAdapter(adapterA);
                } else {
                    // The adapter and listener stay in place; only the items change, so the
                    // listener still writes to the same field.
                    adapterA.clear();
                    adapterA.addAllData(dataTemp);
                    adapterA.notifyDataSetChanged();
                }
                // The check mark is restored by text match. If the stored value is no longer among
                // the options (for example "全部" when the server sends no such entry), this loop
                // sets no position.
                if (Utils.listIsValid(adapterA.getmDatas()) && Utils.stringIsValid(selectedPlConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedPlConfig.equals(dataTemp.get(i))) {
                            adapterA.setCheckedPos(i);
                            break;
                        }
                    }
                }
                // A grid with no options is hidden, but its section title stays visible.
                recyclerViewA.setVisibility(adapterA.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
            // Same steps as grid A, for gearbox options bound to selectedBsxConfig.
            case "B":
                if (adapterB == null) {
                    recyclerViewB.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterB = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterB.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            //选择了Bsx配置
                            selectedBsxConfig = adapterB.getItem(position);
                            adapterB.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewB.setAdapter(adapterB);
                } else {
                    adapterB.clear();
                    adapterB.addAllData(dataTemp);
                    adapterB.notifyDataSetChanged();
                }
                if (Utils.listIsValid(adapterB.getmDatas()) && Utils.stringIsValid(selectedBsxConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedBsxConfig.equals(dataTemp.get(i))) {
                            adapterB.setCheckedPos(i);
                            break;
                        }
                    }
                }
                recyclerViewB.setVisibility(adapterB.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
            // Same steps as grid A, for door-count options bound to selectedDoorConfig.
            case "C":
                if (adapterC == null) {
                    recyclerViewC.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterC = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterC.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            //选择了door配置
                            selectedDoorConfig = adapterC.getItem(position);
                            adapterC.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewC.setAdapter(adapterC);
                } else {
                    adapterC.clear();
                    adapterC.addAllData(dataTemp);
                    adapterC.notifyDataSetChanged();
                }
                if (Utils.listIsValid(adapterC.getmDatas()) && Utils.stringIsValid(selectedDoorConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedDoorConfig.equals(dataTemp.get(i))) {
                            adapterC.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewC.setVisibility(adapterC.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
            // Same steps as grid A, for seat-count options bound to selectedSeatConfig.
            case "D":
                if (adapterD == null) {
                    recyclerViewD.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterD = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterD.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            //选择了座位数配置
                            selectedSeatConfig = adapterD.getItem(position);
                            adapterD.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewD.setAdapter(adapterD);
                } else {
                    adapterD.clear();
                    adapterD.addAllData(dataTemp);
                    adapterD.notifyDataSetChanged();
                }
                if (Utils.listIsValid(adapterD.getmDatas()) && Utils.stringIsValid(selectedSeatConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedSeatConfig.equals(dataTemp.get(i))) {
                            adapterD.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewD.setVisibility(adapterD.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
            // Same steps as grid A, for body-structure options bound to selectedStructureConfig.
            case "E":
                if (adapterE == null) {
                    recyclerViewE.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterE = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterE.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            //选择了StructureConfig配置
                            selectedStructureConfig = adapterE.getItem(position);
                            adapterE.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewE.setAdapter(adapterE);
                } else {
                    adapterE.clear();
                    adapterE.addAllData(dataTemp);
                    adapterE.notifyDataSetChanged();
                }
                if (Utils.listIsValid(adapterE.getmDatas()) && Utils.stringIsValid(selectedStructureConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedStructureConfig.equals(dataTemp.get(i))) {
                            adapterE.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewE.setVisibility(adapterE.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
            // Same steps as grid A, for drive-mode options bound to selectedDrivingModeConfig.
            case "F":
                if (adapterF == null) {
                    recyclerViewF.setLayoutManager(new FlowLayoutManager(this, false));
                    adapterF = new CarModelsModel2Adapter<String>(ModelsModelChoiceActivity.this, R.layout.item_car_yearmodel2, dataTemp);
                    adapterF.setOnItemClick(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            //选择了DrivingModeConfig配置
                            selectedDrivingModeConfig = adapterF.getItem(position);
                            adapterF.setCheckedPos(position);
                            loadData();
                        }
                    });
                    recyclerViewF.setAdapter(adapterF);
                } else {
                    adapterF.clear();
                    adapterF.addAllData(dataTemp);
                    adapterF.notifyDataSetChanged();
                }
                if (Utils.listIsValid(adapterF.getmDatas()) && Utils.stringIsValid(selectedDrivingModeConfig)) {
                    for (int i = 0; i < dataTemp.size(); i++) {
                        if (selectedDrivingModeConfig.equals(dataTemp.get(i))) {
                            adapterF.setCheckedPos(i);
                            break;
                        }
                    }
                }

                recyclerViewF.setVisibility(adapterF.size() <= 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Fills the result list, then re-checks a row: first the row the user tapped earlier,
     * otherwise the model passed in by the caller when not in batch mode. The header text is
     * updated to include the checked model name.
     */
    private void initListView(List<CarModelsModel.CarModelsList> data) {
        if (adapterG == null) {
            adapterG = new CarModelsModelResultAdapter(ModelsModelChoiceActivity.this,
                    R.layout.item_car_modelsmodel, data);
            listView.setAdapter(adapterG);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Positions at or past the data size belong to the footer and are ignored
                    // here; the footer has its own click listener.
                    if (position < adapterG.getData().size()) {
                        selectedCarModelsList = adapterG.getItem(position);
                        adapterG.setCheckedPos(position);

                        // The header is rebuilt from scratch, so a model name appended earlier is
                        // replaced, not duplicated: " B S 2018 M".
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
            // Later loads reuse the adapter and listener and replace only the rows.
            adapterG.clear();
            adapterG.addRows(data);
            adapterG.notifyDataSetChanged();
        }

        // With no rows, nothing is re-checked and the header text is left as it was.
        if (data.size() > 0) {
            if (selectedCarModelsList != null) {
                for (int i = 0; i < data.size(); i++) {
                    // A row matches the previous pick only if the ID and key configuration are
                    // equal and the row's name ends with the picked name.
                    if (data.get(i).getModelID() == selectedCarModelsList.getModelID()
                            && Utils.toString(data.get(i).getKeyConfiguration()).equals(Utils.toString(selectedCarModelsList.getKeyConfiguration()))
                            && Utils.toString(data.get(i).getModelName()).endsWith(Utils.toString(selectedCarModelsList.getModelName()))) {
                        // The header is appended to rather than rebuilt; the endsWith guard stops
                        // the same name from being added again on each reload.
                        adapterG.setCheckedPos(i);
                        // This appends to the header text built so far rather than rebuilding it,
                        // and only when the header does not already end with the model name.
                        if (!stringBuffer.toString().endsWith(" " + selectedCarModelsList.getModelName()))
                            stringBuffer.append(" " + selectedCarModelsList.getModelName());
                        tvBrandName.setText(stringBuffer.toString());
                        break;
                    }
                }
            } else if (!isMutilCar && selectedResultCarModel != null) {
                // Preselection by the caller's model compares IDs only and runs only when the user
                // has picked no row in this screen.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getModelID() == selectedResultCarModel.getId()) {
                        adapterG.setCheckedPos(i);
                        if (!stringBuffer.toString().endsWith(" " + data.get(i).getModelName()))
                            stringBuffer.append(" " + data.get(i).getModelName());
                        tvBrandName.setText(stringBuffer.toString());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Handles a result from an activity started with the CHOOSE_CAR_MODEL code: it copies the
     * returned brand, series, model and type into fields, then passes the same intent on as this
     * activity's result and closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and results with any other result code, are ignored.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                if (data.hasExtra("carBrand"))
                    carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                if (data.hasExtra("carSeries"))
                    carSeries = (CarSeries) data.getSerializableExtra("carSeries");
                if (data.hasExtra("carModel"))
                    carModel = (CarModel) data.getSerializableExtra("carModel");
                if (data.hasExtra("otherType"))
                    otherType = data.getIntExtra("otherType", 0);
                // The received intent is forwarded unchanged, so the caller gets the same extras
                // this activity received.
                setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
                finish();
            }
        }
    }
}
