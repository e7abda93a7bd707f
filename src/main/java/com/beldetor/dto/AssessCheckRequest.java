/*
 * Carries four values, fldId, fldApprovalUid, fldApprovalRemark and fldAsseStatus, set together
 * through the four-argument constructor or one at a time through the setters.
 */
package com.beldetor.dto;

/***
 * 消息审核确认 验证可操作权限 request
 */
public class AssessCheckRequest {
	private int fldId;
	private String fldApprovalUid;
	private String fldApprovalRemark;
	private int fldAsseStatus;

	/**
	 * Leaves fldId and fldAsseStatus at 0 and both Strings null until the setters run.
	 */
	public AssessCheckRequest() {

	}

	/**
	 * Stores its arguments unchanged; null Strings are accepted, and nothing checks the status
	 * value.
	 */
	public AssessCheckRequest(int fldId, String fldApprovalUid, String fldApprovalRemark, int fldAsseStatus) {
		this.fldId = fldId;
		this.fldApprovalUid = fldApprovalUid;
		this.fldApprovalRemark = fldApprovalRemark;
		this.fldAsseStatus = fldAsseStatus;
	}

	public String getFldApprovalRemark() {
		return fldApprovalRemark;
	}

	public void setFldApprovalRemark(String fldApprovalRemark) {
		this.fldApprovalRemark = fldApprovalRemark;
	}

	public String getFldApprovalUid() {
		return fldApprovalUid;
	}

	public void setFldApprovalUid(String fldApprovalUid) {
		this.fldApprovalUid = fldApprovalUid;
	}

	public int getFldAsseStatus() {
		return fldAsseStatus;
	}

	public void setFldAsseStatus(int fldAsseStatus) {
		this.fldAsseStatus = fldAsseStatus;
	}

	public int getFldId() {
		return fldId;
	}

	public void setFldId(int fldId) {
		this.fldId = fldId;
	}

}
