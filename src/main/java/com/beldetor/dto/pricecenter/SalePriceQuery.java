/*
 * Carries optional filter and sort values for a sale-price search. It has the same shape as
 * PriceQuery, plus brandName, and saleEvaluateStatus in place of buyEvaluateStatus. All fields
 * start as null and are stored unchanged by their setters.
 */
package com.beldetor.dto.pricecenter;

public class SalePriceQuery {

	private String subID;

	/**
	 * brandName is held as given, and nothing here normalizes its case or whitespace.
	 */
	private String brandName;

	private String hierarchy;

	private String saleEvaluateStatus;

	private String regionID;

	private String orderStyle;

	/**
	 * orderName is boxed, so reading it into an int while it is unset throws a
	 * NullPointerException.
	 */
	private Integer orderName;

	private String currentUserID;

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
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

	public String getSaleEvaluateStatus() {
		return saleEvaluateStatus;
	}

	public void setSaleEvaluateStatus(String saleEvaluateStatus) {
		this.saleEvaluateStatus = saleEvaluateStatus;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

}
