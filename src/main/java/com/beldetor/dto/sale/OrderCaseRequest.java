/*
 * Filter and sort criteria for a paged order-case list, with paging state inherited from
 * PageRequest. It holds a keyword, sales type, salePaid, region and sub ids, orderStyle and
 * orderName, plus the current user's region and sub ids. Values are stored as given, with no
 * parsing or checks.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class OrderCaseRequest extends PageRequest{

	private String keyWord;

	private String salesType;

	private String salePaid;

	private String regionId;

	private String subId;

	private String orderStyle;

	private String orderName;
	
	/**
	 * This field and currentUserSubId are not parameters of the seven-argument constructor, so
	 * they stay null until their setters are called.
	 */
	private String currentUserRegionId;

	private String currentUserSubId;

	public OrderCaseRequest() {
		super();
	}

	/**
	 * Arguments are assigned by position. All seven are Strings, so a wrong order compiles and
	 * puts values into the wrong fields.
	 */
	public OrderCaseRequest(String keyWord, String salesType, String salePaid, String regionId, String subId, String orderStyle, String orderName) {
		super();
		this.keyWord = keyWord;
		this.salesType = salesType;
		this.salePaid = salePaid;
		this.regionId = regionId;
		this.subId = subId;
		this.orderStyle = orderStyle;
		this.orderName = orderName;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getSalesType() {
		return salesType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public String getSalePaid() {
		return salePaid;
	}

	public void setSalePaid(String salePaid) {
		this.salePaid = salePaid;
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

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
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
