/*
 * Holds two String ids, accessFollowUpPeopleID and pId. It has no constructor beyond Java's
 * default, so both start null.
 */
package com.beldetor.dto.sale;

public class SaleOrderPayoutRequest {

	private String accessFollowUpPeopleID;

	private String pId;

	public String getAccessFollowUpPeopleID() {
		return accessFollowUpPeopleID;
	}

	public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
		this.accessFollowUpPeopleID = accessFollowUpPeopleID;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

}
