/*
 * A plain row of eleven String fields, each exposed through a getter and setter with no validation
 * or conversion. Numeric-looking fields such as beOverdueNum and rowNum stay Strings, so any
 * arithmetic or ordering on them needs parsing by the caller, and a null or non-numeric value
 * passes through unchanged.
 */
package com.beldetor.entity.backlog;

public class BuyFollowUpDetailList {
	
	private String beOverdueNum;
	private String carModel;
	private String enterDateTime;
	private String enterDateTimeTitle;
	private String pClass;
	private String phone;
	private String pid;
	private String rowNum;
	/**
	 * statusID and statusTitle are set independently; nothing here keeps the title matching the
	 * ID.
	 */
	private String statusID;
	private String statusTitle;
	private String userName;
	
	public String getBeOverdueNum() {
		return beOverdueNum;
	}
	public void setBeOverdueNum(String beOverdueNum) {
		this.beOverdueNum = beOverdueNum;
	}
	public String getCarModel() {
		return carModel;
	}
	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}
	public String getEnterDateTime() {
		return enterDateTime;
	}
	public void setEnterDateTime(String enterDateTime) {
		this.enterDateTime = enterDateTime;
	}
	public String getEnterDateTimeTitle() {
		return enterDateTimeTitle;
	}
	public void setEnterDateTimeTitle(String enterDateTimeTitle) {
		this.enterDateTimeTitle = enterDateTimeTitle;
	}
	/**
	 * The accessor names keep the lower-case p of pClass, so renaming them changes the property
	 * name that JavaBeans-style reflection derives from them.
	 */
	public String getpClass() {
		return pClass;
	}
	public void setpClass(String pClass) {
		this.pClass = pClass;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getRowNum() {
		return rowNum;
	}
	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}
	public String getStatusID() {
		return statusID;
	}
	public void setStatusID(String statusID) {
		this.statusID = statusID;
	}
	public String getStatusTitle() {
		return statusTitle;
	}
	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	

}
