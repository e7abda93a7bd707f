/*
 * Holds one car's record as a flat, mutable JavaBean: private fields, each read and written only
 * through its own public getter and setter, with no validation, computation or cross-field
 * updates. No field is derived from another, so a status code and its display-name companion stay
 * in step only if whoever fills the object sets both. Primitive int fields start at 0 and can
 * never be null, while Integer, Float and String fields start as null, except isLegalize, which
 * starts at 0. Because the class implements Serializable and no field is transient, Java
 * serialization writes every field.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

/**
 * There is only the implicit no-argument constructor, so a new instance has all fields at their
 * defaults and is filled by setters one at a time.
 */
public class CarDetail implements Serializable {
    /**
     * As an int this reads 0 both when it was set to 0 and when it was never set; callers cannot
     * tell those two cases apart.
     */
    private int isDetectionOrderStatus;
    private String purchaseTypeNew;

    public int getIsDetectionOrderStatus() {
        return isDetectionOrderStatus;
    }

    /**
     * Taking a primitive, this setter throws NullPointerException at the call site if a caller
     * passes a null Integer, because Java unboxes the argument before the call runs.
     */
    public void setIsDetectionOrderStatus(int isDetectionOrderStatus) {
        this.isDetectionOrderStatus = isDetectionOrderStatus;
    }

    public String getPurchaseTypeNew() {
        return purchaseTypeNew;
    }

    public void setPurchaseTypeNew(String purchaseTypeNew) {
        this.purchaseTypeNew = purchaseTypeNew;
    }

    /**
     * These int flags and codes default to 0 on a new object, so any code that treats 0 as a
     * meaningful value will see unset fields as holding that value.
     */
    private int canCarSkeleton;
    private int alianceFPPermission;
    private int fldManufacturerCertification;
    private String fldManufacturerCertificationName;
    /**
     * The setter accepts any int, negative included, and nothing in the class keeps this value at
     * zero or above.
     */
    private int carPushCount;       //车辆推送公海车狗数量

    public int getCanCarSkeleton() {
        return canCarSkeleton;
    }

    public void setCanCarSkeleton(int canCarSkeleton) {
        this.canCarSkeleton = canCarSkeleton;
    }

    public int getAlianceFPPermission() {
        return alianceFPPermission;
    }

    public void setAlianceFPPermission(int alianceFPPermission) {
        this.alianceFPPermission = alianceFPPermission;
    }

    public int getFldManufacturerCertification() {
        return fldManufacturerCertification;
    }

    public void setFldManufacturerCertification(int fldManufacturerCertification) {
        this.fldManufacturerCertification = fldManufacturerCertification;
    }

    public String getFldManufacturerCertificationName() {
        return fldManufacturerCertificationName;
    }

    public void setFldManufacturerCertificationName(String fldManufacturerCertificationName) {
        this.fldManufacturerCertificationName = fldManufacturerCertificationName;
    }

    public int getCarPushCount() {
        return carPushCount;
    }

    public void setCarPushCount(int carPushCount) {
        this.carPushCount = carPushCount;
    }

    /**
     * An int, so a car with no linked record reads 0 rather than null; 0 works as the "none"
     * marker only if no real row ever has ID 0.
     */
    private int carReorganizeID;            //车辆整备整备单CarReorganize表ID
    private String carUrl;                  //车辆款式图片URL（需拼图片基地址）
    /**
     * commonStatus and commonStatusName are separate fields; setting the code does not update the
     * name, so both must be set together.
     */
    private int commonStatus;
    private String commonStatusName;
    /**
     * Both lists are kept as single raw strings and never split here, and nothing checks that the
     * two lists have the same number of entries in matching order.
     */
    private String endFldRegionID;           //调拨意向地区编号（多个用，隔开）
    private String endFldSubID;              //调拨意向地区名称（多个用，隔开）
    /**
     * Boxed Integer, so null (never set) stays distinct from 0; unboxing the getter result without
     * a null check throws NullPointerException.
     */
    private Integer fld_ND;                  //三年保险车龄
    /**
     * The codes are kept as text, so compare them with equals on the string form, for example
     * "-100" or "1", not numerically; null means never set and is distinct from "0".
     */
    private String fldAddSellPriceStatus;    //车辆加价状态(-100=不加价作废,0=未加价,1=加价成功)
    private Integer fldBrandID;              //品牌ID
    private String fldBrandName2;            //品牌
    private int fldCarID;                    //车辆ID
    /**
     * This String is a separate field from the int carInfoStatus; neither is derived from the
     * other.
     */
    private String fldCarInfoStatus;         //车辆信息状态（“完善”or“完善中”or空）
    private String fldCarName;               //车型名称（车型）
    private Integer fldCatalogID;            //目录ID
    /**
     * fldIsLegalize and isLegalize are two independent fields with different defaults: this one
     * starts null, the other starts at 0.
     */
    private Integer fldIsLegalize;           //是否合法买
    /**
     * isRecommendName holds the display text separately and is not updated when this flag changes.
     */
    private int fldIsRecommend;              //是否推荐(0=否，1=是)
    private Integer fldModelID;              //车型ID
    private String fldModelName2;            //车型
    private String fldPic1;                  //车辆首图URL（需拼图片基地址）
    /**
     * publish2WEBName is a separate field and does not follow this value.
     */
    private int fldPublish2WEB;              //是否刊登

    public int getCarReorganizeID() {
        return carReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        this.carReorganizeID = carReorganizeID;
    }

    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public int getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(int commonStatus) {
        this.commonStatus = commonStatus;
    }

    public String getCommonStatusName() {
        return commonStatusName;
    }

    public void setCommonStatusName(String commonStatusName) {
        this.commonStatusName = commonStatusName;
    }

    public String getEndFldRegionID() {
        return endFldRegionID;
    }

    public void setEndFldRegionID(String endFldRegionID) {
        this.endFldRegionID = endFldRegionID;
    }

    public String getEndFldSubID() {
        return endFldSubID;
    }

    public void setEndFldSubID(String endFldSubID) {
        this.endFldSubID = endFldSubID;
    }

    public Integer getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(Integer fld_ND) {
        this.fld_ND = fld_ND;
    }

    public String getFldAddSellPriceStatus() {
        return fldAddSellPriceStatus;
    }

    public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
        this.fldAddSellPriceStatus = fldAddSellPriceStatus;
    }

    public Integer getFldBrandID() {
        return fldBrandID;
    }

    public void setFldBrandID(Integer fldBrandID) {
        this.fldBrandID = fldBrandID;
    }

    public String getFldBrandName2() {
        return fldBrandName2;
    }

    public void setFldBrandName2(String fldBrandName2) {
        this.fldBrandName2 = fldBrandName2;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCarInfoStatus() {
        return fldCarInfoStatus;
    }

    public void setFldCarInfoStatus(String fldCarInfoStatus) {
        this.fldCarInfoStatus = fldCarInfoStatus;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public Integer getFldCatalogID() {
        return fldCatalogID;
    }

    public void setFldCatalogID(Integer fldCatalogID) {
        this.fldCatalogID = fldCatalogID;
    }

    public Integer getFldIsLegalize() {
        return fldIsLegalize;
    }

    public void setFldIsLegalize(Integer fldIsLegalize) {
        this.fldIsLegalize = fldIsLegalize;
    }

    public int getFldIsRecommend() {
        return fldIsRecommend;
    }

    public void setFldIsRecommend(int fldIsRecommend) {
        this.fldIsRecommend = fldIsRecommend;
    }

    public Integer getFldModelID() {
        return fldModelID;
    }

    public void setFldModelID(Integer fldModelID) {
        this.fldModelID = fldModelID;
    }

    public String getFldModelName2() {
        return fldModelName2;
    }

    public void setFldModelName2(String fldModelName2) {
        this.fldModelName2 = fldModelName2;
    }

    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

    public int getFldPublish2WEB() {
        return fldPublish2WEB;
    }

    public void setFldPublish2WEB(int fldPublish2WEB) {
        this.fldPublish2WEB = fldPublish2WEB;
    }

    /**
     * The getter and setter may come before the field's declaration, because Java class fields are
     * visible across the whole class body whatever their order.
     */
    public int getIsEnterSales() {
        return isEnterSales;
    }

    public void setIsEnterSales(int isEnterSales) {
        this.isEnterSales = isEnterSales;
    }

    /**
     * This field and stockStatus are separate ints with separate accessors; setting one leaves the
     * other unchanged.
     */
    private int fldStockStatus;//是否进入库存 1是,0否,

    public int getFldStockStatus() {
        return fldStockStatus;
    }

    public void setFldStockStatus(int fldStockStatus) {
        this.fldStockStatus = fldStockStatus;
    }

    private int isEnterSales;//是否以进入销售利润(0=否，1=是)

    /**
     * Held as a String, so a check for the "not deleted" value must compare text; null means never
     * set.
     */
    private String isRemoved;                //是否删除(0未删除)

    public String getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(String isRemoved) {
        this.isRemoved = isRemoved;
    }

    private Integer fldSeriesID;             //车系ID
    private String fldSeriesName2;           //车系
    /**
     * Boxed Float, null until set; callers must null-check before unboxing.
     */
    private Float fldYearNum;                //车款年款

    public Integer getFldSeriesID() {
        return fldSeriesID;
    }

    public void setFldSeriesID(Integer fldSeriesID) {
        this.fldSeriesID = fldSeriesID;
    }

    public String getFldSeriesName2() {
        return fldSeriesName2;
    }

    public void setFldSeriesName2(String fldSeriesName2) {
        this.fldSeriesName2 = fldSeriesName2;
    }

    public Float getFldYearNum() {
        return fldYearNum;
    }

    public void setFldYearNum(Float fldYearNum) {
        this.fldYearNum = fldYearNum;
    }

    /**
     * fldSubID and fldRegionId are stored as given; the class does not check that they refer to
     * the same place.
     */
    private String fldSubID;                 // 可添加至业务的地区
    private String fldRegionId;

    public String getFldSubID() {
        return fldSubID;
    }

    public void setFldSubID(String fldSubID) {
        this.fldSubID = fldSubID;
    }

    public String getFldRegionId() {
        return fldRegionId;
    }

    public void setFldRegionId(String fldRegionId) {
        this.fldRegionId = fldRegionId;
    }

    /**
     * The initializer makes a fresh object return 0 here rather than null, yet setIsLegalize(null)
     * can still store null, so getIsLegalize can return null after all.
     */
    private Integer isLegalize = 0;          //是否合法买(0否，1是)
    private String isLegalizeName;              ///车是否合法买
    private String isRecommendName;              //是否为推荐车

    private int moveCarID;                  //车辆调拨ID
    private String moveCarStatus;           //调拨状态

    //竞拍车辆图片数量
    //格式：图片秒针统计(=11,12,13,16,15,11,12,13,17,27) 最小秒针=车身秒针+详细秒针+基本信息秒针 综合秒针=内饰+启动+车身+底盘+发动机+变速箱+空调+风挡+电器+异响+抛光+喷漆+漆面厚+骨架+火烧+碰撞+凹陷+钣金+泡水+覆盖区+目测里程
    private String picVariable;
    private String publish2WEBName;
    /**
     * reorganizeStatus and reorganizeStatusName are kept separately; changing the code does not
     * refresh the name.
     */
    private int reorganizeStatus;
    private String reorganizeStatusName;

    public Integer getIsLegalize() {
        return isLegalize;
    }

    public void setIsLegalize(Integer isLegalize) {
        this.isLegalize = isLegalize;
    }

    public String getIsLegalizeName() {
        return isLegalizeName;
    }

    public void setIsLegalizeName(String isLegalizeName) {
        this.isLegalizeName = isLegalizeName;
    }

    public String getIsRecommendName() {
        return isRecommendName;
    }

    public void setIsRecommendName(String isRecommendName) {
        this.isRecommendName = isRecommendName;
    }

    public int getMoveCarID() {
        return moveCarID;
    }

    public void setMoveCarID(int moveCarID) {
        this.moveCarID = moveCarID;
    }

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    /**
     * Returns the raw text exactly as set; the class does no parsing or checking of its format, so
     * any splitting into counts happens in callers.
     */
    public String getPicVariable() {
        return picVariable;
    }

    public void setPicVariable(String picVariable) {
        this.picVariable = picVariable;
    }

    public String getPublish2WEBName() {
        return publish2WEBName;
    }

    public void setPublish2WEBName(String publish2WEBName) {
        this.publish2WEBName = publish2WEBName;
    }

    public int getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(int reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getReorganizeStatusName() {
        return reorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        this.reorganizeStatusName = reorganizeStatusName;
    }

    /**
     * Nothing is counted here: the getter returns whatever the setter last received, or 0 on a new
     * object.
     */
    private int turnoverCount;//流转次数：即车辆过户次数，统计调拨类型为车商公海的调拨记录

    public int getTurnoverCount() {
        return turnoverCount;
    }

    public void setTurnoverCount(int turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    /**
     * An unset object reads 0, which is neither 1 nor -1, so a test such as != 1 treats an unset
     * value as not complete while == -1 does not.
     */
    private int carBasicStatus;// 基本信息状态  1已完善,-1未完善
    private int carConfigStatus;// 车辆配置状态  1已完善,-1未完善
    /**
     * This int carInfoStatus is unrelated in code to the String fldCarInfoStatus; the two can hold
     * contradictory values.
     */
    private int carInfoStatus;// 车辆信息
    private int costInfoStatus;// 费用状态

    public int getCarBasicStatus() {
        return carBasicStatus;
    }

    public void setCarBasicStatus(int carBasicStatus) {
        this.carBasicStatus = carBasicStatus;
    }

    public int getCarConfigStatus() {
        return carConfigStatus;
    }

    public void setCarConfigStatus(int carConfigStatus) {
        this.carConfigStatus = carConfigStatus;
    }

    public int getCarInfoStatus() {
        return carInfoStatus;
    }

    public void setCarInfoStatus(int carInfoStatus) {
        this.carInfoStatus = carInfoStatus;
    }

    public int getCostInfoStatus() {
        return costInfoStatus;
    }

    public void setCostInfoStatus(int costInfoStatus) {
        this.costInfoStatus = costInfoStatus;
    }

    /**
     * Boxed Float, null when absent; no relation to fldSalesPrice or savePrice is kept.
     */
    private Float cszdj;//车商最低价
    private String groupName;               //集团名称

    public Float getCszdj() {
        return cszdj;
    }

    public void setCszdj(Float cszdj) {
        this.cszdj = cszdj;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    private String mobileCarUrl;            //车辆手机端查询地址URL（需拼图片基地址）

    public String getMobileCarUrl() {
        return mobileCarUrl;
    }

    public void setMobileCarUrl(String mobileCarUrl) {
        this.mobileCarUrl = mobileCarUrl;
    }

    private Float purchaseTax; //购置税

    public Float getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(Float purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    /**
     * A new object reads 0 here, so an unset value looks like the "not transferred" state rather
     * than missing.
     */
    private int purchaseTransfersStatus;//购车款过户状态（0未过户，1已过户，-1过户驳回,2过户中）

    public int getPurchaseTransfersStatus() {
        return purchaseTransfersStatus;
    }

    public void setPurchaseTransfersStatus(int purchaseTransfersStatus) {
        this.purchaseTransfersStatus = purchaseTransfersStatus;
    }


    /**
     * Stored as given and never computed from the other price fields in this class.
     */
    private Float savePrice;                //节省的钱

    public Float getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(Float savePrice) {
        this.savePrice = savePrice;
    }

    /**
     * Defaults to 0, so an unset object reads as "not complete".
     */
    private int stockStatus;                //备车状态（0未完成，1完成）

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    /**
     * Boxed Integer: null means never set and is distinct from any code value.
     */
    private Integer salesType;

    public Integer getSalesType() {
        return salesType;
    }

    public void setSalesType(Integer salesType) {
        this.salesType = salesType;
    }

    /**
     * 车辆所在地
     */
    private String fldCarAddress;
    /**
     * 车辆联系电话
     */
    private String fldContactTel;

    public String getFldCarAddress() {
        return fldCarAddress;
    }

    public void setFldCarAddress(String fldCarAddress) {
        this.fldCarAddress = fldCarAddress;
    }

    public String getFldContactTel() {
        return fldContactTel;
    }

    public void setFldContactTel(String fldContactTel) {
        this.fldContactTel = fldContactTel;
    }

    /**
     * 入库日期
     */
    private String storageDate;

    /**
     * The date is kept as a String with no format enforced; parsing and comparison are left to
     * callers.
     */
    public String getStorageDate() {
        return storageDate;
    }

    public void setStorageDate(String storageDate) {
        this.storageDate = storageDate;
    }

    /**
     * A new object reads 0 here, which under the field's codes means approval is required, so an
     * unset value asks for approval.
     */
    private int fldCostIsApprove;//是否需要审批（0需要，1不需要）成本维护中使用

    public int getFldCostIsApprove() {
        return fldCostIsApprove;
    }

    public void setFldCostIsApprove(int fldCostIsApprove) {
        this.fldCostIsApprove = fldCostIsApprove;
    }

    /**
     * payStatus is a String and costInfoStatus is an int; the two are separate fields and neither
     * is updated from the other.
     */
    private String payStatus;//费用信息状态

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    private String saleStatus;

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    private String applicationStatus;//成本申请状态
    private String appointment;//处理意见
    /**
     * transferType (int) and saleTransfersType (String) are separate fields and are not kept in
     * sync by this class.
     */
    private int transferType;//车辆过户状态

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    /**
     * The times here are plain Strings, so nothing checks their format or that a result time comes
     * after its create time.
     */
    private String purchaseTransfersAppointment;
    private String purchaseTransfersCreateTime;
    private String purchaseTransfersResultCreateTime;
    private String saleTransfersType;
    private String saleTransfersAppointment;
    private String saleTransfersResultCreateTime;
    private String saleTransfersCreateTime;

    public String getPurchaseTransfersAppointment() {
        return purchaseTransfersAppointment;
    }

    public void setPurchaseTransfersAppointment(String purchaseTransfersAppointment) {
        this.purchaseTransfersAppointment = purchaseTransfersAppointment;
    }

    public String getPurchaseTransfersResultCreateTime() {
        return purchaseTransfersResultCreateTime;
    }

    public void setPurchaseTransfersResultCreateTime(String purchaseTransfersResultCreateTime) {
        this.purchaseTransfersResultCreateTime = purchaseTransfersResultCreateTime;
    }

    public String getPurchaseTransfersCreateTime() {
        return purchaseTransfersCreateTime;
    }

    public void setPurchaseTransfersCreateTime(String purchaseTransfersCreateTime) {
        this.purchaseTransfersCreateTime = purchaseTransfersCreateTime;
    }

    public String getSaleTransfersType() {
        return saleTransfersType;
    }

    public void setSaleTransfersType(String saleTransfersType) {
        this.saleTransfersType = saleTransfersType;
    }

    public String getSaleTransfersAppointment() {
        return saleTransfersAppointment;
    }

    public void setSaleTransfersAppointment(String saleTransfersAppointment) {
        this.saleTransfersAppointment = saleTransfersAppointment;
    }

    public String getSaleTransfersResultCreateTime() {
        return saleTransfersResultCreateTime;
    }

    public void setSaleTransfersResultCreateTime(String saleTransfersResultCreateTime) {
        this.saleTransfersResultCreateTime = saleTransfersResultCreateTime;
    }

    public String getSaleTransfersCreateTime() {
        return saleTransfersCreateTime;
    }

    public void setSaleTransfersCreateTime(String saleTransfersCreateTime) {
        this.saleTransfersCreateTime = saleTransfersCreateTime;
    }

    private String realStatus;

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    /**
     * turnoverID and turnoverCount are independent; a nonzero count does not require a nonzero ID.
     */
    private int turnoverID;

    public int getTurnoverID() {
        return turnoverID;
    }

    public void setTurnoverID(int turnoverID) {
        this.turnoverID = turnoverID;
    }

    private String costPaidName;

    public String getCostPaidName() {
        return costPaidName;
    }

    public void setCostPaidName(String costPaidName) {
        this.costPaidName = costPaidName;
    }

    /**
     * fldPic2 and fldPic3 sit beside fldPic1 as independent Strings; any of them may be null while
     * the others are set.
     */
    private String fldPic2;

    public String getFldPic2() {
        return fldPic2;
    }

    public void setFldPic2(String fldPic2) {
        this.fldPic2 = fldPic2;
    }

    private String fldPic3;

    public String getFldPic3() {
        return fldPic3;
    }

    public void setFldPic3(String fldPic3) {
        this.fldPic3 = fldPic3;
    }

    /**
     * Stored as text with no date format enforced.
     */
    private String fldPlateFirstDate;

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    /**
     * Boxed Integer, so a missing mileage reads null rather than 0.
     */
    private Integer fldKM;

    public Integer getFldKM() {
        return fldKM;
    }

    public void setFldKM(Integer fldKM) {
        this.fldKM = fldKM;
    }

    private Float fldSalesPrice;
    /**
     * A new object reads 0 here, the same value as one of the listed states, so an unset record
     * cannot be told apart from one in that state.
     */
    private int isAuctionCar;//车辆是否参拍（1=已提交3=流拍2=成交0=未销售-1=不可售）

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public int getIsAuctionCar() {
        return isAuctionCar;
    }

    /**
     * Any int is accepted, including values outside the listed codes; no check is made.
     */
    public void setIsAuctionCar(int isAuctionCar) {
        this.isAuctionCar = isAuctionCar;
    }

    /**
     * An int, so an absent task reads 0 and cannot be null.
     */
    private int fldTaskID;

    public int getFldTaskID() {
        return fldTaskID;
    }

    public void setFldTaskID(int fldTaskID) {
        this.fldTaskID = fldTaskID;
    }
}
