/*
 * Query criteria for a paged order list, extending PageRequest for paging. Besides hdlylBvalue,
 * sales type, region and sub ids, userName and the orderName/orderStyle pair, it holds two sets of
 * paired S and E text fields, one for buy dates and one for market dates. Every value is a String
 * kept exactly as received. Dates are not parsed or compared here, so an S later than its E is not
 * rejected.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class OrderRequest extends PageRequest{

	private String hdlylBvalue;

	private String salesType;

	/**
	 * txtBuyDateS and txtBuyDateE are independent: either may be null or empty while the other is
	 * set. Nothing in this class handles that case.
	 */
	private String txtBuyDateS;

	private String txtBuyDateE;

	private String txtMarketDateS;

	private String txtMarketDateE;

	private String regionId;

	private String subId;

	private String userName;

	private String orderName;

	private String orderStyle;
	
	/**
	 * Not set by the eleven-argument constructor, so both current-user ids remain null until they
	 * are set explicitly.
	 */
	private String currentUserRegionId;

	private String currentUserSubId;

	public OrderRequest() {
		super();
	}

	/**
	 * Takes eleven positional String arguments. Here orderName comes before orderStyle, while the
	 * field declarations list them the other way round.
	 */
	public OrderRequest(String hdlylBvalue, String salesType, String txtBuyDateS, String txtBuyDateE, String txtMarketDateS, String txtMarketDateE, String regionId, String subId, String userName, String orderName, String orderStyle) {
		super();
		this.hdlylBvalue = hdlylBvalue;
		this.salesType = salesType;
		this.txtBuyDateS = txtBuyDateS;
		this.txtBuyDateE = txtBuyDateE;
		this.txtMarketDateS = txtMarketDateS;
		this.txtMarketDateE = txtMarketDateE;
		this.regionId = regionId;
		this.subId = subId;
		this.userName = userName;
		this.orderName = orderName;
		this.orderStyle = orderStyle;
	}

	public String getHdlylBvalue() {
		return hdlylBvalue;
	}

	public void setHdlylBvalue(String hdlylBvalue) {
		this.hdlylBvalue = hdlylBvalue;
	}

	public String getSalesType() {
		return salesType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public String getTxtBuyDateS() {
		return txtBuyDateS;
	}

	public void setTxtBuyDateS(String txtBuyDateS) {
		this.txtBuyDateS = txtBuyDateS;
	}

	public String getTxtBuyDateE() {
		return txtBuyDateE;
	}

	public void setTxtBuyDateE(String txtBuyDateE) {
		this.txtBuyDateE = txtBuyDateE;
	}

	public String getTxtMarketDateS() {
		return txtMarketDateS;
	}

	public void setTxtMarketDateS(String txtMarketDateS) {
		this.txtMarketDateS = txtMarketDateS;
	}

	public String getTxtMarketDateE() {
		return txtMarketDateE;
	}

	public void setTxtMarketDateE(String txtMarketDateE) {
		this.txtMarketDateE = txtMarketDateE;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	public String getCurrentUserRegionId() {
		return currentUserRegionId;
	}

	public void setCurrentUserRegionId(String currentUserRegionId) {
		this.currentUserRegionId = currentUserRegionId;
	}

	public String getCurrentUserSubId() {
		return currentUserSubId;
	}

	public void setCurrentUserSubId(String currentUserSubId) {
		this.currentUserSubId = currentUserSubId;
	}

}
