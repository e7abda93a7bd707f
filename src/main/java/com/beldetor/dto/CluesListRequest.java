/*
 * Filter, sort and paging parameters for a clue list. Unlike the PageRequest subclasses, it holds
 * pageNo and pageSize itself. Every value is stored as given, with no range checks and no
 * defaults. The filter fields are declared at the bottom, after all their accessors.
 */
package com.beldetor.dto;

/**
 * 线索列表请求参数
 */
public class CluesListRequest {
    /**
     * Both page fields are primitive ints, so they default to 0 when never set.
     */
    private int pageNo;
    private int pageSize;
    private String taskStatus;

    public CluesListRequest() {
    }

    /**
     * The third argument is stored in newStatus, not taskStatus. After this constructor taskStatus
     * is still null, and it can be filled only through setTaskStatus.
     */
    public CluesListRequest(int pageNo, int pageSize, String newStatus) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.newStatus = newStatus;
    }

    public String getEnterDateTimeE() {
        return enterDateTimeE;
    }

    public void setEnterDateTimeE(String enterDateTimeE) {
        this.enterDateTimeE = enterDateTimeE;
    }

    public String getEnterDateTimeS() {
        return enterDateTimeS;
    }

    public void setEnterDateTimeS(String enterDateTimeS) {
        this.enterDateTimeS = enterDateTimeS;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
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

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * enterDateTimeE and enterDateTimeS are held as unparsed strings; any format rule belongs to
     * whoever consumes them.
     */
    private String enterDateTimeE;
    private String enterDateTimeS;
    private String keyWord;
    private String newStatus;
    /**
     * Neither sort field has a default here. Contrast OrderAllRequest, which presets orderName.
     */
    private String orderName;
    private String orderStyle;
    private String regionId;
    private String subId;

}
