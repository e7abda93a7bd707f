/*
 * Holds one car-return application: car id, reason, remark, car problems, applicant, date, paid
 * amount, default flag and amount, bid id and application type. It also carries its own paging
 * fields (pageNo, pageSize, startSize) and a session id instead of extending PageRequest. Money
 * values are floats, and dates and flags are strings stored as given.
 */
package com.beldetor.dto;

/**
 * 退车参数
 */
public class RefundCarMsgRequest {

    /**
     * 车源id
     */
    private int carId;


    /**
     * 退车原因
     */
    private String retReason;

    /**
     * 退车说明
     */
    private String retRemark;

    /**
     * 车辆问题
     */
    private String carProblems;

    /**
     * 申请人
     */
    private String applyer;

    /**
     * 申请时间
     */
    private String retDate;

    /**
     * 付款金额
     */
    private float payMoney;

    /**
     * 违约
     */
    private String defaulting;

    /**
     * 购车的BID
     */
    private int fldAuctionID;

    /**
     * 申请类型Type
     */
    private String applyType;

    /**
     * 违约金额
     */
    private float defaultingMoney;

    public RefundCarMsgRequest() {
    }

    /**
     * Fills eight fields. retRemark, fldAuctionID, defaultingMoney, creator, the paging fields and
     * sessionId keep their defaults: null for the strings and 0 for the numbers.
     */
    public RefundCarMsgRequest(int carId, String retReason, String carProblems, String applyer, String retDate, float payMoney, String defaulting, String applyType) {
        this.carId = carId;
        this.retReason = retReason;
        this.carProblems = carProblems;
        this.applyer = applyer;
        this.retDate = retDate;
        this.payMoney = payMoney;
        this.defaulting = defaulting;
        this.applyType = applyType;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getRetReason() {
        return retReason;
    }

    public void setRetReason(String retReason) {
        this.retReason = retReason;
    }

    public String getRetRemark() {
        return retRemark;
    }

    public void setRetRemark(String retRemark) {
        this.retRemark = retRemark;
    }

    public String getCarProblems() {
        return carProblems;
    }

    public void setCarProblems(String carProblems) {
        this.carProblems = carProblems;
    }

    public String getApplyer() {
        return applyer;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public String getRetDate() {
        return retDate;
    }

    public void setRetDate(String retDate) {
        this.retDate = retDate;
    }

    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    public String getDefaulting() {
        return defaulting;
    }

    public void setDefaulting(String defaulting) {
        this.defaulting = defaulting;
    }

    public float getDefaultingMoney() {
        return defaultingMoney;
    }

    public void setDefaultingMoney(float defaultingMoney) {
        this.defaultingMoney = defaultingMoney;
    }

    public int getFldAuctionID() {
        return fldAuctionID;
    }

    public void setFldAuctionID(int fldAuctionID) {
        this.fldAuctionID = fldAuctionID;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * creator is separate from applyer; each has its own setter and neither is derived from the
     * other.
     */
    private String creator;
    /**
     * These paging fields belong to this class alone. PageRequest is not involved, and nothing
     * here relates pageNo to pageSize.
     */
    private int pageNo;
    private int pageSize;
    /**
     * startSize is never computed from pageNo and pageSize in this class; it holds only what a
     * caller sets.
     */
    private int startSize;
    private String sessionId;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public int getStartSize() {
        return startSize;
    }

    public void setStartSize(int startSize) {
        this.startSize = startSize;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
