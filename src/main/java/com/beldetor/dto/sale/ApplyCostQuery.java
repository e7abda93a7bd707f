/*
 * Holds the filter and sort criteria for a cost application search, all as Strings with no
 * parsing, trimming or defaults. It reaches callers wrapped in ApplyCostRequest next to the
 * members that class inherits from PageRequest. Every field starts null, and this class does not
 * decide how a null or empty filter is treated.
 */
package com.beldetor.dto.sale;

public class ApplyCostQuery {
    private String keyWord;

    private String province;

    private String city;

    private String regionId;

    private String subId;

    /**
     * currentUserRegionId and currentUserSubId are separate from regionId and subId, so setting
     * one pair never changes the other and the two pairs can hold different values.
     */
    private String currentUserRegionId;

    private String currentUserSubId;

    private String sourceType;

    private String costPaid;

    private String costIsApprove;

    /**
     * buyDateS and buyDateE form a pair, as do saleDateS and saleDateE; as plain Strings, nothing
     * here checks their format or that the first of a pair comes before the second.
     */
    private String buyDateS;

    private String buyDateE;

    private String saleDateS;

    private String saleDateE;

    /**
     * orderName and orderStyle are unchecked Strings; any list of allowed names or styles is left
     * to the code that reads them.
     */
    private String orderName;

    private String orderStyle;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCostPaid() {
        return costPaid;
    }

    public void setCostPaid(String costPaid) {
        this.costPaid = costPaid;
    }

    public String getCostIsApprove() {
        return costIsApprove;
    }

    public void setCostIsApprove(String costIsApprove) {
        this.costIsApprove = costIsApprove;
    }

    public String getBuyDateS() {
        return buyDateS;
    }

    public void setBuyDateS(String buyDateS) {
        this.buyDateS = buyDateS;
    }

    public String getBuyDateE() {
        return buyDateE;
    }

    public void setBuyDateE(String buyDateE) {
        this.buyDateE = buyDateE;
    }

    public String getSaleDateS() {
        return saleDateS;
    }

    public void setSaleDateS(String saleDateS) {
        this.saleDateS = saleDateS;
    }

    public String getSaleDateE() {
        return saleDateE;
    }

    public void setSaleDateE(String saleDateE) {
        this.saleDateE = saleDateE;
    }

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

}
