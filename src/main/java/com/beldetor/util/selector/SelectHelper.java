/*
 * Builds the filter entries shown in a drop-down popup and turns the user's choices back into
 * request values. Each entry is a Selector tied to a SelectorType constant, which supplies a
 * title, a flag marking range filters, and a default request key. add(type, code) fills each
 * selector's options from string-array resources, from the local database through DbUtils, or from
 * static lists held in ValueConst, and most of these lists start with a "不限" row. init() then
 * hands the built list, the anchor view and the click listener to a SelectorPopupWindow, so the
 * add calls normally come first. After the user picks, computeNoEditedSelector maps a fixed-option
 * selector's checked position to a code string, and computeEditedSelector reads a range selector's
 * two bounds as Floats.
 */
package com.beldetor.util.selector;

import android.app.Activity;
import android.view.View;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.common.BaseCitys;
import com.beldetor.entity.common.BaseRegion;
import com.beldetor.entity.common.BaseRegionSub;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.common.CarHexColor;
import com.beldetor.entity.common.CarSelectorModel;
import com.beldetor.entity.common.Province;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.entity.common.SubIdList;
import com.beldetor.library.db.Databases;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择Popupwindow助手
 */
public class SelectHelper {
    /**
     * Title of the placeholder row put at the top of the brand list. computeNoEditedSelector
     * checks for this exact text and returns "" for it, so choosing it sends no brand filter. The
     * generic "不限" test there does not catch it, because the text differs.
     */
    private final String NAME_CAR_BRAND_NO_LIMITED = "不限车型";
    public Activity activity;
    public View dropDownView;
    /**
     * Selectors in the order they were added. It stays null until the first add(SelectorType, ...)
     * call or setSelectors, and add(Selector) appends to it without a null check.
     */
    private List<Selector> selectors;
    /**
     * Built only by init(). Before that it is null: showOrDismiss skips its work, but setVal and
     * setSelectCar use it directly, so they need init() to have run.
     */
    public SelectorPopupWindow window;
    /**
     * Passed unchanged to the popup in init(). This helper never calls it itself.
     */
    private View.OnClickListener onClickListener;
    /**
     * Opened in the constructor. Only the REGION_STORE, CAR_BRAND and PROVINCES cases of add read
     * from it.
     */
    private DbUtils dbUtils;

    public List<Selector> getSelectors() {
        return selectors;
    }

    /**
     * Replaces the whole list. It also makes add(Selector) usable without a prior
     * add(SelectorType), since that overload expects the list to exist.
     */
    public void setSelectors(List<Selector> selectors) {
        this.selectors = selectors;
    }

    /**
     * The database helper is created here, once per helper, from the activity. Every later
     * database lookup in add reuses it.
     */
    public SelectHelper(Activity activity, View dropDownView, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.dropDownView = dropDownView;
        this.onClickListener = onClickListener;
        dbUtils = Databases.create(activity);
    }

    /**
     * Passes a null code, so the selector takes the request key stored in the enum constant.
     */
    public SelectHelper add(SelectorType selectorType) {
        return add(selectorType, null); }

    /**
     * Catalogue of filter kinds. canEdited marks range filters, which have a unit and two bounds
     * rather than a single picked row. For most range kinds the code holds two request keys joined
     * by "|". A code of "" means the constant has no default key, so a key is normally passed
     * through add(type, code). Several constants share a title but point to different resource
     * arrays in add.
     */
    public enum SelectorType {
        CAR_BRAND("品牌", false, "fldBrandID"),
        CAR_BRAND_MODEL("品牌", false, ""),
        CAR_MODEL("车型", false, "fldModelID"),
        CAR_STATUS("车辆状态", false, "carStatus"),
        CAR_COLOR("车身颜色", false, "fldColorID"),
        PAIFANG("排放标准", false, "fldEmissionStdID"),
        CAR_YEAR("车龄", true, "carAge_From|carAge_To"),
        LI_CHENG("里程", true, "fldKM_From|fldKM_To"),
        SALE_PRICE("销售价格", true, "priceAreaStart|priceAreaOver"),
        PRICE_STATUS("销售定价状态", false, "pricestatus"),
        JIANCE_STATUS("检测状态", false, "detectStatus"),
        FABU_STATUS("发布状态", false, "fldPublish2WEB"),
        DINGJIA_STATUS("定价状态", false, "pricingStatus"),
        YUSUAN_STATUS("预算", true, "guestBurgetMin|guestBurgetMax"),
        FOLLOW_STATUS("跟进状态", false, "accessNewStatus"),
        CUSTOMER_FOLLOW_STATUS("跟进状态", false, "customerStatus"),
        SALEWORK_FOLLOW_STATUS("跟进状态", false, "saleWorkFollowStatus"),
        SALECLUE_FOLLOW_STATUS("跟进状态", false, "saleClueFollowStatus"),
        PAY_STATUS("付款状态", false, "payStatus"),
        ORDER_STATUS("订单状态", false, "dataStatus"),
        //采购
        REGION_STORE("店铺", false, ""),
        PURCHASE_FOLLOWUP("采购跟进状态", false, ""),
        PURCHASE_CLASS("客户意向", false, "pClass"),
        PRING_CENTER("定价中心估价状态", false, ""),
        PRING_STATUS("估价状态", false, ""),
        SHOUGOU_PAY_STATUS("收购付款状态", false, ""),
        JIEQING_STATUS("结清状态", false, ""),
        TUICHE_STATUS("退车方式", false, ""),
        SHENHE_STATUS("审核状态", false, ""),
        RETAIL_FOLLOWUP("零售跟进状态", false, ""),
        //收款
        SHOUKUANG("收款状态", false, ""),
        SALEORDER_SHOUKUANG("收款状态", false, ""),
        //库存
        KUCUN("库存状态", false, ""),
        KUCUN_STATUS("库存状态", false, ""),
        ZHENGBEI("整备状态", false, ""),
        YIKU("移库状态", false, ""),
        CAIGOU_GUOHU("采购过户状态", false, ""),
        XIAOSHOU_GUOHU("销售过户状态", false, ""),
        FEIYONG("费用状态", false, ""),
        KUCUN_FEIYONG_STATUS("费用状态", false, ""),
        JIEAN("结案状态", false, ""),
        SALE_TYPE("销售方式", false, ""),
        KUCUN_SALE_TYPE("销售方式", false, ""),
        LIBRARY_AGE("库龄", true, ""),
        REGION_SUB("大区门店", false, ""),
        USER_REGION_SUB("大区门店", false, ""),
        PROVINCES_CITYS("城市", false, ""),
        PROVINCES("省份", false, ""),
        CAR_CERTIFICATION("车辆认证状态", false, ""),
        BIDDING_STATUS("竞拍状态", false, ""),
        FOLLOW_DATES("创建日期", true, ""),
        STORAGE_STATUS("入库状态", false, ""),
        STORAGE_STATUS2("审核状态", false, "");


        private String name;
        private String code;
        private boolean canEdited;

        /**
         * The parameter order is name, canEdited, code, which differs from the order of the field
         * declarations. A new constant must list its values in this order.
         */
        private SelectorType(String name, boolean canEdited, String code) {
            this.name = name;
            this.code = code;
            this.canEdited = canEdited;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public boolean isCanEdited() {
            return canEdited;
        }
    }

    /**
     * Creates the list on first use, even when selectorType is null, and returns this so calls can
     * be chained. The selector's key is the passed code when Utils.stringIsValid accepts it, and
     * the enum's code otherwise. For example, add(CAR_BRAND, null) gives "fldBrandID", while
     * add(REGION_STORE, "subId") gives "subId".
     */
    public SelectHelper add(SelectorType selectorType, String code) {
        if (selectors == null) {
            selectors = new ArrayList<Selector>();
        }

        if (selectorType != null) {
            Selector selector = new Selector(selectorType.getName(), selectorType.isCanEdited(),
                    !Utils.stringIsValid(code) ? selectorType.getCode() : code);
            // The type is stored because computeNoEditedSelector switches on getType() to decide
            // how to turn the selection into a value.
            selector.setType(selectorType);

            // Holds the resource string list for whichever case runs. Arrays.asList wraps the
            // array in a fixed-size list, so these contents cannot be grown later.
            List<String> contents = null;
            switch (selectorType) {
                case REGION_STORE:
                    try {
                        // Reads every SubIdList row. The "不限" row with subId "" is inserted at
                        // index 0 only when the query returned a valid list, so position 0 later
                        // yields an empty subId. If a DbException occurs, no contents are set, but
                        // the selector is still added below.
                        List<SubIdList> subIdLists = dbUtils.findAll(SubIdList.class);
                        if (Utils.listIsValid(subIdLists)) {
                            subIdLists.add(0, new SubIdList("", "不限"));
                        }
                        selector.setContents(subIdLists);
                    }catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                case CAR_BRAND:
                    try {
                        // Brands come back sorted by groupName. The placeholder, with id 0 and
                        // group "*", is inserted after the query, so it always sits at index 0
                        // whatever the sort puts first. An empty or invalid result gets no
                        // placeholder.
                        List<CarBrand> brands = dbUtils.findAll(com.lidroid.xutils.db.sqlite.Selector.from(CarBrand.class).orderBy("groupName"));
                        if (Utils.listIsValid(brands)) {
                            CarBrand carBrand = new CarBrand(0, NAME_CAR_BRAND_NO_LIMITED);
                            carBrand.setGroupName("*");
                            brands.add(0, carBrand);
                        }
                        selector.setContents(brands);
                    }catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                case CAR_BRAND_MODEL:
                    // Only a single "不限" row is supplied here. computeNoEditedSelector returns
                    // this selector's value text as is, with no lookup by position.
                    List<String> carlist = new ArrayList<>();
                    carlist.add("不限");
                    selector.setContents(carlist);
                    break;
                case CAR_MODEL:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_model));
                    // Image ids line up by index with the car_model strings. The table has 13
                    // entries, and index 0 holds 0, which is not a resource id, so the first row
                    // has no picture.
                    int[] carModelImg = {
                            0, R.mipmap.jc, R.mipmap.lxc, R.mipmap.mpv, R.mipmap.suv,
                            R.mipmap.pc, R.mipmap.cpjc, R.mipmap.cppc, R.mipmap.kc2,
                            R.mipmap.pc, R.mipmap.hc, R.mipmap.kc1, R.mipmap.qt
                    };
                    // Rows are added only when the resource array also has exactly 13 strings. Any
                    // other length leaves this selector with no options at all, rather than with
                    // mismatched pictures.
                    if (contents.size() == carModelImg.length) {
                        for (int i = 0; i < carModelImg.length; i++) {
                            selector.add(new CarSelectorModel(carModelImg[i], contents.get(i)));
                        }
                    }
                    break;
                case CAR_STATUS:
                    // For plain list types the option order must match the type's *_value array.
                    // computeNoEditedSelector indexes that array with the checked position, so row
                    // 3 here becomes element 3 there.
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_status));
                    selector.setContents(contents);
                    break;
                case CAR_COLOR:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_color));
                    // Colour names and hex strings are paired by index. A length mismatch between
                    // the two arrays adds no colours at all. computeNoEditedSelector returns the
                    // picked name text for this type.
                    String[] colorHexs = activity.getResources().getStringArray(R.array.car_color_hex);
                    if (contents.size() == colorHexs.length) {
                        for(int i = 0, colorNum = contents.size(); i < colorNum; i++) {
                            selector.add(new CarHexColor(contents.get(i), colorHexs[i]));
                        }
                    }
                    break;
                case PAIFANG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.paifang));
                    selector.setContents(contents);
                    break;
                case CAR_YEAR:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_year));
                    selector.setContents(contents);
                    // The range types set a unit here: 年, 万公里 for mileage, 万 for price and budget,
                    // and 天 for stock age. FOLLOW_DATES sets an empty unit.
                    selector.setUnit("年");
                    break;
                case LI_CHENG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.li_cheng));
                    selector.setContents(contents);
                    selector.setUnit("万公里");
                    break;
                case SALE_PRICE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.sale_price));
                    selector.setContents(contents);
                    selector.setUnit("万");
                    break;
                case PRICE_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.price_status));
                    selector.setContents(contents);
                    break;
                case JIANCE_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.jiance_status));
                    selector.setContents(contents);
                    break;
                case FABU_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.fabu_status));
                    selector.setContents(contents);
                    break;
                case DINGJIA_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.dingjia_status));
                    selector.setContents(contents);
                    break;
                case YUSUAN_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.yusuan_status));
                    selector.setUnit("万");
                    selector.setContents(contents);
                    break;
                case FOLLOW_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.follow_status));
                    selector.setContents(contents);
                    break;
                case CUSTOMER_FOLLOW_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.customer_follow_status));
                    selector.setContents(contents);
                    break;
                case SALEWORK_FOLLOW_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.salework_follow_status));
                    selector.setContents(contents);
                    break;
                case SALECLUE_FOLLOW_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleclue_follow_status));
                    selector.setContents(contents);
                    break;
                case PAY_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.pay_status));
                    selector.setContents(contents);
                    break;
                case ORDER_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.order_status));
                    selector.setContents(contents);
                    break;
                case PURCHASE_FOLLOWUP:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.purchaseFollowUpMdeol));
                    selector.setContents(contents);
                    break;
                case PURCHASE_CLASS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.pClass));
                    selector.setContents(contents);
                    break;
                case PRING_CENTER:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.pringCenterModel));
                    selector.setContents(contents);
                    break;
                case PRING_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.pringstatus));
                    selector.setContents(contents);
                    break;
                case SHOUGOU_PAY_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.shouGoupayStatusArray));
                    selector.setContents(contents);
                    break;
                case JIEQING_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.jieQingStatusArray));
                    selector.setContents(contents);
                    break;
                case TUICHE_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.tuiCheStatusArray));
                    selector.setContents(contents);
                    break;
                case SHENHE_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.shenHeStatusArray));
                    selector.setContents(contents);
                    break;
                case RETAIL_FOLLOWUP:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.retailfollowUpModel));
                    selector.setContents(contents);
                    break;
                //收款
                case SHOUKUANG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.shouKuangArray));
                    selector.setContents(contents);
                    break;
                case SALEORDER_SHOUKUANG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleorder_shouKuang));
                    selector.setContents(contents);
                    break;
                //库存
                case KUCUN:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.kuCunArray));
                    selector.setContents(contents);
                    break;
                case KUCUN_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.kuncun_status));
                    selector.setContents(contents);
                    break;
                case ZHENGBEI:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.zhengBeiArray));
                    selector.setContents(contents);
                    break;
                case YIKU:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.yiKuArray));
                    selector.setContents(contents);
                    break;
                case CAIGOU_GUOHU:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.caiGouGuoHuArray));
                    selector.setContents(contents);
                    break;
                case XIAOSHOU_GUOHU:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.xiaoShouGuoHuArray));
                    selector.setContents(contents);
                    break;
                case FEIYONG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.feiYongArray));
                    selector.setContents(contents);
                    break;
                case KUCUN_FEIYONG_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.kucun_feiyong_status));
                    selector.setContents(contents);
                    break;
                case JIEAN:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.jieAngArray));
                    selector.setContents(contents);
                    break;
                case BIDDING_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.bidding_status));
                    selector.setContents(contents);
                    break;
                case SALE_TYPE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleModelArray));
                    selector.setContents(contents);
                    break;
                case KUCUN_SALE_TYPE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.kuncun_saletype));
                    selector.setContents(contents);
                    break;
                case CAR_CERTIFICATION:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_certification));
                    selector.setContents(contents);
                    break;
                case STORAGE_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.storage_status));
                    selector.setContents(contents);
                    break;
                case STORAGE_STATUS2:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.storage_status2));
                    selector.setContents(contents);
                    break;
                case LIBRARY_AGE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.libraryAgeArray));
                    selector.setContents(contents);
                    selector.setUnit("天");
                    break;
                case REGION_SUB:
                    //查询所有大区门店
                    List<RegionSubInfo> regionSubs = ValueConst.AllRegionSubInfos;
                    if (regionSubs == null) {
                        selector.setContents(new ArrayList<>());
                        break;
                    }
                    //生成第一条不限数据
                    List<BaseRegion> allBaseRegionSubs = new ArrayList<>();
                    BaseRegion baseRegion = new BaseRegion();
                    baseRegion.setRegionName("不限");
                    baseRegion.setRegionId("");
                    allBaseRegionSubs.add(baseRegion);
                    for(RegionSubInfo item : regionSubs) {
                        allBaseRegionSubs.add(item.getRegion());
                    }
                    selector.setContents(allBaseRegionSubs);
                    break;
                case USER_REGION_SUB:
                    //查询用户所属大区门店
                    List<RegionSubInfo> userRegionSubs = ValueConst.UserRegionSubInfos;
                    if (userRegionSubs == null) {
                        selector.setContents(new ArrayList<>());
                        break;
                    }
                    //生成第一条不限数据
                    List<BaseRegion> userBaseRegionSubs = new ArrayList<>();
                    BaseRegion userBaseRegionSub = new BaseRegion();
                    userBaseRegionSub.setRegionName("不限");
                    userBaseRegionSub.setRegionId("");
                    userBaseRegionSubs.add(userBaseRegionSub);
                    for(RegionSubInfo item : userRegionSubs) {
                        userBaseRegionSubs.add(item.getRegion());
                    }
                    selector.setContents(userBaseRegionSubs);
                    break;
                case FOLLOW_DATES:
                    // This is a range type, so its chosen bounds are read through
                    // computeEditedSelector. Only the "不限" row is supplied as a list option.
                    List<String> followDatesContents=new ArrayList<>();
                    followDatesContents.add("不限");
                    selector.setUnit("");
                    selector.setContents(followDatesContents);
                    break;
                case PROVINCES_CITYS:
                    //查询所有城市数据
                    List<ProvinceCity> provinceCityList = ValueConst.AllProvinceCity;
                    if (provinceCityList == null) {
                        selector.setContents(new ArrayList<>());
                        break;
                    }
                    //生成第一条不限数据
                    List<ProvinceCity> provinceCityLis = new ArrayList<>();
                    ProvinceCity provinceCity = new ProvinceCity();
                    provinceCity.setName("不限");
                    provinceCity.setId("");
                    provinceCity.setValues(null);
                    provinceCityLis.add(provinceCity);
                    for(ProvinceCity item : provinceCityList) {
                        provinceCityLis.add(item);
                    }
                    selector.setContents(provinceCityLis);
                    break;
                case PROVINCES:
                    try {
                        // Unlike the other cases, this placeholder is appended after the database
                        // rows rather than placed first, and its id is "0".
                        // computeNoEditedSelector has no PROVINCES case, so this selector always
                        // maps to "".
                        List<Province> provinces = dbUtils.findAll(Province.class);
                        if(Utils.listIsValid(provinces)){
                            Province province=new Province("0", "不限", null);
                            provinces.add(province);
                        }
                        selector.setContents(provinces);
                    }catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            // Every non-null type ends here, even when loading its contents failed. So each add
            // call yields exactly one selector, in call order.
            add(selector);
        }

        return this;
    }

    /**
     * A null selector is ignored and the chain continues. The list must already exist, because it
     * is appended to without a check.
     */
    public SelectHelper add(Selector selector) {
        if (selector != null) {
            selectors.add(selector);
        }

        return this;
    }

    /**
     * Create this after all the add calls. The popup is given the list as it stands at this
     * moment.
     */
    public SelectHelper init() {
        window = new SelectorPopupWindow(activity, dropDownView, selectors, onClickListener);

        return this;
    }

    /**
     * Builds the popup exactly as init() does, from the same four values.
     */
    public SelectHelper init(View roopView) {
        window = new SelectorPopupWindow(activity, dropDownView, selectors, onClickListener);

        return this;
    }

    /**
     * Does nothing until init() has created the window.
     */
    public void showOrDismiss(boolean isShow) {
        if (window != null) {
            window.showOrDismiss(isShow);
        }
    }

    /**
     * Null or invalid strings are dropped before reaching the popup. A valid value requires init()
     * to have run first.
     */
    public void setVal(String value) {
        if (Utils.stringIsValid(value)) {
            window.setValue(value);
        }
    }

    /**
     * Forwards the brand, series, model and otherType to the popup in this order. It requires
     * init() to have run.
     */
    public void setSelectCar(com.beldetor.entity.CarBrand carBrand, CarSeries carSeries, CarModel carModel, int otherType) {
        window.setCarBrand(carBrand);
        window.setCarSeries(carSeries);
        window.setCarModel(carModel);
        window.setOtherType(otherType);
    }

    public String computeNoEditedSelector(Selector selector) {
        // With no sortInfos, every list type falls back to its resource *_value array, or to the
        // text of the selected value.
        return computeNoEditedSelector(selector, null);
    }

    /**
     * 计算无需编辑的Selector
     */
    public String computeNoEditedSelector(Selector selector, String[] sortInfos) {
        // Returns "" for range selectors, for an empty value, and for the value "不限", before any
        // type is examined. For most list types the result is sortInfos[checkedPosition] when
        // sortInfos is a valid array as long as the contents. Otherwise it is that element of the
        // type's *_value resource array. For example, with four contents, checked position 2 and
        // sortInfos {"a","b","c","d"}, the result is "c". A three-element sortInfos would be
        // ignored in favour of the resource array.
        if (!selector.isCanEdited() && Utils.stringIsValid(selector.getValue()) && !"不限".equals(selector.getValue())) {
            switch (selector.getType()) {
                case CAR_BRAND:
                    // Returns the brand's display text, not an id. The placeholder's text is
                    // turned into "" here.
                    return NAME_CAR_BRAND_NO_LIMITED.equals(selector.getValue()) ? "" : selector.getValue();
                case CAR_BRAND_MODEL:
                    return selector.getValue();
                case REGION_STORE:
                    // A checked position of -1 means no row is selected, and it yields "".
                    // Position 0 is the "不限" row inserted in add, and gives its empty subId.
                    List<SubIdList> subIdLists = selector.getContents();
                    if (Utils.listIsValid(subIdLists) && selector.getCheckedPosition() != -1) {
                        return subIdLists.get(selector.getCheckedPosition()).getSubId();
                    }
                    return "";
                case CAR_MODEL:
                    // The checked position indexes both arrays directly without a -1 check. A
                    // selection must therefore exist, and car_model_value must list its codes in
                    // the same order as car_model.
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.car_model_value)[selector.getCheckedPosition()];
                case CAR_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.car_status_value)[selector.getCheckedPosition()];
                case CAR_COLOR:
                    return selector.getValue();
                case PAIFANG:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.paifang_value)[selector.getCheckedPosition()];
                case PRICE_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.price_status_value)[selector.getCheckedPosition()];
                case JIANCE_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.jiance_status_value)[selector.getCheckedPosition()];
                case FABU_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.fabu_status_value)[selector.getCheckedPosition()];
                case DINGJIA_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.dingjia_status_value)[selector.getCheckedPosition()];
                case FOLLOW_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.follow_status_value)[selector.getCheckedPosition()];
                case CUSTOMER_FOLLOW_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.customer_follow_status_value)[selector.getCheckedPosition()];
                case SALEWORK_FOLLOW_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.salework_follow_status_value)[selector.getCheckedPosition()];
                case SALECLUE_FOLLOW_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.saleclue_follow_status_value)[selector.getCheckedPosition()];
                case PAY_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.pay_status_value)[selector.getCheckedPosition()];
                case ORDER_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.order_status_values)[selector.getCheckedPosition()];
                case PURCHASE_FOLLOWUP:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.purchaseFollowUpMdeol_value)[selector.getCheckedPosition()];
                case PURCHASE_CLASS:
                    // With no matching sortInfos, this type returns the picked display text itself
                    // rather than a resource code.
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : selector.getValue();
                case PRING_CENTER:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.pringCenterModel_value)[selector.getCheckedPosition()];
                case PRING_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.pringstatus_value)[selector.getCheckedPosition()];
                case SHOUGOU_PAY_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.shouGoupayStatusArray_value)[selector.getCheckedPosition()];
                // JIEQING_STATUS shares this branch, so without sortInfos it reads
                // tuiCheStatusArray_value at the checked position.
                case JIEQING_STATUS:
                case TUICHE_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.tuiCheStatusArray_value)[selector.getCheckedPosition()];
                case SHENHE_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.shenHeStatusArray_value)[selector.getCheckedPosition()];
                case SHOUKUANG:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.shouKuangArray_value)[selector.getCheckedPosition()];
                case SALEORDER_SHOUKUANG:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.saleorder_shouKuang_value)[selector.getCheckedPosition()];
                // RETAIL_FOLLOWUP and KUCUN fall through to this branch, so all three types read
                // kuncun_status_value when no sortInfos are given.
                case RETAIL_FOLLOWUP:
                case KUCUN:
                case KUCUN_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.kuncun_status_value)[selector.getCheckedPosition()];
                case ZHENGBEI:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.zhengBeiArray_value)[selector.getCheckedPosition()];
                case YIKU:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.yiKuArray_value)[selector.getCheckedPosition()];
                case CAIGOU_GUOHU:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.caiGouGuoHuArray_value)[selector.getCheckedPosition()];
                case XIAOSHOU_GUOHU:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.xiaoShouGuoHuArray_value)[selector.getCheckedPosition()];
                case FEIYONG:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.feiYongArray_value)[selector.getCheckedPosition()];
                case KUCUN_FEIYONG_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.kucun_feiyong_status_value)[selector.getCheckedPosition()];
                case JIEAN:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.jieAngArray_value)[selector.getCheckedPosition()];
                case BIDDING_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.bidding_status_value)[selector.getCheckedPosition()];
                case SALE_TYPE:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.sale_types_value)[selector.getCheckedPosition()];
                case KUCUN_SALE_TYPE:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.kuncun_saletype_value)[selector.getCheckedPosition()];
                case CAR_CERTIFICATION:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.car_certification_value)[selector.getCheckedPosition()];
                case STORAGE_STATUS:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.storage_status_value)[selector.getCheckedPosition()];
                case STORAGE_STATUS2:
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : activity.getResources().getStringArray(R.array.storage_status_value2)[selector.getCheckedPosition()];
                case LIBRARY_AGE:
                    // Returns the picked display text when sortInfos do not match in length.
                    return Utils.arrayIsValid(sortInfos) && sortInfos.length == selector.getContents().size()
                            ? sortInfos[selector.getCheckedPosition()]
                            : selector.getValue();
                case REGION_SUB:
                case USER_REGION_SUB:
                    // This raw List is declared in the switch's single scope. The PROVINCES_CITYS
                    // case below reassigns it instead of declaring a new one.
                    List contents = selector.getContents();
                    BaseRegion baseRegion = null;
                    // The first element's type is checked before any cast, so a list holding other
                    // objects returns "". For a BaseRegionSub the result is "regionId,subId"; for
                    // example, region "3" and sub "12" give "3,12". A plain BaseRegion gives its
                    // regionId alone, and the placeholder gives "".
                    if (Utils.listIsValid(contents) && contents.get(0) instanceof BaseRegion && selector.getCheckedPosition() != -1) {
                        baseRegion = (BaseRegion) contents.get(selector.getCheckedPosition());
                    }
                    if (baseRegion == null) {
                        return "";
                    } else {
                        if (baseRegion instanceof BaseRegionSub) {
                            BaseRegionSub baseRegionSub = (BaseRegionSub) baseRegion;
                            return Utils.toString(baseRegionSub.getRegionId()) + "," + Utils.toString(baseRegionSub.getSubId());
                        }
                        return Utils.toString(baseRegion.getRegionId());
                    }
                case PROVINCES_CITYS:
                    // Reuses the list variable declared in the REGION_SUB case.
                    contents = selector.getContents();
                    ProvinceCity provinceCity = null;
                    // Same shape as the region case. A BaseCitys entry yields getIdVal() and
                    // getId() joined by a comma, while a plain ProvinceCity yields only its id.
                    // The "不限" row, with id "", gives an empty string.
                    if (Utils.listIsValid(contents) && contents.get(0) instanceof ProvinceCity && selector.getCheckedPosition() != -1) {
                        provinceCity = (ProvinceCity)contents.get(selector.getCheckedPosition());
                    }
                    if (provinceCity == null) {
                        return "";
                    } else {
                        if (provinceCity instanceof BaseCitys) {
                            BaseCitys baseCitys = (BaseCitys) provinceCity;
                            return Utils.toString(baseCitys.getIdVal()) + "," + Utils.toString(baseCitys.getId());
                        }
                        return Utils.toString(provinceCity.getId());
                    }
            }
        }

        // Reached when the guard at the top fails, or when the type has no case, as with
        // PROVINCES.
        return "";
    }

    /**
     *  计算需要编辑的Selector
     */
    public Float[] computeEditedSelector(Selector selector) {
        // Only range selectors with a valid value and exactly two range strings produce numbers.
        // Index 0 is read as the lower bound and index 1 as the upper, each converted by
        // Utils.toFloat. Every other case returns two nulls, so callers test each end separately
        // rather than checking for a null array.
        if (selector.isCanEdited() && Utils.stringIsValid(selector.getValue()) && selector.getRanges() != null && selector.getRanges().length == 2) {
            return new Float[] {Utils.toFloat(selector.getRanges()[0]), Utils.toFloat(selector.getRanges()[1])};
        }
        return new Float[] {null, null};
    }
}
