/*
 * Carries the filters, scope and sort order for an assessment task list query, in a mutable bean
 * that only stores and returns values. Fields start null until set. Each status, level and marker
 * is kept as a raw string code rather than an enum, so an unexpected code passes through
 * unchanged.
 */
package com.beldetor.dto.buy.newassess;

public class AssessQuery {

    /**
     * 门店分组层级 A-大区 B-门店 C-商户 D-员工
     */
    private String hierarchy;

    /**
     * 当前登录账号
     */
    private String currentUserID;

    /**
     * 跟进状态 1-未跟进 2-待评估 3-待复评
     */
    private String followStatus;

    /**
     * 评估状态 1未报价 2已报价 3已确认 4 已拒绝
     */
    private String evaluateStatus;

    /**
     * 跟进人ID
     */
    private String followUserID;

    /**
     * 当前区域ID
     */
    private String regionID;

    /**
     * 门店ID
     */
    private String subID;

    /**
     * 标记 1-首页
     */
    private String pClass;

    /**
     * 搜索关键字
     */

    private String keyWord;

    /**
     * 排序字段：1-日期 2-门店 3-报价
     */
    private Integer orderName;

    /**
     * 排序方式 desc-降序 asc-升序
     */
    private String orderStyle;

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    /**
     * The evaluation status is a separate field from the follow status, so a query can set either
     * one, both or neither.
     */
    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowUserID() {
        return followUserID;
    }

    public void setFollowUserID(String followUserID) {
        this.followUserID = followUserID;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Unlike the string filters, the sort field is a boxed Integer; an unset value is null and
     * throws NullPointerException if it is unboxed to an int.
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
     * Because the accessors keep a lowercase p after get and set, JavaBeans introspection names
     * the property pClass; capitalising them would change the derived name to PClass.
     */
    public String getpClass() {
        return pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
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

    /**
     * Start and end times are unparsed strings; this class checks neither their format nor which
     * one comes first.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
