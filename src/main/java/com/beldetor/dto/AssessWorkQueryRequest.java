/*
 * Filter conditions for the assessment work-order list, sent inside AssessWorkRequest's query
 * field.
 */
package com.beldetor.dto;

/**
 * 评估工单列表查询条件
 */
public class AssessWorkQueryRequest {

    /**
     * Every condition is a String, ids included. A condition that is never set stays null.
     */
    private String appStatus;
    private String userId;
    private String orderStyle;
    /**
     * regionId and subId name the region and the store under it.
     */
    private String regionId;
    private String subId;

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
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
}
