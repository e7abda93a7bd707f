/*
 * Carries the paging, sort and filter inputs for the car return task list: sort column and
 * direction, brand keyword, return status, the current user's region and subsidiary ids, and an
 * application time. All fields are strings and nothing is parsed or checked, so each value passes
 * through exactly as set. It can be built empty and filled by setters, or filled in one step
 * through the seven-argument constructor.
 */
package com.beldetor.dto.tax;

import com.beldetor.dto.PageRequest;

/**
 * 退车任务管理
 * 
 */
public class RetirementVehiclesRequest extends PageRequest {

    //排列方式，1报价时间 2车系， 3省份，4年份，5表显底价 ，6商品车底价
    private String orderName;

     //顺序，desc（倒序），asc（顺序）
    private String orderby;

    //品牌
    private String keyWord;

     //退车任务状态：全部（传空），已退车（1），未退车（2）
    private String status;

    //当前用户分公司ID
    private String currentRegionId;

    //当前用户子公司ID
    private String currentSubId;
    
  //时间(退车申请时间：按年（2016），按月（2016-08））
    private String applicationPayTime;

    public RetirementVehiclesRequest() {
    }

    /**
     * Assigns the seven strings in declaration order; because they share one type, swapping
     * orderName and orderby, or the two current ids, compiles and fills the wrong field.
     */
    public RetirementVehiclesRequest(String orderName, String orderby, String keyWord, String status, String currentRegionId, String currentSubId, String applicationPayTime) {
        this.orderName = orderName;
        this.orderby = orderby;
        this.keyWord = keyWord;
        this.status = status;
        this.currentRegionId = currentRegionId;
        this.currentSubId = currentSubId;
        this.applicationPayTime = applicationPayTime;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * The sort direction lives in orderby here, whereas BuyRequest and the sale queries call it
     * orderStyle, so code moved between them must use getOrderby.
     */
    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * The return status is text, so an empty string and null are two different values here, and
     * this class does not map one onto the other.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrentRegionId() {
        return currentRegionId;
    }

    public void setCurrentRegionId(String currentRegionId) {
        this.currentRegionId = currentRegionId;
    }

    public String getCurrentSubId() {
        return currentSubId;
    }

    public void setCurrentSubId(String currentSubId) {
        this.currentSubId = currentSubId;
    }

    /**
     * applicationPayTime holds either a year or a year with month in one string, so no date type
     * or parsing applies here.
     */
    public String getApplicationPayTime() {
        return applicationPayTime;
    }

    public void setApplicationPayTime(String applicationPayTime) {
        this.applicationPayTime = applicationPayTime;
    }
}
