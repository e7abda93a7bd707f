/*
 * Holds filter and sort criteria for a paged list query, like BuyPayQuery but with auditStatus and
 * returnType in place of approveStatus and isReturn. CarBackQueryRequest carries it as its query.
 * Every field is an unchecked mutable value that defaults to null.
 */
package com.beldetor.dto.tax.newtax;

public class CarBackQuery {
	
	private String auditStatus;
	private String currentUserID;
	private String hierarchy;//指定区域层级
	private String keyWord;
	/**
	 * Integer sort code that stays null when unset; it is read alongside orderStyle.
	 */
	private Integer orderName;
	private String orderStyle;
	private String regionID;
	/**
	 * The field comment names only the codes F and P, but the setter accepts any string, including
	 * null.
	 */
	private String returnType;//退车方式：F-免费退车，P-收费退车
	private String subID;

	public String getHierarchy() {
		return hierarchy;
	}
	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
	public String getCurrentUserID() {
		return currentUserID;
	}
	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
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
	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	
}
