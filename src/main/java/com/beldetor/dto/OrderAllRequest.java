/*
 * Paged filter and sort parameters for an order list. Paging is inherited from PageRequest. The
 * class adds purchase date bounds, detect, pay, sale and application statuses, a keyword, and two
 * pairs of region ids. Every field is a nullable string except orderName, which defaults to
 * "fldBuyDateValue", so a request with no sort set still names that sort key.
 */
package com.beldetor.dto;

public class OrderAllRequest extends PageRequest {

    /**
     * buyDateB and buyDateE are plain strings; no parsing or ordering between them is enforced
     * here.
     */
    private String buyDateB;
    private String buyDateE;
    private String detectStatus;
    private String keyWord;
    /**
     * Setting orderName to null or empty replaces this default rather than restoring it.
     */
    private String orderName = "fldBuyDateValue";
    /**
     * orderStyle has no default and stays null unless set.
     */
    private String orderStyle;
    private String payStatus;
    /**
     * fldSalesType and saleType are two distinct fields with separate accessors.
     */
    private String fldSalesType ;
    private String saleType;
    private String regionId;
    private String subId;
    /**
     * The current user's region and sub ids are held apart from the regionId/subId filters, so a
     * request can filter one region while carrying another as the caller's own.
     */
    private String currentUserRegionId;
    private String currentUserSubId;
    private String applicationStatus;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }


    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getFldSalesType() {
        return fldSalesType;
    }

    public void setFldSalesType(String fldSalesType) {
        this.fldSalesType = fldSalesType;
    }

    public String getBuyDateB() {
        return buyDateB;
    }

    public void setBuyDateB(String buyDateB) {
        this.buyDateB = buyDateB;
    }

    public String getBuyDateE() {
        return buyDateE;
    }

    public void setBuyDateE(String buyDateE) {
        this.buyDateE = buyDateE;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getDetectStatus() {
        return detectStatus;
    }

    public void setDetectStatus(String detectStatus) {
        this.detectStatus = detectStatus;
    }

    public String getCurrentUserRegionId() {
        return currentUserRegionId;
    }

    public void setCurrentUserRegionId(String currentUserRegionId) {
        this.currentUserRegionId = currentUserRegionId;
    }

    public String getCurrentUserSubId() {
        return currentUserSubId;
    }

    public void setCurrentUserSubId(String currentUserSubId) {
        this.currentUserSubId = currentUserSubId;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }
}
