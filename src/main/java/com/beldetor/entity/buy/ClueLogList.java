/*
 * Holds one follow-up log entry as five string fields with getters and setters, and no logic or
 * checks. Every field starts null, and the date is kept as text, not parsed.
 */
package com.beldetor.entity.buy;

public class ClueLogList {
	/**
	 * 跟进人
	 */
	private String followUpPeopleID;
	/**
	 * 回访日期
	 */
	private String handelDateTimeValue;
	/**
	 * 跟进内容
	 */
	private String followContent;
	/**
	 * 跟进分类ID
	 */
	private String pClassType;
	/**
	 * 跟进状态
	 */
	private String followStatus;
	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}
	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}
	public String getHandelDateTimeValue() {
		return handelDateTimeValue;
	}
	public void setHandelDateTimeValue(String handelDateTimeValue) {
		this.handelDateTimeValue = handelDateTimeValue;
	}
	public String getFollowContent() {
		return followContent;
	}
	public void setFollowContent(String followContent) {
		this.followContent = followContent;
	}
	/**
	 * Because the lowercase p is kept after get, bean introspection derives the property name
	 * pClassType, which matches the field.
	 */
	public String getpClassType() {
		return pClassType;
	}
	public void setpClassType(String pClassType) {
		this.pClassType = pClassType;
	}
	public String getFollowStatus() {
		return followStatus;
	}
	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}	
	
}
