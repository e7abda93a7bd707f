/*
 * Paged request for a transfer query by direction code, hierarchy and user ID, all plain settable
 * fields with no defaults or checks.
 */
package com.beldetor.dto.backlog;

import com.beldetor.dto.PageRequest;

public class HandleTransferRequest extends PageRequest {
	
	public HandleTransferRequest(){}
	
	/**
	 * Boxed Integer, so an absent direction reads as null rather than 0.
	 */
	private Integer transferDirection;
	private String hierarchy;
	private String userID;
	
	public Integer getTransferDirection() {
		return transferDirection;
	}
	public void setTransferDirection(Integer transferDirection) {
		this.transferDirection = transferDirection;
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
