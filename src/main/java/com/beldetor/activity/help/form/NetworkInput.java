/*
 * Backs a form field whose choices are fetched when it is set up. Most come from CommonInfoHelper
 * requests; NEW_REGION_SUB reads ValueConst, and the data-type labels read the local database. The
 * constructor fixes the NetworkInputType and any extra params. initListener makes the control
 * clickable, loads that type's options and passes them with the control to a SelectorHelper
 * method. Single-choice types also keep the labels and keys in the parallel items and values
 * arrays. The two initTextAndTag overloads use those arrays to check a preset text and tag or to
 * fill in the missing one, so they can only match after a load callback has run. getValue then
 * reports the control's tag as the result.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.WareHouseRegion;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.common.BaseRegionSub;
import com.beldetor.entity.common.BrandUnit;
import com.beldetor.entity.common.CarColor;
import com.beldetor.entity.common.CarGearbox;
import com.beldetor.entity.common.CarReorganizeType;
import com.beldetor.entity.common.CarType;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.common.Department;
import com.beldetor.entity.common.EmissionStd;
import com.beldetor.entity.common.PaymentType;
import com.beldetor.entity.common.PickerOneData;
import com.beldetor.entity.common.PickerThereData;
import com.beldetor.entity.common.PickerTwoData;
import com.beldetor.entity.common.Position;
import com.beldetor.entity.common.ProvinceCityArea;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.entity.common.WareHouse;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 联网获取的输入
 */
public class NetworkInput extends CommonInputItem {
    /**
     * Top-level rows for the one- to three-level pickers. Each initListener case that uses it
     * first replaces it with a new list, and its callbacks then append one entry per loaded item.
     */
    private ArrayList<PickerOneData> pickerOneList;
    /**
     * Second level of the picker, aligned by index with pickerOneList: row i holds the children of
     * top-level entry i. Empty placeholder rows keep that alignment when a child request returns
     * nothing.
     */
    private ArrayList<ArrayList<PickerTwoData>> pickerTwoList;
    /**
     * Third level, filled only by PLATE_TERRITORIAL: pickerThereList.get(i).get(j) lists the
     * children of the j-th second-level entry under the i-th top-level entry.
     */
    private ArrayList<ArrayList<ArrayList<PickerThereData>>> pickerThereList;
    /**
     * Display labels from the last single-choice load. Entry i is the label for values[i], and
     * both arrays are assigned by the same callback so their lengths match.
     */
    private String[] items;

    /**
     * Keys matching items by index. Depending on the source they are Strings or Integers, which is
     * why lookups also compare String.valueOf forms. It stays null until a load callback assigns
     * it, and both initTextAndTag overloads test for null before using it.
     */
    private Object[] values;

    /**
     * Chooses the branch taken in initListener and in both initTextAndTag overloads. It is set
     * once by the constructor and never changed.
     */
    private NetworkInputType type;

    /**
     * Extra arguments from the caller, an empty array when none are given. The region pickers use
     * params[0] only when it is the sole element and an Account. PURPOSE_CLASS_PICKER reads
     * params[0] as its request argument.
     */
    private Object[] params;

    /**
     * Depth of the PLATE_TERRITORIAL picker: 1 hands over provinces only, 2 adds cities, 3 adds
     * areas. Constructors without this argument leave it 0, and then that case hands no lists to
     * the selector.
     */
    private int selectGrade;

    /**
     * Data source and selector style per field. Cases that build items and values use
     * SelectorHelper.singleChoieceAlert. Cases that build PickerOneData rows use
     * SelectorHelper.commonSelect. XSFS_TYPE, XSLY, PURCHASE_TYPE and the region pickers delegate
     * entirely to other SelectorHelper dialogs.
     */
    public enum NetworkInputType {
        REGION_PICKER,
        ALL_REGION_PICKER,
        NEW_REGION_PICKER,
        WAREHOUSE_PICKER,
        BRAND_UNIT_PICKER,
        DEPARTMENT_PICKER,
        COLOR_PICKER,
        ADDRESS_PICKER,
        PURPOSE_CLASS_PICKER,
        CAR_TYPE,
        PAYMENT_TYPE,
        REGION_PICKER_USERID,
        EMISSION_STD,
        CARINFO_KCLX,
        PURCHASE_TYPE,
        LOAN_TYPE,
        XSFS_TYPE,
        WLLY_TYPE,
        POSITION,
        CARREORGANIZETYPE,
        CAR_GEAR_BOX,
        NEW_REGION_SUB,
        INSURANCE,
        EXTENDED_WARRANTY,
        PLATE_TERRITORIAL,//车牌所属地
        XSLY,//来源
        CAR_CATEGORY,//车辆类型
        XIANGOU,//是否限购
        CAR_TOOLS,//随车工具
        CAR_DIRECTIONS,//车辆使用说明
        CAR_MAINTENANCE_MANUAL,//车辆保养手册
        CARINFO_BZZT,
        BXXZ,//保险性质
        ZCYY//仲裁原因
    }

    /**
     * Without a selectGrade argument the field stays 0, which only matters for PLATE_TERRITORIAL.
     */
    public NetworkInput(String name, boolean necessary, NetworkInputType type, Object... params) {
        super(name, necessary);
        this.type = type;
        this.params = params;
    }

    /**
     * Same as the first constructor, plus the picker depth used by PLATE_TERRITORIAL.
     */
    public NetworkInput(String name, boolean necessary, int selectGrade, NetworkInputType type, Object... params) {
        super(name, necessary);
        this.type = type;
        this.params = params;
        this.selectGrade = selectGrade;
    }

    /**
     * The super constructor takes (name, necessary, isHtmlOfName), an order different from this
     * constructor's parameters, so the two booleans are passed crosswise on purpose.
     */
    public NetworkInput(String name, boolean isHtmlOfName, boolean necessary, NetworkInputType type, Object... params) {
        super(name, necessary, isHtmlOfName);
        this.type = type;
        this.params = params;
    }

    /**
     * Full form: HTML-name flag plus selectGrade. super again receives necessary before
     * isHtmlOfName.
     */
    public NetworkInput(String name, boolean isHtmlOfName, boolean necessary, int selectGrade, NetworkInputType type, Object... params) {
        super(name, necessary, isHtmlOfName);
        this.type = type;
        this.params = params;
        this.selectGrade = selectGrade;
    }

    /**
     * 获取结果输入的内容
     * 默认处理逻辑： 获取Tag值，获取Text值，根据输入是否是必须的返回对应的结果
     *
     * @param context 界面对象
     * @return 输入的结果
     */
    @Override
    public InputResult getValue(Context context) {
        // The trimmed text is stored, but the result below depends only on the tag. Text shown
        // without a tag therefore counts as an empty input.
        super.setText(getCtrlView().getText().toString().trim());
        // The tag, not the label, carries the chosen key. The reverse lookup in
        // initTextAndTag(Context) can also write it from a matching label.
        Object tag = super.getCtrlView().getTag();
        InputResult inputResult;
        if (tag == null) {
            // getNecessary returns a Boolean, so null is treated the same as false and the field
            // counts as optional.
            if (getNecessary() != null && getNecessary()) {
                // With isShowErrorInfo the user sees a toast and the caller gets ERROR. Without it
                // the caller gets EMPTY carrying the cleaned field name, so it can build its own
                // message.
                if (isShowErrorInfo) {
                    Utils.toast(context, "亲，" + super.getClearHtmlName() + "不能为空哦~ ");
                    inputResult = new InputResult(EnumConst.ResultType.ERROR);
                } else {
                    inputResult = new InputResult(EnumConst.ResultType.EMPTY, super.getClearHtmlName());
                }
            } else {
                // An optional field with no tag yields DEFAULT, with no message.
                inputResult = new InputResult(EnumConst.ResultType.DEFAULT);
            }
        } else {
            // Any non-null tag is returned as NORMAL with the tag as its value. It is not checked
            // against the current values array.
            inputResult = new InputResult(EnumConst.ResultType.NORMAL, tag);
        }
        return inputResult;
    }

    /**
     * 此输入没有计算结果
     *
     * @param context 界面对象
     * @return null
     */
    @Override
    public Object computerValue(Context context) {
        return null;
    }

    /**
     * Returns the index of the first entry in values that matches tag, or -1. Comparing
     * String.valueOf forms lets an Integer tag 12 match a String key "12" and the reverse. A null
     * tag matches only a null entry. values must be non-null when this is called.
     */
    private int indexOfValue(Object tag) {
        for (int i = 0; i < values.length; i++) {
            if (tag == null ? values[i] == null : String.valueOf(tag).equals(String.valueOf(values[i]))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initTextAndTag(String text, Object tag, Context context) {
        // Checks a preset text and tag against the loaded options before they reach the control.
        // Only the types listed in the first group compare against items and values.
        // PURCHASE_TYPE, XSFS_TYPE and XSLY build the label from the init tag instead, and every
        // other type does nothing here.
        switch (type) {
            case BRAND_UNIT_PICKER:
            case DEPARTMENT_PICKER:
            case POSITION:
            case COLOR_PICKER:
            case PURPOSE_CLASS_PICKER:
            case CAR_TYPE:
            case PAYMENT_TYPE:
            case CAR_GEAR_BOX:
            case LOAN_TYPE:
            case CARREORGANIZETYPE:
            case WLLY_TYPE:
            case EMISSION_STD:
            case CARINFO_KCLX:
            case BXXZ://保险性质
            case CARINFO_BZZT://办证状态
            case ZCYY://仲裁原因
                // No options loaded yet, so the pair is passed to the base class unchanged,
                // without being checked.
                if (values == null || values.length == 0) {
                    super.initTextAndTag(text, tag, context);
                } else if (Utils.stringIsValid(text) && Utils.objectIsValid(tag)) {
                    // Arrays.asList(items).indexOf matches by equals, so the text must equal a
                    // label exactly. With duplicate labels the first occurrence is used.
                    int positionT = Arrays.asList(items).indexOf(text);
                    int positionG = indexOfValue(tag);

                    // A label not among the loaded items is cleared on its own, before the pair
                    // comparison below.
                    if (positionT < 0) {
                        this.setText("");
                    }
                    // Likewise, a key not found in values clears the stored init tag.
                    if (positionG < 0) {
                        this.setInitTag(null);
                    }
                    // Equal indexes mean a consistent pair. For example, with items {"A","B"} and
                    // values {1,2}, text "B" with tag 2 gives 1 and 1, and both are kept.
                    if (positionT == positionG) {
                        // Both indexes can be equal at -1 when neither side exists. Both are then
                        // cleared, so an unknown pair never reaches the control.
                        if (positionT < 0 || positionG < 0) {
                            this.setText("");
                            this.setInitTag(null);
                        }
                        // This calls the base class's parameterless version directly, skipping
                        // this class's reverse lookup in the override below.
                        super.initTextAndTag(context);
                    } else if (positionT != positionG) {
                        this.setText("");
                        this.setInitTag(null);
                        super.initTextAndTag(context);
                    }
                } else {
                    // At least one of text or tag is missing or invalid. items is non-null here
                    // because every callback that sets values also sets items.
                    int positionT = Arrays.asList(items).indexOf(text);
                    int positionG = indexOfValue(tag);

                    // An empty text gives -1 and is simply reset to "". Only a label missing from
                    // items loses real content.
                    if (positionT < 0) {
                        this.setText("");
                    }
                    // indexOfValue(null) returns -1 unless values holds a null, so a missing tag
                    // is normalised to null.
                    if (positionG < 0) {
                        this.setInitTag(null);
                    }
                    // Unlike the branches above, this calls this class's override. Its lookup can
                    // fill the missing side from the surviving one. For example, a tag "2" found
                    // at values[1] gets its text set to items[1].
                    initTextAndTag(context);
                }
                break;
            // This case ignores the text and tag arguments. It shows the dataValue of a
            // PurchaseDetailType init tag and leaves the control untouched for any other init tag.
            case PURCHASE_TYPE: {
                Object initTag = getInitTag();
                PurchaseDetailType type = null;
                if (initTag != null && initTag instanceof PurchaseDetailType) {
                    type = (PurchaseDetailType) initTag;
                }
                if (type != null) {
                    super.getCtrlView().setText(type.getDataValue());
                }
            }
            break;
            // Builds a two-part label, the parent's dataValue, a tab, then the entry's own
            // dataValue. The parent is looked up in the local database by its dataKey.
            case XSFS_TYPE:
            case XSLY:
                Object initTag = getInitTag();
                DataType dataType = null;
                if (initTag != null && initTag instanceof DataType) {
                    dataType = (DataType) initTag;
                }
                if (dataType != null) {
                    try {
                        // A database handle is created on each call. findFirst yields the first
                        // DataType whose dataKey equals this entry's parentKey, or null.
                        DataType parentDataType = Databases.create(context).findFirst(Selector.from(DataType.class).where("dataKey", "=", dataType.getParentKey()));
                        // With no parent row the control's text is left as it was, rather than
                        // showing the child label alone.
                        if (parentDataType != null) {
                            super.getCtrlView().setText(parentDataType.getDataValue() + "\t" + dataType.getDataValue());
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 初始化输入控件
     *
     * @param context 界面对象
     */
    @Override
    public void initListener(Context context) {
        // The control is made clickable but not focusable, so a tap does not give it keyboard
        // focus for typing. The value comes only from the selectors set up below.
        super.getCtrlView().setClickable(true);
        super.getCtrlView().setFocusable(false);
        // Read once for every type, but used only by NEW_REGION_PICKER, where it must be non-null
        // because its user id is read directly.
        Account currentUser = LoginService.getCurrentUser(context);
        switch (type) {
            case REGION_PICKER:
                // The flag passed on is true only when a single Account argument is given and its
                // region/store level is ONLY_REGION. Anything else passes false.
                if (params != null && params.length == 1 && params[0] instanceof Account) {
                    SelectorHelper.regionChoiceDialog(context, super.getCtrlView(), UserInfoUtils.checkRegionStoreLevel((Account) params[0]) == EnumConst.RegionStoreLevel.ONLY_REGION);
                } else {
                    SelectorHelper.regionChoiceDialog(context, super.getCtrlView(), false);
                }
                break;
            case WAREHOUSE_PICKER:
                // Two-stage load: the region list first, then one warehouse request per region.
                // The same helper instance serves both stages.
                final CommonInfoHelper helper = new CommonInfoHelper(context);
                pickerOneList = new ArrayList<>();
                pickerTwoList = new ArrayList<>();
                helper.getWareHouseRegions(new CommonInfoHelper.CommonCallback<List<WareHouseRegion>>() {
                    @Override
                    public void report(ResponseInfo<List<WareHouseRegion>> callBack) {
                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                            // A one-element array is used because the anonymous callbacks can only
                            // capture effectively final locals, yet must share one mutable reply
                            // counter.
                            final int[] replied = new int[1];
                            for (WareHouseRegion wareHouseRegion : callBack.result) {
                                // The row index is captured before the add, so each warehouse
                                // reply writes to its own region's row even if replies come back
                                // out of order.
                                final int index = pickerOneList.size();
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setId(wareHouseRegion.getRegionId());
                                pickerOneData.setName(wareHouseRegion.getRegionName());
                                pickerOneList.add(pickerOneData);
                                // Placeholder row that keeps pickerTwoList the same length as
                                // pickerOneList until, or unless, this region's warehouses arrive.
                                pickerTwoList.add(new ArrayList<PickerTwoData>());

                                helper.getWareHouses(Utils.toString(wareHouseRegion.getRegionId()), new CommonInfoHelper.CommonCallback<List<WareHouse>>() {
                                    @Override
                                    public void report(ResponseInfo<List<WareHouse>> wareHouseCallBack) {
                                        // An empty warehouse reply leaves the placeholder in
                                        // place, so that region offers no second-level choices.
                                        if (Utils.listIsValid(wareHouseCallBack.result)) {
                                            ArrayList<PickerTwoData> pickList = new ArrayList<>();
                                            for (WareHouse wareHouse : wareHouseCallBack.result) {
                                                PickerTwoData pickerTwoData = new PickerTwoData();
                                                pickerTwoData.setId(Utils.toString(wareHouse.getWarehouseID()));
                                                pickerTwoData.setName(Utils.toString(wareHouse.getWarehouseName()));
                                                pickList.add(pickerTwoData);
                                            }
                                            // set, not add, replaces the placeholder at the
                                            // captured index and preserves the region-to-warehouse
                                            // alignment.
                                            pickerTwoList.set(index, pickList);
                                        }
                                        // Every reply is counted whether or not it had data. The
                                        // lists are handed over exactly once, when the count
                                        // reaches the number of regions; with 3 regions, the third
                                        // reply to arrive triggers it.
                                        replied[0]++;
                                        // 所有大区都已加入后再弹出选择框
                                        if (replied[0] == callBack.result.size()) {
                                            SelectorHelper.commonSelect(context, pickerOneList, pickerTwoList, getCtrlView(), "存放地");
                                        }
                                    }
                                });
                            }

                        }
                    }
                });
                break;
            case REGION_PICKER_USERID:
                // Same Account check as REGION_PICKER, but the user-scoped region dialog is used.
                if (params != null && params.length == 1 && params[0] instanceof Account) {
                    SelectorHelper.userRegionChoiceDialog(context, super.getCtrlView(), UserInfoUtils.checkRegionStoreLevel((Account) params[0]) == EnumConst.RegionStoreLevel.ONLY_REGION);
                } else {
                    SelectorHelper.userRegionChoiceDialog(context, super.getCtrlView(), false);
                }
                break;
            case ALL_REGION_PICKER:
                // Handled exactly like REGION_PICKER in this code, including the Account-based
                // flag.
                if (params != null && params.length == 1 && params[0] instanceof Account) {
                    SelectorHelper.regionChoiceDialog(context, super.getCtrlView(), UserInfoUtils.checkRegionStoreLevel((Account) params[0]) == EnumConst.RegionStoreLevel.ONLY_REGION);
                } else {
                    SelectorHelper.regionChoiceDialog(context, super.getCtrlView(), false);
                }
                break;
            case CAR_CATEGORY:
                // A fresh list on each call, so options from an earlier load are not duplicated
                // when the selector is set up again.
                pickerOneList = new ArrayList<>();
                // Requests the data types of category CLLX. Each entry becomes a one-level row
                // with dataKey as id and dataValue as name, and an invalid or empty result hands
                // nothing to the selector.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.CLLX.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (DataType child : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "车辆类型");
                        }
                    }
                });
                break;
            case CAR_TOOLS:
                pickerOneList = new ArrayList<>();
                // Same one-level pattern as CAR_CATEGORY, with category SCGJ and its own title.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.SCGJ.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (DataType child : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "随车工具");
                        }
                    }
                });
                break;
            case CAR_DIRECTIONS:
                pickerOneList = new ArrayList<>();
                // Same one-level pattern, category CLSMS.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.CLSMS.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (DataType child : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "车辆使用说明");
                        }
                    }
                });
                break;
            case CAR_MAINTENANCE_MANUAL:
                pickerOneList = new ArrayList<>();
                // Same one-level pattern, category CLSC.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.CLSC.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (DataType child : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "车辆保养手册");
                        }
                    }
                });
                break;
            case XIANGOU:
                pickerOneList = new ArrayList<>();
                // Same one-level pattern, category XGCS. initTextAndTag(Context) takes no action
                // for this type.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.XGCS.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (DataType child : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "是否限购");
                        }
                    }
                });
                break;
            case BRAND_UNIT_PICKER:
                // Labels are sub-brand names and keys are sub-brand IDs as Strings. A null
                // response or an empty list hands nothing over.
                new CommonInfoHelper(context).getBrandUnits(new CommonInfoHelper.CommonCallback<List<BrandUnit>>() {
                    @Override
                    public void report(ResponseInfo<List<BrandUnit>> callBack) {
                        if (callBack != null) {
                            List<BrandUnit> brandUnits = callBack.result;
                            if (Utils.listIsValid(brandUnits)) {
                                // These locals shadow the fields of the same names, which is why
                                // the assignment below qualifies them with NetworkInput.this.
                                String[] items = new String[brandUnits.size()];
                                String[] tags = new String[brandUnits.size()];
                                int i = 0;
                                for (BrandUnit unit : brandUnits) {
                                    items[i] = unit.getFldSubBrandName();
                                    tags[i] = unit.getFldSubBrandID();
                                    i++;
                                }

                                // The arrays are stored before the selector gets them, so later
                                // initTextAndTag lookups compare against exactly the options
                                // offered.
                                NetworkInput.this.items = items;
                                NetworkInput.this.values = tags;
                                SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                            }
                        }
                    }
                });
                break;
            case DEPARTMENT_PICKER:
                // Same single-choice pattern with department names as labels and Integer ids as
                // keys.
                new CommonInfoHelper(context).getDepartments(new CommonInfoHelper.CommonCallback<List<Department>>() {
                    @Override
                    public void report(ResponseInfo<List<Department>> callBack) {
                        if (callBack != null) {
                            List<Department> departments = callBack.result;
                            if (Utils.listIsValid(departments)) {
                                String[] items = new String[departments.size()];
                                Integer[] tags = new Integer[departments.size()];
                                int i = 0;
                                for (Department department : departments) {
                                    items[i] = department.getFldName();
                                    tags[i] = department.getFldId();
                                    i++;
                                }

                                NetworkInput.this.items = items;
                                NetworkInput.this.values = tags;
                                SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                            }
                        }
                    }
                });
                break;
            case POSITION:
                // Same single-choice pattern: dataValue is the label, and the Integer dataKey is
                // the key.
                new CommonInfoHelper(context).getPosition(new CommonInfoHelper.CommonCallback<List<Position>>() {
                    @Override
                    public void report(ResponseInfo<List<Position>> callBack) {
                        if (callBack != null) {
                            List<Position> positions = callBack.result;
                            if (Utils.listIsValid(positions)) {
                                String[] items = new String[positions.size()];
                                Integer[] tags = new Integer[positions.size()];
                                int i = 0;
                                for (Position position : positions) {
                                    items[i] = position.getDataValue();
                                    tags[i] = position.getDataKey();
                                    i++;
                                }

                                NetworkInput.this.items = items;
                                NetworkInput.this.values = tags;
                                SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                            }
                        }
                    }
                });
                break;
            case COLOR_PICKER:
                // Color names as labels and Integer ids as keys. Unlike the brand and department
                // cases, callBack.result is read without first checking callBack.
                new CommonInfoHelper(context).getCarColors(new CommonInfoHelper.CommonCallback<List<CarColor>>() {
                    @Override
                    public void report(ResponseInfo<List<CarColor>> callBack) {
                        List<CarColor> carColors = callBack.result;
                        if (Utils.listIsValid(carColors)) {
                            String[] items = new String[carColors.size()];
                            Integer[] tags = new Integer[carColors.size()];
                            int i = 0;
                            for (CarColor color : carColors) {
                                items[i] = color.getName();
                                tags[i] = color.getId();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;
                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case PURPOSE_CLASS_PICKER:
                // params[0] is turned into a String and then an Integer to form the request
                // argument. Callers must supply at least one extra argument for this type.
                new CommonInfoHelper(context).getPurposeClasses(Utils.toInteger(Utils.toString(params[0])), new CommonInfoHelper.CommonCallback<List<PurposeClass>>() {
                    @Override
                    public void report(ResponseInfo<List<PurposeClass>> callBack) {
                        List<PurposeClass> purposeClasses = callBack.result;
                        if (Utils.listIsValid(purposeClasses)) {
                            String[] items = new String[purposeClasses.size()];
                            Integer[] tags = new Integer[purposeClasses.size()];
                            int i = 0;
                            for (PurposeClass purposeClass : purposeClasses) {
                                items[i] = purposeClass.getpClassName();
                                // The key stored is each class's getNextCallDates number, not an
                                // id. Two classes with the same number therefore share a key, and
                                // indexOfValue would resolve that key to the first of them.
                                tags[i] = purposeClass.getNextCallDates();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;

                            // The same arrays are also written into ValueConst's static fields, so
                            // any other code reading PURPOSE_LEVELS and PURPOSE_LEVELS_DAYS sees
                            // this latest load.
                            ValueConst.PURPOSE_LEVELS = items;
                            ValueConst.PURPOSE_LEVELS_DAYS = tags;

                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case CAR_TYPE:
                // Car type names as labels and String keys.
                new CommonInfoHelper(context).getCarTypes(new CommonInfoHelper.CommonCallback<List<CarType>>() {
                    @Override
                    public void report(ResponseInfo<List<CarType>> callBack) {
                        List<CarType> carTypes = callBack.result;
                        if (Utils.listIsValid(carTypes)) {
                            String[] items = new String[carTypes.size()];
                            String[] tags = new String[carTypes.size()];
                            int i = 0;
                            for (CarType color : carTypes) {
                                items[i] = color.getName();
                                tags[i] = color.getKey();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;
                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case PAYMENT_TYPE:
                // Payment or collection names as labels and Integer ids as keys.
                new CommonInfoHelper(context).getPaymentTypes(new CommonInfoHelper.CommonCallback<List<PaymentType>>() {
                    @Override
                    public void report(ResponseInfo<List<PaymentType>> callBack) {
                        List<PaymentType> paymentTypes = callBack.result;
                        if (Utils.listIsValid(paymentTypes)) {
                            String[] items = new String[paymentTypes.size()];
                            Integer[] tags = new Integer[paymentTypes.size()];
                            int i = 0;
                            for (PaymentType color : paymentTypes) {
                                items[i] = color.getPayMentOrCollectionName();
                                tags[i] = color.getId();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;
                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case CAR_GEAR_BOX:
                // Unlike the other single-choice cases, this writes straight into the fields with
                // no local copies. They hold a partly filled array until the loop ends.
                new CommonInfoHelper(context).getCarGearboxs(new CommonInfoHelper.CommonCallback<List<CarGearbox>>() {
                    @Override
                    public void report(ResponseInfo<List<CarGearbox>> callBack) {
                        List<CarGearbox> gearboxs = callBack.result;
                        if (Utils.listIsValid(gearboxs)) {
                            items = new String[gearboxs.size()];
                            values = new Integer[gearboxs.size()];
                            int i = 0;
                            for (CarGearbox std : gearboxs) {
                                items[i] = std.getGearboxName();
                                // Each key is Utils.toNumeric applied to the gearbox code, so
                                // lookups compare numbers against the tag's String form where
                                // needed.
                                values[i] = Utils.toNumeric(std.getGearboxCode());
                                i++;
                            }

                            SelectorHelper.singleChoieceAlert(context, items, values, getCtrlView());
                        }
                    }
                });
                break;
            case PURCHASE_TYPE:
                // The whole selection is delegated. initTextAndTag later renders the chosen
                // PurchaseDetailType from the init tag.
                SelectorHelper.purchaseChoiceDialog(context, getCtrlView());
                break;
            case LOAN_TYPE:
                // Two-stage load: the ZZFW data types first, then the detail types under the entry
                // whose dataValue is the loan label.
                final CommonInfoHelper loanCommonInfoHelper = new CommonInfoHelper(context);
                loanCommonInfoHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.ZZFW.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                            @Override
                            public void report(ResponseInfo<List<DataType>> callBack) {
                                if (callBack == null || callBack.result == null) {
                                    return;
                                }
                                for (DataType dataType : callBack.result) {
                                    // The match is on the entry's dataValue text, so a list
                                    // without exactly this label leads to no second request and no
                                    // selector.
                                    if ("贷款".equals(dataType.getDataValue())) {
                                        // The detail request is keyed by the matched entry's
                                        // category and dataKey. Its children become labels
                                        // (dataValue) and String keys (dataKey).
                                        loanCommonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(dataType.getCategory(), dataType.getDataKey()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                                            @Override
                                            public void report(ResponseInfo<List<DataType>> callBack) {
                                                List<DataType> childLoanDataTypes = callBack.result;
                                                if (Utils.listIsValid(childLoanDataTypes)) {
                                                    String[] items = new String[childLoanDataTypes.size()];
                                                    String[] tags = new String[childLoanDataTypes.size()];
                                                    int i = 0;
                                                    for (DataType child : childLoanDataTypes) {
                                                        items[i] = child.getDataValue();
                                                        tags[i] = child.getDataKey();
                                                        i++;
                                                    }

                                                    NetworkInput.this.items = items;
                                                    NetworkInput.this.values = tags;
                                                    SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                                                }
                                            }
                                        });
                                        // Leaving the loop after the first match means at most one
                                        // detail request, even if several entries carry the same
                                        // label.
                                        break;
                                    }
                                }
                            }
                        }

                );
                break;
            case INSURANCE:
                // Same two-stage shape as LOAN_TYPE, but it starts from category VADSI and matches
                // on getCategoryName rather than dataValue.
                final CommonInfoHelper xxCommonInfoHelper = new CommonInfoHelper(context);
                xxCommonInfoHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.VADSI.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                            @Override
                            public void report(ResponseInfo<List<DataType>> callBack) {
                                if (callBack == null || callBack.result == null) {
                                    return;
                                }
                                for (DataType dataType : callBack.result) {
                                    if ("保险".equals(dataType.getCategoryName())) {
                                        xxCommonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(dataType.getCategory(), dataType.getDataKey()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                                            @Override
                                            public void report(ResponseInfo<List<DataType>> callBack) {
                                                List<DataType> childXxDataTypes = callBack.result;
                                                if (Utils.listIsValid(childXxDataTypes)) {
                                                    String[] items = new String[childXxDataTypes.size()];
                                                    String[] tags = new String[childXxDataTypes.size()];
                                                    int i = 0;
                                                    for (DataType child : childXxDataTypes) {
                                                        items[i] = child.getDataValue();
                                                        tags[i] = child.getDataKey();
                                                        i++;
                                                    }

                                                    NetworkInput.this.items = items;
                                                    NetworkInput.this.values = tags;
                                                    SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }

                );
                break;
            case EXTENDED_WARRANTY:
                // Same two-stage shape, starting from category VADSE and matching the category
                // name.
                final CommonInfoHelper yrqCommonInfoHelper = new CommonInfoHelper(context);
                yrqCommonInfoHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.VADSE.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                            @Override
                            public void report(ResponseInfo<List<DataType>> callBack) {
                                if (callBack == null || callBack.result == null) {
                                    return;
                                }
                                for (DataType dataType : callBack.result) {
                                    if ("延保".equals(dataType.getCategoryName())) {
                                        yrqCommonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(dataType.getCategory(), dataType.getDataKey()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                                            @Override
                                            public void report(ResponseInfo<List<DataType>> callBack) {
                                                List<DataType> childYrqDataTypes = callBack.result;
                                                if (Utils.listIsValid(childYrqDataTypes)) {
                                                    String[] items = new String[childYrqDataTypes.size()];
                                                    String[] tags = new String[childYrqDataTypes.size()];
                                                    int i = 0;
                                                    for (DataType child : childYrqDataTypes) {
                                                        items[i] = child.getDataValue();
                                                        tags[i] = child.getDataKey();
                                                        i++;
                                                    }

                                                    NetworkInput.this.items = items;
                                                    NetworkInput.this.values = tags;
                                                    SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }

                );
                break;
            case XSFS_TYPE:
                // The whole selection is delegated to the data-type dialog for category XSFS. The
                // label is later rebuilt from the parent entry in initTextAndTag.
                SelectorHelper.dataTypesChoiceDialog(context, DataType.DataTypeCategory.XSFS, super.getCtrlView());
                break;
            case XSLY:
                // Same delegation for category XSLY.
                SelectorHelper.dataTypesChoiceDialog(context, DataType.DataTypeCategory.XSLY, super.getCtrlView());
                break;
            case WLLY_TYPE:
                //物流来源
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.WLLY.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        List<DataType> dataTypes = callBack.result;
                        if (Utils.listIsValid(dataTypes)) {
                            String[] items = new String[dataTypes.size()];
                            String[] tags = new String[dataTypes.size()];
                            int i = 0;
                            for (DataType child : dataTypes) {
                                items[i] = child.getDataValue();
                                // Both label and key are the dataValue here, so the stored tag
                                // equals the visible text rather than a dataKey.
                                tags[i] = child.getDataValue();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;
                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case CARREORGANIZETYPE:
                // Reorganize type names as labels and Integer ids as keys. A null response or an
                // empty list hands nothing over.
                new CommonInfoHelper(context).getAllCarReorganizeType(new CommonInfoHelper.CommonCallback<List<CarReorganizeType>>() {
                    @Override
                    public void report(ResponseInfo<List<CarReorganizeType>> callBack) {
                        if (callBack != null) {
                            List<CarReorganizeType> carReorganizeTypes = callBack.result;
                            if (Utils.listIsValid(carReorganizeTypes)) {
                                String[] items = new String[carReorganizeTypes.size()];
                                Integer[] tags = new Integer[carReorganizeTypes.size()];
                                int i = 0;
                                for (CarReorganizeType carReorganizeType : carReorganizeTypes) {
                                    items[i] = carReorganizeType.getCarReorganizeTypeName();
                                    tags[i] = carReorganizeType.getId();
                                    i++;
                                }

                                NetworkInput.this.items = items;
                                NetworkInput.this.values = tags;
                                SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                            }
                        }
                    }
                });
                break;
            case EMISSION_STD:
                final CommonInfoHelper emissionStdInfoHelper = new CommonInfoHelper(context);
                // Emission standards go into one-level picker rows, with id and name converted to
                // Strings. This case does not assign items or values.
                pickerOneList = new ArrayList<>();
                emissionStdInfoHelper.getEmissionStds(new CommonInfoHelper.CommonCallback<List<EmissionStd>>() {
                    @Override
                    public void report(ResponseInfo<List<EmissionStd>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            for (EmissionStd std : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setId(Utils.toString(std.getId()));
                                pickerOneData.setName(Utils.toString(std.getName()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "排放标准");
                        }
                    }
                });
                break;
            case CARINFO_KCLX:
                //客车类型
                final CommonInfoHelper dataTypesHelper = new CommonInfoHelper(context);
                pickerOneList = new ArrayList<>();
                // Same one-level pattern as CAR_CATEGORY, with category KCLX.
                dataTypesHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.KCLX.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        List<DataType> dataTypes = callBack.result;
                        if (Utils.listIsValid(dataTypes)) {
                            for (DataType child : dataTypes) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "客车类型");
                        }
                    }
                });
                break;
            case NEW_REGION_SUB: {
                // These locals shadow the fields, so the NEW_REGION_SUB lists are built fresh each
                // time and the fields keep their previous contents. No request is made: the data
                // is read synchronously from ValueConst.UserRegionSubInfos.
                List<PickerOneData> pickerOneList = new ArrayList<>();
                List<ArrayList<PickerTwoData>> pickerTwoList = new ArrayList<>();
                for (RegionSubInfo regionSubInfo : ValueConst.UserRegionSubInfos) {
                    PickerOneData pickerOneData = new PickerOneData();
                    pickerOneData.setId(regionSubInfo.getRegion().getRegionId());
                    pickerOneData.setName(regionSubInfo.getRegion().getRegionName());
                    pickerOneList.add(pickerOneData);

                    List<PickerTwoData> pickerTwoDataList = new ArrayList<>();
                    // Each region's subsidiaries become its second-level row, so both lists grow
                    // together and stay aligned by index.
                    for (BaseRegionSub regionSub : regionSubInfo.getSubsidiaryList()) {
                        PickerTwoData pickerTwoData = new PickerTwoData();
                        pickerTwoData.setId(regionSub.getSubId());
                        pickerTwoData.setName(regionSub.getSubName());
                        pickerTwoDataList.add(pickerTwoData);
                    }
                    // The cast holds because every row was created as an ArrayList just above.
                    pickerTwoList.add((ArrayList<PickerTwoData>) pickerTwoDataList);
                }
                // Called even when UserRegionSubInfos is empty, in which case both lists are
                // empty.
                SelectorHelper.commonSelect(context, pickerOneList, pickerTwoList, getCtrlView(), "大区门店");
            }
            break;
            case NEW_REGION_PICKER:

                // Two-stage load like WAREHOUSE_PICKER: the user's regions first, then one store
                // request per region using the same helper.
                final CommonInfoHelper commonInfoHelper2 = new CommonInfoHelper(context);

                pickerOneList = new ArrayList<>();
                pickerTwoList = new ArrayList<>();

                // The user id is sent as a String for the region request but passed raw to the
                // per-region store requests.
                commonInfoHelper2.getRegionsByUser(new UserIdRequest(Utils.toString(currentUser.getUserId())), new CommonInfoHelper.CommonCallback<List<CarRegion>>() {
                    @Override
                    public void report(ResponseInfo<List<CarRegion>> callBack) {
                        if (Utils.listIsValid(callBack.result)) {
                            // The size is copied to total because the inner callback's parameter
                            // is also named callBack and hides this one.
                            final int total = callBack.result.size();
                            final int[] replied = new int[1];
                            for (CarRegion carRegion : callBack.result) {
                                // The index is taken before the add, so each store reply fills its
                                // own region's row regardless of arrival order.
                                final int index = pickerOneList.size();
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setId(Utils.toString(carRegion.getRegionId()));
                                pickerOneData.setName(Utils.toString(carRegion.getRegionName()));
                                pickerOneList.add(pickerOneData);
                                // The empty row stays if a region's store request returns nothing,
                                // keeping the two lists the same length.
                                pickerTwoList.add(new ArrayList<PickerTwoData>());

                                commonInfoHelper2.getRegionSubsByUser(currentUser.getUserId(), carRegion.getRegionId(), new CommonInfoHelper.CommonCallback<List<CarRegionSub>>() {
                                    @Override
                                    public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                                        if (Utils.listIsValid(callBack.result)) {

                                            ArrayList<PickerTwoData> arrayList = new ArrayList<>();
                                            for (CarRegionSub carRegionSub : callBack.result) {
                                                PickerTwoData pickerTwoData = new PickerTwoData();
                                                pickerTwoData.setId(Utils.toString(carRegionSub.getSubId()));
                                                pickerTwoData.setName(Utils.toString(carRegionSub.getSubName()));
                                                arrayList.add(pickerTwoData);
                                            }
                                            // The placeholder is replaced at the captured index,
                                            // never appended.
                                            pickerTwoList.set(index, arrayList);
                                        }
                                        replied[0]++;
                                        // The dialog opens once every per-region store request has
                                        // replied. Regions with no stores keep an empty row.
                                        if (replied[0] == total) {
                                            SelectorHelper.commonSelect(context, pickerOneList, pickerTwoList, getCtrlView(), "所属门店选择");
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
                break;
            case PLATE_TERRITORIAL:
                // Three fresh lists for province, city and area. Every province adds exactly one
                // entry to each of the lower two lists.
                pickerOneList = new ArrayList<>();
                pickerTwoList = new ArrayList<>();
                pickerThereList = new ArrayList<>();
                new CommonInfoHelper(context).getProvinceAndCityAndAreaList(true, new CommonInfoHelper.CommonCallback<List<ProvinceCityArea>>() {
                    @Override
                    public void report(ResponseInfo<List<ProvinceCityArea>> callBack) {
                        // A null result still reaches the selector, with null lists and an empty
                        // title; only a non-null result builds the levels.
                        if (callBack.result != null) {
                            for (ProvinceCityArea provinceCityArea : callBack.result) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setId(provinceCityArea.getId());
                                pickerOneData.setName(provinceCityArea.getName());
                                pickerOneList.add(pickerOneData);
                                // With cities present, each city becomes a second-level entry and
                                // its areas a third-level row.
                                if (provinceCityArea.getValues() != null) {
                                    ArrayList<PickerTwoData> addressList = new ArrayList<>();
                                    ArrayList<ArrayList<PickerThereData>> thereList = new ArrayList<>();
                                    // A city with no areas adds an empty third-level row, so
                                    // thereList stays the same length as addressList.
                                    for (int i = 0; i < provinceCityArea.getValues().size(); i++) {
                                        PickerTwoData pickerTwoData = new PickerTwoData();
                                        pickerTwoData.setId(provinceCityArea.getValues().get(i).getId());
                                        pickerTwoData.setName(provinceCityArea.getValues().get(i).getName());
                                        addressList.add(pickerTwoData);
                                        if (provinceCityArea.getValues().get(i).getValues() != null) {
                                            ArrayList<PickerThereData> thereDataList = new ArrayList<>();
                                            for (int j = 0; j < provinceCityArea.getValues().get(i).getValues().size(); j++) {
                                                PickerThereData pickerThereData = new PickerThereData();
                                                // Only third-level ids and names are passed through
                                                // Utils.toString; the first two levels use the
                                                // getters' values directly.
                                                pickerThereData.setId(Utils.toString(provinceCityArea.getValues().get(i).getValues().get(j).getId()));
                                                pickerThereData.setName(Utils.toString(provinceCityArea.getValues().get(i).getValues().get(j).getName()));
                                                thereDataList.add(pickerThereData);
                                            }
                                            thereList.add(thereDataList);
                                        } else {
                                            thereList.add(new ArrayList<PickerThereData>());
                                        }
                                    }
                                    // Both lists grow by one per province, matching
                                    // pickerOneList's index.
                                    pickerTwoList.add(addressList);
                                    pickerThereList.add(thereList);
                                } else {
                                    // A province without cities gets one placeholder city with id
                                    // "0" and a fixed notice as its name, plus one empty area row.
                                    // The three lists therefore keep equal shapes.
                                    ArrayList<PickerTwoData> addressList = new ArrayList<>();
                                    PickerTwoData pickerTwoData = new PickerTwoData();
                                    pickerTwoData.setId("0");
                                    pickerTwoData.setName("没有获取到参数");
                                    addressList.add(pickerTwoData);
                                    pickerTwoList.add(addressList);
                                    ArrayList<ArrayList<PickerThereData>> thereList = new ArrayList<>();
                                    thereList.add(new ArrayList<PickerThereData>());
                                    pickerThereList.add(thereList);
                                }
                            }
                            // selectGrade picks how many levels are handed to the selector. A
                            // value other than 1, 2 or 3 hands nothing over, although the lists
                            // were still built.
                            if (selectGrade == 1) {
                                SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "车牌所属地");
                            } else if (selectGrade == 2) {
                                SelectorHelper.commonSelect(context, pickerOneList, pickerTwoList, getCtrlView(), "车牌所属地");
                            } else if (selectGrade == 3) {
                                SelectorHelper.commonSelect(context, pickerOneList, pickerTwoList, pickerThereList, getCtrlView(), "车牌所属地");
                            }
                        } else {
                            SelectorHelper.commonSelect(context, null, null, getCtrlView(), "");
                        }
                    }
                });
                break;
            case BXXZ://保险性质
                // Single-choice pattern over category BXXZ, with dataValue labels and String
                // dataKey keys.
                new CommonInfoHelper(context).getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.BXXZ.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        List<DataType> dataTypes = callBack.result;
                        if (Utils.listIsValid(dataTypes)) {
                            String[] items = new String[dataTypes.size()];
                            String[] tags = new String[dataTypes.size()];
                            int i = 0;
                            for (DataType child : dataTypes) {
                                items[i] = child.getDataValue();
                                tags[i] = child.getDataKey();
                                i++;
                            }

                            NetworkInput.this.items = items;
                            NetworkInput.this.values = tags;
                            SelectorHelper.singleChoieceAlert(context, items, tags, getCtrlView());
                        }
                    }
                });
                break;
            case CARINFO_BZZT:
                //办证状态
                final CommonInfoHelper carInfoBzztHelper = new CommonInfoHelper(context);
                pickerOneList = new ArrayList<>();
                // One-level picker over category BZZT. This case does not assign items or values.
                carInfoBzztHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.BZZT.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        List<DataType> dataTypes = callBack.result;
                        if (Utils.listIsValid(dataTypes)) {
                            for (DataType child : dataTypes) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "办证状态");
                        }
                    }
                });
                break;
            case ZCYY:
                //仲裁原因
                final CommonInfoHelper zcyyHelper = new CommonInfoHelper(context);
                pickerOneList = new ArrayList<>();
                // One-level picker over category ZCYY, built the same way as BZZT.
                zcyyHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.ZCYY.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        List<DataType> dataTypes = callBack.result;
                        if (Utils.listIsValid(dataTypes)) {
                            for (DataType child : dataTypes) {
                                PickerOneData pickerOneData = new PickerOneData();
                                pickerOneData.setName(Utils.toString(child.getDataValue()));
                                pickerOneData.setId(Utils.toString(child.getDataKey()));
                                pickerOneList.add(pickerOneData);
                            }
                            SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "仲裁原因");
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void initTextAndTag(Context context) {
        // The base class runs first, so the text and tag read below are what the base class left
        // on the control.
        super.initTextAndTag(context);

        switch (type) {
            case BRAND_UNIT_PICKER:
            case DEPARTMENT_PICKER:
            case POSITION:
            case COLOR_PICKER:
            case PURPOSE_CLASS_PICKER:
            case CAR_TYPE:
            case PAYMENT_TYPE:
            case CAR_GEAR_BOX:
            case LOAN_TYPE:
            case CARREORGANIZETYPE:
            case WLLY_TYPE:
            case EMISSION_STD:
            case CARINFO_KCLX:
            case CAR_TOOLS://随车工具
            case CAR_DIRECTIONS://车辆使用说明
            case CAR_MAINTENANCE_MANUAL://车辆保养手册
            case BXXZ://保险性质
            case CARINFO_BZZT://办证状态
            case ZCYY://仲裁原因
                // For the single-choice types, whichever of text or tag is missing is filled in
                // from the other, using the parallel items and values arrays.
                String text = super.getCtrlView().getText().toString();
                if (Utils.stringIsValid(text)) {
                    Object tag = super.getCtrlView().getTag();
                    // Text present but tag missing: the tag becomes the key at the label's index.
                    // With items {"Manual","Auto"} and values {1,2}, text "Auto" sets tag 2.
                    if (!Utils.objectIsValid(tag) && values != null) {
                        // items and values have equal length because one callback assigned both.
                        for (int i = 0; i < items.length; i++) {
                            if (text.equals(items[i])) {
                                super.getCtrlView().setTag(values[i]);
                                // Only the first equal label is used, so duplicate labels always
                                // resolve to the earlier key.
                                break;
                            }
                        }
                    }
                } else {
                    // Text empty: a valid tag is turned back into its label. A text that is
                    // present is never overwritten here.
                    Object tag = super.getCtrlView().getTag();
                    if (Utils.objectIsValid(tag) && values != null) {
                        for (int i = 0; i < values.length; i++) {
                            // Either direct equality or equal String forms is enough, so an
                            // Integer tag 2 matches a String key "2".
                            if (tag.equals(values[i]) || String.valueOf(tag).equals(String.valueOf(values[i]))) {
                                super.getCtrlView().setText(items[i]);
                                break;
                            }
                        }
                    }
                }
                break;
            // These types rely on the base class alone; no label or key mapping is done for them.
            case NEW_REGION_SUB:
            case NEW_REGION_PICKER:
            case XIANGOU:
            case ADDRESS_PICKER:
            case WAREHOUSE_PICKER:
                break;
            // Same rendering as in the three-argument overload: the dataValue of a
            // PurchaseDetailType init tag.
            case PURCHASE_TYPE: {
                Object initTag = getInitTag();
                PurchaseDetailType type = null;
                if (initTag != null && initTag instanceof PurchaseDetailType) {
                    type = (PurchaseDetailType) initTag;
                }
                if (type != null) {
                    super.getCtrlView().setText(type.getDataValue());
                }
            }
            break;
            case XSFS_TYPE:
            // Same parent-plus-child label as in the three-argument overload, looked up in the
            // local database by parentKey.
            case XSLY: {
                Object initTag = getInitTag();
                DataType type = null;
                if (initTag != null && initTag instanceof DataType) {
                    type = (DataType) initTag;
                }
                if (type != null) {
                    try {
                        // A missing parent row or a database error leaves whatever text the base
                        // class set.
                        DataType dataType = Databases.create(context).findFirst(Selector.from(DataType.class).where("dataKey", "=", type.getParentKey()));
                        if (dataType != null) {
                            super.getCtrlView().setText(dataType.getDataValue() + "\t" + type.getDataValue());
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
    }

}
