/*
 * Holds optional filter and sort values for a vehicle search as a plain bean. Every field starts
 * as null and changes only through its setter, so a caller fills in just the criteria it needs.
 * Values are stored exactly as given: nothing here checks, trims, parses or relates one field to
 * another. VehicleQueryRequest wraps one instance in its query field, next to the state it
 * inherits from PageRequest.
 */
package com.beldetor.dto.newcar;

import java.io.Serializable;

/**
 * Java serialization needs every field to be serializable, which holds for the String and Integer
 * fields here. No serialVersionUID is declared, so the runtime derives one from the class shape.
 * Adding or removing members therefore changes it, and instances serialized before the change may
 * fail to deserialize.
 */
public class VehicleQuery implements Serializable {
    
	private String subID;

	private String stockStatus;

	/**
	 * The stock age bounds are two independent strings, and nothing parses them or checks that the
	 * start is not after the end.
	 */
	private String stockAgeStart;

	private String stockAgeEnd;

	private String maintenanceStatus;

	private String priceStatus;

	private String auctionSellStatus;

	private String publicStatus;

	private String purchaseType;

	private String salesType;

	private String purchaseTransferStatus;

	private String salesTransferStatus;

	private String costPaidStatus;

	private String moveCarStatus;

	private String commonStatus;

	private String publish2WEB;

	private String regionID;

	private String orderStyle;

	/**
	 * orderName is the only non-String field, so reading it into an int while it is unset throws a
	 * NullPointerException.
	 */
	private Integer orderName;

	private String currentUserID;

	/**
	 * keyWord is stored as given, so an empty string and null stay distinct values here.
	 */
	private String keyWord;
	private String hierarchy;
	private String isLegalize;


	/**
	 * Each getter and setter pair reads or replaces one field with no side effects, so a getter
	 * returns null until its setter has run.
	 */
	public String getAuctionSellStatus() {
		return auctionSellStatus;
	}

	public void setAuctionSellStatus(String auctionSellStatus) {
		this.auctionSellStatus = auctionSellStatus;
	}

	public String getPublicStatus() {
		return publicStatus;
	}

	public void setPublicStatus(String publicStatus) {
		this.publicStatus = publicStatus;
	}

	public String getPublish2WEB() {
		return publish2WEB;
	}

	public void setPublish2WEB(String publish2WEB) {
		this.publish2WEB = publish2WEB;
	}

	public String getIsLegalize() {
		return isLegalize;
	}

	public void setIsLegalize(String isLegalize) {
		this.isLegalize = isLegalize;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getCommonStatus() {
		return commonStatus;
	}

	public void setCommonStatus(String commonStatus) {
		this.commonStatus = commonStatus;
	}

	public String getCostPaidStatus() {
		return costPaidStatus;
	}

	public void setCostPaidStatus(String costPaidStatus) {
		this.costPaidStatus = costPaidStatus;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getMaintenanceStatus() {
		return maintenanceStatus;
	}

	public void setMaintenanceStatus(String maintenanceStatus) {
		this.maintenanceStatus = maintenanceStatus;
	}

	public String getMoveCarStatus() {
		return moveCarStatus;
	}

	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}

	public Integer getOrderName() {
		return orderName;
	}

	public void setOrderName(Integer orderName) {
		this.orderName = orderName;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	public String getPriceStatus() {
		return priceStatus;
	}

	public void setPriceStatus(String priceStatus) {
		this.priceStatus = priceStatus;
	}

	public String getPurchaseTransferStatus() {
		return purchaseTransferStatus;
	}

	public void setPurchaseTransferStatus(String purchaseTransferStatus) {
		this.purchaseTransferStatus = purchaseTransferStatus;
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

	public String getSalesTransferStatus() {
		return salesTransferStatus;
	}

	public void setSalesTransferStatus(String salesTransferStatus) {
		this.salesTransferStatus = salesTransferStatus;
	}

	public String getSalesType() {
		return salesType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public String getStockAgeEnd() {
		return stockAgeEnd;
	}

	public void setStockAgeEnd(String stockAgeEnd) {
		this.stockAgeEnd = stockAgeEnd;
	}

	public String getStockAgeStart() {
		return stockAgeStart;
	}

	public void setStockAgeStart(String stockAgeStart) {
		this.stockAgeStart = stockAgeStart;
	}

	public String getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}

	/**
	 * subID is kept as a String, with no check that it is non-empty or numeric.
	 */
	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

    
}
