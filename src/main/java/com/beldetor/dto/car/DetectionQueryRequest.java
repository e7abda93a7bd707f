/*
 * Collects the filter and ordering values for a detection query, plus ids describing the current
 * user. Every field is a String, including dates, flags and ids, and each is stored exactly as
 * given with no parsing, range or format check. Values arrive either through the 21-argument
 * constructor or through the setters. The constructor fills every field except currentUserRegionId
 * and currentUserSubId, which stay null until their setters run.
 */
package com.beldetor.dto.car;

public class DetectionQueryRequest {

	private String keyWord;
	/**
	 * fldSalesType and fldSaleTypeID are independent fields with separate accessors, so setting
	 * one does not set the other.
	 */
	private String fldSalesType;
	private String detectStatus;
	private String regionId;
	private String subId;
	private String fldCostPaid;
	private String fldSalePaid;
	private String fldCostIsApprove;
	/**
	 * buyDateS and buyDateE, like saleDateS and saleDateE below, are separate strings; nothing
	 * here compares the two values or checks their format.
	 */
	private String buyDateS;
	private String buyDateE;
	private String fldSaleIsApprove;
	private String saleDateS;
	private String saleDateE;
	/**
	 * provinceId, cityId, regionId and subId are strings, and no relationship between them is
	 * enforced here.
	 */
	private String provinceId;
	private String cityId;
	private String fldIsLegalize;
	private String fldSaleTypeID;
	/**
	 * orderName and orderStyle pass through unvalidated, so whatever text the caller supplies
	 * reaches the reader unchanged.
	 */
	private String orderName;
	private String orderStyle;
	private String mobileStatus;
	/**
	 * currentUserID is set by the full constructor, unlike the two current-user fields that
	 * follow.
	 */
	private String currentUserID;
	/**
	 * 当前用户的地区ID
	 */
	private String currentUserRegionId;
	/**
	 * 当前用户的商户ID
	 */
	private String currentUserSubId;

	/**
	 * Leaves all 23 fields null, so the object can be filled purely through setters.
	 */
	public DetectionQueryRequest() {
		super();
	}

	/**
	 * Assigns its 21 arguments to the fields of the same names in declaration order. Because every
	 * parameter is a String, swapping two arguments, for example passing cityId where provinceId
	 * belongs, still compiles and silently stores the wrong value. currentUserRegionId and
	 * currentUserSubId are not parameters, so call their setters afterwards when they are needed.
	 */
	public DetectionQueryRequest(String keyWord, String fldSalesType,
			String detectStatus, String regionId, String subId,
			String fldCostPaid, String fldSalePaid, String fldCostIsApprove,
			String buyDateS, String buyDateE, String fldSaleIsApprove,
			String saleDateS, String saleDateE, String provinceId,
			String cityId, String fldIsLegalize, String fldSaleTypeID,
			String orderName, String orderStyle, String mobileStatus,
			String currentUserID) {
		super();
		this.keyWord = keyWord;
		this.fldSalesType = fldSalesType;
		this.detectStatus = detectStatus;
		this.regionId = regionId;
		this.subId = subId;
		this.fldCostPaid = fldCostPaid;
		this.fldSalePaid = fldSalePaid;
		this.fldCostIsApprove = fldCostIsApprove;
		this.buyDateS = buyDateS;
		this.buyDateE = buyDateE;
		this.fldSaleIsApprove = fldSaleIsApprove;
		this.saleDateS = saleDateS;
		this.saleDateE = saleDateE;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.fldIsLegalize = fldIsLegalize;
		this.fldSaleTypeID = fldSaleTypeID;
		this.orderName = orderName;
		this.orderStyle = orderStyle;
		this.mobileStatus = mobileStatus;
		this.currentUserID = currentUserID;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getFldSalesType() {
		return fldSalesType;
	}

	public void setFldSalesType(String fldSalesType) {
		this.fldSalesType = fldSalesType;
	}

	public String getDetectStatus() {
		return detectStatus;
	}

	public void setDetectStatus(String detectStatus) {
		this.detectStatus = detectStatus;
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

	public String getFldCostPaid() {
		return fldCostPaid;
	}

	public void setFldCostPaid(String fldCostPaid) {
		this.fldCostPaid = fldCostPaid;
	}

	public String getFldSalePaid() {
		return fldSalePaid;
	}

	public void setFldSalePaid(String fldSalePaid) {
		this.fldSalePaid = fldSalePaid;
	}

	public String getFldCostIsApprove() {
		return fldCostIsApprove;
	}

	public void setFldCostIsApprove(String fldCostIsApprove) {
		this.fldCostIsApprove = fldCostIsApprove;
	}

	public String getBuyDateS() {
		return buyDateS;
	}

	public void setBuyDateS(String buyDateS) {
		this.buyDateS = buyDateS;
	}

	public String getBuyDateE() {
		return buyDateE;
	}

	public void setBuyDateE(String buyDateE) {
		this.buyDateE = buyDateE;
	}

	public String getFldSaleIsApprove() {
		return fldSaleIsApprove;
	}

	public void setFldSaleIsApprove(String fldSaleIsApprove) {
		this.fldSaleIsApprove = fldSaleIsApprove;
	}

	public String getSaleDateS() {
		return saleDateS;
	}

	public void setSaleDateS(String saleDateS) {
		this.saleDateS = saleDateS;
	}

	public String getSaleDateE() {
		return saleDateE;
	}

	public void setSaleDateE(String saleDateE) {
		this.saleDateE = saleDateE;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getFldIsLegalize() {
		return fldIsLegalize;
	}

	public void setFldIsLegalize(String fldIsLegalize) {
		this.fldIsLegalize = fldIsLegalize;
	}

	public String getFldSaleTypeID() {
		return fldSaleTypeID;
	}

	public void setFldSaleTypeID(String fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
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

	public String getMobileStatus() {
		return mobileStatus;
	}

	public void setMobileStatus(String mobileStatus) {
		this.mobileStatus = mobileStatus;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public String getCurrentUserRegionId() {
		return currentUserRegionId;
	}

	/**
	 * This is the only way to set currentUserRegionId, since neither constructor takes it; the
	 * same holds for setCurrentUserSubId.
	 */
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
