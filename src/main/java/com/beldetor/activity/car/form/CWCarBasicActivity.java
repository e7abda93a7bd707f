/*
 * Loads one car-source record's basic information by the id in the launching Intent, fills a form
 * built from a JSON description, and saves edits back through the car service. onCreate rejects a
 * missing or non-positive id. Otherwise it builds a header with a save button and asks
 * InputTypeHelper to build the form; field visibility, listeners and the server fetch are set up
 * only in that build callback, because every field is looked up by its label. The fetched CarBasic
 * is kept in carBasic and supplies both the form values and parts of the save request. Text
 * watchers show, hide and mark fields required as other fields change, and onActivityResult writes
 * back choices made on picker screens for the replacement model and the purchase type.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.AcquisitionSelectionActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CarBasicRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.dto.common.PurchaseTypeNewBySubRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseType;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.db.Databases;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.service.common.CommonService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

/**
 * 车源库-车辆基本信息
 */
public class CWCarBasicActivity extends BaseActivity {
    /**
     * Container that the generated form views are placed into.
     */
    private LinearLayout layoutForm;
    /**
     * Built in onCreate's else branch and the only route to form fields here, always by label
     * text; it stays null when the id check closes the screen.
     */
    private InputTypeHelper inputTypeHelper;

    /**
     * Local database handle, used only to resolve a selected purchase detail's parent
     * PurchaseType.
     */
    private DbUtils dbUtils;
    private CarService service;
    private CommonService commonService;

    /**
     * Scratch reference to whichever form item is being filled; several methods reassign it, so
     * its value only means something right after an assignment.
     */
    private CommonInputItem commonItem;

    /**
     * Stays 0 when the Intent has no "id" extra, and onCreate treats that as a missing record.
     */
    private int carId;   //车源ID

    /**
     * Null until getCarBasicById succeeds; checkRequest refuses to save while it is null.
     */
    private CarBasic carBasic;

    /**
     * Collects the labels of the purchase-type levels walked by getPurchaseTypeKeyValue, separated
     * by spaces; it is cleared before each walk so labels from an earlier response do not carry
     * over.
     */
    private StringBuffer purchaseTypeKeyValues = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_car_basic);

        // 布局
        layoutForm = (LinearLayout) findViewById(R.id.layoutForm);

        dbUtils = Databases.create(this);
        service = ServiceUtils.getService(this, CarService.class);
        commonService = ServiceUtils.getService(this, CommonService.class);

        // 传递过来的参数解析
        if (getIntent().hasExtra("id")) {
            carId = getIntent().getIntExtra("id", 0);
        }

        // A non-positive id means there is nothing to edit: the alert closes the screen once
        // dismissed, and neither header nor form is built.
        if (carId <= 0) {
            Utils.alert(this, "该车信息不存在", new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                    finish();
                }
            });
        } else {
            // The header's save button runs checkRequest, which validates the form and submits it.
            new ActivityHeaderHelper(this, true).initHeader("基本信息", true, "保存", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRequest();
                }
            });


            // 根据事先设计好的表单自动生成单据，注意最后一个参数，生成功能完成后，回调！
            inputTypeHelper = new InputTypeHelper(this);
            // Field items exist only after the helper has built them from the JSON, so every step
            // that looks one up by label waits for this callback.
            inputTypeHelper.initView("form/CarBasicForm.json", layoutForm, new InputTypeHelper.ViewLoadComplete() {
                @Override
                public void complete() {
                    //入口，初始化布局、监听
                    initLayout();
                    // Listeners are attached before the fetch so that they are already in place
                    // when fetched values are written into the fields; the second carId check
                    // always passes on this path.
                    initListener();

                    //点击进入此处初始化数据
                    if (carId > 0)
                        getCarBasicById(carId);
                }
            });
        }
    }

    /**
     * Puts the form into its state before any data arrives: the new-car and used-car rows keep
     * only their label, with input text and arrow hidden. Transfer count, forced scrapping date,
     * replacement model and replacement subsidy start hidden, and each of these except the
     * replacement model is also marked not necessary.
     */
    private void initLayout() {
        inputTypeHelper.getCommonInputItem("新车").getLayoutView().findViewById(R.id.tvInput).setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("新车").getLayoutView().findViewById(R.id.ivRightArrow).setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("二手车").getLayoutView().findViewById(R.id.tvInput).setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("二手车").getLayoutView().findViewById(R.id.ivRightArrow).setVisibility(View.GONE);

        // The watchers in initListener and updateCarBaoFeiDateLayout show these rows again when
        // the related fields call for them.
        inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("过户次数").updateNecessary(false);
        inputTypeHelper.getCommonInputItem("强制报废日期").getLayoutView().setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("强制报废日期").updateNecessary(false);

        inputTypeHelper.getCommonInputItem("置换车型").getLayoutView().setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("置换补贴").getLayoutView().setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("置换补贴").updateNecessary(false);
    }

    /**
     * Registers watchers that tie dependent fields to purchase type, ownership change record,
     * vehicle type and usage; each watcher both toggles visibility and updates the necessary flag.
     */
    private void initListener() {
        TextView tvPurchaseTypeCtrl = inputTypeHelper.getCommonInputItem("收购类型").getCtrlView();
        //收购类型为置换收购时，展示车型和补贴
        tvPurchaseTypeCtrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                PurchaseType purchaseType = null;

                // The tag is read from the item rather than from the Editable; only a
                // PurchaseDetailType tag leads to a lookup of the PurchaseType whose dataKey
                // equals its parent key, and a DbException is printed and treated as no match.
                Object tag = inputTypeHelper.getCommonInputItem("收购类型").getCtrlView().getTag();
                if (tag != null && tag instanceof PurchaseDetailType) {
                    PurchaseDetailType purchaseDetailType = (PurchaseDetailType) tag;
                    try {
                        purchaseType = dbUtils.findFirst(Selector
                                .from(PurchaseType.class)
                                .where("dataKey", "=", purchaseDetailType.getParentKey()));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

                // Only the parent value 置换收购 shows the replacement model and subsidy and makes the
                // subsidy required; any other or unresolved type hides both and drops the
                // requirement.
                if (purchaseType != null && "置换收购".equals(purchaseType.getDataValue())) {
                    inputTypeHelper.getCommonInputItem("置换车型").getLayoutView().setVisibility(View.VISIBLE);
                    inputTypeHelper.getCommonInputItem("置换补贴").getLayoutView().setVisibility(View.VISIBLE);
                    inputTypeHelper.getCommonInputItem("置换补贴").updateNecessary(true);
                } else {
                    inputTypeHelper.getCommonInputItem("置换车型").getLayoutView().setVisibility(View.GONE);
                    inputTypeHelper.getCommonInputItem("置换补贴").getLayoutView().setVisibility(View.GONE);
                    inputTypeHelper.getCommonInputItem("置换补贴").updateNecessary(false);
                }

            }
        });


        inputTypeHelper.getCommonInputItem("产证变更记录").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean necessary;
                boolean show;
                // Any text containing 过户, for example 已过户一次, shows the transfer-count field and
                // makes it required; null, empty or other text hides it and makes it optional.
                if (editable != null && editable.toString().contains("过户")) {
                    necessary = true;
                    show = true;
                } else {
                    necessary = false;
                    show = false;
                }
                inputTypeHelper.getCommonInputItem("过户次数").getLayoutView().setVisibility(show ? View.VISIBLE : View.GONE);
                inputTypeHelper.getCommonInputItem("过户次数").updateNecessary(necessary);
            }
        });


        // A vehicle type change re-evaluates the forced scrapping date, which depends on both type
        // and usage.
        inputTypeHelper.getCommonInputItem("车辆类型").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCarBaoFeiDateLayout();
            }
        });

        inputTypeHelper.getCommonInputItem("使用性质").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // When onTextChanged runs, the view already holds the new text, so
                // updateCarBaoFeiDateLayout reads the new usage value here.
                updateCarBaoFeiDateLayout();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 请求数据，初始化基本信息
     */
    private void getCarBasicById(int id) {
        // The dialog is created once and reused; this variant cannot be cancelled, so the user
        // waits until the request ends.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        progressDialog.show();

        service.getCarBasic(new FldCarIdRequest(id), new BussinessCallBack<CarBasic>() {
            @Override
            public void onBussinessException(int errorCode,
                                             String errorMessage) {
                // A business error only shows the message; the screen stays open with the form
                // empty.
                Utils.alert(CWCarBasicActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CarBasic> responseInfo) {
                // A null result means the server has no such record, and the screen closes after
                // the alert.
                if (responseInfo.result == null) {
                    Utils.alert(CWCarBasicActivity.this, "该车信息不存在", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                } else {
                    // The helper fills plain fields from the record first, then setViewValue
                    // overwrites the composite items whose text and tag combine several CarBasic
                    // properties.
                    carBasic = responseInfo.result;
                    inputTypeHelper.setValue(carBasic);
                    setViewValue();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissal sits in onFinish instead of in the two result handlers.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 设置视图值：初始化所有的视图元素
     */
    private void setViewValue() {
        // Nothing is filled while no record is loaded.
        if (carBasic != null) {
            boolean isNewCar = false;
            // Only carTypeFirst 1 counts as a new car; any other value, including 0, selects the
            // used-car layout.
            if (carBasic.getCarTypeFirst() == 1) {
                isNewCar = true;
            }
            //更新页面新车、二手车展示效果
            updateNewOldCarLayout(isNewCar);
            // Purchase type is prefilled only when both its key and its name are valid.
            if (Utils.paramsAllIsValid(carBasic.getPurchaseTypeNew(), carBasic.getPurchaseTypeNewName())) {
                commonItem = inputTypeHelper.getCommonInputItem("收购类型");
                commonItem.setInitTag(new PurchaseTypeKeyValue(carBasic.getPurchaseTypeNew(), carBasic.getPurchaseTypeNewName()));
                commonItem.setText(carBasic.getPurchaseTypeNewName());
                commonItem.initTextAndTag(this);
            }
            //大区专卖店
            commonItem = inputTypeHelper.getCommonInputItem("大区专卖店");
            // Composite items keep a comma-joined id pair as tag and a tab-joined name pair as
            // text. checkRequest splits the value on the comma and keeps the second id, so region
            // 3 and shop 17 give tag "3,17" and a saved subId of "17".
            commonItem.setInitTag(Utils.toString(carBasic.getSubRegionId()) + "," + Utils.toString(carBasic.getSubId()));
            commonItem.setText(Utils.toString(carBasic.getSubRegionName()) + "\t" + Utils.toString(carBasic.getSubName()));
            commonItem.initTextAndTag(this);
            //收购类型
            commonItem = inputTypeHelper.getCommonInputItem("收购类型");
            commonItem.setInitTag(new PurchaseTypeKeyValue(carBasic.getPurchaseTypeNew(), carBasic.getPurchaseTypeNewName()));
            commonItem.initTextAndTag(this);
            //车牌所属地
            commonItem = inputTypeHelper.getCommonInputItem("车牌所属地");
            // Tag is "provinceId,cityId"; checkRequest sends only the city part.
            commonItem.setText(Utils.toString(carBasic.getProvinceName()) + "\t" + Utils.toString(carBasic.getCityName()));
            commonItem.setInitTag(Utils.toString(carBasic.getProvinceId()) + "," + Utils.toString(carBasic.getCityId()));
            commonItem.initTextAndTag(this);

            //存放地
            commonItem = inputTypeHelper.getCommonInputItem("存放地");
            // Tag is "wareRegionId,wareHouseId"; checkRequest sends only the warehouse part.
            commonItem.setText(Utils.toString(carBasic.getWareRegionName()) + "\t" + Utils.toString(carBasic.getWarehouseName()));
            commonItem.setInitTag(Utils.toString(carBasic.getWareRegionId()) + "," + Utils.toString(carBasic.getWareHouseId()));
            commonItem.initTextAndTag(this);

            // 置换车型
            commonItem = inputTypeHelper.getCommonInputItem("置换车型");
            // otherType为1时只有品牌、车系、车型的名称，没有对应的id
            otherType = carBasic.getReplacOtherType();
            // With otherType 1 the record carries only names, so brand, series and model get id 0.
            // Otherwise the id strings are converted with Utils.toNumeric. In both cases the
            // catalog id becomes the series group id and the year is converted to a number.
            if (otherType == 1) {
                carBrand = new CarBrand(0, carBasic.getReplacBrandName());
                carSeries = new CarSeries(0, carBasic.getReplacSeriesName(), Utils.toString(carBasic.getReplacCatalogId()));
                carModel = new CarModel(0, carBasic.getReplacModelName(), Utils.toNumeric(carBasic.getReplacYear()));
            } else {
                carBrand = new CarBrand(Utils.toNumeric(carBasic.getReplacBrandId()), carBasic.getReplacBrandName());
                carSeries = new CarSeries(Utils.toNumeric(carBasic.getReplacSeriesId()), carBasic.getReplacSeriesName(), Utils.toString(carBasic.getReplacCatalogId()));
                carModel = new CarModel(Utils.toNumeric(carBasic.getReplacModelId()), carBasic.getReplacModelName(), Utils.toNumeric(carBasic.getReplacYear()));
            }
            // Redraws the replacement model item from the three objects just built.
            updateCarModelChecking(commonItem, false);

            // GroupSalesType为1时收购类型不可修改
            if ("1".equals(IsNullString.isNull(carBasic.getGroupSalesType()))) {
                // Purchase type is locked only when the group sales type is "1"; any other value
                // leaves it editable.
                inputTypeHelper.getCommonInputItem("收购类型").getCtrlView().setEnabled(false);
            } else {
                inputTypeHelper.getCommonInputItem("收购类型").getCtrlView().setEnabled(true);
            }

            // The purchase-type item opens AcquisitionSelectionActivity for the record's shop id,
            // and the choice comes back to onActivityResult under BUY_TYPE.
            ActivityInput activityInput = (ActivityInput) inputTypeHelper.getCommonInputItem("收购类型");
            Intent intent = new Intent(this, AcquisitionSelectionActivity.class);
            intent.putExtra("subId", Utils.toString(carBasic.getSubId()));
            activityInput.setIntent(intent);
            activityInput.setCallBackCode(ValueConst.ACTIVITY_CODES.BUY_TYPE);


            // Registered only after the shop item is filled above, so the initial fill does not
            // fire it. A later shop change re-targets the purchase-type picker to the new shop and
            // asks the server for that shop's purchase types.
            inputTypeHelper.getCommonInputItem("大区专卖店").getCtrlView().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    PurchaseTypeNewBySubRequest request = new PurchaseTypeNewBySubRequest();
                    String subRegionSubValue = Utils.toString(inputTypeHelper.getCommonInputItem("大区专卖店").getValue(CWCarBasicActivity.this).getResult());
                    //值用逗号分隔：大区id,subId
                    String[] strings = subRegionSubValue.split(",");
                    request.setSubId(strings.length > 1 ? strings[1] : "");
                    ActivityInput activityInput = (ActivityInput) inputTypeHelper.getCommonInputItem("收购类型");
                    Intent intent = new Intent(CWCarBasicActivity.this, AcquisitionSelectionActivity.class);
                    intent.putExtra("subId", request.getSubId());
                    activityInput.setIntent(intent);
                    activityInput.setCallBackCode(ValueConst.ACTIVITY_CODES.BUY_TYPE);

                    commonService.getPurchaseTypeNewBySub(request, new BussinessCallBack<List<PurchaseTypeKeyValue>>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            // Failures are only logged, and the current purchase type stays as it
                            // is.
                            LogUtils.i(Utils.toString(errorMessage));
                        }

                        @Override
                        public void onSuccess(ResponseInfo<List<PurchaseTypeKeyValue>> responseInfo) {
                            // Only a non-empty list replaces the purchase type; the label buffer
                            // is emptied first so the walk starts from a blank path.
                            if (Utils.listIsValid(responseInfo.result)) {
                                purchaseTypeKeyValues.delete(0, purchaseTypeKeyValues.length());
                                getPurchaseTypeKeyValue(responseInfo.result);
                            }
                        }
                    });
                }
            });
        }
    }


    //遍历收购类型分级，默认选择最后一级
    private void getPurchaseTypeKeyValue(List<PurchaseTypeKeyValue> list) {
        // Follows only the first entry of each level. A node with children adds its label and a
        // space, then recurses into its children; a leaf adds its label and becomes the selected
        // purchase type, displayed with the whole path. Example: A with child B with child C gives
        // text "A B C" and tag C. An empty list ends the walk without selecting anything.
        if (list.size() > 0) {
            PurchaseTypeKeyValue purchaseTypeKeyValue = list.get(0);
            if (Utils.listIsValid(purchaseTypeKeyValue.getChildList())) {
                purchaseTypeKeyValues.append(purchaseTypeKeyValue.getValue() + " ");
                getPurchaseTypeKeyValue(purchaseTypeKeyValue.getChildList());
            } else {
                purchaseTypeKeyValues.append(purchaseTypeKeyValue.getValue());
                commonItem = inputTypeHelper.getCommonInputItem("收购类型");
                commonItem.setInitTag(purchaseTypeKeyValue);
                commonItem.setText(purchaseTypeKeyValues.toString());
                commonItem.initTextAndTag(this);
            }
        }
    }

    /**
     * 根据车型判断新车、二手车的界面
     */
    private void updateNewOldCarLayout(boolean isNewCar) {
        // Exactly one of the two rows is visible at a time.
        inputTypeHelper.getCommonInputItem("新车").getLayoutView().setVisibility(isNewCar ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("二手车").getLayoutView().setVisibility(!isNewCar ? View.VISIBLE : View.GONE);

        // For a new car, plate, plate location, purchase-limit city, usage, vehicle type,
        // scrapping date, inspection, both insurance dates, purchase tax and licensing status are
        // all optional. For a used car, owner type, emission standard and purchase tax become
        // required. Fields not listed here keep whatever flag the form description or earlier
        // calls gave them.
        if (isNewCar) {
            //新车
            inputTypeHelper.getCommonInputItem("车牌").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("车牌所属地").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("是否限购城市").updateNecessary(false);

            inputTypeHelper.getCommonInputItem("使用性质").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("车辆类型").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("强制报废日期").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("年检有效期").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("交强险有效期").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("商业险有效期").updateNecessary(false);

            inputTypeHelper.getCommonInputItem("购置税").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("办证状态").updateNecessary(false);

        } else {
            //二手车
            inputTypeHelper.getCommonInputItem("车主类型").updateNecessary(true);
            inputTypeHelper.getCommonInputItem("排放标准").updateNecessary(true);
            inputTypeHelper.getCommonInputItem("购置税").updateNecessary(true);

            inputTypeHelper.getCommonInputItem("车牌").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("车牌所属地").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("是否限购城市").updateNecessary(false);

            inputTypeHelper.getCommonInputItem("交强险有效期").updateNecessary(false);
            inputTypeHelper.getCommonInputItem("商业险有效期").updateNecessary(false);

            inputTypeHelper.getCommonInputItem("岗位").updateNecessary(false);
        }
    }

    /**
     * 更新强制报废日期的布局
     * 使用性质为营运或车辆类型为大型时，强制报废日期为必填项，否则为非必填
     */
    private void updateCarBaoFeiDateLayout() {
        // Both values are the trimmed displayed text of their fields.
        String carSyxz = inputTypeHelper.getCommonInputItem("使用性质").getCtrlView().getText().toString().trim();
        String carType = inputTypeHelper.getCommonInputItem("车辆类型").getCtrlView().getText().toString().trim();
        boolean baoFeiDate = false;
        boolean isNecessary = false;
        // Usage 营运 decides first, then vehicle type 大型; either one makes the date required. In
        // every case the date field is shown, and only the necessary flag varies. Example: usage
        // 非营运 with type 大型 gives a required date.
        if (carSyxz.equals("营运")) {
            baoFeiDate = true;
            isNecessary = true;

        } else if (carType.equals("大型")) {
            baoFeiDate = true;
            isNecessary = true;

        } else {
            baoFeiDate = true;
            isNecessary = false;
        }
        inputTypeHelper.getCommonInputItem("强制报废日期").getLayoutView().setVisibility(baoFeiDate ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("强制报废日期").updateNecessary(isNecessary);
    }

    /**
     * 提交请求的数据
     */
    private void checkRequest() {
        // getInputResult returns a String message when validation fails and the filled request
        // otherwise; a null result does nothing.
        CarBasicRequest request = new CarBasicRequest();
        Object object = inputTypeHelper.getInputResult(request);

        if (object != null) {
            // A String result is a validation message, shown as a toast with no save.
            if (object instanceof String) {
                Utils.toast(this, object.toString());
            } else {
                if (carBasic == null) {
                    Utils.toast(this, "该车信息不存在");
                    return;
                }
                request = (CarBasicRequest) object;

                // The id and the new/used flag come from the activity and the loaded record, not
                // from the form.
                request.setCarId(carId);
                // carBasic is known to be loaded here; the save stops above when it is not.
                request.setCarTypeFirst(carBasic.getCarTypeFirst());

                //大区专卖店，格式：大区ID,subId
                try {
                    // Each composite field is parsed inside its own try, so a failure leaves only
                    // that request property unset and the save carries on; subId becomes "" when
                    // there is no second id.
                    String value = Utils.toString(inputTypeHelper.getCommonInputItem("大区专卖店").getValue(CWCarBasicActivity.this).getResult());
                    String[] strings = value.split(",");
                    request.setSubId(strings != null && strings.length > 1 ? strings[1] : "");
                } catch (Exception e) {
                }

                //收购类型
                try {
                    // Only a PurchaseTypeKeyValue result overrides purchaseTypeNew; any other
                    // result leaves what getInputResult set.
                    Object tag = inputTypeHelper.getCommonInputItem("收购类型").getValue(this).getResult();
                    if (tag instanceof PurchaseTypeKeyValue) {
                        PurchaseTypeKeyValue detailType = (PurchaseTypeKeyValue) tag;
                        request.setPurchaseTypeNew(detailType.getDataKey());
                    }
                } catch (Exception e) {
                }
                //车牌所属地 cityId
                try {
                    String cityAddressValue = Utils.toString(inputTypeHelper.getCommonInputItem("车牌所属地").getValue(this).getResult());
                    String[] addrssIds = cityAddressValue.split(",");
                    if (addrssIds != null && addrssIds.length > 1) {
                        // Only the city id is sent, converted with Utils.toInteger.
                        request.setCityId(Utils.toInteger(addrssIds[1]));
                    }
                } catch (Exception e) {
                }

                //存放地
                try {
                    String store = Utils.toString(inputTypeHelper.getCommonInputItem("存放地").getValue(CWCarBasicActivity.this).getResult());
                    String[] ware = store.split(",");
                    if (ware != null && ware.length > 1) {
                        // Only the warehouse id is sent, and it stays a string.
                        request.setWareHouseId(ware[1]);
                    }
                } catch (Exception e) {
                }

                //强制报废日期中的"/"替换为"-"
                if (Utils.stringIsValid(request.getMandatoryScrappingDate())) {
                    // Every "/" becomes "-", so "a/b/c" is sent as "a-b-c".
                    request.setMandatoryScrappingDate(request.getMandatoryScrappingDate().replace("/", "-"));
                }

                //置换
                request.setReplacOtherType(otherType);
                // otherType 1 sends names and year only. Any other value also sends the ids and
                // the catalog id, which is the series group id passed through toNumeric and back
                // to a string.
                if (otherType == 1) {
                    //只提交名称
                    request.setReplacBrandName(carBrand.getName());
                    request.setReplacYear(Utils.toString(carModel.getYear()));
                    request.setReplacSeriesName(carSeries.getName());
                    request.setReplacModelName(carModel.getName());
                } else {
                    //提交id和名称
                    request.setReplacBrandId(Utils.toString(carBrand.getId()));
                    request.setReplacSeriesId(Utils.toString(carSeries.getId()));
                    request.setReplacModelId(Utils.toString(carModel.getId()));
                    request.setReplacCatalogId(Utils.toString(Utils.toNumeric(carSeries.getGroupId())));

                    request.setReplacBrandName(carBrand.getName());//车型品牌
                    request.setReplacYear(Utils.toString(carModel.getYear()));
                    request.setReplacSeriesName(carSeries.getName());
                    request.setReplacModelName(carModel.getName());
                }


                //新车提车价
                if (request.getRaiseCarPrices() == null || request.getRaiseCarPrices() <= 0) {
                    Utils.toast(this, "亲，新车提车价需大于0元！");
                } else {
                    commitRequest(request);
                }
            }
        }
    }

    private void commitRequest(final CarBasicRequest request) {
        // If getCarBasicById already created the dialog, that non-cancelable one is reused instead
        // of a new progress dialog.
        if (progressDialog == null) {
            progressDialog = Utils.createProgressDialog(this, "加载中...");
        }
        progressDialog.show();

        service.updateCarBasic(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CWCarBasicActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The result is a car id; 0 or below is reported as a failed update.
                int carId = responseInfo.result;

                if (carId <= 0) {
                    Utils.alert(CWCarBasicActivity.this, "修改失败");
                } else {
                    Utils.alert(CWCarBasicActivity.this, "修改成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {

                            // After the alert, the caller receives TO_CAR_BASIC with hasEdited
                            // true, the screen finishes, and sendRefreshReceiver runs.
                            setResult(ValueConst.ACTIVITY_CODES.TO_CAR_BASIC, new Intent().putExtra("hasEdited", true));
                            finish();
                            sendRefreshReceiver();
                        }
                    });

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data changes nothing.
        if (data != null) {
            // 经过其他画面的修改设置回来的给返回值赋值
            //车源库-车型的改变
            if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL
                    && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                // Only the extras present overwrite the current brand, series, model or type;
                // absent ones keep their previous values. The item is then redrawn, and the early
                // return skips the purchase-type branch.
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
                updateCarModelChecking(inputTypeHelper.getCommonInputItem("置换车型"), false);
                return;
            }
            // The chosen purchase type replaces the tag, and its own value becomes the text, not
            // the space-joined path that getPurchaseTypeKeyValue builds.
            if (requestCode == ValueConst.ACTIVITY_CODES.BUY_TYPE && data != null) {
                PurchaseTypeKeyValue purchaseTypeKeyValue = (PurchaseTypeKeyValue) data.getSerializableExtra("purchaseTypeKeyValue");
                commonItem = inputTypeHelper.getCommonInputItem("收购类型");
                commonItem.setInitTag(purchaseTypeKeyValue);
                commonItem.setText(purchaseTypeKeyValue.getValue());
                commonItem.initTextAndTag(this);
            }
        }
    }

}
