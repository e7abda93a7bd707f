/*
 * Carries the paging, filter and sort inputs for a list of cars with customer payments: a sort
 * column and direction, a brand keyword, an application pay time, a payment status, and both the
 * selected and the current user's region and subsidiary ids. Every field is a String, so codes
 * such as the sort column and pay status travel as text and are not parsed here. It can be built
 * empty and filled by setters, or filled in one step through the all-fields constructor.
 */
package com.beldetor.dto.tax;

import com.beldetor.dto.PageRequest;

/**
 * 客户缴费商品车信息列表
 * 
 */
public class BuyRequest extends PageRequest{

    //排列方式，1报价时间，2车系，3省份，4年份，5表显底价，6商品车底价
    private String orderName;

    //顺序：按钮默认倒序，点击切换 asc（顺序），desc（倒序），
    private String orderStyle;

    //品牌
    private String keyWord;

    //申请缴费时间
    private String applicationPayTime ;

    //付款状态("1"未付款，"2"已付款)
    private String payStatue;

    //分区ID
    private String regionId ;

    //子公司ID
    private String subId ;

    //当前用户分区ID
    private String currentRegionId;

    //当前用户子公司ID
    private String currentSubId;

    /**
     * Leaves every field null, for callers that fill the request one field at a time through
     * setters.
     */
    public BuyRequest() {
    }

    /**
     * Assigns the nine arguments to the fields in declaration order; since they are all strings,
     * swapping two of them, such as regionId and currentRegionId, still compiles and silently
     * fills the wrong filter.
     */
    public BuyRequest(String orderName, String orderStyle, String keyWord, String applicationPayTime, String payStatue, String regionId, String subId, String currentRegionId, String currentSubId) {
        this.orderName = orderName;
        this.orderStyle = orderStyle;
        this.keyWord = keyWord;
        this.applicationPayTime = applicationPayTime;
        this.payStatue = payStatue;
        this.regionId = regionId;
        this.subId = subId;
        this.currentRegionId = currentRegionId;
        this.currentSubId = currentSubId;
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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getApplicationPayTime() {
        return applicationPayTime;
    }

    public void setApplicationPayTime(String applicationPayTime) {
        this.applicationPayTime = applicationPayTime;
    }

    /**
     * The payment status is a string code, so a caller passes "1" or "2" as text, and null means
     * no status was given.
     */
    public String getPayStatue() {
        return payStatue;
    }

    public void setPayStatue(String payStatue) {
        this.payStatue = payStatue;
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

    /**
     * currentRegionId and currentSubId describe the requesting user and are kept apart from
     * regionId and subId, which are the filter values chosen for the list.
     */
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
}
