/*
 * Holds one vehicle offered for marketing shares as serializable data. It carries the vehicle's
 * identity and names, several prices, photo lists, registration and inspection details, emission
 * standard, location and a boolean flag. Each field has a plain getter/setter pair that stores and
 * returns the value unchanged. No validation or derived values are computed here, and toString
 * renders part of the fields as text.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

public class CWMTMarketingShareCare implements Serializable {
    /**
     * fldCarID is a primitive int, so an object never given an ID reports 0 rather than null, and
     * a caller cannot tell an unset ID from an ID of 0.
     */
    private int fldCarID;// 车辆ID
    private String fldCarName;// 车名
    /**
     * The price fields (fldSalesPrice, cszdj, savePrice, purchaseTax, raiseCarPrices,
     * fldReservedPrice) are boxed Float and may each be null when no value was supplied, so
     * unboxing one into float arithmetic without a null check throws NullPointerException.
     * fldSalesPriceName is a separate String that is set on its own and is not computed from this
     * number.
     */
    private Float fldSalesPrice;// 销售价
    private String fldSalesPriceName;// 销售价格
    /**
     * The four picture fields pack several images into one comma-separated String instead of a
     * list, so readers must split on commas and take element 0 as the cover. Note that
     * String.split on an empty string yields one empty element, not zero.
     */
    private String fldPic1;// 前45度车身照 ,用逗号分隔，第一个是封面
    private String fldPic2;// 后45度车身照 ,用逗号分隔，第一个是封面
    private String fldPic3;// 100x100图片,用逗号分隔，第一个是封面
    private String fldPicVariable;// 入网证图片 ,用逗号分隔，第一个是封面
    /**
     * fldPlateFirstDate, fldKM and fld_ND are kept as raw Strings and never parsed here, so their
     * format is whatever the data source supplies.
     */
    private String fldPlateFirstDate;// 上牌日期
    private String fldKM;// 公里数
    private Float cszdj;// 初始指导价
    private Float savePrice;// 内部底价
    private Float purchaseTax;// 购置税
    private String fldContactTel;// 联系电话
    private String groupName;// 分组名称
    private String fldBrandName2;// 车辆品牌
    private String fldSeriesName2;// 车辆车系
    private String fldModelName2;// 车辆车型

    /**
     * Primitive boolean that starts as false, reachable through two accessor pairs and left out of
     * toString.
     */
    private boolean isCheck;

    private String fld_ND;//年度检查到期日期

    /**
     * fldEmissionStdID is a boxed Integer and may be null. fldEmissionStdName is stored
     * independently, so setting one never changes the other, and callers must keep the pair
     * consistent themselves.
     */
    private Integer fldEmissionStdID;//排放标准,合规标准： 0：国Ⅰ      1：国Ⅱ       2：国Ⅲ       3：国Ⅳ       4：国V       5：其他

    private String fldEmissionStdName; // 合规标准名称

    private String brandSeriesName;// 车系名称

    private Float raiseCarPrices;// 加价空间

    private Float fldReservedPrice;// 保留价

    private String fldCarAddress; //车辆所在地

    private String carCity; //车辆所在城市
    private String fld_PL;//车辆排量

    /**
     * getIsCheck/setIsCheck and isCheck/setCheck read and write the same isCheck field, so a value
     * set through either pair is seen through the other.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public String getFldSalesPriceName() {
        return fldSalesPriceName;
    }

    public void setFldSalesPriceName(String fldSalesPriceName) {
        this.fldSalesPriceName = fldSalesPriceName;
    }

    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

    public String getFldPic2() {
        return fldPic2;
    }

    public void setFldPic2(String fldPic2) {
        this.fldPic2 = fldPic2;
    }

    public String getFldPic3() {
        return fldPic3;
    }

    public void setFldPic3(String fldPic3) {
        this.fldPic3 = fldPic3;
    }

    public String getFldPicVariable() {
        return fldPicVariable;
    }

    public void setFldPicVariable(String fldPicVariable) {
        this.fldPicVariable = fldPicVariable;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getFldKM() {
        return fldKM;
    }

    public void setFldKM(String fldKM) {
        this.fldKM = fldKM;
    }

    public Float getCszdj() {
        return cszdj;
    }

    public void setCszdj(Float cszdj) {
        this.cszdj = cszdj;
    }

    public Float getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(Float savePrice) {
        this.savePrice = savePrice;
    }

    public Float getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(Float purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getFldContactTel() {
        return fldContactTel;
    }

    public void setFldContactTel(String fldContactTel) {
        this.fldContactTel = fldContactTel;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFldBrandName2() {
        return fldBrandName2;
    }

    public void setFldBrandName2(String fldBrandName2) {
        this.fldBrandName2 = fldBrandName2;
    }

    public String getFldSeriesName2() {
        return fldSeriesName2;
    }

    public void setFldSeriesName2(String fldSeriesName2) {
        this.fldSeriesName2 = fldSeriesName2;
    }

    public String getFldModelName2() {
        return fldModelName2;
    }

    public void setFldModelName2(String fldModelName2) {
        this.fldModelName2 = fldModelName2;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(String fld_ND) {
        this.fld_ND = fld_ND;
    }

    public Integer getFldEmissionStdID() {
        return fldEmissionStdID;
    }

    public void setFldEmissionStdID(Integer fldEmissionStdID) {
        this.fldEmissionStdID = fldEmissionStdID;
    }

    public String getFldEmissionStdName() {
        return fldEmissionStdName;
    }

    public void setFldEmissionStdName(String fldEmissionStdName) {
        this.fldEmissionStdName = fldEmissionStdName;
    }

    public String getBrandSeriesName() {
        return brandSeriesName;
    }

    public void setBrandSeriesName(String brandSeriesName) {
        this.brandSeriesName = brandSeriesName;
    }

    public Float getRaiseCarPrices() {
        return raiseCarPrices;
    }

    public void setRaiseCarPrices(Float raiseCarPrices) {
        this.raiseCarPrices = raiseCarPrices;
    }

    public Float getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(Float fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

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

    /**
     * Builds the text by string concatenation, so null fields print as the word null. Only
     * fldCarID through fldModelName2 are included; isCheck, fld_ND, the emission fields,
     * brandSeriesName, raiseCarPrices, fldReservedPrice, the location fields and fld_PL do not
     * appear. The output begins with the literal label MarketingShareCare{.
     */
    @Override
    public String toString() {
        return "MarketingShareCare{" +
                "fldCarID=" + fldCarID +
                ", fldCarName='" + fldCarName + '\'' +
                ", fldSalesPrice=" + fldSalesPrice +
                ", fldSalesPriceName='" + fldSalesPriceName + '\'' +
                ", fldPic1='" + fldPic1 + '\'' +
                ", fldPic2='" + fldPic2 + '\'' +
                ", fldPic3='" + fldPic3 + '\'' +
                ", fldPicVariable='" + fldPicVariable + '\'' +
                ", fldPlateFirstDate='" + fldPlateFirstDate + '\'' +
                ", fldKM='" + fldKM + '\'' +
                ", cszdj=" + cszdj +
                ", savePrice=" + savePrice +
                ", purchaseTax=" + purchaseTax +
                ", fldContactTel='" + fldContactTel + '\'' +
                ", groupName='" + groupName + '\'' +
                ", fldBrandName2='" + fldBrandName2 + '\'' +
                ", fldSeriesName2='" + fldSeriesName2 + '\'' +
                ", fldModelName2='" + fldModelName2 + '\'' +
                '}';
    }
}
