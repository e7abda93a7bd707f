/*
 * Builds the ordered list of filter selectors behind a drop-down filter bar and later turns each
 * user pick back into request values. Callers chain add calls, each of which fills one Selector
 * with options from a local database table, a string-array resource or a region list held in
 * ValueConst. They then call init to build a SelectorPopupWindow from that list and use
 * showOrDismiss to toggle it. The list and window are shared state, so the adds must come before
 * init, and an init with no prior add hands the window a null list. After a pick,
 * computeNoEditedSelector maps a fixed-choice selector's checked position to a code string, and
 * computeEditedSelector turns an editable range selector into two Float bounds.
 */
package com.beldetor.filter.util.selector;

import android.app.Activity;
import android.view.View;

import com.beldetor.filter.R;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.filter.entity.common.BaseRegion;
import com.beldetor.filter.entity.common.BaseRegionSub;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarHexColor;
import com.beldetor.filter.entity.common.CarSelectorModel;
import com.beldetor.filter.entity.common.RegionSubInfo;
import com.beldetor.filter.entity.common.SubIdList;
import com.beldetor.library.db.Databases;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectHelper {

	/**
	 * Supplies the resources for the string-array options and is the context for both the database
	 * and the popup window.
	 */
	public Activity activity;
	/**
	 * Stays null until an init method runs; showOrDismiss does nothing while it is null.
	 */
	public SelectorPopupWindow window;
	/**
	 * Anchor handed to the window by the no-argument init; init(View) uses its own argument
	 * instead and leaves this field as it was.
	 */
	public View dropDownView;
	/**
	 * Created on the first typed add; insertion order is the order the selectors reach the popup
	 * window.
	 */
	private List<Selector> selectors;
	/**
	 * Not used here; it is passed unchanged to each SelectorPopupWindow that init builds.
	 */
	private View.OnClickListener onClickListener;
	/**
	 * Opened once in the constructor. Only the CAR_BRAND and REGION_STORE cases of add query it.
	 */
	private DbUtils dbUtils;

	public List<Selector> getSelectors() {
		return selectors;
	}

	/**
	 * Replaces the whole list. Later add calls append to the new list, and if null is set, the
	 * next typed add creates a fresh list.
	 */
	public void setSelectors(List<Selector> selectors) {
		this.selectors = selectors;
	}

	/**
	 * Only stores the collaborators and opens the database handle. No window exists until init is
	 * called.
	 */
	public SelectHelper(Activity activity, View dropDownView, View.OnClickListener onClickListener){
		this.activity = activity;
		this.dropDownView = dropDownView;
		this.onClickListener = onClickListener;

		dbUtils = Databases.create(activity);
	}

	/**
	 * Display name of the synthetic first entry in the brand list. computeNoEditedSelector maps
	 * this name back to an empty string, so picking it sends no brand filter.
	 */
	private final String NAME_CAR_BRAND_NO_LIMITED = "不限车型";

	/**
	 * 添加选择项
	 */
	public SelectHelper add(SelectorType selectorType) {
        // Shorthand that keeps the enum's default code for the new selector.
        return add(selectorType, null);
    }

    /**
     * Creates one Selector for the given type, loads its options by type, appends it and returns
     * this for chaining. A null type adds nothing. A selector whose options fail to load is still
     * appended, so list positions keep matching the order of the calls.
     */
    public SelectHelper add(SelectorType selectorType, String code) {
        // The list is created here and not in the constructor. add(Selector) appends to it without
        // creating it.
        if (selectors == null) {
            selectors = new ArrayList<>();
        }
        if(selectorType != null) {
            // The enum's default code, such as fldBrandID for CAR_BRAND, is used whenever
            // Utils.stringIsValid rejects the caller's code; otherwise the caller's code wins.
            Selector selector = new Selector(selectorType.getName(), selectorType.isCanEdited(),
                    !Utils.stringIsValid(code) ? selectorType.getCode() : code);
            selector.setType(selectorType);
            // Raw List because the element type differs by case: CarBrand, SubIdList, String or
            // BaseRegion.
            List contents;
            switch (selectorType) {
                case CAR_BRAND:
                    try {
                        // Brands are read sorted by groupName. If this throws DbException, the
                        // trace is printed, no contents are set and the selector is still appended
                        // below.
                        List<CarBrand> carBrands = dbUtils.findAll(com.lidroid.xutils.db.sqlite.Selector.from(CarBrand.class).orderBy("groupName"));
                        // The placeholder is added only when at least one brand row exists. An
                        // empty table therefore yields an empty list with no "any model" choice,
                        // and a null result is stored as null contents.
                        if (carBrands != null && carBrands.size() > 0) {
                            CarBrand carBrand = new CarBrand(0, NAME_CAR_BRAND_NO_LIMITED);
                            // Index 0 is used after the sort, so the placeholder stays first
                            // whatever its "*" group name sorts to.
                            carBrand.setGroupName("*");
                            carBrands.add(0, carBrand);
                        }
                        contents = carBrands;
                        selector.setContents(contents);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                case REGION_STORE:
                    try {
                        // Same pattern as the brands. The store rows are read unsorted, and a
                        // non-empty result gets a leading 不限 entry whose subId is empty.
                        List<SubIdList> subIdLists = dbUtils.findAll(SubIdList.class);
                        if (subIdLists != null && subIdLists.size() > 0) {
                            subIdLists.add(0, new SubIdList("", "不限"));
                        }
                        contents = subIdLists;
                        selector.setContents(contents);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    break;
                case CAR_MODEL:
                    // Display names come from car_model, and the icons are paired with them by
                    // index. The first entry gets image id 0, meaning no drawable.
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_model));
                    int[] images = new int[]{0, R.mipmap.jc, R.mipmap.lxc, R.mipmap.mpv, R.mipmap.suv, R.mipmap.pc, R.mipmap.cpjc, R.mipmap.cppc, R.mipmap.kc2, R.mipmap.pc, R.mipmap.hc, R.mipmap.kc1, R.mipmap.qt};
                    // The images table has 13 entries. If the resource array has a different
                    // length, no CarSelectorModel is added and the selector has no options.
                    if (contents.size() == images.length) {
                        for (int i = 0; i < images.length; i++) {
                            // Options are added one at a time through selector.add rather than
                            // setContents.
                            selector.add(new CarSelectorModel(images[i], (String) contents.get(i)));
                        }
                    }
                    break;
                case CAR_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_status));
                    selector.setContents(contents);
                    break;
                case CAR_COLOR:
                    // Each colour name is paired by index with the hex string at the same position
                    // in car_color_hex.
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_color));
                    String[] car_color_hex = activity.getResources().getStringArray(R.array.car_color_hex);
                    // A length mismatch between the two colour arrays leaves the selector with no
                    // options.
                    if (contents.size() == car_color_hex.length) {
                        for (int i = 0, len = contents.size(); i < len; i++) {
                            selector.add(new CarHexColor((String) contents.get(i), car_color_hex[i]));
                        }
                    }
                    break;
                case PAIFANG:
                    // The Arrays.asList views used by the resource cases are fixed-size, so code
                    // that later tries to add or remove options in these contents would throw
                    // UnsupportedOperationException.
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.paifang));
                    selector.setContents(contents);
                    break;
                case CAR_YEAR:
                    // CAR_YEAR, LI_CHENG, SALE_PRICE, YUSUAN_STATUS and LIBRARY_AGE are editable
                    // in the enum. Their results are read through computeEditedSelector, and the
                    // unit string stored here goes with the selector.
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.car_year));
                    selector.setContents(contents);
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
                    // The plain resource cases from here on only load a display array. Its order
                    // must line up index by index with the matching value array, or the caller's
                    // outValues, that computeNoEditedSelector reads by checked position.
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
                    // Unit is set before contents here; the two setters are independent, so the
                    // order does not matter.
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
                case SHOUKUANG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.shouKuangArray));
                    selector.setContents(contents);
                    break;
                case SALEORDER_SHOUKUANG:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleorder_shouKuang));
                    selector.setContents(contents);
                    break;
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
                case FAPAI_APPROVAL_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.fapai_approval_status));
                    selector.setContents(contents);
                    break;
                case SALEAPPLY_APPROVAL_STATUS:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleapply_approval_status));
                    selector.setContents(contents);
                    break;
                case SALEAPPLY_CLCJZT:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleapply_clcjzt));
                    selector.setContents(contents);
                    break;
                case SALEAPPLY_SALE_TYPE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.saleapply_saletype));
                    selector.setContents(contents);
                    break;
                case CERTIFICATION_TYPE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.certification_type));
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
                case LIBRARY_AGE:
                    contents = Arrays.asList(activity.getResources().getStringArray(R.array.libraryAgeArray));
                    selector.setContents(contents);
                    // The unit for library age is days (天).
                    selector.setUnit("天");
                    break;
                // The global region list is read at the moment add runs, so changes made to
                // ValueConst afterwards do not reach this selector.
                case REGION_SUB:
                    List<RegionSubInfo> regionSubInfos = ValueConst.AllRegionSubInfos;
                    // With no region data, the selector gets an empty list and no 不限 entry.
                    if (regionSubInfos == null) {
                        selector.setContents(new ArrayList());
                        break;
                    }
                    contents = new ArrayList();
                    // The leading 不限 entry carries an empty region id. Each region follows in the
                    // order of the global list, one per RegionSubInfo.
                    BaseRegion allRegion = new BaseRegion();
                    allRegion.setRegionName("不限");
                    allRegion.setRegionId("");
                    contents.add(allRegion);
                    for (RegionSubInfo regionSubInfo : regionSubInfos) {
                        contents.add(regionSubInfo.getRegion());
                    }
                    selector.setContents(contents);
                    break;
                case USER_REGION_SUB:
                    // Reuses the regionSubInfos variable declared in the REGION_SUB case, which is
                    // legal because switch cases share one scope. Apart from reading
                    // ValueConst.UserRegionSubInfos, this builds the list exactly as REGION_SUB
                    // does.
                    regionSubInfos = ValueConst.UserRegionSubInfos;
                    if (regionSubInfos == null) {
                        selector.setContents(new ArrayList());
                        break;
                    }
                    contents = new ArrayList();
                    BaseRegion userAllRegion = new BaseRegion();
                    userAllRegion.setRegionName("不限");
                    userAllRegion.setRegionId("");
                    contents.add(userAllRegion);
                    for (RegionSubInfo regionSubInfo : regionSubInfos) {
                        contents.add(regionSubInfo.getRegion());
                    }
                    selector.setContents(contents);
                    break;
                case FOLLOW_DATES:
                case APPLY_DATES:
                case CERTIFICATION_DATES:
                case CREATE_DATES:
                case CHANGE_DATES:
                    // The date types are editable and list only 不限, with an empty unit.
                    contents = new ArrayList();
                    contents.add("不限");

                    selector.setUnit("");
                    selector.setContents(contents);
                    break;
            }

            // The selector is appended here whichever case ran, including those that left the
            // contents unset.
            add(selector);
        }
		return this;
	}

	/**
	 * 添加选择项
	 */
	public SelectHelper add(Selector selector) {
		// A null selector is ignored. Returning this lets typed and prebuilt adds be mixed in one
		// chain.
		if (selector != null)
			selectors.add(selector);
		return this;
	}

    /**
     * Each call builds a new window from the current list and stored anchor, replacing the window
     * field. The old window is not touched by this method.
     */
    public SelectHelper init(){
        window = new SelectorPopupWindow(activity, dropDownView, selectors, onClickListener);
        return this;
    }

    /**
	 * 初始化下拉树
	 */
	public SelectHelper init(View dropDownView) {
		// Builds the window against the given anchor instead of the stored one. The stored
		// dropDownView field is not updated, so a later no-argument init goes back to the original
		// anchor.
		window = new SelectorPopupWindow(activity, dropDownView, selectors, onClickListener);
		return this;
	}


	/**
	 * 显示或隐藏popupWindow
	 */
	public void showOrDismiss(boolean show) {
		// Calling this before any init has no effect.
		if (window != null) {
			window.showOrDismiss(show);
		}
	}

	/**
	 * Each constant holds a title, whether the user types a range (canEdited) and a default
	 * parameter code. Range types hold two keys joined by "|", for example carAge_From|carAge_To.
	 * Many types have an empty default code, so callers must pass one to add if they need it.
	 */
	public enum SelectorType {
		CAR_BRAND("品牌", false, "fldBrandID"),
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
        DINGJIA_STATUS("销售定价状态", false, "pricingStatus"),
        YUSUAN_STATUS("预算", true, "guestBurgetMin|guestBurgetMax"),
        FOLLOW_STATUS("跟进状态", false, "accessNewStatus"),
        CUSTOMER_FOLLOW_STATUS("跟进状态", false, "customerStatus"),
        SALEWORK_FOLLOW_STATUS("跟进状态", false, "saleWorkFollowStatus"),
        SALECLUE_FOLLOW_STATUS("跟进状态", false, "saleClueFollowStatus"),
        PAY_STATUS("付款状态", false, "payStatus"),
        ORDER_STATUS("订单状态", false, "dataStatus"),
        REGION_STORE("店铺", false, ""),
        PURCHASE_FOLLOWUP("采购跟进状态", false, ""),
        PURCHASE_CLASS("客户意向", false, "pClass"),
        PRING_CENTER("采购估价状态", false, ""),
        PRING_STATUS("估价状态", false,""),
        SHOUGOU_PAY_STATUS("收购付款状态", false, ""),
        JIEQING_STATUS("结清状态",false,""),
        TUICHE_STATUS("退车方式",false,""),
        SHENHE_STATUS("审核状态",false,""),
        RETAIL_FOLLOWUP("零售跟进状态",false,""),
        SHOUKUANG("收款状态",false,""),
        SALEORDER_SHOUKUANG("收款状态",false,""),
        KUCUN("库存状态",false,""),
        KUCUN_STATUS("库存状态",false,""),
        ZHENGBEI("整备状态",false,""),
        YIKU("移库状态",false,""),
        CAIGOU_GUOHU("采购过户状态",false,""),
        XIAOSHOU_GUOHU("销售过户状态",false,""),
        FEIYONG("费用状态",false,""),
        KUCUN_FEIYONG_STATUS("费用状态",false,""),
        JIEAN("结案状态",false,""),
        SALE_TYPE("销售方式",false,""),
        KUCUN_SALE_TYPE("建议销售方式",false,""),
        LIBRARY_AGE("库龄",true,""),
        REGION_SUB("大区门店",false,""),
        USER_REGION_SUB("大区门店",false,""),
        CAR_CERTIFICATION("车辆认证状态",false,""),
        BIDDING_STATUS("竞拍状态",false,""),
        FOLLOW_DATES("跟进日期",true,""),
        CREATE_DATES("创建日期",true,""),
        CHANGE_DATES("过户日期",true,""),
        APPLY_DATES("申请日期",true,""),
        CERTIFICATION_DATES("认证日期",true,""),
        CERTIFICATION_TYPE("认证类别",false,""),
        FAPAI_APPROVAL_STATUS("审批状态",false,"approvalStatus"),
        SALEAPPLY_APPROVAL_STATUS("审批状态",false,"saleapplyapprovalStatus"),
        SALEAPPLY_CLCJZT("车型成交类型",false,"CLCJZT"),
        SALEAPPLY_SALE_TYPE("销售类型",false,"SalesClass")
        ;

		SelectorType(String name, boolean canEdited, String code) {
			this.name = name;
			this.code = code;
			this.canEdited = canEdited;
		}

		private String name;
		private String code;
		private boolean canEdited;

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

    public String computeNoEditedSelector(Selector selector) {
        // With null outValues, every type that uses a fallback array reads its *_value resource.
        return computeNoEditedSelector(selector, null);
    }

    /**
	 * 处理不可编辑Selector的值
	 */
    public String computeNoEditedSelector(Selector selector, String[] outValues) {
		if (!selector.isCanEdited() && Utils.stringIsValid(selector.getValue()) && !"不限".equals(selector.getValue())) {
			switch (selector.getType()) {
				case CAR_BRAND:
					// The brand selector's own value is returned as is; only the synthetic "不限车型"
					// entry turns into "".
					return NAME_CAR_BRAND_NO_LIMITED.equals(selector.getValue()) ? "" : selector.getValue();
				case REGION_STORE:
					List<SubIdList> subIdLists = selector.getContents();
					// Returns the subId of the checked store row. Empty contents or a checked
					// position of -1 give "".
					if (Utils.listIsValid(subIdLists) && selector.getCheckedPosition() != -1) {
						return subIdLists.get(selector.getCheckedPosition()).getSubId();
					}
					return "";
				case CAR_MODEL:
                    // The caller's outValues replace the resource array only if Utils.arrayIsValid
                    // accepts them and they have exactly one entry per option. For example, with 3
                    // options, outValues {"", "a", "b"} and checked position 2, the result is "b".
                    // If the length were 4, the car_model_value resource would be used instead.
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.car_model_value)[selector.getCheckedPosition()];
                    }
				case CAR_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.car_status_value)[selector.getCheckedPosition()];
                    }
				case CAR_COLOR:
					// The colour selector's own value is returned directly, without a lookup by
					// position.
					return selector.getValue();
				case PAIFANG:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.paifang_value)[selector.getCheckedPosition()];
                    }
                case PRICE_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.price_status_value)[selector.getCheckedPosition()];
                    }
                case JIANCE_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.jiance_status_value)[selector.getCheckedPosition()];
                    }
                case FABU_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.fabu_status_value)[selector.getCheckedPosition()];
                    }
                case DINGJIA_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.dingjia_status_value)[selector.getCheckedPosition()];
                    }
                case FOLLOW_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.follow_status_value)[selector.getCheckedPosition()];
                    }
                case CUSTOMER_FOLLOW_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.customer_follow_status_value)[selector.getCheckedPosition()];
                    }
                case SALEWORK_FOLLOW_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.salework_follow_status_value)[selector.getCheckedPosition()];
                    }
                case SALECLUE_FOLLOW_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.saleclue_follow_status_value)[selector.getCheckedPosition()];
                    }
                case PAY_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.pay_status_value)[selector.getCheckedPosition()];
                    }
                case ORDER_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.order_status_values)[selector.getCheckedPosition()];
                    }
                case PURCHASE_FOLLOWUP:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.purchaseFollowUpMdeol_value)[selector.getCheckedPosition()];
                    }
                case PURCHASE_CLASS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        // PURCHASE_CLASS has no value resource; without matching outValues, the
                        // selector's own value is returned.
                        return selector.getValue();
                    }
                case PRING_CENTER:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.pringCenterModel_value)[selector.getCheckedPosition()];
                    }
                case PRING_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.pringstatus_value)[selector.getCheckedPosition()];
                    }
                case SHOUGOU_PAY_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.shouGoupayStatusArray_value)[selector.getCheckedPosition()];
                    }
                case JIEQING_STATUS:
                // Both status types fall back to tuiCheStatusArray_value.
                case TUICHE_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.tuiCheStatusArray_value)[selector.getCheckedPosition()];
                    }
                case SHENHE_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.shenHeStatusArray_value)[selector.getCheckedPosition()];
                    }
                case SHOUKUANG:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.shouKuangArray_value)[selector.getCheckedPosition()];
                    }
                case SALEORDER_SHOUKUANG:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.saleorder_shouKuang_value)[selector.getCheckedPosition()];
                    }
                case RETAIL_FOLLOWUP:
                case KUCUN:
                // These three types all fall back to kuncun_status_value.
                case KUCUN_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.kuncun_status_value)[selector.getCheckedPosition()];
                    }
                case ZHENGBEI:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.zhengBeiArray_value)[selector.getCheckedPosition()];
                    }
                case YIKU:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.yiKuArray_value)[selector.getCheckedPosition()];
                    }
                case CAIGOU_GUOHU:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.caiGouGuoHuArray_value)[selector.getCheckedPosition()];
                    }
                case XIAOSHOU_GUOHU:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.xiaoShouGuoHuArray_value)[selector.getCheckedPosition()];
                    }
                case FEIYONG:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.feiYongArray_value)[selector.getCheckedPosition()];
                    }
                case KUCUN_FEIYONG_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.kucun_feiyong_status_value)[selector.getCheckedPosition()];
                    }
                case FAPAI_APPROVAL_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.fapai_approval_status_value)[selector.getCheckedPosition()];
                    }
                case SALEAPPLY_APPROVAL_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.saleapply_approval_status_value)[selector.getCheckedPosition()];
                    }
                case SALEAPPLY_CLCJZT:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.saleapply_clcjzt_value)[selector.getCheckedPosition()];
                    }
                case SALEAPPLY_SALE_TYPE:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.saleapply_saletype_value)[selector.getCheckedPosition()];
                    }
                case CERTIFICATION_TYPE:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.certification_type_value)[selector.getCheckedPosition()];
                    }
                case JIEAN:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.jieAngArray_value)[selector.getCheckedPosition()];
                    }
                case BIDDING_STATUS:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.bidding_status_value)[selector.getCheckedPosition()];
                    }
                case SALE_TYPE:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.sale_types_value)[selector.getCheckedPosition()];
                    }
                case KUCUN_SALE_TYPE:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.kuncun_saletype_value)[selector.getCheckedPosition()];
                    }
                case CAR_CERTIFICATION:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return activity.getResources().getStringArray(R.array.car_certification_value)[selector.getCheckedPosition()];
                    }
                case LIBRARY_AGE:
                    if (Utils.arrayIsValid(outValues) && outValues.length == selector.getContents().size()) {
                        return outValues[selector.getCheckedPosition()];
                    } else {
                        return selector.getValue();
                    }
                case REGION_SUB:
                case USER_REGION_SUB:
                    List<BaseRegion> baseRegions = selector.getContents();
                    BaseRegion regionSub = null;
                    // Only the type of the first element is checked before the lookup. A checked
                    // position of -1 or an empty list leaves regionSub null, and the method then
                    // returns "".
                    if (Utils.listIsValid(baseRegions) && baseRegions.get(0) instanceof BaseRegion && selector.getCheckedPosition() != -1) {
                        regionSub = baseRegions.get(selector.getCheckedPosition());
                    }

                    if (regionSub == null) return "";

                    // A BaseRegionSub yields "regionId,subId", for example "3,15". A plain
                    // BaseRegion yields its region id alone.
                    if (regionSub instanceof BaseRegionSub) {
                        BaseRegionSub regionSubJ = (BaseRegionSub) regionSub;
                        return Utils.toString(regionSubJ.getRegionId()) + "," + Utils.toString(regionSubJ.getSubId());
                    } else {
                        return Utils.toString(regionSub.getRegionId());
                    }
            }
		}
		// Reached when the guard fails or when a type has no case in the switch.
		return "";
	}

	/**
	 * 处理可编辑Selector的值
	 */
	public Float[] computeEditedSelector(Selector selector) {
		// A result is produced only for an editable selector that has a value and exactly two
		// range strings. Each bound is converted by Utils.toFloat.
		if (selector.isCanEdited() && Utils.stringIsValid(selector.getValue()) && selector.getRanges() != null && selector.getRanges().length == 2) {
			return new Float[]{Utils.toFloat(selector.getRanges()[0]), Utils.toFloat(selector.getRanges()[1])};
		}
		// A two-element array of nulls rather than null, so callers can always index both bounds
		// and must check each for null.
		return new Float[]{null, null};
	}


}
