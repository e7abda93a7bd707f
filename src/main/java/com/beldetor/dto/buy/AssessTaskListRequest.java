/*
 * Paged filter and sort criteria for listing assessment tasks: sort field and direction, a
 * keyword, two status filters, an assessor, a top price, send and evaluation times, and province
 * and region scope. Every field starts null and is held as set, so callers leave out any criterion
 * they do not need.
 */
package com.beldetor.dto.buy;

import com.beldetor.dto.PageRequest;

public class AssessTaskListRequest extends PageRequest {
	
	public AssessTaskListRequest(){}
	
	/**
	 * Sort name and style are free text; no allowed values are checked here.
	 */
	private String orderName; // 排序名称
	private String orderStyle; // 排序方式
	private String keyWord; // 查询的车辆关键字
	/**
	 * selectState is a boxed Integer and newStatus a String, so the two status filters are
	 * separate and either may be null.
	 */
	private Integer selectState; // 查询的车辆状态
	private String newStatus; // 查询的车辆新状态
	private String evaluaterID; // 查询指定评估人
	/**
	 * Float, so a missing price stays null rather than 0.
	 */
	private Float topPrice; // 车价
	/**
	 * Both times are plain strings with no enforced format.
	 */
	private String sendTime; // 发布时间
	private String evaluateTime; // 评估时间
	/**
	 * The two scope identifiers are strings, and each may be left null on its own.
	 */
	private String subId; // 省级
	private String regionId; // 行政大区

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
	public Integer getSelectState() {
		return selectState;
	}
	public void setSelectState(Integer selectState) {
		this.selectState = selectState;
	}
	public String getNewStatus() {
		return newStatus;
	}
	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}
	public String getEvaluaterID() {
		return evaluaterID;
	}
	public void setEvaluaterID(String evaluaterID) {
		this.evaluaterID = evaluaterID;
	}
	public Float getTopPrice() {
		return topPrice;
	}
	public void setTopPrice(Float topPrice) {
		this.topPrice = topPrice;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public String getEvaluateTime() {
		return evaluateTime;
	}
	public void setEvaluateTime(String evaluateTime) {
		this.evaluateTime = evaluateTime;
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
}
