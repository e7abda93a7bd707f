/*
 * Paged search criteria for sale orders, extending PageRequest. It holds a keyword, newStatus,
 * orderName and orderStyle, followUpPeopleID, sub and region ids, and the current user's region
 * and sub ids. There is no explicit constructor, so every field starts null and is filled through
 * setters.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class SaleOrderRequest extends PageRequest{

	/**
	 * Stored as given, with no trimming or empty-string check here.
	 */
	private String keyWord;

	private String newStatus;

	private String orderName;

	private String orderStyle;

	private String followUpPeopleID;

	private String subId;

	/**
	 * regionId and subId are separate fields from currentUserRegionId and currentUserSubId, so
	 * setting one pair leaves the other unchanged.
	 */
	private String regionId;

	/*操作人所在分公司、部门**/
	private String currentUserRegionId;

	private String currentUserSubId;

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

	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}

	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}

	public String getCurrentUserSubId() {
		return currentUserSubId;
	}

	public void setCurrentUserSubId(String currentUserSubId) {
		this.currentUserSubId = currentUserSubId;
	}

	public String getCurrentUserRegionId() {
		return currentUserRegionId;
	}

	public void setCurrentUserRegionId(String currentUserRegionId) {
		this.currentUserRegionId = currentUserRegionId;
	}

}
