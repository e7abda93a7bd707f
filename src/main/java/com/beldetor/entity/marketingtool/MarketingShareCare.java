/*
 * Bean for one car entry in a share list. It holds the car id and name, sale price with its text
 * form, three fixed picture fields plus a variable one, first plate date, mileage, three price
 * figures, contact number, group, brand, series and model names, and a selection flag. It has no
 * logic beyond getters, setters and toString, so nothing links or validates the fields.
 */
package com.beldetor.entity.marketingtool;

/**
 * 行情-车源-车源详情-分享-列表
 *
 */
public class MarketingShareCare {

    /**
     * A primitive int, so an unset car id reads as 0.
     */
    private int fldCarID;
    private String fldCarName;
    /**
     * This and the other Float fields (cszdj, savePrice, purchaseTax) stay null until set, so any
     * sum or comparison on their getters must check for null before unboxing.
     */
    private Float fldSalesPrice;
    /**
     * Kept as text apart from fldSalesPrice; nothing here keeps the two in step.
     */
    private String fldSalesPriceName;
    /**
     * The picture fields are independent strings with no check for null or empty, so a caller
     * showing them must skip unset slots itself.
     */
    private String fldPic1;
    private String fldPic2;
    private String fldPic3;
    private String fldPicVariable;
    /**
     * Date and mileage are stored as strings with no parsing or format check.
     */
    private String fldPlateFirstDate;
    private String fldKM;
    private Float cszdj; //成色站点价
    private Float savePrice; //立减价
    private Float purchaseTax; //购置税
    private String fldContactTel;
    private String groupName;
    private String fldBrandName2;
    private String fldSeriesName2;
    private String fldModelName2;
    /**
     * Defaults to false on a new instance and is the only field that toString leaves out.
     */
    private boolean isCheck;

    /**
     * The accessor pair is named getIsCheck and setIsCheck, so code that looks up the flag by
     * method name must use these names.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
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

    /**
     * Prints every field but isCheck. Strings are single-quoted, so a null name shows as
     * fldCarName='null', while a null Float prints bare, as in savePrice=null.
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
