/*
 * Creates or edits a sale order for one car through a form built from a JSON description. onCreate
 * reads the launch extras, then builds the form; once it has loaded, the form gets its layout and
 * listeners and is filled either with defaults or with the order's data fetched from the server.
 * Saving runs in order: validation, a server price-abnormality check, an optional warning dialog,
 * then either a direct add/update call or a detour through an abnormal-message screen. Sub-screens
 * for car choice, derivative charges and selling expenses report back through onActivityResult
 * into shared fields (carId, request, the four cost strings) that checkRequest copies into the
 * request. isInitFinished stops the listeners from resetting dependent fields while the form is
 * being filled by code.
 */
package com.beldetor.activity.sale.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CWDefaultValueHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.activity.sale.workorder.SelectCarActivity;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.sale.AddSaleOrderRequest;
import com.beldetor.dto.sale.neworder.SaleABnormalRequest;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.sale.SaleOrderCarList;
import com.beldetor.entity.sale.neworder.SaleABnormalData;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 新建销售订单
 */
public class AddSaleOrderActivity extends BaseActivity {
    //region 私有变量

    private InputTypeHelper inputTypeHelper;

    //endregion

    private Account account;

    /**
     * Used for three server calls: loading the order's car data, the abnormal-price check, and the
     * add/update itself.
     */
    private SaleOrderManageService soService;
    private LinearLayout llCar, layoutBody;
    private ScrollView sv;
    private EditText etRemark;
    private SimpleDraweeView ivPic;
    private TextView tvBrand, tvPlate, tvSaleRegionName, tvVin, tvPrice, tvState, tvLine;
    /**
     * Sets a form item to a named entry of a data category; the sales-type and insurance listeners
     * use it to apply defaults.
     */
    private CWDefaultValueHelper defaultValueHelper;

    /**
     * Scratch reference reused by many methods for whichever form item is being reset; it carries
     * no state from one use to the next.
     */
    private CommonInputItem commonItem;
    //保存选中的车辆数据
    private SaleOrderCarList saleOrderItem;

    /**
     * From the "id" extra; a value above 0 means an existing order: it sets the title, hides the
     * car picker, triggers the data load and picks the edit wording of the result message.
     */
    private int orderId;
    /**
     * Comes from the loaded order or from the car selection result; saving is refused while it is
     * 0 or below.
     */
    private int carId;
    /**
     * Stays -1 until a car is chosen, and is sent back to the car selection screen on each launch.
     */
    private int selectId = -1;
    /**
     * A value of 1 shows the platform fee item and, when an order is loaded, disables the
     * sales-type item.
     */
    private int isAuctionFeeOrder;

    /**
     * Created on the first save and then reused; only the car id and sale amount are set on it.
     */
    private SaleABnormalRequest saleABnormalRequest;
    /**
     * Single request object shared by the whole screen: filled from loaded derivative costs,
     * handed to and replaced by the derivative charge screen, and finally filled from the form on
     * save.
     */
    private AddSaleOrderRequest request;

    private String carSelectParameter = "saleorder";

    /**
     * Selling cost values kept as text; they stay empty until loaded or returned by the expenses
     * screen and are converted to floats only at save time.
     */
    private String XSDCostYJ = "", XSDCostGHF = "", XSDCostQT = "", XSDRemark = "";
    /**
     * isInitFinished turns true only at the end of initDefault or updateViewByData; isEditing
     * chooses "update" or "Add" and the sales-type rules; flag is passed on to the abnormal screen
     * and to AppUtils.cancel.
     */
    private boolean isInitFinished = false, isEditing = false, flag = false;
    /**
     * Passed on to the abnormal screen and tested in the post-save guide dialog, together with
     * stockStatus.
     */
    private String applicationSellStatus;
    private String stockStatus;
    /**
     * saleTypeName, dataKey and saleDataType snapshot the sales type loaded with an order; an
     * empty saleTypeName means the edit-mode sales-type rules are not applied.
     */
    private String saleTypeName = "";
    private String dataKey = "";
    private DataType saleDataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_saleorder);

        // Each extra is read only when present, so missing ones keep the field defaults (0, false
        // or null).
        Intent intent = getIntent();
        if (intent != null) {
            if(intent.hasExtra("id")) {
                orderId = intent.getIntExtra("id", 0);
            }
            if (intent.hasExtra("isEditing")) {
                isEditing = intent.getBooleanExtra("isEditing", false);
            }
            if(intent.hasExtra("applicationSellStatus")){
                applicationSellStatus = intent.getStringExtra("applicationSellStatus");
            }
            if(intent.hasExtra("stockStatus")){
                stockStatus = intent.getStringExtra("stockStatus");
            }
            if(intent.hasExtra("flag")){
                flag = intent.getBooleanExtra("flag",false);
            }
            if(intent.hasExtra("isAuctionFeeOrder")) {
                isAuctionFeeOrder = intent.getIntExtra("isAuctionFeeOrder", 0);
            }
        }

        account = LoginService.getCurrentUser(AddSaleOrderActivity.this);
        soService = ServiceUtils.getService(AddSaleOrderActivity.this, SaleOrderManageService.class);
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        request = new AddSaleOrderRequest();
        sv = findViewById(R.id.sv);
        layoutBody = findViewById(R.id.layoutBody);
        // Called after the extras are read because the title depends on orderId.
        setTitle();

        defaultValueHelper = new CWDefaultValueHelper(this);
        inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        // The code that looks up form items runs in this completion callback, after the form has
        // been built; the scroll view stays hidden until then.
        inputTypeHelper.initView("form/SaleOrderForm.json", layoutBody, new InputTypeHelper.ViewLoadComplete() {
            @Override
            public void complete() {
                sv.setVisibility(View.VISIBLE);
                initLayout();
                initListener();
                // Both branches end by setting isInitFinished, which unlocks the listeners'
                // automatic field changes.
                if (orderId > 0) {
                    getCarMsg();
                } else {
                    initDefault();
                }
            }
        });
    }

    /**
     * The header's save button starts the save chain at saleABNormal.
     */
    private void setTitle() {
        String title = orderId > 0 ? "编辑销售订单" : "新建销售订单";
        new ActivityHeaderHelper(AddSaleOrderActivity.this, true).initHeader(title, true, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saleABNormal();
            }
        });
    }

    /**
     * Caches the car summary views and sets the initial visibility of form items that depend on
     * the launch state.
     */
    private void initLayout() {
        ivPic = findViewById(R.id.ivPic);
        tvBrand = findViewById(R.id.tvBrand);
        tvPlate = findViewById(R.id.tvPlate);
        tvSaleRegionName = findViewById(R.id.tvSaleRegionName);
        tvVin = findViewById(R.id.tvVin);
        tvPrice = findViewById(R.id.tvPrice);
        tvState = findViewById(R.id.tvState);
        llCar = findViewById(R.id.llCar);
        tvLine = findViewById(R.id.tvLine);
        // The remark box sits inside the moved view labelled "成交说明:" and is read directly into
        // commitRemark on save.
        etRemark = inputTypeHelper.getMoveView("成交说明:").findViewById(R.id.etLog);

        CommonInputItem carSpinner = inputTypeHelper.getCommonInputItem("车辆挑选");
        // When an order is loaded its car is fixed, so the car picker is hidden.
        carSpinner.getLayoutView().setVisibility(orderId > 0 ? View.GONE : View.VISIBLE);

        CommonInputItem insuranceCompanySpinner = inputTypeHelper.getCommonInputItem("其他延保名称");
        insuranceCompanySpinner.getLayoutView().setVisibility(View.GONE);

        CommonInputItem transactionAllPriceEditText = inputTypeHelper.getCommonInputItem("平台服务费(元)");
        transactionAllPriceEditText.getLayoutView().setVisibility(isAuctionFeeOrder == 1 ? View.VISIBLE : View.GONE);

        // Shows the other-warranty-name item only while the text is exactly "其他"; any other text,
        // including empty, hides it again.
        inputTypeHelper.getCommonInputItem("延保").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("其他".equals(Utils.toString(s))) {
                    inputTypeHelper.getCommonInputItem("其他延保名称").getLayoutView().setVisibility(View.VISIBLE);
                } else {
                    inputTypeHelper.getCommonInputItem("其他延保名称").getLayoutView().setVisibility(View.GONE);
                }
            }
        });
    }

    private void initListener() {
        inputTypeHelper.getCommonInputItem("车辆挑选").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check also ignores clicks when editing, on top of the picker being hidden.
                if (orderId <= 0) {
                    Intent intent = new Intent(AddSaleOrderActivity.this, SelectCarActivity.class)
                            .putExtra("type", carSelectParameter)
                            .putExtra("selectId", selectId);
                    startActivityForResult(intent, ValueConst.ACTIVITY_CODES.SELECT_CAR);
                }
            }
        });

        inputTypeHelper.getCommonInputItem("销售方式").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher first checks the chosen sales type against the allowed keys and may
                // undo it and return; only then does it fill the dependent fields and switch
                // between the retail and merchant layouts.
                if (editable != null) {
                    // The item's tag holds the DataType of the current selection, while the text
                    // is only its label.
                    DataType dataType = (DataType) inputTypeHelper.getCommonInputItem("销售方式").getCtrlView().getTag();

                    //新建的销售方式不可选
                    if (!isEditing) {
                        // For a new order the six listed keys are refused: the user is alerted and
                        // the item's tag and text are cleared.
                        if (dataType != null && ("1609".equals(dataType.getDataKey()) || "1610".equals(dataType.getDataKey())
                                || "1709".equals(dataType.getDataKey()) || "1710".equals(dataType.getDataKey())
                                || "1701".equals(dataType.getDataKey()) || "1702".equals(dataType.getDataKey()))) {
                            Utils.alert(AddSaleOrderActivity.this, "销售方式不可选择" + editable.toString());
                            commonItem = inputTypeHelper.getCommonInputItem("销售方式");
                            commonItem.setInitTag(null);
                            commonItem.setText("");
                            commonItem.initCtrlView(AddSaleOrderActivity.this);
                            return;
                        }
                        //编辑的销售方式不可选
                    } else {
                        // In edit mode the rules apply only when a sales type was loaded. Example:
                        // loaded key 1709 allows a switch to 1701 but refusing 1610 restores the
                        // loaded text and tag; loaded 1610 allows only 1610 or 1702; any other
                        // loaded key imposes no limit.
                        if (Utils.stringIsValid(saleTypeName)) {
                            //已保存的销售方式只能在同组内切换
                            if ("1609".equals(dataKey) || "1709".equals(dataKey)
                                    || "1701".equals(dataKey) || "1710".equals(dataKey)) {
                                if (!"1609".equals(dataType.getDataKey()) && !"1709".equals(dataType.getDataKey())
                                        && !"1701".equals(dataType.getDataKey()) && !"1710".equals(dataType.getDataKey())) {
                                    Utils.alert(AddSaleOrderActivity.this, "销售方式不可选择为" + editable.toString());
                                    commonItem = inputTypeHelper.getCommonInputItem("销售方式");
                                    commonItem.setInitTag(saleDataType);
                                    commonItem.setText(saleTypeName);
                                    commonItem.initCtrlView(AddSaleOrderActivity.this);
                                    return;
                                }
                            } else if (("1610".equals(dataKey) || "1702".equals(dataKey))
                                    && !"1610".equals(dataType.getDataKey()) && !"1702".equals(dataType.getDataKey())) {
                                Utils.alert(AddSaleOrderActivity.this, "销售方式不可选择为" + editable.toString());
                                commonItem = inputTypeHelper.getCommonInputItem("销售方式");
                                commonItem.setInitTag(saleDataType);
                                commonItem.setText(saleTypeName);
                                commonItem.initCtrlView(AddSaleOrderActivity.this);
                                return;
                            }
                        }
                    }

                    // Parent key "17" sets loan, warranty and insurance to "无" and decoration to
                    // the first WHETHER value; parent "16" clears those four items and marks
                    // retail. Both act only after init, so values loaded from the server are not
                    // overwritten while updateViewByData fills the form.
                    boolean isLingShou = false;
                    try {
                        DataType saleType = (DataType) inputTypeHelper.getCommonInputItem("销售方式").getValue(AddSaleOrderActivity.this).getResult();
                        // A null sales type returns before the layout switch, so the visible items
                        // stay as they were.
                        if (saleType == null) return;
                        if ("17".equals(saleType.getParentKey())) {
                            if (isInitFinished) {
                                defaultValueHelper.setDataType(inputTypeHelper.getCommonInputItem("贷款"), DataType.DataTypeCategory.ZZFW, "无");
                                defaultValueHelper.setDataType(inputTypeHelper.getCommonInputItem("延保"), DataType.DataTypeCategory.VADSE, "无");
                                defaultValueHelper.setDataType(inputTypeHelper.getCommonInputItem("保险"), DataType.DataTypeCategory.VADSI, "无");
                                commonItem = inputTypeHelper.getCommonInputItem("装饰");
                                commonItem.setInitTag(ValueConst.WHETHER_VALUES[0]);
                                commonItem.setText(ValueConst.WHETHER[0]);
                                commonItem.initCtrlView(AddSaleOrderActivity.this);
                            }
                        } else if ("16".equals(saleType.getParentKey())) {
                            //零售
                            isLingShou = true;

                            if (isInitFinished) {
                                commonItem = inputTypeHelper.getCommonInputItem("贷款");
                                commonItem.setInitTag(null);
                                commonItem.setText("");
                                commonItem.initCtrlView(AddSaleOrderActivity.this);

                                commonItem = inputTypeHelper.getCommonInputItem("延保");
                                commonItem.setInitTag(null);
                                commonItem.setText("");
                                commonItem.initCtrlView(AddSaleOrderActivity.this);

                                commonItem = inputTypeHelper.getCommonInputItem("保险");
                                commonItem.setInitTag(null);
                                commonItem.setText("");
                                commonItem.initCtrlView(AddSaleOrderActivity.this);

                                commonItem = inputTypeHelper.getCommonInputItem("装饰");
                                commonItem.setInitTag(null);
                                commonItem.setText("");
                                commonItem.initCtrlView(AddSaleOrderActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any parent key other than "16" leaves isLingShou false and shows the
                    // merchant items.
                    setShangHuLayout(isLingShou);
                }
            }
        });

        inputTypeHelper.getCommonInputItem("保险").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the value "无", and only after init, forces "保险性质" to the "公司外部" entry;
                // other values leave it alone.
                if (s != null && isInitFinished) {
                    if (s.toString().equals("无")) {
                        defaultValueHelper.setDataType(inputTypeHelper.getCommonInputItem("保险性质"),
                                DataType.DataTypeCategory.BXXZ, "公司外部");
                    }
                }
            }
        });

        //衍生收款项
        inputTypeHelper.getCommonInputItem("衍生收款项").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The derivative charge screen receives the current request and returns an edited
                // one, which onActivityResult swaps in.
                Intent intent = new Intent(AddSaleOrderActivity.this, CWDerivativeChargeActivity.class)
                        .putExtra("addSaleOrderRequest", request);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.DERIVATIVE_CHARGE);
            }
        });

        //销售端费用
        inputTypeHelper.getCommonInputItem("销售端费用").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four stored cost strings are passed so the expenses screen starts with them;
                // new values come back through onActivityResult.
                Intent intent = new Intent(AddSaleOrderActivity.this, CWSellingExpensesActivity.class)
                        .putExtra("XSDCostYJ", XSDCostYJ)
                        .putExtra("XSDCostGHF", XSDCostGHF)
                        .putExtra("XSDCostQT", XSDCostQT)
                        .putExtra("XSDRemark", XSDRemark);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.SELLING_EXPENSES);
            }
        });
    }

    /**
     * 默认加载
     */
    private void initDefault() {
        // Users at the ALL level get no prefilled region; others with a valid region id and name
        // get "region name<tab>store name" as text and "regionId,subId" as tag, the comma form
        // that checkRequest splits.
        EnumConst.RegionStoreLevel regionStoreLevel = UserInfoUtils.checkRegionStoreLevel(account);
        // A new order starts in the merchant layout until a retail sales type is chosen.
        setShangHuLayout(false);

        //初始化加载大区和专卖店信息
        if (regionStoreLevel != EnumConst.RegionStoreLevel.ALL && Utils.paramsAllIsValid(account.getRegionId(), account.getRegionName())) {
            inputTypeHelper.getCommonInputItem("大区专卖店").getCtrlView().setText(Utils.toString(account.getRegionName()) + "\t" + Utils.toString(account.getSubName()));
            inputTypeHelper.getCommonInputItem("大区专卖店").getCtrlView().setTag(Utils.toString(account.getRegionId()) + "," + Utils.toString(account.getSubId()));
        }

        // Set only after the defaults above, so the listeners don't treat that prefilling as a
        // user change.
        isInitFinished = true;
        Utils.scrollTop(sv);
    }

    private void getCarMsg() {
        progressDialog.show();
        // On a business error only a toast is shown, so isInitFinished stays false; the progress
        // dialog is dismissed in onFinish.
        soService.getUpdateCarList(new CarIDRequest(orderId), new BussinessCallBack<SaleOrderCarList>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(AddSaleOrderActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<SaleOrderCarList> responseInfo) {
                saleOrderItem = responseInfo.result;
                updateViewByData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    //根据详情数据更新布局
    private void updateViewByData() {
        // With no data the form stays empty but is still marked initialised, so later user edits
        // act normally.
        if (saleOrderItem == null) {
            isInitFinished = true;
            Utils.scrollTop(sv);
            return;
        }
        // carId from the loaded order is what lets an edited order pass the car check on save.
        carId = Utils.toNumeric(saleOrderItem.getFldCarID());

        // Only getCarMsg calls this method, and it runs only when orderId is above 0, so the car
        // summary is shown here.
        if (orderId > 0) {
            llCar.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            tvBrand.setText(saleOrderItem.getCarName());
            tvVin.setText(saleOrderItem.getVin());
            tvPlate.setText(saleOrderItem.getPlate());
            tvSaleRegionName.setText(saleOrderItem.getSubName());
            // The reserved price is shown in red with the unit 万, formatted by Utils.floatPrice.
            tvPrice.setText(Html.fromHtml("保留价：<font color='red'>" + Utils.floatPrice(saleOrderItem.getReservedPrice()) + "万</font>"));
            setState(saleOrderItem.getRealStatus());
            // A placeholder icon is used when the order has no picture; otherwise the picture path
            // is appended to the image base path.
            if (Utils.stringIsNullOrEmpty(saleOrderItem.getPic1())) {
                ivPic.setImageDrawable(getResources().getDrawable(R.mipmap.icon_logo_photo));
            } else {
                String imageUrl = getResources().getString(R.string.image_mobile_path)+ Utils.toString(saleOrderItem.getPic1());
                ivPic.setImageURI(imageUrl);
            }
        }

        // setValue fills the items from the entity in general; the lines after it overwrite the
        // items that need combined text, a tag or locking.
        inputTypeHelper.setValue(saleOrderItem);
        inputTypeHelper.getCommonInputItem("车辆挑选").getCtrlView().setText("已挑选车辆");
        //如果是交易费订单，销售方式不可选择
        if (isAuctionFeeOrder == 1) {
            inputTypeHelper.getCommonInputItem("销售方式").getCtrlView().setEnabled(false);
        }
        // The sales type is set only when all four values are valid; its text is "first
        // name<tab>second name" and the DataType tag carries key, parent key and name. The
        // snapshot fields kept here drive the edit-mode rules in the sales-type watcher.
        if (Utils.paramsAllIsValid(saleOrderItem.getFirstSalesType(), saleOrderItem.getFirstSalesTypeName(), saleOrderItem.getSalesType(), saleOrderItem.getSalesTypeName())) {
            DataType dataType = new DataType();
            dataType.setDataKey(saleOrderItem.getSalesType());
            dataType.setParentKey(saleOrderItem.getFirstSalesType());
            dataType.setDataValue(saleOrderItem.getSalesTypeName());
            commonItem = inputTypeHelper.getCommonInputItem("销售方式");
            commonItem.setInitTag(dataType);
            commonItem.setText(Utils.toString(saleOrderItem.getFirstSalesTypeName()) + "\t" + Utils.toString(saleOrderItem.getSalesTypeName()));
            commonItem.initTextAndTag(this);

            saleTypeName = Utils.toString(saleOrderItem.getFirstSalesTypeName()) + "\t" + Utils.toString(saleOrderItem.getSalesTypeName());
            dataKey = dataType.getDataKey();

            if (dataType != null) {
                saleDataType = dataType;
            }

            // For keys 1701 and 1709 the date picker click is removed and amount, merchant and
            // merchant phone are made read-only by disabling them, removing focus and dropping
            // their key listeners.
            if(saleOrderItem.getSalesType().equals("1701")||saleOrderItem.getSalesType().equals("1709")){
                inputTypeHelper.getCommonInputItem("销售日期").getCtrlView().setOnClickListener(null);

                commonItem = inputTypeHelper.getCommonInputItem("成交金额(元)");
                commonItem.getCtrlView().setEnabled(false);
                commonItem.getCtrlView().setFocusable(false);
                commonItem.getCtrlView().setKeyListener(null);

                commonItem = inputTypeHelper.getCommonInputItem("成交商户");
                commonItem.getCtrlView().setEnabled(false);
                commonItem.getCtrlView().setFocusable(false);
                commonItem.getCtrlView().setKeyListener(null);

                commonItem = inputTypeHelper.getCommonInputItem("商户联系电话");
                commonItem.getCtrlView().setEnabled(false);
                commonItem.getCtrlView().setFocusable(false);
                commonItem.getCtrlView().setKeyListener(null);
            }
        }

        commonItem = inputTypeHelper.getCommonInputItem("销售日期");
        commonItem.setText(Utils.formatDateString(saleOrderItem.getSaleDate()));
        commonItem.initTextAndTag(this);

        // Region and store are set only when all four values are valid, in the same text and
        // comma-tag form as initDefault.
        if (Utils.paramsAllIsValid(saleOrderItem.getSaleRegionId(), saleOrderItem.getSaleRegionName(), saleOrderItem.getSaleSubId(), saleOrderItem.getSaleSubName())) {
            commonItem = inputTypeHelper.getCommonInputItem("大区专卖店");
            commonItem.setText(Utils.toString(saleOrderItem.getSaleRegionName()) + "\t" + Utils.toString(saleOrderItem.getSaleSubName()));
            commonItem.setInitTag(Utils.toString(saleOrderItem.getSaleRegionId()) + "," + Utils.toString(saleOrderItem.getSaleSubId()));
            commonItem.initTextAndTag(this);
        }

        commonItem = inputTypeHelper.getCommonInputItem("衍生收款项");
        // Copying the derivative costs into the shared request lets save resend them and lets the
        // charge screen show them; the item text records whether they exist.
        if (saleOrderItem.getCarDerivativeCost() != null) {
            request.setBxCost(saleOrderItem.getCarDerivativeCost().getBxCost());
            request.setYbCost(saleOrderItem.getCarDerivativeCost().getYbCost());
            request.setZhxmCost(saleOrderItem.getCarDerivativeCost().getZhxmCost());
            request.setBzCost(saleOrderItem.getCarDerivativeCost().getBzCost());
            request.setSwdpCost(saleOrderItem.getCarDerivativeCost().getSwdpCost());
            request.setJrdkCost(saleOrderItem.getCarDerivativeCost().getJrdkCost());
            request.setQtxmCost(saleOrderItem.getCarDerivativeCost().getQtxmCost());
            request.setBxzr(saleOrderItem.getCarDerivativeCost().getBxzr());
            request.setDklr(saleOrderItem.getCarDerivativeCost().getDklr());
            request.setYblr(saleOrderItem.getCarDerivativeCost().getYblr());
            commonItem.setText("已完成");
        } else {
            commonItem.setText("未完成");
        }
        commonItem.initTextAndTag(this);

        commonItem = inputTypeHelper.getCommonInputItem("销售端费用");
        // The selling costs go into the string fields the expenses screen and checkRequest read;
        // the item text marks "已完成" or "未完成".
        if (saleOrderItem.getCarCostInfo() != null) {
            XSDCostYJ = Utils.toString(saleOrderItem.getCarCostInfo().getXsdCostYJ());
            XSDCostGHF = Utils.toString(saleOrderItem.getCarCostInfo().getXsdCostGHF());
            XSDCostQT = Utils.toString(saleOrderItem.getCarCostInfo().getXsdCostQT());
            XSDRemark = Utils.toString(saleOrderItem.getCarCostInfo().getXsdRemark());
            commonItem.setText("已完成");
        } else {
            commonItem.setText("未完成");
        }
        commonItem.initTextAndTag(this);

        etRemark.setText(Utils.toString(saleOrderItem.getCommitRemark()).trim());

        // Marked finished only after all programmatic fills, so the watchers triggered above did
        // not reset any loaded values.
        isInitFinished = true;
        Utils.scrollTop(sv);
    }

    /**
     * @param isLingShou 是否零售数据
     */
    private void setShangHuLayout(boolean isLingShou) {
        // Retail shows the customer name and phone items, anything else shows the merchant and
        // merchant phone items; exactly two of the four are visible.
        inputTypeHelper.getCommonInputItem("客户姓名").getLayoutView().setVisibility(isLingShou ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("成交商户").getLayoutView().setVisibility(!isLingShou ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("联系电话").getLayoutView().setVisibility(isLingShou ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("商户联系电话").getLayoutView().setVisibility(isLingShou ? View.GONE : View.VISIBLE);
    }

    private void setState(String state) {
        // An invalid state hides the label. Otherwise it is green when the text lacks "已驳回" and
        // contains any listed word: "已驳回" alone is red even though it contains "已", "审核通过" is
        // green and "待审核" is red.
        if (!Utils.stringIsValid(state)) {
            tvState.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(state);
            if (!state.contains("已驳回") && (state.contains("成功") || state.contains("通过") || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1"))) {
                tvState.setTextColor(getResources().getColor(R.color.font_color_green));
            } else {
                tvState.setTextColor(getResources().getColor(R.color.dark_red));
            }
        }
    }

    private void saleABNormal() {
        // Save checks run in order: a car is chosen, the form validates, the amount is filled,
        // then the server check.
        if (carId <= 0) {
            Utils.alert(this, "请选择车辆！");
            return;
        }

        // A String result is a validation message to show; a null result ends the save silently.
        Object object = inputTypeHelper.getInputResult(request);
        if (object != null) {
            if (object instanceof String) {
                Utils.toast(AddSaleOrderActivity.this, object.toString());
                return;
            }
        } else {
            return;
        }

        String salePrice = inputTypeHelper.getCommonInputItem("成交金额(元)").getCtrlView().getText().toString().trim();
        if (Utils.stringIsNullOrEmpty(salePrice)) {
            Utils.toast(AddSaleOrderActivity.this, "亲，请填写成交金额！");
            return;
        }

        if (saleABnormalRequest == null) {
            saleABnormalRequest = new SaleABnormalRequest();
        }
        // Only the car id and the entered amount are sent for the abnormality check.
        saleABnormalRequest.setCarID(String.valueOf(carId));
        saleABnormalRequest.setSaleMoney(salePrice);

        progressDialog.show();
        soService.getSaleABnormal(saleABnormalRequest, new BussinessCallBack<SaleABnormalData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(AddSaleOrderActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<SaleABnormalData> responseInfo) {
                // A null result ends the save with no message.
                if (responseInfo.result == null) {
                    return;
                }

                // Each warning is appended with a trailing '#'; the never-auctioned warning
                // applies only when the sales-type text contains "零售" or "线下批售", the others
                // whenever their flag is above 0.
                String error = "";
                String saleType = inputTypeHelper.getCommonInputItem("销售方式").getCtrlView().getText().toString().trim();

                if ((saleType.contains("零售") || saleType.contains("线下批售"))
                        && Utils.toNumeric(responseInfo.result.getPubStatus()) <= 0) {
                    error += "从未网拍#";
                }

                if (Utils.toNumeric(responseInfo.result.getLowPriceCar()) > 0) {
                    error += "低于采购价和费用总计#";
                }

                if (Utils.toNumeric(responseInfo.result.getMinCar()) > 0) {
                    error += "低于起拍价格1·02倍#";
                }

                if (Utils.toNumeric(responseInfo.result.getDiffrentPriceCar()) > 0) {
                    error += "中标价不一致#";
                }

                if (Utils.toNumeric(responseInfo.result.getStandardCar()) > 0) {
                    error += "符合零售标准网拍销售#";
                }

                if (Utils.toNumeric(responseInfo.result.getBasePriceCar()) > 0) {
                    error += "销售价格低于基准价格，保存后会自动提交审核#";
                }

                if (Utils.stringIsValid(error)) {
                    // The substring drops the last '#': two warnings "A#B#" are shown as "A#B". On
                    // confirm, an account whose region id upper-cased equals "HB000" goes through
                    // the abnormal-message screen and every other account commits directly; cancel
                    // does nothing.
                    Utils.fullAlert(AddSaleOrderActivity.this, "提示", "异常信息:" + error.substring(0, error.length() - 1) + ",是否确定保存？", new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            if (Utils.toString(account.getRegionId()).toUpperCase().equals("HB000")) {
                                checkRequest(true);
                            } else {
                                checkRequest(false);
                            }
                        }

                        @Override
                        public void cancelAlert() {

                        }
                    });
                } else {
                    // With no warnings the order is committed directly, without a dialog.
                    checkRequest(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Reads the form into the request again and adds the fields the form doesn't hold, then either
     * commits or forwards it to the abnormal-message screen.
     */
    private void checkRequest(final boolean isAbnormal) {
        if (request == null) {
            request = new AddSaleOrderRequest();
        }

        Object object = inputTypeHelper.getInputResult(request);
        if (object != null) {
            if (object instanceof String) {
                Utils.toast(AddSaleOrderActivity.this, object.toString());
                return;
            } else {
                // New orders get "Add" with transfer fee, other fee and commission set to "0";
                // edits get "update". The id is orderId, which is 0 for a new order.
                request = (AddSaleOrderRequest) object;

                if (isEditing) {
                    request.setOpt("update");
                } else {
                    request.setOpt("Add");
                    request.setTransferFee("0");
                    request.setOtherFee("0");
                    request.setCommission("0");
                }
                request.setId(orderId);

                // The car check is repeated because this method is reached after an asynchronous
                // server reply.
                if (carId <= 0) {
                    Utils.alert(this, "请选择车辆！");
                    return;
                } else {
                    request.setCarID(Utils.toString(carId));
                }

                // If the sales type cannot be read, the two sales-type fields stay as they were
                // and saving continues.
                try {
                    DataType saleType = (DataType) inputTypeHelper.getCommonInputItem("销售方式").getValue(AddSaleOrderActivity.this).getResult();
                    request.setSalesType(saleType.getDataKey());
                    request.setFirstSalesType(saleType.getParentKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The tag "regionId,subId" is split on the comma; a missing part becomes an
                    // empty string, and a failed read leaves both fields as they were.
                    String[] str = inputTypeHelper.getCommonInputItem("大区专卖店").getValue(this).getResult().toString().split(",");
                    request.setSaleRegionId(str != null && str.length > 0 ? str[0] : "");
                    request.setSaleSubId(str != null && str.length > 1 ? str[1] : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cost strings become floats here via Utils.stringToFloat; the current user's id
                // is used as both the cost creator and the order creator.
                request.setXsdCostYJ(Utils.stringToFloat(XSDCostYJ));
                request.setXsdCostGHF(Utils.stringToFloat(XSDCostGHF));
                request.setXsdCostQT(Utils.stringToFloat(XSDCostQT));
                request.setXsdRemark(Utils.toString(XSDRemark));
                request.setXsdCreateUserName(account.getUserId());
                request.setCreater(account.getUserId());
                request.setCommitRemark(etRemark.getText().toString().trim());

                // The abnormal screen gets the finished request, the stored abnormal message
                // (empty for a new order) and the status extras; its answer comes back as
                // TO_ABNORMAL_MESSAGE in onActivityResult.
                if (isAbnormal) {
                    String abnormalMessage = "";
                    if(saleOrderItem!=null){
                        abnormalMessage = saleOrderItem.getAbnormalMessage();
                    }
                    Intent intent = new Intent(AddSaleOrderActivity.this, CWAbnormalMessageActivity.class)
                            .putExtra("request", request).putExtra("abnormalMessage", abnormalMessage)
                            .putExtra("isEditing", isEditing).putExtra("applicationSellStatus", applicationSellStatus)
                            .putExtra("stockStatus", stockStatus).putExtra("flag", flag);
                    startActivityForResult(intent, ValueConst.ACTIVITY_CODES.TO_ABNORMAL_MESSAGE);
                } else {
                    commit();
                }
            }
        }
    }

    private void commit() {
        progressDialog.show();
        // The server answer is an Integer passed to the result dialog; edit wording is chosen by
        // orderId > 0, not by the isEditing field.
        soService.addUpdateSaleOrder(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(AddSaleOrderActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                showGuideDialogByResult(orderId > 0, responseInfo.result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is dismissed only while it is showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void showGuideDialogByResult(boolean isEditing, final Integer result) {
        // Success means a non-null result above 0; the message joins "亲," with the edit or add
        // word and the success or failure word.
        boolean isSuccess = result != null && result > 0;
        final String resultDesc = "亲," + (isEditing ? "编辑" : "新增") + (isSuccess ? "成功" : "失败");
        if (isSuccess) {
            {
                //开启导购功能并有权限时才会显示
                if (UserInfoUtils.hasOpenGuider(this) && PermissionUtils.hasPermission(this, "0405_btn56") &&
                        (!isEditing || (isEditing && "0".equals(Utils.toString(stockStatus)) &&
                                ("3".equals(Utils.toString(applicationSellStatus)) || !Utils.stringIsValid(applicationSellStatus))))) {
                    Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行申请财务收款操作？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(AddSaleOrderActivity.this, SaleOrderPaymentActivity.class);
                                    // The integer the save returned is passed as "carId" to the
                                    // payment screen, which also gets opt "sale" and flag true.
                                    intent.putExtra("carId", result);
                                    intent.putExtra("opt", "sale");
                                    intent.putExtra("flag", true);
                                    startActivity(intent);
                                    finish();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AppUtils.cancel(flag, AddSaleOrderActivity.this, resultDesc);
                                }
                            });
                } else {
                    // Without the prompt, AppUtils.cancel gets the flag field and the result
                    // message.
                    AppUtils.cancel(flag, AddSaleOrderActivity.this, resultDesc, false);
                }
            }
        } else {
            // A failed save only shows a toast and keeps the form open for another try.
            Utils.toast(this, resultDesc);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows a confirm dialog and is consumed, so the form stays open.
        // Confirming calls onBackPressed explicitly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Utils.fullAlert(AddSaleOrderActivity.this, "\n是否取消" + (orderId > 0 ? "编辑销售订单" : "新建销售订单") + "\n",
                    new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            AddSaleOrderActivity.this.onBackPressed();
                        }

                        @Override
                        public void cancelAlert() {
                        }
                    });
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored in every case, including a cancelled sub-screen.
        if (data == null) {
            return;
        }

        // The car branch is chosen by the result code alone; each summary value is updated only
        // when its extra is present.
        if (resultCode == ValueConst.ACTIVITY_CODES.SELECT_CAR) {
            llCar.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);

            if (data.hasExtra("selectId")) {
                selectId = data.getIntExtra("selectId", 0);
                // The picker text changes to "已挑选车辆(1)" only when a selection id comes back.
                inputTypeHelper.getCommonInputItem("车辆挑选").getCtrlView().setText("已挑选车辆(1)");
            }

            if (data.hasExtra("carId")) {
                carId = data.getIntExtra("carId", 0);
            }

            if (data.hasExtra("brand")) {
                tvBrand.setText(data.getStringExtra("brand"));
            }

            if (data.hasExtra("plate")) {
                tvPlate.setText(data.getStringExtra("plate"));
            }

            if (data.hasExtra("FldSubName")) {
                tvSaleRegionName.setText(data.getStringExtra("FldSubName"));
            }

            if (data.hasExtra("vin")) {
                tvVin.setText(data.getStringExtra("vin"));
            }

            if (data.hasExtra("fldReservedPrice")) {
                tvPrice.setText(Html.fromHtml("保留价：<font color='red'>"
                        + Utils.floatPrice(data.getStringExtra("fldReservedPrice")) + "万</font>"));
            }

            if (data.hasExtra("realStatus")) {
                setState(data.getStringExtra("realStatus"));
            }

            if (data.hasExtra("FldPic1")) {
                String imageUrl = getResources().getString(R.string.image_mobile_path)
                        + data.getStringExtra("FldPic1");
                ivPic.setImageURI(imageUrl);
                // The image layout parameters are adjusted after a new picture is set.
                Utils.setListImageViewLayoutParams(AddSaleOrderActivity.this, ivPic);
            }
        } else if (resultCode == ValueConst.ACTIVITY_CODES.DERIVATIVE_CHARGE && requestCode == ValueConst.ACTIVITY_CODES.DERIVATIVE_CHARGE) {
            if (data.hasExtra("addSaleOrderRequest")) {
                // The returned request replaces the shared one, keeping the charges entered on
                // that screen.
                request = (AddSaleOrderRequest) data.getSerializableExtra("addSaleOrderRequest");
            }
            commonItem = inputTypeHelper.getCommonInputItem("衍生收款项");
            commonItem.setText("已完成");
            commonItem.initTextAndTag(this);
        } else if (resultCode == ValueConst.ACTIVITY_CODES.SELLING_EXPENSES && requestCode == ValueConst.ACTIVITY_CODES.SELLING_EXPENSES) {
            if (data.hasExtra("XSDCostYJ")) {
                XSDCostYJ = data.getStringExtra("XSDCostYJ");
            }
            if (data.hasExtra("XSDCostGHF")) {
                XSDCostGHF = data.getStringExtra("XSDCostGHF");
            }
            if (data.hasExtra("XSDCostQT")) {
                XSDCostQT = data.getStringExtra("XSDCostQT");
            }
            if (data.hasExtra("XSDRemark")) {
                XSDRemark = data.getStringExtra("XSDRemark");
            }
            commonItem = inputTypeHelper.getCommonInputItem("销售端费用");
            commonItem.setText("已完成");
            commonItem.initTextAndTag(this);
        } else if (requestCode == ValueConst.ACTIVITY_CODES.TO_ABNORMAL_MESSAGE && resultCode == RESULT_OK) {
            if (data.hasExtra("intentApplyShouKuan")) {
                boolean intentApplyShouKuan = data.getBooleanExtra("intentApplyShouKuan",false);
                if(intentApplyShouKuan){
                    Intent intent = new Intent(AddSaleOrderActivity.this, SaleOrderPaymentActivity.class)
                            .putExtra("carId", carId).putExtra("opt", "sale").putExtra("flag",true);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
            }
        }
    }
}
