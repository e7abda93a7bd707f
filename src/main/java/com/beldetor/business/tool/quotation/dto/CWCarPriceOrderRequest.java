/*
 * Plain data holder for a price-order request, passed as the request argument of the
 * addCarPriceOrder service call. Each field has a matching getter and setter with no checks.
 */
package com.beldetor.business.tool.quotation.dto;

public class CWCarPriceOrderRequest {
	private int taskId;
	/**
	 * This is a boxed Float, so a request can carry no price at all (null), while the primitive
	 * taskId defaults to 0.
	 */
	private Float carPrice;
	private String termOfValidity;
	private String highlightSettingCheck;
	//橱窗评语
	private String highlightSettingText;
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public Float getCarPrice() {
		return carPrice;
	}
	public void setCarPrice(Float carPrice) {
		this.carPrice = carPrice;
	}
	public String getTermOfValidity() {
		return termOfValidity;
	}
	public void setTermOfValidity(String termOfValidity) {
		this.termOfValidity = termOfValidity;
	}
	public String getHighlightSettingCheck() {
		return highlightSettingCheck;
	}
	public void setHighlightSettingCheck(String highlightSettingCheck) {
		this.highlightSettingCheck = highlightSettingCheck;
	}
	public String getHighlightSettingText() {
		return highlightSettingText;
	}
	public void setHighlightSettingText(String highlightSettingText) {
		this.highlightSettingText = highlightSettingText;
	}
	
	
}
