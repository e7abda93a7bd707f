/*
 * A plain row of eight String fields, each with a getter and setter, holding no logic and checking
 * nothing, so null or empty values pass straight through.
 */
package com.beldetor.entity.backlog;

public class BuyDistributionData {

	private String carModel;
	/**
	 * Held as a String, so no date parsing or format check happens here; callers that compare or
	 * sort on it must parse it themselves.
	 */
	private String enterDateTime;
	private String incomingT;
	/**
	 * incomingTName sits beside incomingT but is set separately, so nothing keeps the two in step.
	 */
	private String incomingTName;
	private String phone;
	private String pid;
	private String userName;
	private String webFrom;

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
	public String getIncomingT() {
		return incomingT;
	}
	public void setIncomingT(String incomingT) {
		this.incomingT = incomingT;
	}
	public String getIncomingTName() {
		return incomingTName;
	}
	public void setIncomingTName(String incomingTName) {
		this.incomingTName = incomingTName;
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
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getWebFrom() {
		return webFrom;
	}
	public void setWebFrom(String webFrom) {
		this.webFrom = webFrom;
	}

	
	
}
