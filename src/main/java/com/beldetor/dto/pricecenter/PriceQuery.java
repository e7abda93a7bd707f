/*
 * Carries optional filter and sort values for a price search: identifiers, a hierarchy value, an
 * evaluation status and ordering settings, all null until set. orderName is the only Integer, so
 * unboxing it while unset throws a NullPointerException. The other values are Strings, stored
 * unchanged.
 */
package com.beldetor.dto.pricecenter;

public class PriceQuery {
	private String subID;

	private String hierarchy;

	private String buyEvaluateStatus;

	private String regionID;

	/**
	 * orderStyle and orderName are set independently, and nothing ties one to the other.
	 */
	private String orderStyle;

	private Integer orderName;

	private String currentUserID;

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getBuyEvaluateStatus() {
		return buyEvaluateStatus;
	}

	public void setBuyEvaluateStatus(String buyEvaluateStatus) {
		this.buyEvaluateStatus = buyEvaluateStatus;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public Integer getOrderName() {
		return orderName;
	}

	public void setOrderName(Integer orderName) {
		this.orderName = orderName;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

}
