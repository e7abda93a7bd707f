/*
 * Data holder for one configuration item, used as the element type of the list that
 * getHighlightConfig delivers to its callback; its three boxed fields stay null until set.
 */
package com.beldetor.business.tool.quotation.entity;

public class CWMobileCarConfig {
	private Integer carConfigItemID;
	private String carConfigItemName;
	/**
	 * This is an Integer flag rather than a boolean, so it can also be null.
	 */
	private Integer isChecked;
	public Integer getCarConfigItemID() {
		return carConfigItemID;
	}
	public void setCarConfigItemID(Integer carConfigItemID) {
		this.carConfigItemID = carConfigItemID;
	}
	public String getCarConfigItemName() {
		return carConfigItemName;
	}
	public void setCarConfigItemName(String carConfigItemName) {
		this.carConfigItemName = carConfigItemName;
	}
	public Integer getIsChecked() {
		return isChecked;
	}
	public void setIsChecked(Integer isChecked) {
		this.isChecked = isChecked;
	}
	
	
}
