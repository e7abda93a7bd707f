/*
 * Carries two int identifiers. Because they are primitives, an unset field reads as 0, so a 0 and
 * an absent value cannot be told apart.
 */
package com.beldetor.dto.pricecenter;

public class PricingReportRequest {
	private int businessID;
	
	private int businessType;

	public int getBusinessID() {
		return businessID;
	}

	public void setBusinessID(int businessID) {
		this.businessID = businessID;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}
	
	
}
