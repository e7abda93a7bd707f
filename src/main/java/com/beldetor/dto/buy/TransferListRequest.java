/*
 * Filter and sort criteria for a paged transfer list, extending PageRequest with region,
 * subsidiary, user, fee-type and showroom filters. Every filter is a nullable String, and nothing
 * here validates or parses any of them. The current user's region and subsidiary are held apart
 * from the filter region and subsidiary, and they can only be filled in through setters.
 */
package com.beldetor.dto.buy;

import com.beldetor.dto.PageRequest;

public class TransferListRequest extends PageRequest {
	
	private String regionId; //地区ID
	private String subId; //分公司ID
	private String userName; //用户名
	private String hdfkValue; //付款类型 
	private String hdlylBvalue; //垫款类型
	private String hdxsfSvalue; //信息费类型
	private String strType; //展厅
	/**
	 * Neither constructor assigns this or currentUserSubId, so both stay null until their setters
	 * are called.
	 */
	private String currentUserRegionId; //当前用户的地区ID
	private String currentUserSubId; //当前用户的分公司ID
	/**
	 * This default survives only the no-argument constructor. The field initializer runs first in
	 * the full constructor too, but that constructor then overwrites it with its argument, so
	 * passing null there leaves orderName null.
	 */
	private String orderName = "fldBuyDateValue"; //排序的字段
	/**
	 * orderby and orderStyle are separate fields; neither is derived from or kept in sync with the
	 * other, so a reader must know which one its caller fills.
	 */
	private String orderby; //排序方式 1 升序，2 降序
	private String orderStyle; //排序方式 1 升序，2 降序
	
	public TransferListRequest() {
		
	}

	/**
	 * Sets ten of the twelve fields. All ten parameters are Strings, so arguments passed in the
	 * wrong order still compile and silently land in the wrong field.
	 */
	public TransferListRequest(String regionId, String subId,
			String userName, String hdfkValue, String hdlylBvalue,
			String hdxsfSvalue, String strType, String orderName, String orderby, String orderStyle) {
		// Explicitly runs PageRequest's no-argument constructor, which is the same thing the
		// compiler would insert anyway.
		super();
		this.regionId = regionId;
		this.subId = subId;
		this.userName = userName;
		this.hdfkValue = hdfkValue;
		this.hdlylBvalue = hdlylBvalue;
		this.hdxsfSvalue = hdxsfSvalue;
		this.strType = strType;
		this.orderName = orderName;
		this.orderby = orderby;
		this.orderStyle = orderStyle;
	}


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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHdfkValue() {
		return hdfkValue;
	}

	public void setHdfkValue(String hdfkValue) {
		this.hdfkValue = hdfkValue;
	}

	public String getHdlylBvalue() {
		return hdlylBvalue;
	}

	public void setHdlylBvalue(String hdlylBvalue) {
		this.hdlylBvalue = hdlylBvalue;
	}

	public String getHdxsfSvalue() {
		return hdxsfSvalue;
	}

	public void setHdxsfSvalue(String hdxsfSvalue) {
		this.hdxsfSvalue = hdxsfSvalue;
	}

	public String getStrType() {
		return strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	public String getCurrentUserRegionId() {
		return currentUserRegionId;
	}

	public void setCurrentUserRegionId(String currentUserRegionId) {
		this.currentUserRegionId = currentUserRegionId;
	}

	public String getCurrentUserSubId() {
		return currentUserSubId;
	}

	public void setCurrentUserSubId(String currentUserSubId) {
		this.currentUserSubId = currentUserSubId;
	}
	
}
