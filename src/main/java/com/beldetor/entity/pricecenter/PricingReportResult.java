/*
 * Holds three values through plain accessors: two strings and the int isSuccess, with no logic
 * between them.
 */
package com.beldetor.entity.pricecenter;

public class PricingReportResult {
	private String reportUrl;
	private String returnMessage;
	/**
	 * isSuccess is a primitive int, so an instance whose setter is never called reports 0, never
	 * null.
	 */
	private int	   isSuccess;
	
	public String getReportUrl() {
		return reportUrl;
	}
	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
	public String getReturnMessage() {
		return returnMessage;
	}
	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}
	public int getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}
}
