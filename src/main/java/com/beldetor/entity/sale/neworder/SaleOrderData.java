/*
 * Holds one row of sales order data for a car as a mutable bean: each field has a plain getter and
 * setter, and nothing is validated or computed. Almost all numeric fields are boxed Integer or
 * Float values and start as null, so an absent value can be told apart from zero.
 * baseApproveStatus is the one primitive int and starts at 0. Many codes come paired with a
 * separate name field, such as costPaid with costPaidName, and the class keeps no link between
 * them, so callers set each one themselves.
 */
package com.beldetor.entity.sale.neworder;

/**
 * 销售订单数据
 */
public class SaleOrderData {
	/**
	 * The row number is set only through setTempRowNum; the class does not number rows itself.
	 */
	private Integer tempRowNum;
	/**
	 * Unboxing getFldCarID() into an int throws NullPointerException while the ID is still null.
	 */
	private Integer fldCarID; // 车辆ID
	private String saleSubId;
	private String fldVin; // 车架号
	private String plateFirstDate; // 首次登记日期
	/**
	 * Because of the underscore, getFld_ND and setFld_ND expose this field as the bean property
	 * fld_ND.
	 */
	private Integer fld_ND;
	private String fldCarName;
	private String fldModelName2;
	private Integer transferType;
	private String loan;
	/**
	 * fldSubName and saleSubName carry the same note but are separate fields; setting one leaves
	 * the other unchanged.
	 */
	private String fldSubName; // 门店
	private String saleSubName; // 门店
	private Float fldSalesPrice;
	private Float fldSaleSR;
	private String saleStatus;
	/**
	 * salesType and the later fldSalesType are independent Integers, and neither getter falls back
	 * to the other.
	 */
	private Integer salesType;
	private String saleRegionName;
	private String fldRegionName;
	private String purchaseTypeName;
	/**
	 * The reserved price is an Integer while the other prices are Float, so a value copied from a
	 * Float has to be converted by the caller; for example, (int) 9.9f stores 9.
	 */
	private Integer fldReservedPrice;
	private Float fldBuyPrice;
	private Integer fldSaleTypeID;
	private String saleTypeName;
	/**
	 * fldSaleDate and fldSaleDateT are both plain Strings with no format check, and the class does
	 * not keep them consistent with each other.
	 */
	private String fldSaleDate;
	private String fldSaleDateT;
	private String fldPlate;
	private String purchaseType;
	private String purchaseTypeTwoName;
	private String realStatus;
	private String saleRegionId;
	private Integer fldOwnersType;
	private Integer fldSalesType;
	private Integer fldStockStatus;
	/**
	 * costIsApprove and costPaid are Integers, so null means not set and is distinct from 0.
	 */
	private Integer costIsApprove;
	private Integer costPaid;
	private String costPaidName;
	private Integer carCount;
	private String fldPicOne;
	private String creater;
	private Float fldCarSaleAmount;
	private String carTypeFirst;
	private String firstSalesType;//车辆初始销售方式
	private String applicationSellStatus;//车辆申请销售状态
	private String firstSalesTypeName;
	private String carTypeFirstName;
	private String baseApproveStatusName;
	/**
	 * The name is spelled saleSatatusName, and its accessors use the same spelling, so the derived
	 * bean property is saleSatatusName.
	 */
	private String saleSatatusName;
	/**
	 * The only primitive field in the class: it reads 0 before any set and cannot hold null,
	 * unlike the Integer fields beside it.
	 */
	private int baseApproveStatus;
	
	
	
	public int getBaseApproveStatus() {
		return baseApproveStatus;
	}

	/**
	 * Takes an int, so passing a null Integer here throws NullPointerException during unboxing.
	 */
	public void setBaseApproveStatus(int baseApproveStatus) {
		this.baseApproveStatus = baseApproveStatus;
	}

	public String getBaseApproveStatusName() {
		return baseApproveStatusName;
	}

	public void setBaseApproveStatusName(String baseApproveStatusName) {
		this.baseApproveStatusName = baseApproveStatusName;
	}

	public String getCarTypeFirst() {
		return carTypeFirst;
	}

	public void setCarTypeFirst(String carTypeFirst) {
		this.carTypeFirst = carTypeFirst;
	}

	public String getCarTypeFirstName() {
		return carTypeFirstName;
	}

	public void setCarTypeFirstName(String carTypeFirstName) {
		this.carTypeFirstName = carTypeFirstName;
	}

	public String getApplicationSellStatus() {
		return applicationSellStatus;
	}

	public void setApplicationSellStatus(String applicationSellStatus) {
		this.applicationSellStatus = applicationSellStatus;
	}

	/**
	 * Returns null until it is set; carCount is not derived from any other field.
	 */
	public Integer getCarCount() {
		return carCount;
	}

	public void setCarCount(Integer carCount) {
		this.carCount = carCount;
	}

	public Integer getCostIsApprove() {
		return costIsApprove;
	}

	public void setCostIsApprove(Integer costIsApprove) {
		this.costIsApprove = costIsApprove;
	}

	public Integer getCostPaid() {
		return costPaid;
	}

	public void setCostPaid(Integer costPaid) {
		this.costPaid = costPaid;
	}

	public String getCostPaidName() {
		return costPaidName;
	}

	public void setCostPaidName(String costPaidName) {
		this.costPaidName = costPaidName;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getFirstSalesType() {
		return firstSalesType;
	}

	public void setFirstSalesType(String firstSalesType) {
		this.firstSalesType = firstSalesType;
	}

	public String getFirstSalesTypeName() {
		return firstSalesTypeName;
	}

	public void setFirstSalesTypeName(String firstSalesTypeName) {
		this.firstSalesTypeName = firstSalesTypeName;
	}

	public Integer getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}

	public Float getFldBuyPrice() {
		return fldBuyPrice;
	}

	public void setFldBuyPrice(Float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}

	/**
	 * Returns the boxed ID, so callers comparing two IDs with == compare references;
	 * Integer.equals or unboxing compares the values.
	 */
	public Integer getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public Float getFldCarSaleAmount() {
		return fldCarSaleAmount;
	}

	public void setFldCarSaleAmount(Float fldCarSaleAmount) {
		this.fldCarSaleAmount = fldCarSaleAmount;
	}

	public String getFldModelName2() {
		return fldModelName2;
	}

	public void setFldModelName2(String fldModelName2) {
		this.fldModelName2 = fldModelName2;
	}

	public Integer getFldOwnersType() {
		return fldOwnersType;
	}

	public void setFldOwnersType(Integer fldOwnersType) {
		this.fldOwnersType = fldOwnersType;
	}

	public String getFldPicOne() {
		return fldPicOne;
	}

	public void setFldPicOne(String fldPicOne) {
		this.fldPicOne = fldPicOne;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	/**
	 * Returns an Integer, unlike getFldSalesPrice and getFldBuyPrice, which return Float.
	 */
	public Integer getFldReservedPrice() {
		return fldReservedPrice;
	}

	public void setFldReservedPrice(Integer fldReservedPrice) {
		this.fldReservedPrice = fldReservedPrice;
	}

	public String getFldSaleDate() {
		return fldSaleDate;
	}

	public void setFldSaleDate(String fldSaleDate) {
		this.fldSaleDate = fldSaleDate;
	}

	public String getFldSaleDateT() {
		return fldSaleDateT;
	}

	public void setFldSaleDateT(String fldSaleDateT) {
		this.fldSaleDateT = fldSaleDateT;
	}

	public Float getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(Float fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public Float getFldSaleSR() {
		return fldSaleSR;
	}

	public void setFldSaleSR(Float fldSaleSR) {
		this.fldSaleSR = fldSaleSR;
	}

	/**
	 * Reads only fldSalesType; a value stored with setSalesType is not visible here.
	 */
	public Integer getFldSalesType() {
		return fldSalesType;
	}

	public void setFldSalesType(Integer fldSalesType) {
		this.fldSalesType = fldSalesType;
	}

	public Integer getFldSaleTypeID() {
		return fldSaleTypeID;
	}

	public void setFldSaleTypeID(Integer fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}

	public Integer getFldStockStatus() {
		return fldStockStatus;
	}

	public void setFldStockStatus(Integer fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	public String getFldSubName() {
		return fldSubName;
	}

	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	public String getLoan() {
		return loan;
	}

	public void setLoan(String loan) {
		this.loan = loan;
	}

	public String getPlateFirstDate() {
		return plateFirstDate;
	}

	public void setPlateFirstDate(String plateFirstDate) {
		this.plateFirstDate = plateFirstDate;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseTypeName() {
		return purchaseTypeName;
	}

	public void setPurchaseTypeName(String purchaseTypeName) {
		this.purchaseTypeName = purchaseTypeName;
	}

	public String getPurchaseTypeTwoName() {
		return purchaseTypeTwoName;
	}

	public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
		this.purchaseTypeTwoName = purchaseTypeTwoName;
	}

	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public String getSaleRegionId() {
		return saleRegionId;
	}

	public void setSaleRegionId(String saleRegionId) {
		this.saleRegionId = saleRegionId;
	}

	public String getSaleRegionName() {
		return saleRegionName;
	}

	public void setSaleRegionName(String saleRegionName) {
		this.saleRegionName = saleRegionName;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public Integer getSalesType() {
		return salesType;
	}

	public void setSalesType(Integer salesType) {
		this.salesType = salesType;
	}

	public String getSaleSubId() {
		return saleSubId;
	}

	public void setSaleSubId(String saleSubId) {
		this.saleSubId = saleSubId;
	}

	public String getSaleSubName() {
		return saleSubName;
	}

	public void setSaleSubName(String saleSubName) {
		this.saleSubName = saleSubName;
	}

	public String getSaleTypeName() {
		return saleTypeName;
	}

	public void setSaleTypeName(String saleTypeName) {
		this.saleTypeName = saleTypeName;
	}

	public Integer getTempRowNum() {
		return tempRowNum;
	}

	public void setTempRowNum(Integer tempRowNum) {
		this.tempRowNum = tempRowNum;
	}

	public Integer getTransferType() {
		return transferType;
	}

	public void setTransferType(Integer transferType) {
		this.transferType = transferType;
	}

	/**
	 * Keeps the saleSatatusName spelling of its field, so renaming either the field or the
	 * accessors changes the property name that bean-based code sees.
	 */
	public String getSaleSatatusName() {
		return saleSatatusName;
	}

	public void setSaleSatatusName(String saleSatatusName) {
		this.saleSatatusName = saleSatatusName;
	}

}
