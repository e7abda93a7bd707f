/*
 * Suggested-pricing request for one business record: its ID, the suggested price as text, a
 * remark, the operator's user ID and a subsidiary ID, filled by setters or by the five-argument
 * constructor.
 */
package com.beldetor.dto.buy;

public class AssessPricingRequest {
	
	public AssessPricingRequest(){}

	/**
	 * Arguments run fldID, suggestPrice, applyRemark, userID, subId, which differs from the field
	 * declaration order.
	 */
	public AssessPricingRequest(int fldID, String suggestPrice,
			String applyRemark, String userID, String subId) {
		super();
		this.fldID = fldID;
		this.suggestPrice = suggestPrice;
		this.applyRemark = applyRemark;
		this.userID = userID;
		SubId = subId;
	}

	private String applyRemark; //建议定价备注
	private int fldID; //业务ID
	/**
	 * Starts with a capital letter, yet its accessors are getSubId and setSubId, so bean tools see
	 * the property as subId.
	 */
	private String SubId; //子公司ID
	/**
	 * Kept as a String, so the price is neither parsed nor validated here.
	 */
	private String suggestPrice; //建议定价
	private String userID; //操作人
	
	public String getApplyRemark() {
		return applyRemark;
	}
	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}
	public int getFldID() {
		return fldID;
	}
	public void setFldID(int fldID) {
		this.fldID = fldID;
	}
	public String getSubId() {
		return SubId;
	}
	public void setSubId(String subId) {
		SubId = subId;
	}
	public String getSuggestPrice() {
		return suggestPrice;
	}
	public void setSuggestPrice(String suggestPrice) {
		this.suggestPrice = suggestPrice;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
