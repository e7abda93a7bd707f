/*
 * Assignment data for one record identified by pid: a follow-up person id, fldSubId, fldReionId
 * and an operator. The constructors fill a growing prefix of these, from none up to the first four
 * fields.
 */
package com.beldetor.dto.sale;

public class SaleDistributedRequest {

	/**
	 * An Integer, so the no-argument constructor leaves it null rather than 0.
	 */
	private Integer pid;
	private String followUpPeopleID;
	private String fldSubId;
	private String fldReionId;
	/**
	 * No constructor sets operator; it is filled only through setOperator.
	 */
	private String operator;

	public SaleDistributedRequest() {
		super();
	}

	public SaleDistributedRequest(Integer pid) {
		super();
		this.pid = pid;
	}

	public SaleDistributedRequest(Integer pid, String followUpPeopleID) {
		super();
		this.pid = pid;
		this.followUpPeopleID = followUpPeopleID;
	}

	/**
	 * The sub id comes before the region id in this parameter list. Both are Strings, so swapped
	 * arguments are not caught.
	 */
	public SaleDistributedRequest(Integer pid, String followUpPeopleID, String fldSubId, String fldReionId) {
		super();
		this.pid = pid;
		this.followUpPeopleID = followUpPeopleID;
		this.fldSubId = fldSubId;
		this.fldReionId = fldReionId;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}

	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}

	public String getFldSubId() {
		return fldSubId;
	}

	public void setFldSubId(String fldSubId) {
		this.fldSubId = fldSubId;
	}

	public String getFldReionId() {
		return fldReionId;
	}

	public void setFldReionId(String fldReionId) {
		this.fldReionId = fldReionId;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

}
