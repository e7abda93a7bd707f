/*
 * Bundles fldId, fldAssessmentID and operator, filled through the three-argument constructor or by
 * setters after the empty one.
 */
package com.beldetor.dto;

/***
 * 消息分配 获取消息分配看 request
 */
public class AssessDistributeRequest {
	private int fldId;
	private String fldAssessmentID;
	private String operator;

	/**
	 * Leaves fldId at 0 and both Strings null.
	 */
	public AssessDistributeRequest() {

	}

	/**
	 * The argument order is id, assessment id, operator; swapping the two String arguments still
	 * compiles because both are Strings.
	 */
	public AssessDistributeRequest(int fldId, String fldAssessmentID, String operator) {
		this.fldId = fldId;
		this.fldAssessmentID = fldAssessmentID;
		this.operator = operator;
	}

	public int getFldId() {
		return fldId;
	}

	public void setFldId(int fldId) {
		this.fldId = fldId;
	}

	public String getFldAssessmentID() {
		return fldAssessmentID;
	}

	public void setFldAssessmentID(String fldAssessmentID) {
		this.fldAssessmentID = fldAssessmentID;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
