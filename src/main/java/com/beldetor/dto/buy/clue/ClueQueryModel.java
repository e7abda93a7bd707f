/*
 * Holds the filter, sort and scope values for a clue list search in a mutable bean whose accessors
 * only read or store fields, with no validation, defaults or conversion. Every field starts as
 * null, so a caller can tell an unset filter from a set one. Every filter is a String except the
 * sort field, which is an Integer.
 */
package com.beldetor.dto.buy.clue;

public class ClueQueryModel {

    /**
     * 搜索关键字
     */
    private String keyWord;

    /**
     * 排序字段:1-日期 2-姓名
     */
    private Integer orderName;
    /**
     * 排序方式:Desc-降序 Asc-升序
     */
    private String orderStyle;
    /**
     * 当前区域ID
     */
    private String regionID;
    /**
     * 当前登陆账号ID
     */
    private String currentUserID;
    /**
     * 跟进人账号ID
     */
    private String followUserID;
    /**
     * 跟进状态:1-未跟进 2-跟进中
     */
    private String followStatus;
    /**
     * 类型ID(父ID)
     */
    private String pClassID;
    /**
     * 门店ID
     */
    private String subID;
    /**
     * 分组层级
     */
    private String hierarchy;
    /**
     * 开始日期
     */
    private String startTime;
    /**
     * 结束日期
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
     * Returns a boxed Integer, so an unset sort field comes back null, and unboxing it straight
     * into an int would throw NullPointerException.
     */
    public Integer getOrderName() {
        return orderName;
    }

    public void setOrderName(Integer orderName) {
        this.orderName = orderName;
    }

    /**
     * The value is returned exactly as stored; nothing here maps Desc or Asc or checks their case.
     */
    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    /**
     * Because these accessors keep a lowercase p after get and set, JavaBeans introspection
     * derives the property name pClassID; renaming them to getPClassID and setPClassID would yield
     * PClassID instead.
     */
    public String getpClassID() {
        return pClassID;
    }

    public void setpClassID(String pClassID) {
        this.pClassID = pClassID;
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
     * Start and end dates stay plain strings, so no format is parsed or enforced here, and an end
     * date earlier than the start date is not rejected.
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
