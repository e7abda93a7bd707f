/*
 * Edits an existing car purchase order. onCreate reads the car id and the pass-through extras,
 * requests the stored order and builds a 24-row form whose rows are bound by position to the
 * layout's LinearLayout children. When the order arrives, updateViewByData fills the rows, sets
 * which rows are required and wires the region row so that a region change reloads purchase types.
 * Picker screens report back through onActivityResult, which updates the car, replacement car,
 * purchase type and photo state. The save button runs checkRequest, which sends the visible rows
 * as an update, and showGuideDialogByResult then decides where to go. All of these steps share the
 * items list and the commonItem field, so list positions and itemNames indices must stay aligned.
 */
package com.beldetor.activity.buy.order.neworder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.buy.order.BuyOrderPhotosActivity;
import com.beldetor.activity.buy.order.PaymentActivity;
import com.beldetor.activity.common.AcquisitionSelectionActivity;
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
import com.beldetor.dto.AddUpdateOrderRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.dto.common.PurchaseTypeNewBySubRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.service.common.CommonService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements View.OnClickListener only for the header save button registered in setTitle, so every
 * click it receives runs checkRequest.
 */
public class BuyOrderEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order as returned by getCarMsg. It stays null until that response arrives, and the plate
     * watcher and showGuideDialogByResult read it afterwards.
     */
    private OrderAll orderAll;
    private Account account;
    private OrderService orderService;
    private RefundRequest refundRequest;
    /**
     * Order id from the "id" extra, 0 when the extra is absent. It is used to load the order, is
     * written back as FldCarID and is passed on to PaymentActivity.
     */
    private int carId;
    private SharedPreferences sp;
    @SuppressWarnings("rawtypes")
    private CommonInputItem commonItem;
    private LinearLayout layoutBody;
    private TextView tvNewOldCar;
    /**
     * Document photo paths by slot. Slots 0 and 1 map to FldPic9 and FldPic10 and must be filled
     * before saving. Slots 2 to 5 map to FldPic5 through FldPic8. The photo screen can hand back
     * an array of another length, which is why checkRequest checks the length before indexing.
     */
    private String[] ziliaoPhotos = new String[6];
    /**
     * Copied from the "payStatus" extra and sent back unchanged with the update. It is null when
     * the extra is absent.
     */
    private String payStatus;
    /**
     * Formatted acquisition date of the loaded order, sent back as is, or as an empty string when
     * no order was loaded.
     */
    private String acquisitDate;

    /**
     * State of the replacement car pick, mirroring the inherited carBrand, carSeries, carModel and
     * otherType used for the purchased car. A replaceOtherType of 1 means the car is described by
     * names only. Any other value means ids are used, and those must be positive to count as
     * correct.
     */
    protected int replaceOtherType = 0;
    protected CarBrand replaceCarBrand;
    protected CarSeries replaceCarSeries;
    protected CarModel replaceCarModel;
    /**
     * Result of the last updateReplaceCarModelChecking run. checkRequest only blocks on it when
     * isNeccessaryOfReplaceCar is true.
     */
    protected boolean replaceCarInfoIsCorrect = false;
    /**
     * Row layouts in layout order, without the newOldCar row. views.get(i) becomes the layout of
     * items.get(i), so the layout needs at least as many LinearLayout rows as items, in itemNames
     * order.
     */
    private List<View> views = new ArrayList<View>();
    @SuppressWarnings("rawtypes")
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog has to exist before init, because init starts the order request that
        // shows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_order_edit);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        // init starts the order load before initLayout builds items. updateViewByData indexes into
        // items, so it relies on the response arriving after initLayout has returned.
        init();
        initLayout();
        setTitle("编辑采购订单");
    }

    private void init() {
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only when present, so missing extras keep the defaults: id 0,
            // payStatus null, flag false and an empty carIds.
            if (intent.hasExtra("id")) {
                carId = intent.getIntExtra("id", 0);
            }
            if (intent.hasExtra("payStatus")) {
                payStatus = intent.getStringExtra("payStatus");
            }
            if (intent.hasExtra("flag")) {
                // flag is only passed on to AppUtils.cancel after a save, and carIds only to
                // PaymentActivity. Neither affects the form.
                flag = intent.getBooleanExtra("flag", false);
            }
            if (intent.hasExtra("carIds")) {
                carIds = intent.getStringArrayExtra("carIds");
            }
        }

        account = LoginService.getCurrentUser(this);
        orderService = ServiceUtils.getService(this, OrderService.class);
        commonService = ServiceUtils.getService(this, CommonService.class);
        getCarMsg(carId);
    }

    /**
     * Row labels. checkRequest finds the request field for a row by comparing the row's name with
     * these entries, so renaming or reordering here changes which field a row fills.
     */
    private String[] itemNames = {"大区专卖店", "VIN", "采购车型", "车牌", "注册日期", "收购类型", "置换车型", "置换补贴(元)", "采购价格(元)", "采购日期",
            "收购业务员", "年检有效期至", "交强险有效期", "商业险有效期", "原车主姓名", "原车主手机", "车主类型", "收款人", "收款银行", "收款帐户", "收购信息门店", "岗位",
            "线索提供人", "资料图片上传"};
    private boolean flag = false;
    private String[] carIds = new String[]{};
    /**
     * Never changed in this class. The replacement car row is therefore created with this value
     * and checked with needCompleted false.
     */
    private boolean isNeccessaryOfReplaceCar = false;
    private CommonService commonService;
    /**
     * Filled by getPurchaseTypeKeyValue with the space-joined path of purchase type values. The
     * region watcher clears it before each reload.
     */
    private StringBuffer purchaseTypeKeyValues = new StringBuffer();

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void initLayout() {
        // The new/old car row only shows a label from the order's carTypeFirstName. Its marker,
        // inputs and arrow are hidden, and it is skipped when rows are collected.
        View viewNewOldCar = findViewById(R.id.newOldCar);
        tvNewOldCar = (TextView) viewNewOldCar.findViewById(R.id.tvName);
        viewNewOldCar.findViewById(R.id.tvNecessary).setVisibility(View.GONE);
        viewNewOldCar.findViewById(R.id.etInput).setVisibility(View.GONE);
        viewNewOldCar.findViewById(R.id.tvInput).setVisibility(View.GONE);
        viewNewOldCar.findViewById(R.id.ivRightArrow).setVisibility(View.GONE);

        // Clearing both lists keeps the positional pairing correct if the form is built again.
        items.clear();
        views.clear();
        for (int i = 0, count = layoutBody.getChildCount(); i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout) {
                if (view.getId() == R.id.newOldCar) continue;
                views.add(view);
            }
        }

        /** 大区专卖店 */
        commonItem = new NetworkInput(itemNames[0], true, NetworkInput.NetworkInputType.NEW_REGION_SUB);
        items.add(commonItem);
        /** VIN */
        commonItem = new EditInput(itemNames[1], true, 17, ValueConst.vincodePattern);
        items.add(commonItem);
        /** 采购车型 */
        commonItem = new ActivityInput(this, itemNames[2], true, new Intent(this, CarModelChoiceActivity.class), ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
        items.add(commonItem);
        /** 车牌 */
        commonItem = new EditInput(itemNames[3], false, 50, ValueConst.fldPlatePattern);
        items.add(commonItem);
        /** 注册日期 */
        commonItem = new DateInput(itemNames[4], true, false, false, DateInput.HAVE_YEAR_MONTH);
        items.add(commonItem);
        /** 收购类型 */
        commonItem = new ActivityInput(this, itemNames[5], true, new Intent(this, AcquisitionSelectionActivity.class), ValueConst.ACTIVITY_CODES.BUY_TYPE);
        items.add(commonItem);
        /** 置换车型 */
        commonItem = new ActivityInput(this, itemNames[6], isNeccessaryOfReplaceCar, new Intent(this, CarModelChoiceActivity.class), ValueConst.ACTIVITY_CODES.CHANAGE_CAR);
        items.add(commonItem);
        /** 置换补贴(元) */
        commonItem = new EditInput(itemNames[7], false, 28, InputType.TYPE_CLASS_NUMBER);
        items.add(commonItem);
        /** 采购价格(元) */
        commonItem = new EditInput(itemNames[8], true, 28, InputType.TYPE_CLASS_NUMBER);
        items.add(commonItem);
        /** 采购日期 */
        commonItem = new DateInput(itemNames[9], true);
        items.add(commonItem);
        /** 收购业务员 */
        commonItem = new EditInput(itemNames[10], false, 10);
        items.add(commonItem);
        /** 年检有效期至 */
        commonItem = new DateInput(itemNames[11], true, false, false, DateInput.HAVE_YEAR_MONTH);
        items.add(commonItem);
        /** 交强险有效期 */
        commonItem = new DateInput(itemNames[12], true, false, false, DateInput.HAVE_YEAR_MONTH);
        items.add(commonItem);
        /** 商业险有效期 */
        commonItem = new DateInput(itemNames[13], false);
        items.add(commonItem);
        /** 原车主姓名 */
        commonItem = new EditInput(itemNames[14], true, 50);
        items.add(commonItem);
        /** 原车主手机 */
        commonItem = new EditInput(itemNames[15], true,
                17, ValueConst.mobilePattern);
        items.add(commonItem);
        /** 车主类型 */
        commonItem = new SingleChoiceInput(itemNames[16], true, ValueConst.OWNER_TYPES, ValueConst.CAR_OWNER_TYPE_VALUES);
        items.add(commonItem);
        /** 收款人 */
        commonItem = new EditInput(itemNames[17], true, 28);
        items.add(commonItem);
        /** 收款银行 */
        commonItem = new EditInput(itemNames[18], true, 10);
        items.add(commonItem);
        /** 收款帐户 */
        commonItem = new EditInput(itemNames[19], true, 28, InputType.TYPE_CLASS_NUMBER);
        items.add(commonItem);
        /** 收购信息门店 */
        commonItem = new EditInput(itemNames[20], false, 28);
        items.add(commonItem);
        /** 岗位 */
        commonItem = new NetworkInput(itemNames[21], false, NetworkInput.NetworkInputType.POSITION);
        items.add(commonItem);
        /** 线索提供人 */
        commonItem = new EditInput(itemNames[22], false, 28);
        items.add(commonItem);
        /** 资料图片上传 */
        commonItem = new ActivityInput(this, itemNames[23], false, new Intent(this, BuyOrderPhotosActivity.class).putExtra("ziliaoPhotos", ziliaoPhotos),
                ValueConst.ACTIVITY_CODES.ZILIAO_PHOTOS);
        items.add(commonItem);

        // Row i is bound to views.get(i). If the layout has fewer rows than items, views.get
        // throws here.
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            commonItem.setLayoutView(views.get(i));
            commonItem.initCtrlView(this);
        }

        // The purchase type row controls whether the replacement car and subsidy rows are visible,
        // so every change of its text re-evaluates them through textWatcher.
        items.get(5).getCtrlView().addTextChangedListener(textWatcher);
        items.get(3).getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For orders whose carTypeFirst is "1", the plate text has no effect on the
                // registration date row; updateViewByData has already made that row optional.
                if (orderAll != null && "1".equals(Utils.toString(orderAll.getCarTypeFirst()))) {
                } else {
                    // Otherwise the registration date row is optional only while the plate reads
                    // exactly "未上牌" or "无". Any other text, including an empty plate, makes it
                    // required.
                    if (s.toString() != null && ("未上牌".equals(s.toString()) || "无".equals(s.toString()))) {
                        commonItem = items.get(4);
                        commonItem.updateNecessary(false);
                    } else {
                        commonItem = items.get(4);
                        commonItem.updateNecessary(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // Only the first entry of each level is followed down to a leaf.
    private void getPurchaseTypeKeyValue(List<PurchaseTypeKeyValue> plist) {
        // Each value that has children is appended with a trailing space before the method
        // recurses, and the leaf becomes the purchase type row's tag. For a chain with values a, b
        // and c, the row shows "a b c" and is tagged with c. An empty list at any level stops the
        // walk without touching the row.
        if (plist.size() > 0) {
            PurchaseTypeKeyValue p = plist.get(0);
            if (Utils.listIsValid(p.getChildList())) {
                purchaseTypeKeyValues.append(p.getValue() + " ");
                getPurchaseTypeKeyValue(p.getChildList());
            } else {
                purchaseTypeKeyValues.append(p.getValue());
                commonItem = items.get(5);
                commonItem.setInitTag(p);
                commonItem.setText(purchaseTypeKeyValues.toString());
                commonItem.initTextAndTag(this);
            }
        }
    }

    /**
     * Only afterTextChanged acts, and it decides by the purchase type row's tag, not by its text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            commonItem = items.get(5);
            if (commonItem.getCtrlView() != null && commonItem.getCtrlView().getTag() != null &&
                    commonItem.getCtrlView().getTag() instanceof PurchaseTypeKeyValue) {
                PurchaseTypeKeyValue detailType = (PurchaseTypeKeyValue) commonItem.getCtrlView().getTag();
                // The key is upper-cased before the substring test, so a key such as "cg06-2"
                // counts the same as one containing "CG06". In that case both rows are shown and
                // keep their current values.
                if (Utils.isNull(detailType.getDataKey()).toUpperCase().contains("CG01")
                        || Utils.isNull(detailType.getDataKey()).toUpperCase().contains("CG06")) {
                    items.get(6).getLayoutView().setVisibility(View.VISIBLE);
                    items.get(7).getLayoutView().setVisibility(View.VISIBLE);
                    return;

                }
            }
            // For any other key, or when there is no PurchaseTypeKeyValue tag yet, both rows are
            // hidden and emptied. checkRequest skips hidden rows, so their values never reach the
            // request.
            items.get(6).getLayoutView().setVisibility(View.GONE);
            items.get(7).getLayoutView().setVisibility(View.GONE);
            items.get(6).getCtrlView().setText("");
            items.get(7).getCtrlView().setText("");
        }
    };

    /**
     * Rows are read in list order. The first failing check ends the method without sending
     * anything, and later rows are not read.
     */
    private void checkRequest() {
        final AddUpdateOrderRequest auoReq = new AddUpdateOrderRequest();
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            // Hidden rows are skipped entirely, for example the replacement car and subsidy rows
            // when the purchase type does not need them.
            if (commonItem.getLayoutView().getVisibility() == View.GONE) continue;
            InputResult value = commonItem.getValue(this);

            // Picker rows never stop the save at this point; their state is checked through
            // carInfoIsCorrect, replaceCarInfoIsCorrect or the photo slots instead. Other rows
            // stop the save on ERROR and are left out of the request on DEFAULT.
            if (commonItem instanceof ActivityInput) {
                if ("已完成".equals(commonItem.getCtrlView().getText().toString())) {
                }
            } else {
                if (value.getType() == EnumConst.ResultType.ERROR) {
                    return;
                } else if (value.getType() == EnumConst.ResultType.DEFAULT) {
                    continue;
                }
            }

            if (itemNames[0].equals(commonItem.getName())) {
                // The region row's value is "regionId,subId", as built in updateViewByData, and
                // only the part after the first comma is sent. For example, "12,34" sends "34",
                // and a value without a comma sends an empty id.
                String[] idsString = String.valueOf(value.getResult()).split(",");
                auoReq.setFldSubID(idsString.length > 1 ? idsString[1] : "");
            } else if (itemNames[1].equals(commonItem.getName())) {
                auoReq.setFldVin(String.valueOf(value.getResult()));
            } else if (itemNames[2].equals(commonItem.getName())) {
                // carInfoIsCorrect and the inherited car fields are maintained by
                // updateCarModelChecking. It runs both when the order loads and after each car
                // model pick.
                if (!carInfoIsCorrect) {
                    Utils.toast(this, "请输入完整车型");
                    return;
                }
                auoReq.setOtherType(otherType);
                // With otherType 1 only names and year are sent. Otherwise the brand, series and
                // model ids and the series group id, converted by Utils.toNumeric, are sent as
                // well.
                if (otherType == 1) {
                    auoReq.setBrandName(carBrand.getName());
                    auoReq.setYear(carModel.getYear());
                    auoReq.setSeriesName(carSeries.getName());
                    auoReq.setModelName(carModel.getName());
                } else {
                    auoReq.setBrandId(String.valueOf(carBrand.getId()));
                    auoReq.setSeriesId(String.valueOf(carSeries.getId()));
                    auoReq.setModelId(String.valueOf(carModel.getId()));
                    auoReq.setCatalogId(String.valueOf(Utils.toNumeric(carSeries.getGroupId())));
                    auoReq.setBrandName(carBrand.getName());
                    auoReq.setYear(carModel.getYear());
                    auoReq.setSeriesName(carSeries.getName());
                    auoReq.setModelName(carModel.getName());
                }
                auoReq.setFldCarName(commonItem.getCtrlView().getText().toString());
            } else if (itemNames[3].equals(commonItem.getName())) {
                auoReq.setFldPlate(String.valueOf(value.getResult()));
            } else if (itemNames[4].equals(commonItem.getName())) {
                auoReq.setFldPlateFirstDate(String.valueOf(value.getResult()));
            } else if (itemNames[5].equals(commonItem.getName())) {
                if (value.getResult() instanceof PurchaseTypeKeyValue) {
                    PurchaseTypeKeyValue detailType = (PurchaseTypeKeyValue) value.getResult();
                    auoReq.setPurchaseTypeNew(detailType.getDataKey());
                }
            } else if (itemNames[6].equals(commonItem.getName())) {
                if (items.get(6).getLayoutView().getVisibility() != View.GONE) {
                    if (isNeccessaryOfReplaceCar && !replaceCarInfoIsCorrect) {
                        Utils.toast(this, "请输入完整置换车型");
                        return;
                    }
                    auoReq.setReplacOtherType(replaceOtherType);
                    // A name-only replacement car sends "0" for every id field and fills only the
                    // names and year.
                    if (replaceOtherType == 1) {
                        auoReq.setReplacBrandId("0");
                        auoReq.setReplacSeriesId("0");
                        auoReq.setReplacModelId("0");
                        auoReq.setReplacCatalogId("0");
                        auoReq.setReplacBrandName(replaceCarBrand.getName());
                        auoReq.setReplacYear(Utils.toString(replaceCarModel.getYear()));
                        auoReq.setReplacSeriesName(replaceCarSeries.getName());
                        auoReq.setReplacModelName(replaceCarModel.getName());
                    } else {
                        auoReq.setReplacBrandId(String.valueOf(replaceCarBrand.getId()));
                        auoReq.setReplacSeriesId(String.valueOf(replaceCarSeries.getId()));
                        auoReq.setReplacModelId(String.valueOf(replaceCarModel.getId()));
                        auoReq.setReplacCatalogId(String.valueOf(Utils.toNumeric(replaceCarSeries.getGroupId())));
                        auoReq.setReplacBrandName(replaceCarBrand.getName());
                        auoReq.setReplacYear(Utils.toString(replaceCarModel.getYear()));
                        auoReq.setReplacSeriesName(replaceCarSeries.getName());
                        auoReq.setReplacModelName(replaceCarModel.getName());
                    }
                    auoReq.setReplacCarType(commonItem.getCtrlView().getText().toString());
                }
            } else if (itemNames[7].equals(commonItem.getName())) {
                if (items.get(7).getLayoutView().getVisibility() == View.VISIBLE) {
                    // Subsidy and price are parsed with Float.parseFloat, so an entry of "85000"
                    // becomes 85000.0f.
                    auoReq.setReplacSubsidy(Float.parseFloat(String.valueOf(value.getResult())));
                }
            } else if (itemNames[8].equals(commonItem.getName())) {
                auoReq.setFldBuyPrice(Float.parseFloat(String.valueOf(value.getResult())));
            } else if (itemNames[9].equals(commonItem.getName())) {
                auoReq.setFldBuyDate(String.valueOf(value.getResult()));
            } else if (itemNames[10].equals(commonItem.getName())) {
                auoReq.setFldBuyMan(String.valueOf(value.getResult()));
            } else if (itemNames[11].equals(commonItem.getName())) {
                auoReq.setFldExpiredNJ(String.valueOf(value.getResult()));
            } else if (itemNames[12].equals(commonItem.getName())) {
                auoReq.setFldExpiredBX(String.valueOf(value.getResult()));
            } else if (itemNames[13].equals(commonItem.getName())) {
                auoReq.setBusinessInsuranceDate(String.valueOf(value.getResult()));
            } else if (itemNames[14].equals(commonItem.getName())) {
                auoReq.setFldOwnerName(String.valueOf(value.getResult()));
            } else if (itemNames[15].equals(commonItem.getName())) {
                auoReq.setFldOwnerMobile(String.valueOf(value.getResult()));
            } else if (itemNames[16].equals(commonItem.getName())) {
                // Owner type is sent as an int parsed from the single choice row's value.
                auoReq.setFldOwnersType(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[17].equals(commonItem.getName())) {
                auoReq.setReceiver(String.valueOf(value.getResult()));
            } else if (itemNames[18].equals(commonItem.getName())) {
                auoReq.setReceBank(String.valueOf(value.getResult()));
            } else if (itemNames[19].equals(commonItem.getName())) {
                auoReq.setReceAccounts(String.valueOf(value.getResult()));
            } else if (itemNames[20].equals(commonItem.getName())) {
                auoReq.setFldInfoSubID(String.valueOf(value.getResult()));
            } else if (itemNames[21].equals(commonItem.getName())) {
                auoReq.setClueProvideRoleId(String.valueOf(value.getResult()));
            } else if (itemNames[22].equals(commonItem.getName())) {
                auoReq.setClueSunbmitUser(String.valueOf(value.getResult()));
            }
        }

        // The first two photo slots must be non-empty. The length check comes first, so a shorter
        // array from the photo screen is never indexed past its end.
        if (ziliaoPhotos.length < 2) {
            Utils.toast(this, "请输上传收车合同");
            return;
        } else if (Utils.stringIsNullOrEmpty(ziliaoPhotos[0])) {
            Utils.toast(this, "请输上传收车合同1");
            return;
        } else if (Utils.stringIsNullOrEmpty(ziliaoPhotos[1])) {
            Utils.toast(this, "请输上传收车合同2");
            return;
        }

        // Each remaining slot is read only when the array is long enough; otherwise an empty
        // string is sent.
        auoReq.setFldPic9(ziliaoPhotos.length > 0 ? IsNullString.isNull(ziliaoPhotos[0]) : "");
        auoReq.setFldPic10(ziliaoPhotos.length > 1 ? IsNullString.isNull(ziliaoPhotos[1]) : "");
        auoReq.setFldPic5(ziliaoPhotos.length > 2 ? IsNullString.isNull(ziliaoPhotos[2]) : "");
        auoReq.setFldPic6(ziliaoPhotos.length > 3 ? IsNullString.isNull(ziliaoPhotos[3]) : "");
        auoReq.setFldPic7(ziliaoPhotos.length > 4 ? IsNullString.isNull(ziliaoPhotos[4]) : "");
        auoReq.setFldPic8(ziliaoPhotos.length > 5 ? IsNullString.isNull(ziliaoPhotos[5]) : "");
        // The request is tagged with opt "update" and the loaded order id, and the logged-in
        // user's id goes into assessmentId.
        auoReq.setFldCarID(carId);
        auoReq.setOpt("update");
        auoReq.setPayStatus(payStatus);
        auoReq.setAssessmentId(account.getUserId());
        if (acquisitDate != null)
            auoReq.setAcquisitDate(acquisitDate);
        else
            auoReq.setAcquisitDate("");
        progressDialog.show();
        // The dialog is dismissed in onFinish, so it closes after both a success and a business
        // error.
        orderService.addAndUpdateOrder(auoReq, new BussinessCallBack<Integer>() {
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // carIds is replaced only when paramsAllIsValid accepts all four sent ids.
                // Otherwise the carIds from the launching intent are kept.
                if (Utils.paramsAllIsValid(auoReq.getBrandId(), auoReq.getSeriesId(), auoReq.getModelId(), auoReq.getCatalogId())) {
                    carIds = new String[]{auoReq.getBrandId(), auoReq.getSeriesId(), auoReq.getModelId(), auoReq.getCatalogId()};
                }
                showGuideDialogByResult(responseInfo.result);
            }

            public void onBussinessException(int code, String mesg) {
                Utils.toast(BuyOrderEditActivity.this, mesg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * A result above zero counts as success. A null, zero or negative result is only reported with
     * a toast.
     */
    private void showGuideDialogByResult(Integer result) {
        boolean isSuccess = result != null && result > 0;
        String resultDesc = "亲," + (isSuccess ? "修改成功" : "修改失败");
        if (isSuccess) {
            // The payment prompt appears only when the guide is open, the user holds the
            // "0105_btn11" permission, and the order's application status is empty or "3". Other
            // successful saves go through AppUtils.cancel with the launching flag.
            if (UserInfoUtils.hasOpenGuider(this) && PermissionUtils.hasPermission(this, "0105_btn11")
                    && (!Utils.stringIsValid(orderAll.getApplicationStatus()) || Utils.toString(orderAll.getApplicationStatus()).equals("3"))) {

                Utils.alertDialogCancel(this, "修改成功", "是否进行申请付款操作？", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming opens PaymentActivity for this car with the carIds
                                // from the latest successful save, then closes this screen.
                                Intent intent = new Intent(BuyOrderEditActivity.this, PaymentActivity.class);
                                intent.putExtra("carId", carId);
                                intent.putExtra("opt", "Pay");
                                intent.putExtra("flag", true).putExtra("carIds", carIds);
                                startActivity(intent);
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining returns to MainActivity on tab 1, clearing the
                                // activities above it, after calling sendRefreshReceiver.
                                Intent intent = new Intent(BuyOrderEditActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("tabIndex", 1);
                                sendRefreshReceiver();
                                startActivity(intent);
                                finish();
                            }
                        }
                );
            } else {
                AppUtils.cancel(flag, this, resultDesc, false);
            }
        } else {
            Utils.toast(this, resultDesc);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: car model, 115: replacement car model, 125: document photos, 1009: purchase type
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && data != null) {
            // Each extra is copied only when present, so a partial result keeps the earlier parts.
            // The purchased car row is then redrawn and checked again.
            if (data.hasExtra("carBrand"))
                carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            if (data.hasExtra("carSeries"))
                carSeries = (CarSeries) data.getSerializableExtra("carSeries");
            if (data.hasExtra("carModel"))
                carModel = (CarModel) data.getSerializableExtra("carModel");
            if (data.hasExtra("otherType"))
                otherType = data.getIntExtra("otherType", 0);
            updateCarModelChecking(items.get(2));
        } else if (requestCode == ValueConst.ACTIVITY_CODES.CHANAGE_CAR && data != null) {
            if (data.hasExtra("carBrand"))
                replaceCarBrand = (CarBrand) data.getSerializableExtra("carBrand");
            if (data.hasExtra("carSeries"))
                replaceCarSeries = (CarSeries) data.getSerializableExtra("carSeries");
            if (data.hasExtra("carModel"))
                replaceCarModel = (CarModel) data.getSerializableExtra("carModel");
            if (data.hasExtra("otherType"))
                replaceOtherType = data.getIntExtra("otherType", 0);
            // With isNeccessaryOfReplaceCar false, missing parts do not mark the pick as
            // incorrect, but an invalid id or year still does.
            updateReplaceCarModelChecking(items.get(6), isNeccessaryOfReplaceCar);
        } else if (requestCode == resultCode && requestCode == ValueConst.ACTIVITY_CODES.ZILIAO_PHOTOS && data != null) {
            if (data.hasExtra("ziliaoPhotos")) {
                ziliaoPhotos = data.getStringArrayExtra("ziliaoPhotos");
                commonItem = items.get(23);
                if (commonItem instanceof ActivityInput) {
                    ActivityInput input = ((ActivityInput) commonItem);
                    // The picker intent is refreshed so that the next visit to the photo screen
                    // starts from the returned paths.
                    input.getIntent().removeExtra("ziliaoPhotos");
                    input.getIntent().putExtra("ziliaoPhotos", ziliaoPhotos);
                }
                // The row shows 已上传 only when slots 0 and 1 are both filled, the same slots that
                // checkRequest requires.
                if (Utils.stringIsValid(ziliaoPhotos[0]) && Utils.stringIsValid(ziliaoPhotos[1])) {
                    commonItem.getCtrlView().setText("已上传");
                } else {
                    commonItem.getCtrlView().setText(Html.fromHtml("<font color='red'>未上传</font>"));
                }
            }
        } else if (requestCode == ValueConst.ACTIVITY_CODES.BUY_TYPE && data != null) {
            // The chosen purchase type becomes the row's tag, and its value becomes the row's
            // text.
            PurchaseTypeKeyValue purchaseTypeKeyValue = (PurchaseTypeKeyValue) data.getSerializableExtra("purchaseTypeKeyValue");
            commonItem = items.get(5);
            commonItem.setInitTag(purchaseTypeKeyValue);
            commonItem.setText(purchaseTypeKeyValue.getValue());
            commonItem.initTextAndTag(this);
        }
    }

    /**
     * Requests the order by id. A null result shows an alert naming the id, while a found order is
     * stored in orderAll and written into the form. The loading dialog closes in onFinish whatever
     * the outcome.
     */
    private void getCarMsg(final int Id) {
        orderService = ServiceUtils.getService(this, OrderService.class);
        refundRequest = new RefundRequest();
        refundRequest.setCarId(Id);
        progressDialog.show();
        orderService.getRefundCarMsg(refundRequest, new BussinessCallBack<OrderAll>() {

            @Override
            public void onSuccess(ResponseInfo<OrderAll> responseInfo) {
                if (responseInfo.result == null) {
                    Utils.alert(BuyOrderEditActivity.this, "没查询到id为" + Id + "的采购订单");
                } else {
                    orderAll = responseInfo.result;
                    updateViewByData(orderAll);
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(BuyOrderEditActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    protected void updateViewByData(OrderAll orderAll) {
        if (orderAll != null) {
            tvNewOldCar.setText(Utils.toString(orderAll.getCarTypeFirstName()));
            // Plate and registration date start optional for every order. Rows 11, 12 and 16 are
            // required only when carTypeFirst is not "1".
            if ("1".equals(Utils.toString(orderAll.getCarTypeFirst()))) {
                items.get(3).updateNecessary(false);
                items.get(4).updateNecessary(false);
                items.get(11).updateNecessary(false);
                items.get(12).updateNecessary(false);
                items.get(16).updateNecessary(false);
            } else {
                items.get(3).updateNecessary(false);
                items.get(4).updateNecessary(false);
                items.get(11).updateNecessary(true);
                items.get(12).updateNecessary(true);
                items.get(16).updateNecessary(true);
            }

            // When isInternalCar is 1, the VIN control cannot take focus and the payee rows 17 to
            // 19 become optional. For any other value they are required and the VIN is focusable.
            if (orderAll.getIsInternalCar() == 1) {
                items.get(1).getCtrlView().setFocusable(false);
                items.get(17).updateNecessary(false);
                items.get(18).updateNecessary(false);
                items.get(19).updateNecessary(false);
            } else {
                items.get(1).getCtrlView().setFocusable(true);
                items.get(17).updateNecessary(true);
                items.get(18).updateNecessary(true);
                items.get(19).updateNecessary(true);
            }

            acquisitDate = Utils.formatDateString(orderAll.getAcquisitDate());

            commonItem = items.get(0);
            // The region row shows region and store separated by a tab. Its tag holds
            // "regionId,subId", the format that checkRequest and the region watcher split at the
            // comma.
            commonItem.setText(Utils.toString(orderAll.getFldRegionName()) + "\t" + Utils.toString(orderAll.getFldSubName()));
            commonItem.setInitTag(Utils.toString(orderAll.getFldRegionId()) + "," + Utils.toString(orderAll.getFldSubID()));
            commonItem.initTextAndTag(this);

            commonItem = items.get(1);
            commonItem.setText(orderAll.getFldVin());
            commonItem.initTextAndTag(this);

            commonItem = items.get(2);
            commonItem.getCtrlView().setText(orderAll.getFldCarName());
            // otherType 1 rebuilds brand, series and model with id 0 and only their names. Other
            // types carry the stored ids, and the series gets the catalog id as its group id.
            otherType = orderAll.getOtherType();
            if (otherType == 1) {
                carBrand = new CarBrand(0, orderAll.getBrandName());
                carSeries = new CarSeries(0, orderAll.getSeriesName(), Utils.toString(orderAll.getCatalogId()));
                carModel = new CarModel(0, orderAll.getModelName(), orderAll.getYear());
            } else {
                carBrand = new CarBrand(orderAll.getBrandId(), orderAll.getBrandName());
                carSeries = new CarSeries(orderAll.getSeriesId(), orderAll.getSeriesName(), Utils.toString(orderAll.getCatalogId()));
                carModel = new CarModel(orderAll.getModelId(), orderAll.getModelName(), orderAll.getYear());
            }
            updateCarModelChecking(commonItem);

            commonItem = items.get(3);
            commonItem.setText(orderAll.getFldPlate());
            commonItem.initTextAndTag(this);

            commonItem = items.get(4);
            commonItem.setText(Utils.formatSeriousDateString2(orderAll.getFldPlateFirstDate(), false));
            commonItem.initTextAndTag(this);

            // The purchase type is prefilled only when the order has both its key and its name.
            if (Utils.stringIsValid(orderAll.getPurchaseTypeNew()) && Utils.stringIsValid(orderAll.getPurchaseTypeNewName())) {
                commonItem = items.get(5);
                commonItem.setInitTag(new PurchaseTypeKeyValue(orderAll.getPurchaseTypeNew(), orderAll.getPurchaseTypeNewName()));
                commonItem.setText(orderAll.getPurchaseTypeNewName());
            }

            // For orders with groupSalesType "1", the purchase type control is disabled.
            if ("1".equals(IsNullString.isNull(orderAll.getGroupSalesType()))) {
                items.get(5).getCtrlView().setEnabled(false);
            } else {
                items.get(5).getCtrlView().setEnabled(true);
            }

            // The purchase type picker is opened with the order's store id as subId. The region
            // watcher below replaces this intent whenever the store changes.
            ActivityInput activityInput = (ActivityInput) items.get(5);
            Intent intent = new Intent(this, AcquisitionSelectionActivity.class);
            intent.putExtra("subId", Utils.toString(orderAll.getFldSubID()));
            activityInput.setIntent(intent);
            activityInput.setCallBackCode(ValueConst.ACTIVITY_CODES.BUY_TYPE);
            commonItem.initTextAndTag(this);

            commonItem = items.get(6);
            commonItem.getCtrlView().setText(orderAll.getFldCarName());
            // The replacement car parts are rebuilt the same way, with string ids and year
            // converted by Utils.toNumeric. All three objects are assigned here, so checkRequest
            // can read their names even when nothing was picked.
            replaceOtherType = orderAll.getReplacOtherType();
            if (replaceOtherType == 1) {
                replaceCarBrand = new CarBrand(0, orderAll.getReplacBrandName());
                replaceCarSeries = new CarSeries(0, orderAll.getReplacSeriesName(), Utils.toString(orderAll.getReplacCatalogId()));
                replaceCarModel = new CarModel(0, orderAll.getReplacModelName(), Utils.toNumeric(orderAll.getReplacYear()));
            } else {
                replaceCarBrand = new CarBrand(Utils.toNumeric(orderAll.getReplacBrandId()), orderAll.getReplacBrandName());
                replaceCarSeries = new CarSeries(Utils.toNumeric(orderAll.getReplacSeriesId()), orderAll.getReplacSeriesName(), Utils.toString(orderAll.getReplacCatalogId()));
                replaceCarModel = new CarModel(Utils.toNumeric(orderAll.getReplacModelId()), orderAll.getReplacModelName(), Utils.toNumeric(orderAll.getReplacYear()));
            }
            commonItem.getCtrlView().setText(orderAll.getReplacCarType());
            updateReplaceCarModelChecking(commonItem, isNeccessaryOfReplaceCar);

            commonItem = items.get(7);
            commonItem.setText(orderAll.getReplacSubsidy());
            commonItem.initTextAndTag(this);

            commonItem = items.get(8);
            // The price is shown rounded to a whole number, so 85000.6 shows as 85001, and it is
            // parsed back as a float on save.
            commonItem.setText(String.valueOf(Math.round(orderAll.getFldBuyPrice())));
            commonItem.initTextAndTag(this);

            commonItem = items.get(9);
            commonItem.setText(Utils.formatDateString(orderAll.getFldBuyDate()));
            commonItem.initTextAndTag(this);

            commonItem = items.get(10);
            commonItem.setText(orderAll.getFldBuyMan());
            commonItem.initTextAndTag(this);

            commonItem = items.get(11);
            commonItem.setText(Utils.formatSeriousDateString2(orderAll.getFldExpiredNJ(), false));
            commonItem.initTextAndTag(this);

            commonItem = items.get(12);
            commonItem.setText(Utils.formatSeriousDateString2(orderAll.getFldExpiredBX(), false));
            commonItem.initTextAndTag(this);

            commonItem = items.get(13);
            commonItem.setText(Utils.formatDateString(orderAll.getBusinessInsuranceDate()));
            commonItem.initTextAndTag(this);

            commonItem = items.get(14);
            commonItem.setText(orderAll.getFldOwnerName());
            commonItem.initTextAndTag(this);

            commonItem = items.get(15);
            commonItem.setText(orderAll.getFldOwnerMobile());
            commonItem.initTextAndTag(this);

            commonItem = items.get(16);
            // The owner type and position rows are set through their tag only, not through text.
            commonItem.setInitTag(orderAll.getFldOwnersType());
            commonItem.initTextAndTag(this);

            commonItem = items.get(17);
            commonItem.setText(orderAll.getReceiver());
            commonItem.initTextAndTag(this);

            commonItem = items.get(18);
            commonItem.setText(orderAll.getReceBank());
            commonItem.initTextAndTag(this);

            commonItem = items.get(19);
            commonItem.setText(orderAll.getReceAccounts());
            commonItem.initTextAndTag(this);

            commonItem = items.get(20);
            commonItem.setText(orderAll.getFldInfoSubID());
            commonItem.initTextAndTag(this);

            commonItem = items.get(21);
            commonItem.setInitTag(orderAll.getClueProvideRoleId());
            commonItem.initTextAndTag(this);

            commonItem = items.get(22);
            commonItem.setText(orderAll.getClueSunbmitUser());
            commonItem.initTextAndTag(this);

            commonItem = items.get(23);

            // The row reads 已上传 if any of the six stored photos is present, although saving needs
            // slots 0 and 1 specifically.
            if (!Utils.stringIsValid(orderAll.getFldPic5())
                    && !Utils.stringIsValid(orderAll.getFldPic6())
                    && !Utils.stringIsValid(orderAll.getFldPic7())
                    && !Utils.stringIsValid(orderAll.getFldPic8())
                    && !Utils.stringIsValid(orderAll.getFldPic9())
                    && !Utils.stringIsValid(orderAll.getFldPic10())) {
                commonItem.getCtrlView().setText(Html.fromHtml("<font color='red'>未上传</font>"));
            } else {
                commonItem.getCtrlView().setText("已上传");
            }
            // Slots are filled in the same order that checkRequest writes them back: Pic9, Pic10,
            // then Pic5 to Pic8.
            ziliaoPhotos[0] = orderAll.getFldPic9();
            ziliaoPhotos[1] = orderAll.getFldPic10();
            ziliaoPhotos[2] = orderAll.getFldPic5();
            ziliaoPhotos[3] = orderAll.getFldPic6();
            ziliaoPhotos[4] = orderAll.getFldPic7();
            ziliaoPhotos[5] = orderAll.getFldPic8();

            // The region watcher is attached only after the region row has been filled, so loading
            // the order does not reload purchase types; later region changes do.
            items.get(0).getCtrlView().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    PurchaseTypeNewBySubRequest settingsByUserIDRequeset = new PurchaseTypeNewBySubRequest();
                    // The new store id is the part of the region row's value after the comma, or
                    // empty if there is no comma. It is also handed to the purchase type picker.
                    String[] idsString = Utils.toString(items.get(0).getValue(BuyOrderEditActivity.this).getResult()).split(",");
                    settingsByUserIDRequeset.setSubId(idsString.length > 1 ? idsString[1] : "");

                    ActivityInput activityInput = (ActivityInput) items.get(5);
                    Intent intent = new Intent(BuyOrderEditActivity.this, AcquisitionSelectionActivity.class);
                    intent.putExtra("subId", settingsByUserIDRequeset.getSubId());
                    activityInput.setIntent(intent);
                    activityInput.setCallBackCode(ValueConst.ACTIVITY_CODES.BUY_TYPE);

                    commonService.getPurchaseTypeNewBySub(settingsByUserIDRequeset, new BussinessCallBack<List<PurchaseTypeKeyValue>>() {
                        @Override
                        public void onSuccess(ResponseInfo<List<PurchaseTypeKeyValue>> responseInfo) {
                            // A non-empty answer clears the buffer and walks the first branch of
                            // the tree to prefill the purchase type. An empty answer leaves the
                            // current type, and business errors are only logged.
                            if (Utils.listIsValid(responseInfo.result)) {
                                purchaseTypeKeyValues.delete(0, purchaseTypeKeyValues.length());
                                getPurchaseTypeKeyValue(responseInfo.result);
                            }
                        }

                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            LogUtils.i(Utils.toString(errorMessage));
                        }
                    });
                }
            });
        }

    }

    /**
     * Builds the custom header. Its 保存 button reports clicks to this activity, which then runs
     * checkRequest.
     */
    private void setTitle(String titleName) {
        ActivityHeaderHelper acitivityHelper = new ActivityHeaderHelper(this, true);
        acitivityHelper.initHeader(titleName, true, "保存", this);
    }

    @Override
    public void onClick(View v) {
        checkRequest();
    }

    /**
     * Checks the replacement car as if it had to be complete.
     */
    public void updateReplaceCarModelChecking(CommonInputItem commonItem) {
        updateReplaceCarModelChecking(commonItem, true);
    }

    /**
     * Pushes the current replacement selection into the picker intent, rebuilds the display text
     * in the inherited carinfoDesc buffer, and recomputes replaceCarInfoIsCorrect.
     */
    public void updateReplaceCarModelChecking(CommonInputItem commonItem, boolean needCompleted) {
        TextView tvNecessary = ((TextView) commonItem.getLayoutView().findViewById(R.id.tvNecessary));
        commonItem.getCtrlView().setSingleLine(false);
        if (commonItem != null && commonItem instanceof ActivityInput) {
            ActivityInput activityInput = (ActivityInput) commonItem;
            Intent intent = activityInput.getIntent();
            if (intent != null) {
                // Old extras are removed before the current parts are put, so the picker opens on
                // the latest selection.
                intent.removeExtra("carBrand");
                intent.removeExtra("carSeries");
                intent.removeExtra("carModel");
                intent.removeExtra("otherType");
                intent.putExtra("carBrand", replaceCarBrand);
                intent.putExtra("carSeries", replaceCarSeries);
                intent.putExtra("carModel", replaceCarModel);
                intent.putExtra("otherType", replaceOtherType);
            }
        }

        // The flag starts true and each failed check clears it. With needCompleted false, a
        // missing part leaves it true, but an invalid year or id still clears it.
        replaceCarInfoIsCorrect = true;
        carinfoDesc.setLength(0);
        if (replaceOtherType == 1) {
            if (replaceCarBrand != null && Utils.stringIsValid(replaceCarBrand.getName())) {
                carinfoDesc.append(Utils.toString(replaceCarBrand.getName()));
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
            if (replaceCarSeries != null && Utils.stringIsValid(replaceCarSeries.getName())) {
                carinfoDesc.append("\t");
                carinfoDesc.append(Utils.toString(replaceCarSeries.getName()));
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
            if (replaceCarModel != null && Utils.stringIsValid(replaceCarModel.getName())) {
                carinfoDesc.append("\t");
                // The year is prefixed only when the model name does not already contain it. A
                // name "X 2016" with year 2016 shows as is, while a name "X" gives "2016", a tab,
                // then "X".
                boolean modelHasYear = replaceCarModel.getName() != null && replaceCarModel.getName().contains("" + replaceCarModel.getYear());
                // Name-only models are judged on the year alone. A year of 0 or less is shown in
                // red and makes the selection incorrect.
                if (replaceCarModel.getYear() <= 0) {
                    replaceCarInfoIsCorrect = false;
                    carinfoDesc.append("<font color='red'>" + (modelHasYear ? Utils.toString(replaceCarModel.getName()) : (replaceCarModel.getYear() + "\t" + Utils.toString(replaceCarModel.getName()))) + "</font>");
                } else {
                    carinfoDesc.append(modelHasYear ? Utils.toString(replaceCarModel.getName()) : (replaceCarModel.getYear() + "\t" + Utils.toString(replaceCarModel.getName())));
                }
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
        } else {
            if (replaceCarBrand != null && Utils.stringIsValid(replaceCarBrand.getName())) {
                // Id-based selections need a positive id for each part, and the series also needs
                // a valid group id. Any part that fails is shown in red.
                if (replaceCarBrand.getId() <= 0) {
                    replaceCarInfoIsCorrect = false;
                    carinfoDesc.append("<font color='red'>" + Utils.toString(replaceCarBrand.getName()) + "</font>");
                } else {
                    carinfoDesc.append(Utils.toString(replaceCarBrand.getName()));
                }
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
            if (replaceCarSeries != null && Utils.stringIsValid(replaceCarSeries.getName())) {
                carinfoDesc.append("\t");
                if (!Utils.stringIsValid(replaceCarSeries.getGroupId()) || replaceCarSeries.getId() <= 0) {
                    replaceCarInfoIsCorrect = false;
                    carinfoDesc.append("<font color='red'>" + Utils.toString(replaceCarSeries.getName()) + "</font>");
                } else {
                    carinfoDesc.append(Utils.toString(replaceCarSeries.getName()));
                }
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
            if (replaceCarModel != null && Utils.stringIsValid(replaceCarModel.getName())) {
                carinfoDesc.append("\t");
                boolean modelHasYear = replaceCarModel.getName() != null && replaceCarModel.getName().contains("" + replaceCarModel.getYear());
                if (replaceCarModel.getYear() <= 0 || replaceCarModel.getId() <= 0) {
                    replaceCarInfoIsCorrect = false;
                    carinfoDesc.append("<font color='red'>" + (modelHasYear ? Utils.toString(replaceCarModel.getName()) : (replaceCarModel.getYear() + "\t" + Utils.toString(replaceCarModel.getName()))) + "</font>");
                } else {
                    carinfoDesc.append(modelHasYear ? Utils.toString(replaceCarModel.getName()) : (replaceCarModel.getYear() + "\t" + Utils.toString(replaceCarModel.getName())));
                }
            } else {
                replaceCarInfoIsCorrect = false;
                if (!needCompleted) replaceCarInfoIsCorrect = true;
            }
        }
        // The marker keeps the asterisk for required rows and adds a prompt when the selection is
        // incorrect.
        if (replaceCarInfoIsCorrect) {
            tvNecessary.setVisibility(View.VISIBLE);
            tvNecessary.setText(commonItem.isNecessary() ? "*" : "");
        } else {
            tvNecessary.setVisibility(View.VISIBLE);
            tvNecessary.setText((commonItem.isNecessary() ? "*" : "") + "\t\t请选择完整车型");
        }

        // The row text is replaced only when something was described, so an empty selection leaves
        // the existing text. Html.fromHtml renders the red font tags.
        if (Utils.stringIsValid(carinfoDesc.toString()))
            commonItem.getCtrlView().setText(Html.fromHtml(carinfoDesc.toString()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted with a confirmation. Returning true consumes the key, so the screen
        // closes only through onBackPressed after the user confirms, and other keys keep the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Utils.fullAlert(this, "\n是否取消编辑采购订单\n", new Utils.AlertFullCallback() {

				@Override
				public void okAlert() {
					onBackPressed();
				}

				@Override
				public void cancelAlert() {

				}
			});
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
