/*
 * Paged request whose filter is a hierarchy string, a numeric select type and a user ID; each
 * field is held as set and none is checked here.
 */
package com.beldetor.dto.backlog;

import com.beldetor.dto.PageRequest;

public class FinanceRequest extends PageRequest {
	
	public FinanceRequest(){}
	
	private String hierarchy;
	/**
	 * Boxed Integer, so an unset select type stays null rather than 0.
	 */
	private Integer selectType;
	private String userID;
	
	public Integer getSelectType() {
		return selectType;
	}
	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}
	public String getHierarchy() {
		return hierarchy;
	}
	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
