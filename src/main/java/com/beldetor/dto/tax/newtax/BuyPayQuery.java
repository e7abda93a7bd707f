/*
 * Holds the filter and sort criteria for a paged list query as plain mutable fields, each with one
 * getter and setter pair. BuyPayQueryRequest carries it as its query. No field is checked or
 * defaulted here, so every field stays null until it is set.
 */
package com.beldetor.dto.tax.newtax;

public class BuyPayQuery {
	private String approveStatus;//待付款 价格确认
	private String hierarchy;//指定区域层级
	private String currentUserID;//当前用户ID
	/**
	 * The rebate flag is a String rather than a boolean, so any text, including null, passes
	 * through unchanged.
	 */
	private String isReturn;//是否返点
	private String keyWord;//关键字查询
	/**
	 * Sort column given as an Integer code rather than a column name; it pairs with orderStyle
	 * below and stays null when no sort is sent.
	 */
	private Integer orderName;//排序字段
	private String orderStyle;//排序方式
	private String regionID;//地区ID
	private String subID;//公司ID

	
	public String getApproveStatus() {
		return approveStatus;
	}
	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}
	public String getHierarchy() {
		return hierarchy;
	}
	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}
	public String getCurrentUserID() {
		return currentUserID;
	}
	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}
	public String getIsReturn() {
		return isReturn;
	}
	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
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
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}

	
	
}
