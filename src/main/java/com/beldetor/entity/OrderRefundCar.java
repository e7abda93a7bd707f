/*
 * Holds one car-return record as a plain bean. Each private field has a getter and setter that
 * read or write it directly, with no validation, conversion or link to other fields, so callers
 * may fill and read it in any order.
 */
package com.beldetor.entity;

/**
 * 退车信息表
 *
 *
 */
public class OrderRefundCar {

    /**
     * A primitive int, so a record whose id was never set reports 0 rather than null, and an
     * unsaved record cannot be told from one whose id really is 0.
     */
    private int id; /**< id */

    private int fldCarID; /**< 车源id */

    private String retReason; /**< 退车原因 */

    private String retRemark; /**< 退车备注 */

    private String carProblems; /**< 车的问题 */

    private String applyer; /**< 申请人 */

    /**
     * Dates and times here are plain strings; nothing parses or checks their format, so whatever
     * text is set comes back unchanged.
     */
    private String retDate; /**< 退款日期 */

    /**
     * A float keeps about seven significant digits: an amount of 12345678.9 is stored and returned
     * as 12345679.0.
     */
    private float payMoney; /**< 款项金额 */

    private String defaulting; /**< 逾期、违约 */

    private float defaultingMoney; /**< 逾期、违约金额 */

    private int fldAuctionID; /**< 拍卖会id */

    private String createTime; /**< 创建时间 */

    private String creator; /**< 创建人 */

    /**
     * Nothing limits the value to the 1 or 0 in the field comment; any int is stored, and an unset
     * field reads as 0.
     */
    private int dataStatus; /**< 是否有效(1-有效,0-无效) */

    /**
     * A String, not an int, so checks against the code must use string equality, such as
     * "2".equals(getApplyType()).
     */
    private String applyType; /**< 申请类型，2-退回类型 */

    private String financeID; /**< 金融机构 */

    private String financeName; /**< 金融机构名称 */

	/**
	 * The financeID accessors sit ahead of those for id but work like the rest, as a plain read
	 * and write of the field.
	 */
	public String getFinanceID() {
		return financeID;
	}

	public void setFinanceID(String financeID) {
		this.financeID = financeID;
	}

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

	/**
	 * @return the financeName
	 */
	public String getFinanceName() {
		return financeName;
	}

	/**
	 * @param financeName the financeName to set
	 */
	public void setFinanceName(String financeName) {
		this.financeName = financeName;
	}
}
