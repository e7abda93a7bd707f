/*
 * Bundles five optional string parameters, including searchName, regionId and subId, into a
 * mutable bean with plain accessors; all start null and none is trimmed or validated.
 */
package com.beldetor.dto.car;

public class CarReceiverRequest {

	private String buttonCode;
	private String menuCode;
	/**
	 * regionId and subId are strings, so numeric ids pass through as text.
	 */
	private String regionId;
	private String searchName;
	private String subId;
	
	public String getButtonCode() {
		return buttonCode;
	}
	public void setButtonCode(String buttonCode) {
		this.buttonCode = buttonCode;
	}
	public String getMenuCode() {
		return menuCode;
	}
	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getSearchName() {
		return searchName;
	}
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	
	
}
