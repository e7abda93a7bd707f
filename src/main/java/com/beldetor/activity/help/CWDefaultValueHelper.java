/*
 * Fills CommonInputItem form fields with default text and tag values. User, position, date and
 * region defaults come at once from the Account loaded in the constructor or from local region
 * lookups. Drop-down and purchase-type defaults come asynchronously: CommonInfoHelper fetches an
 * option list, and the callback applies the first entry that matches the default. Every path ends
 * with setText and/or setInitTag followed by initTextAndTag(mContext). The context, account and
 * helper are shared by all calls.
 */
package com.beldetor.activity.help;

import android.content.Context;
import android.support.annotation.Nullable;

import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseType;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 默认值工具类
 * </pre>
 */
public class CWDefaultValueHelper {

    private Context mContext;
    private Account account;
    private DbUtils dbUtils = null;
    private CommonInfoHelper commonInfoHelper;

    /**
     * The account is read once here and kept, so later login changes are not seen by this
     * instance. setUser, setUserCompanyPositionName and setNewRegionSub read it without a null
     * check, so a logged-in user is needed when this is built.
     */
    public CWDefaultValueHelper(@Nullable Context context) {
        this.mContext = context;
        dbUtils = Databases.create(mContext);
        account = LoginService.getCurrentUser(context);
        commonInfoHelper = new CommonInfoHelper(context);
    }

    /**
     * 设置默认的下拉值
     */
    public void setDataType(@Nullable final CommonInputItem commonItem, @Nullable DataType.DataTypeCategory dataType,
                            @Nullable String defaultValue) {
        // Delegates to the three-argument getDataTypes, which passes defaultType 2, so the default
        // is compared against each entry's data value.
        getDataTypes(commonItem, dataType, defaultValue);
    }

    /**
     * 设置默认的下拉值
     *
     * @param defaultType 0-名称;1-编号
     */
    public void setDataType(@Nullable final CommonInputItem commonItem, @Nullable DataType.DataTypeCategory dataType,
                            @Nullable int defaultType, @Nullable String defaultValue) {
        // Only defaultType 1 compares against the data key. Any other value, including 0, falls
        // through to the data-value comparison in getDataTypes.
        getDataTypes(commonItem, dataType, defaultType, defaultValue);
    }

    /**
     * 设置默认的采购类型
     */
    public void setPurchaseType(@Nullable final CommonInputItem commonItem, @Nullable final String defaultDataValue) {
        // This is a two-step asynchronous lookup. It fetches purchase types and finds the one
        // whose data value equals the default. It then fetches that type's detail types by key and
        // applies element 0. For example, if the types have values A and B and the default is B,
        // the detail request uses B's key.
        commonInfoHelper.getPurchaseTypes(new CommonInfoHelper.CommonCallback<List<PurchaseType>>() {
            @Override
            public void report(ResponseInfo<List<PurchaseType>> callBack) {
                // A null default, a null response or an empty result list leaves the item
                // unchanged, and no detail request is sent.
                if (defaultDataValue != null && callBack != null && Utils.listIsValid(callBack.result)) {
                    for (PurchaseType purchaseType : callBack.result) {
                        if (defaultDataValue.equals(purchaseType.getDataValue())) {
                            PurchaseDetailTypeRequest purchaseDetailTypeRequest = new PurchaseDetailTypeRequest(purchaseType.getDataKey());
                            commonInfoHelper.getPurchaseDetailTypes(purchaseDetailTypeRequest ,
                                    new CommonInfoHelper.CommonCallback<List<PurchaseDetailType>>() {
                                        @Override
                                        public void report(ResponseInfo<List<PurchaseDetailType>> callBack) {
                                            if (callBack != null && Utils.listIsValid(callBack.result)) {
                                                setTextValue(commonItem, callBack.result.get(0));
                                            }
                                        }
                                    });
                            // Stops at the first match, so at most one detail request is issued
                            // per call even if several types share the value.
                            break;
                        }

                    }
                }
            }
        });
    }

    /**
     * 获取默认的意向城市
     */
    public void setNewRegionSub(@Nullable CommonInputItem commonItem) {

        // Any exception, such as missing region rows, is caught and printed, and the item is left
        // unchanged.
        try {
            CarRegion currentBuyRegion = CarRegion.getCarRegionByUserId(mContext, account.getUserId());
            if (currentBuyRegion != null) {
                // The sub-region is looked up by both the user id and the found region's id. The
                // field is set only when both rows exist.
                CarRegionSub buyRegionSub = CarRegionSub
                        .getCarRegionSub(mContext, account.getUserId(), currentBuyRegion.getRegionId());
                if (buyRegionSub != null) {
                    // Display text is region name and sub name joined by a tab. The tag joins the
                    // ids with a comma, so region 3 with sub 7 gives the tag "3,7".
                    String tmpRegionSubText =
                            Utils.toString(currentBuyRegion.getRegionName()) + "\t" + Utils.toString(buyRegionSub.getSubName());
                    commonItem.setText(tmpRegionSubText);
                    commonItem.setInitTag(currentBuyRegion.getRegionId() + "," + buyRegionSub.getSubId());
                    commonItem.initTextAndTag(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取默认的意向用户
     */
    public void setUser(@Nullable CommonInputItem commonItem) {
        // Runs synchronously from the cached account. The tag holds the user id as a string and
        // the text holds the user name.
        commonItem.setText(Utils.toString(account.getUserName()));
        commonItem.setInitTag(Utils.toString(account.getUserId()));
        commonItem.initTextAndTag(mContext);
    }

    /**
     * 获取默认的公司职位
     */
    public void setUserCompanyPositionName(@Nullable CommonInputItem commonItem) {
        // Both the position name and the position code must be valid strings. Otherwise the field
        // keeps whatever it had.
        if (Utils.stringIsValid(account.getUserCompanyPositionName()) && Utils.stringIsValid(account.getUserCompanyPosition())) {
            commonItem.setText(Utils.toString(account.getUserCompanyPositionName()));
            commonItem.setInitTag(Utils.toString(account.getUserCompanyPosition()));
            commonItem.initTextAndTag(mContext);
        }
    }

    /**
     * 获取默认的当前日期
     */
    public void setCurrentDate(@Nullable CommonInputItem commonItem) {
        // Only the text is set here. No init tag is assigned for the date field.
        commonItem.setText(Utils.currentDate());
        commonItem.initTextAndTag(mContext);
    }


    private void getDataTypes(@Nullable final CommonInputItem commonItem, @Nullable DataType.DataTypeCategory dataTypeCategory,
                              @Nullable final String defaultValue) {
        // 2 selects the data-value comparison, since only 1 is special-cased.
        getDataTypes(commonItem, dataTypeCategory, 2, defaultValue);
    }

    /**
     * 获取下拉列表值的列表
     *
     * @param defaultType 0-名称;1-编号;2-值
     */
    private void getDataTypes(@Nullable final CommonInputItem commonItem, @Nullable DataType.DataTypeCategory dataTypeCategory,
                              final int defaultType, @Nullable final String defaultDataValue) {
        // dataTypeCategory is dereferenced at once to build the request, so a real category must
        // be passed.
        DataTypeRequest dataTypeRequest = new DataTypeRequest(dataTypeCategory.getName());
        commonInfoHelper.getDataTypes(dataTypeRequest, new CommonInfoHelper.CommonCallback<List<DataType>>() {
            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                // Nothing is applied when the default is null or the response is missing or empty.
                if (defaultDataValue != null && callBack != null && Utils.listIsValid(callBack.result)) {
                    for (DataType customerLevel : callBack.result) {
                        // defaultType is checked per entry. 1 matches on the key and anything else
                        // on the value. The break keeps the first match only.
                        if (defaultType == 1) {
                            if (defaultDataValue.equals(customerLevel.getDataKey())) {
                                setTextValue(commonItem, customerLevel);
                                break;
                            }
                        } else {
                            if (defaultDataValue.equals(customerLevel.getDataValue())) {
                                setTextValue(commonItem, customerLevel);
                                break;
                            }
                        }

                    }
                }
            }
        });
    }


    /**
     * 获取下拉列表值的列表
     */
    private void getDataTypesWithParent(@Nullable final CommonInputItem commonItem, @Nullable DataType.DataTypeCategory dataTypeCategory,
                                        final int defaultType, final String defaultValue) {
        PurchaseDetailTypeRequest purchaseDetailTypeRequest = new PurchaseDetailTypeRequest(dataTypeCategory.getName(), "");
        commonInfoHelper.getDataDetailTypes(purchaseDetailTypeRequest, new CommonInfoHelper.CommonCallback<List<DataType>>() {
            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    DataType defDT = null;
                    for (DataType dataType : callBack.result) {
                        if (defaultType == 1) {
                            if (dataType.getDataKey().equals(defaultValue)) {
                                defDT = dataType;
                                break;
                            }
                        } else {
                            if (dataType.getDataValue().equals(defaultValue)) {
                                defDT = dataType;
                                break;
                            }
                        }
                    }

                    if (defDT != null) {
                        commonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(defDT.getCategory(), defDT.getDataKey()),
                                new CommonInfoHelper.CommonCallback<List<DataType>>() {
                                    @Override
                                    public void report(ResponseInfo<List<DataType>> callBack) {
                                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                                            if (Utils.listIsValid(callBack.result)) {
                                                setTextValue(commonItem, callBack.result.get(0));
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * The tag stores the key string and the text shows the value, so the field displays the label
     * and carries the code.
     */
    private void setTextValue(@Nullable CommonInputItem commonItem, @Nullable DataType dataType) {
        commonItem.setInitTag(dataType.getDataKey());
        commonItem.setText(dataType.getDataValue());
        commonItem.initTextAndTag(mContext);
    }

    /**
     * Unlike the DataType overload, the tag here is the whole PurchaseDetailType object rather
     * than its key.
     */
    private void setTextValue(@Nullable CommonInputItem commonItem, @Nullable PurchaseDetailType purchaseType) {
        commonItem.setInitTag(purchaseType);
        commonItem.setText(purchaseType.getDataValue());
        commonItem.initTextAndTag(mContext);
    }

    /**
     * 设置新增用户线索来源
     */
    public void setCluesSource(@Nullable final CommonInputItem commonItem, final String defaultChildTypeName) {
        // Fetches the XSLY category list and applies the entry whose data value equals the given
        // child type name. The tag is the whole DataType object.
        commonInfoHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.XSLY.getName()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                if (Utils.listIsValid(callBack.result)) {
                    for (DataType dataType : callBack.result) {
                        // Utils.toString is applied to the name before comparing. The loop breaks
                        // on the first equal value.
                        if (Utils.toString(defaultChildTypeName).equals(dataType.getDataValue())) {
                            commonItem.setInitTag(dataType);
                            commonItem.setText(dataType.getDataValue());
                            commonItem.initTextAndTag(mContext);
                            break;
                        }
                    }
                }
            }
        });
    }

}
