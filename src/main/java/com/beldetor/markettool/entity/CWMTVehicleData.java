/*
 * Holds one vehicle record as a plain serializable bean. Each field is private and is read or
 * written directly through its getter and setter, with no checks, defaults or conversions. Several
 * statuses come as a code field plus a separate display-name field, and no setter keeps the two in
 * step, so whoever fills the object must set both. Boxed fields (Integer, Float) start as null,
 * while the two primitive int flags start at 0.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * Java serialization writes every field, so any field added later must also be of a serializable
 * type or writing the object throws NotSerializableException.
 */
public class CWMTVehicleData implements Serializable {

    //网拍=》车型品牌
    //线下=〉车辆信息
    private String fldCarName;

    /**
     * fldCarID is an Integer, so it is null until set, and unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer fldCarID;

    //首次上牌日期
    private String fldPlateFirstDate;

    //核拍价
    private Float fldMinPrice;

    /**
     * isRemoved is text rather than a boolean; nothing in this class parses or checks its value.
     */
    private String isRemoved;

    /**
     * endFldSubName, startFldSubName and fldSubName are three independent fields; setting one
     * never changes the others.
     */
    private String endFldSubName;

    //网拍品牌+车型+子型号+排量
    private String fldSubName;

    //预留价
    private Float fldReservedPrice;

    //车辆所在城市
    private String fldRegionName;

    //初始发布出价
    private Float fldBuyPrice;

    //oss URL
    private String picture;

    //车牌号
    private String fldPlate;

    /**
     * commonStatusName is stored independently of commonStatus; nothing here derives one from the
     * other.
     */
    private String commonStatusName;

    //车辆类型(0：线下车辆，1：网络车源)
    private String realStatus;

    //加价状态
    private String fldAddSellPriceStatus;

    /**
     * commonStatus is a String, so compare it with equals rather than ==.
     */
    private String commonStatus;

    private String startFldSubName;

    //入库时间
    private String fldStorageDate;

    //公里数
    private Integer fldKM;

    /**
     * addSellPriceStatusName is likewise not derived from fldAddSellPriceStatus and must be set on
     * its own.
     */
    private String addSellPriceStatusName;

    //起拍负责人
    private String startSellManager;

    /**
     * Like the other price fields this is a boxed Float: null until set, and held in binary
     * floating point, so an amount such as 0.1 is stored only approximately.
     */
    private Float raiseCarPrices;//	为车辆加价的金额（“低于底线价加价”的按钮）

    public Float getRaiseCarPrices() {
        return raiseCarPrices;
    }

    public void setRaiseCarPrices(Float raiseCarPrices) {
        this.raiseCarPrices = raiseCarPrices;
    }

    private String fldCarAddress;	//	车况记载地址
    /**
     * carCity is kept apart from fldRegionName; neither setter touches the other field.
     */
    private String carCity;

    private String fld_PL;//	排量

    public String getFldCarAddress() {
        return fldCarAddress;
    }

    public void setFldCarAddress(String fldCarAddress) {
        this.fldCarAddress = fldCarAddress;
    }

    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    public String getFld_PL() {
        return fld_PL;
    }

    public void setFld_PL(String fld_PL) {
        this.fld_PL = fld_PL;
    }

    public String getAddSellPriceStatusName() {
        return addSellPriceStatusName;
    }

    public void setAddSellPriceStatusName(String addSellPriceStatusName) {
        this.addSellPriceStatusName = addSellPriceStatusName;
    }

    public String getApplicationTimeStr() {
        return applicationTimeStr;
    }

    public void setApplicationTimeStr(String applicationTimeStr) {
        this.applicationTimeStr = applicationTimeStr;
    }

    /**
     * Declared after its accessors; Java resolves fields across the whole class, so this position
     * has no effect.
     */
    private String applicationTimeStr;//	品牌上牌时间


    /**
     * assessmentId is a String, unlike the Integer identifiers fldCarID and id.
     */
    private String assessmentId;

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(String commonStatus) {
        this.commonStatus = commonStatus;
    }

    public String getCommonStatusName() {
        return commonStatusName;
    }

    public void setCommonStatusName(String commonStatusName) {
        this.commonStatusName = commonStatusName;
    }

    public String getEndFldSubName() {
        return endFldSubName;
    }

    public void setEndFldSubName(String endFldSubName) {
        this.endFldSubName = endFldSubName;
    }

    public String getFldAddSellPriceStatus() {
        return fldAddSellPriceStatus;
    }

    public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
        this.fldAddSellPriceStatus = fldAddSellPriceStatus;
    }

    public Float getFldBuyPrice() {
        return fldBuyPrice;
    }

    public void setFldBuyPrice(Float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    public Integer getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(Integer fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCarInfoStatus() {
        return fldCarInfoStatus;
    }

    public void setFldCarInfoStatus(String fldCarInfoStatus) {
        this.fldCarInfoStatus = fldCarInfoStatus;
    }

    /**
     * The listed codes are numbers, but the field is a String, so checks must compare text such as
     * "1".equals(getFldCarInfoStatus()) rather than an int.
     */
    private String fldCarInfoStatus; //状态=-1未发布,1=进行中，2=流拍，3=成交

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public Integer getFldKM() {
        return fldKM;
    }

    public void setFldKM(Integer fldKM) {
        this.fldKM = fldKM;
    }

    public Float getFldMinPrice() {
        return fldMinPrice;
    }

    public void setFldMinPrice(Float fldMinPrice) {
        this.fldMinPrice = fldMinPrice;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getFldRegionName() {
        return fldRegionName;
    }

    public void setFldRegionName(String fldRegionName) {
        this.fldRegionName = fldRegionName;
    }

    public Float getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(Float fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

    //成交价（加价成功的车，该字段显示成交价的字样）
    private Float fldSalesPrice;

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public String getFldStorageDate() {
        return fldStorageDate;
    }

    public void setFldStorageDate(String fldStorageDate) {
        this.fldStorageDate = fldStorageDate;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(String isRemoved) {
        this.isRemoved = isRemoved;
    }

    /**
     * Also text-typed, so each listed code is matched as a string, and a null value matches none
     * of them.
     */
    private String moveCarStatus; //	搬车状态（-1：未发起搬车，0：搬车中 ，1：搬车失败，2：搬车成功待入库，3：搬车成功已入库）

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    private String mobileUrl;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public Integer getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(Integer reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getReorganizeStatusName() {
        return reorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        this.reorganizeStatusName = reorganizeStatusName;
    }

    public String getStartFldSubName() {
        return startFldSubName;
    }

    public void setStartFldSubName(String startFldSubName) {
        this.startFldSubName = startFldSubName;
    }

    public String getStartSellManager() {
        return startSellManager;
    }

    public void setStartSellManager(String startSellManager) {
        this.startSellManager = startSellManager;
    }

    /**
     * Unlike the String status fields this one is an Integer, so it compares numerically but is
     * null when unset; reorganizeStatusName is kept separately and is not derived from it.
     */
    private Integer reorganizeStatus; //-1未发起整理，0准备整理，1=等待整理，2=整理中，3=已整理待发布，4=已发布待上传，5=已上传待审核，6=审核失败，7=审核成功，8=修改待审核

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    private String reorganizeStatusName;


    /**
     * id is separate from fldCarID; the two are set through different setters and never copied
     * into each other.
     */
    private Integer id;


    //车辆是否合法, 1合法，0非法, -1: 未初始化
    private int isLegalize;

    /**
     * Returns the primitive field as is; on a newly constructed object that is 0, not the -1
     * listed for the uninitialised state, until setIsLegalize is called.
     */
    public int getIsLegalize() {
        return isLegalize;
    }

    public void setIsLegalize(int isLegalize) {
        this.isLegalize = isLegalize;
    }

    /**
     * isLegalizeName is independent of isLegalize and is not refreshed when the code changes.
     */
    private String isLegalizeName;

    public String getIsLegalizeName() {
        return isLegalizeName;
    }

    public void setIsLegalizeName(String isLegalizeName) {
        this.isLegalizeName = isLegalizeName;
    }

    //线下车辆是否寄卖车辆0不是1是
    private int isConsignment;

    /**
     * As a primitive int this starts at 0, which under its own comment means a non-consignment
     * vehicle until a setter says otherwise.
     */
    public int getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(int isConsignment) {
        this.isConsignment = isConsignment;
    }
}
