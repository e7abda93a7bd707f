/*
 * Holds the fields of a work order request as a plain bean with one getter and setter per field
 * and no logic between them. Car details arrive both as int ids (brandID, catalogID, seriesID,
 * year, modelID) and as name Strings (brandName, seriesName, modelName, carModel, models), and
 * nothing here keeps the two in step. EditSaleWorkRequest extends this class, so a field added
 * here also reaches edit requests.
 */
package com.beldetor.dto.sale;

/**
 * Has only the implicit no-argument constructor, so every String starts null and every int starts
 * 0 until its setter runs.
 */
public class AddWorkOrderRequest {

	private String contentType;
	private String carID;
	private String fldLYLB;
	private String fldSubId;
	private String fldRegionId;
	private String retainPrice;
	/**
	 * carIdList is a single String beside carID, not a collection; this class neither splits nor
	 * checks it.
	 */
	private String carIdList;
	private String operatorID;
	private String networkSources;
	/**
	 * The int ids and year read 0 when unset, so a missing value cannot be told apart from an
	 * explicit 0.
	 */
	private int brandID;
	private int catalogID;
	private int seriesID;
	private int year;
	private int modelID;
	private String brandName;
	private String seriesName;
	private String modelName;
	private String carModel;
	private String models;
	private String userName;
	private String phone;
	private String webFrom;
	
	
	public String getWebFrom() {
		return webFrom;
	}

	public void setWebFrom(String webFrom) {
		this.webFrom = webFrom;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

	public String getFldLYLB() {
		return fldLYLB;
	}

	public void setFldLYLB(String fldLYLB) {
		this.fldLYLB = fldLYLB;
	}

	public String getFldSubId() {
		return fldSubId;
	}

	public void setFldSubId(String fldSubId) {
		this.fldSubId = fldSubId;
	}

	public String getFldRegionId() {
		return fldRegionId;
	}

	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}

	public String getRetainPrice() {
		return retainPrice;
	}

	public void setRetainPrice(String retainPrice) {
		this.retainPrice = retainPrice;
	}

	public String getCarIdList() {
		return carIdList;
	}

	public void setCarIdList(String carIdList) {
		this.carIdList = carIdList;
	}

	public String getOperatorID() {
		return operatorID;
	}

	public void setOperatorID(String operatorID) {
		this.operatorID = operatorID;
	}

	public String getNetworkSources() {
		return networkSources;
	}

	public void setNetworkSources(String networkSources) {
		this.networkSources = networkSources;
	}

	/**
	 * setBrandID does not touch brandName, and the same is true for the series and model pairs, so
	 * a caller that changes an id must also set the matching name.
	 */
	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public int getCatalogID() {
		return catalogID;
	}

	public void setCatalogID(int catalogID) {
		this.catalogID = catalogID;
	}

	public int getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getModelID() {
		return modelID;
	}

	public void setModelID(int modelID) {
		this.modelID = modelID;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getModels() {
		return models;
	}

	public void setModels(String models) {
		this.models = models;
	}

}
