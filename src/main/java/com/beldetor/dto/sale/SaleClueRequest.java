/*
 * Criteria for a paged list of sale clues, extending PageRequest. It holds orderName and
 * orderStyle, a keyword, newStatus, followUpPeopleID, sub and region ids, and a pair of
 * enterDateTime S and E text fields. Unlike the order request classes, it has no current-user
 * region or sub fields.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class SaleClueRequest extends PageRequest{

	private String orderName;
	
	private String orderStyle;
	
	private String keyWord;
	
	private String newStatus;
	
	private String followUpPeopleID;
	
	private String subId;
	
	private String regionId;
	
	/**
	 * enterDateTimeS and enterDateTimeE are plain Strings with no format or order check here, and
	 * either may be null.
	 */
	private String enterDateTimeS;
	
	private String enterDateTimeE;

	/**
	 * Leaves all nine fields null.
	 */
	public SaleClueRequest() {
		super();
	}

	/**
	 * Takes nine String arguments in the order shown, starting with orderName and orderStyle
	 * rather than keyWord as the order-case classes do. A misordered call still compiles and swaps
	 * values between fields.
	 */
	public SaleClueRequest(String orderName, String orderStyle, String keyWord, String newStatus, String followUpPeopleID, String subId, String regionId, String enterDateTimeS, String enterDateTimeE) {
		super();
		this.orderName = orderName;
		this.orderStyle = orderStyle;
		this.keyWord = keyWord;
		this.newStatus = newStatus;
		this.followUpPeopleID = followUpPeopleID;
		this.subId = subId;
		this.regionId = regionId;
		this.enterDateTimeS = enterDateTimeS;
		this.enterDateTimeE = enterDateTimeE;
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

	public String getNewStatus() {
		return newStatus;
	}

	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}

	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}

	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getEnterDateTimeS() {
		return enterDateTimeS;
	}

	public void setEnterDateTimeS(String enterDateTimeS) {
		this.enterDateTimeS = enterDateTimeS;
	}

	public String getEnterDateTimeE() {
		return enterDateTimeE;
	}

	public void setEnterDateTimeE(String enterDateTimeE) {
		this.enterDateTimeE = enterDateTimeE;
	}

}
