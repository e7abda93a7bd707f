/*
 * Paging request for a clue's log entries, adding the clue ID and sort settings to PageRequest.
 */
package com.beldetor.dto.buy;

import com.beldetor.dto.PageRequest;

public class ClueLogListRequest extends PageRequest {
	
	/**
	 * Boxed Integer, so null means "not given", unlike the int ID in ClueFollowRequest.
	 */
	private Integer pid; // ID
	
	/**
	 * Sort field and direction are plain strings with no validation here.
	 */
	private String orderName; // 排序字段

	private String orderStyle; // 排序方式
	
	public Integer getPid() {
		return pid;
	}
	public void setPid(Integer pid) {
		this.pid = pid;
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
}
