/*
 * Carries the sort, scope and filter values for an order list query in a mutable bean; its
 * accessors only read and write fields, with no defaults, validation or conversion. All fields
 * start null. Unlike the clue and assessment query models, this class has no start or end time.
 */
package com.beldetor.dto.buy.neworder;

public class OrderQuery {

    /**
     * 排序字段：1-按时间 2-按顾问
     */
    private Integer orderName;

    /**
     * 排序规则 desc-降序 asc-升序
     */
    private String orderStyle;

    /**
     * 当前区域ID
     */
    private String regionID;

    /**
     * 当前登录账号
     */
    private String currentUserID;

    /**
     * 所属门店ID
     */
    private String subID;

    /**
     * 分组4层级：A-大区 B-门店 C-员工
     */
    private String hierarchy;

    /**
     * 车型
     */
    private String brandName;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 在库状态
     */
    private String invenStatus;

    /**
     * 搜索关键字
     */
    private String keyWord;

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    /**
     * The value set here is returned unchanged; this class does no lookup, trimming or case change
     * on it.
     */
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * The sort field is a boxed Integer, so an unset value reads null, and unboxing it into an int
     * throws NullPointerException.
     */
    public Integer getOrderName() {
        return orderName;
    }

    public void setOrderName(Integer orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    /**
     * Payment and inventory statuses are raw strings, stored and returned without being checked
     * against any set of allowed codes.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getInvenStatus() {
        return invenStatus;
    }

    public void setInvenStatus(String invenStatus) {
        this.invenStatus = invenStatus;
    }

}
