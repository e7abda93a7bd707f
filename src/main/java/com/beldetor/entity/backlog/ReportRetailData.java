/*
 * Holds one row of retail report figures as plain mutable properties, each read and written
 * through a matching getter and setter that store or return the value unchanged. Every field,
 * including the ones named as counts and the conversion rate, is a String, so any arithmetic or
 * comparison must parse the text first. A field stays null until its setter is called, and no
 * method checks or derives one value from another.
 */
package com.beldetor.entity.backlog;

public class ReportRetailData {
    private String askByPhone;
    private String askFloorPrice;
    /**
     * The count fields are text, so sorting them as strings puts "10" before "9"; parse them, for
     * example with Integer.parseInt, before ordering or summing, and expect a
     * NumberFormatException on null, empty or non-numeric text.
     */
    private String customerNum;
    private String dealNum;
    private String dealOverTimeNum;
    /**
     * fldName and fldUserID are set independently, so nothing here ensures that the name belongs
     * to that user ID.
     */
    private String fldName;
    private String fldUserID;
    private String intoSubCustomerNum;
    private String jp;
    private String jr;
    private String retailClueNum;
    /**
     * The rate is kept exactly as given, with no fixed format such as a fraction or a percent
     * sign, so code that compares rates has to agree on one form first.
     */
    private String saleConversionRate;
    private String shareNum;
    private String viewNum;
    private String yb;

    public String getAskByPhone() {
        return askByPhone;
    }

    public void setAskByPhone(String askByPhone) {
        this.askByPhone = askByPhone;
    }

    public String getAskFloorPrice() {
        return askFloorPrice;
    }

    public void setAskFloorPrice(String askFloorPrice) {
        this.askFloorPrice = askFloorPrice;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public String getDealNum() {
        return dealNum;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    public String getDealOverTimeNum() {
        return dealOverTimeNum;
    }

    public void setDealOverTimeNum(String dealOverTimeNum) {
        this.dealOverTimeNum = dealOverTimeNum;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }

    public String getFldUserID() {
        return fldUserID;
    }

    public void setFldUserID(String fldUserID) {
        this.fldUserID = fldUserID;
    }

    public String getIntoSubCustomerNum() {
        return intoSubCustomerNum;
    }

    public void setIntoSubCustomerNum(String intoSubCustomerNum) {
        this.intoSubCustomerNum = intoSubCustomerNum;
    }

    public String getJp() {
        return jp;
    }

    public void setJp(String jp) {
        this.jp = jp;
    }

    public String getJr() {
        return jr;
    }

    public void setJr(String jr) {
        this.jr = jr;
    }

    public String getRetailClueNum() {
        return retailClueNum;
    }

    public void setRetailClueNum(String retailClueNum) {
        this.retailClueNum = retailClueNum;
    }

    public String getSaleConversionRate() {
        return saleConversionRate;
    }

    public void setSaleConversionRate(String saleConversionRate) {
        this.saleConversionRate = saleConversionRate;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }
}
