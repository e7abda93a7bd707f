/*
 * Carries a car return application as a mutable bean with one getter and setter per field and no
 * checks. Every value, money and dates included, is a String, so formats and amounts are not
 * validated here, and each field stays null until its setter runs.
 */
package com.beldetor.dto.sale;

public class CarReturnApplyRequest {

	private String fldAuctionID;
	private String fldCarID;
	private String applyType;
	private String retDate;
	private String retReason;
	private String carProblems;
	private String creator;
	private String retRemark;
    private String applyer;
    /**
     * payMoney and defaultingMoney are Strings, so a value such as "1000.00" keeps its decimal
     * places exactly as given and is never converted here.
     */
    private String payMoney;
    /**
     * defaulting and defaultingMoney are independent; nothing requires one when the other is set.
     */
    private String defaulting;
    private String defaultingMoney;
	public String getApplyer() {
		return applyer;
	}
	public void setApplyer(String applyer) {
		this.applyer = applyer;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getCarProblems() {
		return carProblems;
	}
	public void setCarProblems(String carProblems) {
		this.carProblems = carProblems;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getDefaulting() {
		return defaulting;
	}
	public void setDefaulting(String defaulting) {
		this.defaulting = defaulting;
	}
	public String getDefaultingMoney() {
		return defaultingMoney;
	}
	public void setDefaultingMoney(String defaultingMoney) {
		this.defaultingMoney = defaultingMoney;
	}
	public String getFldAuctionID() {
		return fldAuctionID;
	}
	public void setFldAuctionID(String fldAuctionID) {
		this.fldAuctionID = fldAuctionID;
	}
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public String getRetDate() {
		return retDate;
	}
	public void setRetDate(String retDate) {
		this.retDate = retDate;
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


}
