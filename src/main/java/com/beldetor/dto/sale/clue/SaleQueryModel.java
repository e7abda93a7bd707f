/*
 * Carries the filter and sort settings for a sale clue listing as a plain mutable bean: callers
 * fill fields through setters and read them back through getters, with no validation, defaults or
 * derived values, so each field is null until its setter runs. SaleRequest holds one of these
 * beside its paging fields. Its ten fields match SaleWorkQuery one for one, so a change to either
 * can be checked against the other field by field.
 */
package com.beldetor.dto.sale.clue;

public class SaleQueryModel {
	/**
	 * String? 
	 * 跟单级别
	 */
	private String hierarchy;
	/**
	 * String? 
	 * 当前用户id
	 */
	private String currentUserID;
	/**
	 * String? 
	 * 跟进状态 0全部 1已跟进 2未跟进
	 */
	private String followStatus;
	/**
	 * String? 
	 * 跟进人id
	 */
	private String followUserID;
	/**
	 * String? 
	 * 品牌
	 */
	private String keyWord;
	/**
	 * Number? 
	 * 排列方式：1车型，2等级，3省份，4交车时间，5底价
	 */
	private Integer orderName;
	/**
	 * String? 
	 * 顺序：desc（倒序），asc（顺序）
	 */
	private String orderStyle;
	/**
	 * String? 
	 * 车型
	 */
	private String pClass;
	/**
	 * String? 
	 * 分公司ID
	 */
	private String regionID;
	/**
	 * String? 
	 * 子公司ID
	 */
	private String subID;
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
	/**
	 * Follow status codes are stored as text, so callers set and test strings such as "1" rather
	 * than numbers, and an unset status reads back as null rather than "0".
	 */
	public String getFollowStatus() {
		return followStatus;
	}
	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}
	public String getFollowUserID() {
		return followUserID;
	}
	public void setFollowUserID(String followUserID) {
		this.followUserID = followUserID;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	/**
	 * orderName is a boxed Integer, so an unset sort choice reads back as null rather than 0, and
	 * unboxing it into an int without a null check throws NullPointerException.
	 */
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
	/**
	 * The accessors keep the field's lowercase p (getpClass, setpClass), so bean introspection
	 * names the property pClass; renaming them to getPClass would change the property name to
	 * PClass.
	 */
	public String getpClass() {
		return pClass;
	}
	public void setpClass(String pClass) {
		this.pClass = pClass;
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
