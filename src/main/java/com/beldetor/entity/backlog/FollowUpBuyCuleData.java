/*
 * One per-user row of three handling counts, a row number, a user ID and a user name, all Strings
 * with plain getters and setters. It serves as the element type of both lists in
 * BuyClueFollowUpList.
 */
package com.beldetor.entity.backlog;

public class FollowUpBuyCuleData {

	private String noHandleNum;
	private String nowHandleNum;
	/**
	 * The three counts are independent Strings; nothing checks that they are numeric or
	 * non-negative, or that they add up to any total.
	 */
	private String overTimeHandelNum;
	private String rowNum;
	private String userID;
	private String userName;
	
	public String getNoHandleNum() {
		return noHandleNum;
	}
	public void setNoHandleNum(String noHandleNum) {
		this.noHandleNum = noHandleNum;
	}
	public String getNowHandleNum() {
		return nowHandleNum;
	}
	public void setNowHandleNum(String nowHandleNum) {
		this.nowHandleNum = nowHandleNum;
	}
	public String getOverTimeHandelNum() {
		return overTimeHandelNum;
	}
	public void setOverTimeHandelNum(String overTimeHandelNum) {
		this.overTimeHandelNum = overTimeHandelNum;
	}
	public String getRowNum() {
		return rowNum;
	}
	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
