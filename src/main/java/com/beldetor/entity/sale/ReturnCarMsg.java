/*
 * Records one vehicle return request: the car and sale record it concerns, the reason, description
 * and problems, who applied and when, the amount already paid, the defaulting party and its
 * penalty, creation details, a status and how the request was made. It only stores values through
 * getter and setter pairs, without validation. toString prints all fifteen of its fields in
 * declaration order.
 */
package com.beldetor.entity.sale;

public class ReturnCarMsg {
    /**
     * id, fldCarID, fldAuctionID and dataStatus are primitive ints, so an unset value reads 0 and
     * cannot be told apart from a real 0. A freshly constructed object has id 0.
     */
    private int      id;
    private int      fldCarID;//车辆id
    private String   retReason; //退车原因
    private String   retRemark; //具体描述(备注)
    private String   carProblems; //车辆问题
    private String   applyer; //申请人
    /**
     * retDate and createTime are strings with no enforced format, and they are kept independently
     * of each other.
     */
    private String   retDate; //申请时间
    /**
     * Both amounts are float and independent: setting one never changes the other, and negative
     * values are stored as given. Float rounding applies, so 0.1f is held as about 0.100000001.
     */
    private float    payMoney;//已付款金额
    private String   defaulting; //违约方
    private float    defaultingMoney;//违约金额
    private int    fldAuctionID;//销售主表id
    private String   createTime;//创建时间
    private String   creator; //创建人
    private int        dataStatus; //退车数据状态
    private String   applyType; //退车申请方式

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    @Override
    public String toString() {
        // Wraps String values in single quotes, so a null field prints as 'null', the same as the
        // text "null". The floats print through Float.toString, so a payMoney of 10000000 appears
        // as 1.0E7.
        return "ReturnCarMsg{" +
                "id=" + id +
                ", fldCarID=" + fldCarID +
                ", retReason='" + retReason + '\'' +
                ", retRemark='" + retRemark + '\'' +
                ", carProblems='" + carProblems + '\'' +
                ", applyer='" + applyer + '\'' +
                ", retDate='" + retDate + '\'' +
                ", payMoney=" + payMoney +
                ", defaulting='" + defaulting + '\'' +
                ", defaultingMoney=" + defaultingMoney +
                ", fldAuctionID=" + fldAuctionID +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", dataStatus=" + dataStatus +
                ", applyType='" + applyType + '\'' +
                '}';
    }
}
