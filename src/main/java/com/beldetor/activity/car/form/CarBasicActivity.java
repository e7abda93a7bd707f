/*
 * Shows and submits a 29-row form for a car's basic data, empty for a new car (id 0) or filled
 * from a record fetched by id. initLayout builds one input item per label in a fixed order, binds
 * each item to a LinearLayout row of the layout, fills values and wires visibility rules. The
 * position of an item in the items list is the key that the visibility rules, the binding loop and
 * the save switch all share, so the order of itemNames, of the item creation and of the layout
 * rows must stay in step. The header's right button leads to saveOrUpdate, which reads the visible
 * rows into a CarBasicRequest, and then commitRequest sends it. On success the screen either opens
 * CarInfoActivity or returns a result to its caller, and the replacement car model picked on
 * another screen arrives through onActivityResult.
 */
package com.beldetor.activity.car.form;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.AcquisitionTypeSelectionActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CarBasicRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.entity.common.EmissionStd;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.db.Databases;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import static com.beldetor.constant.ValueConst.CAR_OWNER_TYPE;
import static com.beldetor.constant.ValueConst.CAR_TYPE;
import static com.beldetor.constant.ValueConst.CAR_USE_TYPE;
import static com.beldetor.constant.ValueConst.CAR_USE_TYPE_VALUES;
import static com.beldetor.constant.ValueConst.CERTIFICATION_STATUS;
import static com.beldetor.constant.ValueConst.CERTIFICATION_STATUS_VALUE;
import static com.beldetor.constant.ValueConst.PURCHASE_TAX;
import static com.beldetor.constant.ValueConst.PURCHASE_TAX_VALUES;
import static com.beldetor.constant.ValueConst.WHETHER;
import static com.beldetor.constant.ValueConst.fldPlatePattern;
import static com.beldetor.constant.ValueConst.mobilePattern;
import static com.beldetor.constant.ValueConst.phonePattern;

/**
 * Passed as the click listener to ActivityHeaderHelper together with the right button text, so
 * onClick is the entry point for saving.
 */
public class CarBasicActivity extends BaseActivity implements View.OnClickListener {
    private final String tag = "基础信息";
    private LinearLayout layoutBody;
    /**
     * Shared scratch reference that initLayout, the purchase type watcher and saveOrUpdate all
     * reassign; it holds whichever item was touched last, so do not rely on its value between
     * calls.
     */
    private CommonInputItem commonItem;
    private DbUtils dbUtils;
    /**
     * Stays 0 when the intent has no "id" extra, which marks a new record; any positive value
     * means an existing car that is loaded from the server and updated on save.
     */
    private int carId;
    private CarService service;
    /**
     * Replaced by getCarBasicById with its own dialog, and created in commitRequest only when
     * still null, so one dialog object can be reused for the save request.
     */
    private ProgressDialog progressDialog = null;
    private boolean canLoad = true;
    /**
     * Twenty-nine labels whose positions are the item indexes used everywhere else, for example
     * index 18 is the replacement model and 27 the forced scrapping date.
     */
    private final String itemNames[] = new String[]{"大区专卖店", "收购类型", "车牌", "车牌所属地", "使用性质", "客车类型", "车主类型", "排放标准", "购置税", "办证状态", "产证变更记录", "年检有效期至", "交强险有效期", "商业险有效期", "采购日期", "收购业务员", "存放地", "值班人手机", "置换车型", "置换补贴(元)", "原车主姓名", "原车主电话", "原车主手机", "行驶证地址", "收购信息门店", "岗位", "提供信息人", "强制报废日期", "产证变更次数"};
    /**
     * Rows gathered from layoutBody in child order; the binding loop in initLayout maps item
     * indexes onto these positions with offsets, not one to one.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Filled only by initLayout, so it stays empty until an existing record has been loaded.
     */
    private List<CommonInputItem> items = new ArrayList<>();

    private CarBasic carBasic;
    private CarBasicRequest request;
    /**
     * Chooses the right button text and what happens after a successful save: false continues to
     * CarInfoActivity, true returns a result to the caller.
     */
    private boolean isEditing = false;
    private String rightButtonText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_adding);
        dbUtils = Databases.create(this);
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
        service = ServiceUtils.getService(this, CarService.class);

        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            carId = getIntent().getIntExtra("id", 0);
        }
        if (intent.hasExtra("isEditing")) {
            isEditing = intent.getBooleanExtra("isEditing", false);
        }

        // Editing an existing record shows a save label; otherwise the button reads as a next
        // step.
        rightButtonText = isEditing ? "保存" : "下一步";

        // For an existing car the form is built only in the load callback, so the screen has no
        // rows until the server answers.
        if (carId > 0) {
            new ActivityHeaderHelper(this, true).initHeader("基础信息", true, rightButtonText, this);
            getCarBasicById(carId);
        } else {
            new ActivityHeaderHelper(this, true).initHeader("基础信息", true, rightButtonText, this);
            // A new car gets an empty form; the three rows below (replacement model, subsidy,
            // forced scrapping date) start hidden and only show once the watchers set up in
            // initLayout see a matching choice.
            initLayout(null);
            items.get(18).getLayoutView().setVisibility(View.GONE);
            items.get(19).getLayoutView().setVisibility(View.GONE);
            items.get(27).getLayoutView().setVisibility(View.GONE);
        }

    }

    /**
     * Sets rows 18 and 19 from the stored purchase type and row 27 from the use type and bus type,
     * then adds text watchers so later changes keep them in step. Hidden rows are skipped by
     * saveOrUpdate, so hiding a row also keeps its value out of the request. Each call adds new
     * watchers, so it expects to run once per built form.
     */
    private void updateViewByCarType(CarBasic car) {
        // Checks the stored purchase key by prefix after upper-casing, so a key such as "cg06…"
        // also counts; a null car or a null key (turned into a string by Utils.isNull) falls to
        // the else branch.
        if (car != null && (Utils.isNull(car.getPurchaseTypeNew()).toUpperCase().startsWith("CG01") || Utils.isNull(car.getPurchaseTypeNew()).toUpperCase().startsWith("CG06"))) {
            items.get(18).getLayoutView().setVisibility(View.VISIBLE);
            items.get(19).getLayoutView().setVisibility(View.VISIBLE);
        } else {
            items.get(18).getLayoutView().setVisibility(View.GONE);
            items.get(19).getLayoutView().setVisibility(View.GONE);
            // Only this initial branch clears the required flag of rows 18 and 19; the watcher
            // below changes their visibility but not the flag.
            items.get(18).setIsNecessary(false);
            items.get(19).setIsNecessary(false);
        }

        // Reacts to a new purchase type choice, reading the PurchaseTypeKeyValue stored as the
        // control's tag rather than the shown text.
        items.get(1).getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                commonItem = items.get(1);
                if (commonItem.getCtrlView() != null && commonItem.getCtrlView().getTag() != null && commonItem.getCtrlView().getTag() instanceof PurchaseTypeKeyValue) {
                    PurchaseTypeKeyValue purchaseDetailType = (PurchaseTypeKeyValue) commonItem.getCtrlView().getTag();
                    // Here the key is matched with contains rather than startsWith, so CG01 or
                    // CG06 anywhere in the key shows the replacement rows.
                    if (Utils.isNull(purchaseDetailType.getDataKey()).toUpperCase().contains("CG01") || Utils.isNull(purchaseDetailType.getDataKey()).toUpperCase().contains("CG06")) {
                        items.get(18).getLayoutView().setVisibility(View.VISIBLE);
                        items.get(19).getLayoutView().setVisibility(View.VISIBLE);
                    } else {
                        items.get(18).getLayoutView().setVisibility(View.GONE);
                        items.get(19).getLayoutView().setVisibility(View.GONE);
                    }
                } else {
                    items.get(18).getLayoutView().setVisibility(View.GONE);
                    items.get(19).getLayoutView().setVisibility(View.GONE);
                }
            }
        });

        // The forced scrapping date is shown and required when the bus type is 大型汽车 or the use
        // type is 营运; otherwise it is hidden and optional.
        if(items.get(5).getCtrlView().getText().toString().equals("大型汽车") || items.get(4).getCtrlView().getText().toString().equals("营运")){
            items.get(27).getLayoutView().setVisibility(View.VISIBLE);
            items.get(27).setIsNecessary(true);
        }else {
            items.get(27).getLayoutView().setVisibility(View.GONE);
            items.get(27).setIsNecessary(false);
        }

        // Rows 4 and 5 each get a watcher that tests its own new text against one value and the
        // other row's current text against the other, so a change in either field can turn row 27
        // on or off.
        items.get(5).getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In onTextChanged, s already holds the new text of the bus type row.
                if (s.toString().equals("大型汽车") || items.get(4).getCtrlView().getText().toString().equals("营运")){
                    items.get(27).getLayoutView().setVisibility(View.VISIBLE);
                    items.get(27).setIsNecessary(true);
                }else {
                    items.get(27).getLayoutView().setVisibility(View.GONE);
                    items.get(27).setIsNecessary(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        items.get(4).getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the bus type watcher, seen from the use type row.
                if (s.toString().equals("营运") || items.get(5).getCtrlView().getText().toString().equals("大型汽车")){
                    items.get(27).getLayoutView().setVisibility(View.VISIBLE);
                    items.get(27).setIsNecessary(true);
                }else {
                    items.get(27).getLayoutView().setVisibility(View.GONE);
                    items.get(27).setIsNecessary(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化表单项，并用车辆基础信息填充
     */
    private void initLayout(CarBasic car) {
        // 找到所有的LinearLayout
        int count = layoutBody.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        //**新建输入框
        // 0.大区专卖店
        commonItem = new NetworkInput(itemNames[0], true, NetworkInput.NetworkInputType.NEW_REGION_SUB);
        items.add(commonItem);

        // 1.收购类型
        commonItem = new ActivityInput(this, itemNames[1], true,
                new Intent(this, AcquisitionTypeSelectionActivity.class).putExtra("businessId", carId).putExtra("businessType", 2),
                ValueConst.ACTIVITY_CODES.BUY_TYPE);
        items.add(commonItem);

        // 2.车牌
        commonItem = new EditInput(itemNames[2], false, 50, fldPlatePattern);
        items.add(commonItem);

        // 3.车牌所属地
        commonItem = new NetworkInput(itemNames[3], true, false, 2, NetworkInput.NetworkInputType.PLATE_TERRITORIAL);
        items.add(commonItem);

        // 4.使用性质
        commonItem = new SingleChoiceInput(itemNames[4], true, CAR_USE_TYPE, CAR_USE_TYPE_VALUES);
        items.add(commonItem);

        // 5.客车类型
        commonItem = new SingleChoiceInput(itemNames[5], true, CAR_TYPE, false);
        items.add(commonItem);

        // 6.车主类型
        commonItem = new SingleChoiceInput(itemNames[6], true, CAR_OWNER_TYPE, false);
        items.add(commonItem);

        // 7.排放标准
        commonItem = new NetworkInput(itemNames[7], true, NetworkInput.NetworkInputType.EMISSION_STD);
        items.add(commonItem);

        // 8.购置税
        commonItem = new SingleChoiceInput(itemNames[8], true, PURCHASE_TAX, PURCHASE_TAX_VALUES);
        items.add(commonItem);

        // 9.办证状态
        commonItem = new SingleChoiceInput(itemNames[9], true, CERTIFICATION_STATUS, CERTIFICATION_STATUS_VALUE);
        items.add(commonItem);

        // 10.产证变更记录
        commonItem = new SingleChoiceInput(itemNames[10], false, WHETHER, false);
        items.add(commonItem);

		/*11.年检有效期至*/
        commonItem = new DateInput(itemNames[11], true);
        items.add(commonItem);

		/*12.交强险有效期*/
        commonItem = new DateInput(itemNames[12], true);
        items.add(commonItem);

        /*13.商业保险有效期至*/
        commonItem = new DateInput(itemNames[13], false);
        items.add(commonItem);

        /*14.采购日期*/
        commonItem = new DateInput(itemNames[14], true);
        items.add(commonItem);

        /*15.收购业务员*/
        commonItem = new EditInput(itemNames[15], true, 20);
        items.add(commonItem);

        /*16.存放地*/
        commonItem = new NetworkInput(itemNames[16], true, NetworkInput.NetworkInputType.WAREHOUSE_PICKER);
        items.add(commonItem);

        /*17.值班人手机*/
        commonItem = new EditInput(itemNames[17], false, 20, InputType.TYPE_CLASS_PHONE, mobilePattern
                , phonePattern);
        items.add(commonItem);

        /* 18.置换车型 */
        commonItem = new ActivityInput(this, itemNames[18], false, new Intent(this, CarModelChoiceActivity.class), ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
        items.add(commonItem);

        /*19.置换补贴*/
        commonItem = new EditInput(itemNames[19], true, 15, InputType.TYPE_CLASS_NUMBER);
        items.add(commonItem);

        /*20.原车主姓名*/
        commonItem = new EditInput(itemNames[20], true, 20);
        items.add(commonItem);

        /*21.原车主电话*/
        commonItem = new EditInput(itemNames[21], false, 20, InputType.TYPE_CLASS_PHONE, mobilePattern
                , phonePattern);
        items.add(commonItem);

        /*22.原车主手机*/
        commonItem = new EditInput(itemNames[22], false, 20, InputType.TYPE_CLASS_PHONE, mobilePattern
                , phonePattern);
        items.add(commonItem);

        /*23.行驶证地址*/
        commonItem = new EditInput(itemNames[23], false, 100);
        items.add(commonItem);

        /*24.收购信息门店*/
        commonItem = new EditInput(itemNames[24], false);
        items.add(commonItem);

        /*25.岗位*/
        commonItem = new NetworkInput(itemNames[25], false, NetworkInput.NetworkInputType.POSITION);
        items.add(commonItem);

        /*26.提供信息人*/
        commonItem = new EditInput(itemNames[26], false, 20);
        items.add(commonItem);

        /*27.强制报废日期*/
        commonItem = new DateInput(itemNames[27], true);
        items.add(commonItem);

        /*28.产证变更次数*/
        commonItem = new EditInput(itemNames[28], true, 20, InputType.TYPE_CLASS_NUMBER);
        items.add(commonItem);
        //**进行页面选择赋值
        if (car != null) {
            // 设置大区专卖店地
            if (Utils.stringIsFormat(car.getSubName()) && Utils.stringIsFormat(car.getSubRegionId()) && Utils.stringIsFormat(car.getSubId())) {
                items.get(0).setText(Utils.toString(car.getSubRegionName()) + "\t" + Utils.toString(car.getSubName()));
                items.get(0).setInitTag(car.getSubRegionId() + "," + car.getSubId());
            }

            // 设置收购类型
            if (Utils.paramsAllIsValid(car.getPurchaseTypeNew(), car.getPurchaseTypeNewName())) {
                items.get(1).setInitTag(new PurchaseTypeKeyValue(car.getPurchaseTypeNew(), car.getPurchaseTypeNewName()));
                items.get(1).setText(car.getPurchaseTypeNewName());
            }

            // 2车牌
            items.get(2).setText(car.getPlate());

            // 3车牌所属省份地
            items.get(3).setText(car.getProvinceName() + "	" + car.getCityName());
            items.get(3).setInitTag(car.getProvinceId() + "," + car.getCityId());

            // 4使用性质
            items.get(4).setInitTag(car.getUseType());

            // 5客车类型
            items.get(5).setInitTag(car.getBusType());

            // 6车主类型
            items.get(6).setInitTag(car.getOwnersType());

            // 7排放标准（读库）
            if (car.getEmissionStdId() != null) {
                List<EmissionStd> stds = null;
                try {
                    stds = dbUtils.findAll(EmissionStd.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                items.get(7).setInitTag(car.getEmissionStdId());
                if (stds != null) {
                    // Every matching entry sets the text, so if several entries share the id the
                    // last one shown wins.
                    for (EmissionStd std : stds) {
                        if (std.getId() == car.getEmissionStdId())
                            items.get(7).setText(std.getName());
                    }
                }
            }

            // 8购置税
            items.get(8).setInitTag(car.getGzs());

            //9办证状态
            items.get(9).setInitTag(car.getCertificateStatus());

            //10产证变更记录
            items.get(10).setInitTag(car.getCertificateRecord());

            // 11年检有效期至
            if (Utils.stringIsValid(car.getExpiredNJ()))
                items.get(11).setText(car.getExpiredNJ().split(" ")[0]);

            // 12交强险有效期
            if (Utils.stringIsValid(car.getExpiredBX()))
                items.get(12).setText(car.getExpiredBX().split(" ")[0]);

            // 13商业保险有效期至
            if (Utils.stringIsValid(car.getBusinessInsuranceDate()))
                items.get(13).setText(car.getBusinessInsuranceDate().split(" ")[0]);

            // 14采购日期
            if (Utils.stringIsValid(car.getBuyDate()))
                items.get(14).setText(car.getBuyDate().split(" ")[0]);

            // 15收购业务员
            items.get(15).setText(car.getBuyMan());

            // 16存放地
            if (Utils.stringIsFormat(car.getWareRegionName()) && Utils.stringIsFormat(car.getWarehouseName()) && Utils.stringIsFormat(car.getWareRegionId()) && Utils.stringIsFormat(car.getWareHouseId())) {
                items.get(16).setText(car.getWareRegionName() + "	" + car.getWarehouseName());
                items.get(16).setInitTag(car.getWareRegionId() + "," + car.getWareHouseId());
            }

            // 17值班人手机
            items.get(17).setText(car.getContactMobile());

            // 18置换车型在下面的循环中赋值

            // 19置换补贴
            items.get(19).setText(car.getReplacSubsidy());

            // 20原车主姓名
            items.get(20).setText(car.getOwnerName());

            // 21原车主电话
            items.get(21).setText(car.getOwnerTel());

            // 22原车主手机
            items.get(22).setText(car.getOwnerMobile());

            // 23行驶证地址
            items.get(23).setText(car.getOwnerAddress());

            // 24收购信息门店
            String subRegionId = Utils.toString(car.getSubRegionId());
            String subRegionName = Utils.toString(car.getSubRegionName());
            String subId = Utils.toString(car.getSubId());
            String subName = Utils.toString(car.getSubName());
            CarRegionSub crs = new CarRegionSub("", subRegionId, subRegionName, subId, subName);
            items.get(24).setInitTag(crs);
            items.get(24).setText(Utils.toString(car.getSubRegionName()) + "\t" + Utils.toString(car.getSubName()));

            // 25岗位
            items.get(25).setInitTag(car.getClueProvideRoleId());
            items.get(25).setText(car.getClueProvideRoleName());

            // 26提供信息人
            items.get(26).setText(car.getClueSunbmitUser());

            // 27强制报废日期
            items.get(27).setText(car.getMandatoryScrappingDate());

            // 28产证变更次数
            items.get(28).setText(Utils.toString(car.getCertificateRecord_Num()));
        }

        // 将布局中的各行绑定到对应输入项并初始化控件

        int i = 0;
        for (CommonInputItem item : items) {
            if (i > 5 && i < 27) {
                if (i > 10) {
                    item.setLayoutView(views.get(i + 2));
                } else {
                    item.setLayoutView(views.get(i + 1));
                }

            } else if (i == 28) {
                item.setLayoutView(views.get(12));
            } else if (i == 27) {
                item.setLayoutView(views.get(6));
            } else {
                item.setLayoutView(views.get(i));
            }
            // The control of each item is created only after its row is set, so getCtrlView and
            // getLayoutView can be used only once this loop has run.
            item.initCtrlView(this);

            // The replacement model is restored right after row 18's control exists. Type 1 keeps
            // names and year with ids set to 0, while other types also parse the brand, series and
            // model ids.
            if (i == 18) {
                if (car != null) {
                    commonItem = items.get(18);
                    otherType = car.getReplacOtherType();
                    if (otherType == 1) {//其他车型
                        carBrand = new CarBrand(0, car.getReplacBrandName());
                        carSeries = new CarSeries(0, car.getReplacSeriesName(), Utils.toString(car.getReplacCatalogId()));
                        carModel = new CarModel(0, car.getReplacModelName(), Utils.toNumeric(car.getReplacYear()));
                    } else {
                        carBrand = new CarBrand(Utils.toNumeric(car.getReplacBrandId()), car.getReplacBrandName());
                        carSeries = new CarSeries(Utils.toNumeric(car.getReplacSeriesId()), car.getReplacSeriesName(), Utils.toString(car.getReplacCatalogId()));
                        carModel = new CarModel(Utils.toNumeric(car.getReplacModelId()), car.getReplacModelName(), Utils.toNumeric(car.getReplacYear()));
                    }
                    updateCarModelChecking(commonItem, false);
                }
            }
            i++;
        }
        // 集团销售类型为1时不允许修改收购类型
        if (car != null && "1".equals(IsNullString.isNull(car.getGroupSalesType()))) {
            items.get(1).getCtrlView().setEnabled(false);
        } else {
            items.get(1).getCtrlView().setEnabled(true);
        }
        updateViewByCarType(car);

        updateViewByCertificateRecord();
    }

    /**
     * Shows row 28 (number of certificate changes) only when row 10 reads WHETHER[1]. The watcher
     * that keeps this in step is added only when the boolean resource
     * car_basic_certificate_record_num is true; when it is false the row is always hidden,
     * overriding the first check.
     */
    private void updateViewByCertificateRecord() {
        String certificateRecord = items.get(10).getCtrlView().getText().toString().trim();
        if (certificateRecord != null && certificateRecord.equals(WHETHER[1])) {
            items.get(28).getLayoutView().setVisibility(View.VISIBLE);
        } else {
            items.get(28).getLayoutView().setVisibility(View.GONE);
        }

        if (getResources().getBoolean(R.bool.car_basic_certificate_record_num)) {
            items.get(10).getCtrlView().addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Compares the whole new text with WHETHER[1]; any other value, including an
                    // empty one, hides the row.
                    if (s != null && s.toString().equals(ValueConst.WHETHER[1])) {
                        items.get(28).getLayoutView().setVisibility(View.VISIBLE);
                    } else {
                        items.get(28).getLayoutView().setVisibility(View.GONE);
                    }
                }
            });
        } else {
            items.get(28).getLayoutView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // While an existing record is still loading the form has no items, so a press at that time
        // does nothing.
        if (items.isEmpty()) {
            return;
        }
        saveOrUpdate();
    }

    /**
     * 进行添加或者修改基础信息的请求
     */
    private void saveOrUpdate() {
        // Builds a fresh request for each attempt; carId 0 sends a new record and a positive id
        // sends an update.
        request = new CarBasicRequest(carId);
        // 非空校验 ,获取所有信息
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            // Rows hidden by the visibility rules are skipped entirely, so their fields are never
            // set on the request.
            if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
                InputResult value = commonItem.getValue(this);

                // For rows that open another screen (items 1 and 18) the ERROR and DEFAULT checks
                // are skipped and the switch runs for them regardless.
                if (!(commonItem instanceof ActivityInput)) { //跳转到其他的页面直接进行赋值就行
                    // The first invalid row stops the whole save without sending anything; a
                    // DEFAULT result leaves that field unset and moves to the next row.
                    if (value.getType() == EnumConst.ResultType.ERROR) {
                        return;
                    }
                    if (value.getType() == EnumConst.ResultType.DEFAULT) {
                        continue;
                    }
                }

                switch (i) {
                    case 0:
                        // Expects the "regionId,subId" tag form and sends only the sub id at index
                        // 1.
                        String[] carRegionSub = String.valueOf(value.getResult()).split(",");
                        request.setSubId(carRegionSub[1]);
                        break;
                    case 1:
                        if (value.getResult() instanceof PurchaseTypeKeyValue) {
                            PurchaseTypeKeyValue detailType = (PurchaseTypeKeyValue) value.getResult();
                            request.setPurchaseTypeNew(detailType.getDataKey());
                        }
                        break;
                    case 2:
                        request.setPlate(String.valueOf(value.getResult()));
                        break;
                    case 3:
                        String[] addrssIds = String.valueOf(value.getResult()).split(",");
                        // The city id is sent only when the tag has at least two parts; otherwise
                        // no location is set.
                        if (addrssIds.length > 1) {
                            request.setCityId(Integer.parseInt(addrssIds[1]));
                        }
                        break;
                    case 4:
                        // Rows 4 to 9 send their result parsed as an int, so their values must be
                        // numeric codes.
                        request.setUseType(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 5:
                        request.setBusType(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 6:
                        request.setOwnersType(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 7:
                        request.setEmissionStdId(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 8:
                        request.setGzs(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 9:
                        request.setCertificateStatus(Integer.parseInt(String.valueOf(value.getResult())));
                        break;
                    case 10:
                        request.setCertificateRecord(String.valueOf(value.getResult()));
                        break;
                    case 11:
                        request.setExpiredNJ(String.valueOf(value.getResult()));
                        break;
                    case 12:
                        request.setExpiredBX(String.valueOf(value.getResult()));
                        break;
                    case 13:
                        request.setBusinessInsuranceDate(String.valueOf(value.getResult()));
                        break;
                    case 14:
                        request.setBuyDate(String.valueOf(value.getResult()));
                        break;
                    case 15:
                        request.setBuyMan(String.valueOf(value.getResult()));
                        break;
                    case 16:
                        String[] ware = String.valueOf(value.getResult()).split(",");
                        request.setWareHouseId(ware[1]);
                        break;
                    case 17:
                        request.setContactMobile(String.valueOf(value.getResult()));
                        break;
                    case 18://置换车型
                        // Ignores value and uses the fields filled by initLayout or
                        // onActivityResult. Type 1 sends names and year only; other types also
                        // send brand, series and model ids and the catalog id taken from the
                        // series group id.
                        request.setReplacOtherType(otherType);
                        if (otherType == 1) {//另一种车型
                            request.setReplacBrandName(carBrand.getName());
                            request.setReplacYear(Utils.toString(carModel.getYear()));
                            request.setReplacSeriesName(carSeries.getName());
                            request.setReplacModelName(carModel.getName());
                        } else {
                            request.setReplacBrandId(Utils.toString(carBrand.getId()));
                            request.setReplacSeriesId(Utils.toString(carSeries.getId()));
                            request.setReplacModelId(Utils.toString(carModel.getId()));
                            request.setReplacCatalogId(Utils.toString(Utils.toNumeric(carSeries.getGroupId())));
                            request.setReplacBrandName(carBrand.getName());
                            request.setReplacYear(Utils.toString(carModel.getYear()));
                            request.setReplacSeriesName(carSeries.getName());
                            request.setReplacModelName(carModel.getName());
                        }
                        break;
                    case 19:
                        request.setReplacSubsidy(String.valueOf(value.getResult()));
                        break;
                    case 20:
                        request.setOwnerName(String.valueOf(value.getResult()));
                        break;
                    case 21:
                        request.setOwnerTel(String.valueOf(value.getResult()));
                        break;
                    case 22:
                        request.setOwnerMobile(String.valueOf(value.getResult()));
                        break;
                    case 23:
                        request.setOwnerAddress(String.valueOf(value.getResult()));
                        break;
                    case 24:
                        request.setBuySubId(String.valueOf(value.getResult()));
                        break;
                    case 25:
                        request.setClueProvideRoleId(String.valueOf(value.getResult()));
                        break;
                    case 26:
                        request.setClueSunbmitUser(String.valueOf(value.getResult()));
                        break;
                    case 27:
                        request.setMandatoryScrappingDate(String.valueOf(value.getResult()));
                        break;
                    case 28:
                        // The change count is converted with Utils.toNumeric before it is set on
                        // the request.
                        request.setCertificateRecord_Num(Utils.toNumeric(value.getResult()));
                        break;
                }
            }
        }

        commitRequest(request);
    }

    /* 请求网络修改 */
    private void commitRequest(final CarBasicRequest request) {
        // The dialog is created on the first save only when none exists; after loading a record
        // the load dialog is reused.
        if (progressDialog == null)
            progressDialog = Utils.createProgressDialog(this, "加载中...");
        progressDialog.show();
        service.updateCarBasic(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CarBasicActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The server answers with a car id; zero or less is treated as failure, and the
                // message tells update from add by whether the request carried an id.
                final int carIdResult = responseInfo.result;
                if (carIdResult <= 0) {
                    Utils.alert(CarBasicActivity.this, request.getCarId() > 0 ? "修改失败" : "新增失败!");
                } else {
                    Utils.alert(CarBasicActivity.this, request.getCarId() > 0 ? "修改成功" : "新增成功!", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            // 如果是下一步
                            if (!isEditing) {
                                finish();
                                Intent intent = new Intent(CarBasicActivity.this, CarInfoActivity.class);
                                intent.putExtra("id", request.getCarId() > 0 ? request.getCarId() : carIdResult);
                                startActivity(intent);
                            } else {//如果是保存
                                // Save flow hands TO_CAR_BASIC and hasEdited=true back to the
                                // caller before closing.
                                setResult(ValueConst.ACTIVITY_CODES.TO_CAR_BASIC, new Intent().putExtra("hasEdited", true));
                                finish();
                            }

                            // Runs after either branch, once the alert has been acknowledged.
                            sendRefreshReceiver();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish dismisses the dialog for success and error alike.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 根据车辆查询基础信息
     *
     * @param id
     */
    private void getCarBasicById(int id) {
        // A new dialog is created for each load and assigned to the shared field, which
        // commitRequest later reuses.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        progressDialog.show();
        service.getCarBasic(new FldCarIdRequest(id), new BussinessCallBack<CarBasic>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CarBasicActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CarBasic> responseInfo) {
                // A missing record shows an alert and closes the screen, so the form is never
                // built for it.
                if (responseInfo.result == null) {
                    Utils.alert(CarBasicActivity.this, "该车信息不存在", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                    return;
                }

                carBasic = responseInfo.result;

                // The form is built from the loaded record only here, which fills items and makes
                // onClick act.
                initLayout(carBasic);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }


    /**
     * 处理置换车型选择页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 置换车型
            if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                if (data.hasExtra("carBrand"))
                    carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                if (data.hasExtra("carSeries"))
                    carSeries = (CarSeries) data.getSerializableExtra("carSeries");
                if (data.hasExtra("carModel"))
                    carModel = (CarModel) data.getSerializableExtra("carModel");
                if (data.hasExtra("otherType"))
                    otherType = data.getIntExtra("otherType", 0);
                // Refreshes row 18 from the fields just updated; saveOrUpdate later reads the same
                // fields.
                updateCarModelChecking(items.get(18), false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a confirm dialog and consumes the key. okAlert calls
        // onBackPressed again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Choosing cancel in the dialog does nothing, so the form stays open with its current
            // input.
            Utils.fullAlert(this, "\n是否取消编辑基础信息\n", new Utils.AlertFullCallback() {
                @Override
                public void okAlert() {
                    CarBasicActivity.this.onBackPressed();
                }

                @Override
                public void cancelAlert() {

                }
            });
            return true;
        }

        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
