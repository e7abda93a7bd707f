/*
 * Mutable holder for one car as seen in stock management: several dates, plate, mileage, price,
 * status values, a picture reference and the owning store. Every accessor just reads or writes its
 * own field, so values are whatever the caller last assigned, and nothing is computed, checked or
 * kept in step between fields. Apart from isRemoved, which is a boxed Integer, every field is a
 * String, including the car id, mileage and price.
 */
package com.beldetor.entity.car;

public class CarManage {
	private String fldCarId;
    private String fldCarName;
    private String fldPlate;
    private String fldStorageDate;
	/**
	 * Kept as text beside fldStorageDate. Nothing here derives one from the other, so a caller
	 * that updates one must set the other itself.
	 */
	private String fldStorageDateNumber;
    /**
     * A String here, unlike the Integer mileage of CarInfo. A value such as 12000 is stored as the
     * text "12000", and any arithmetic needs parsing by the reader.
     */
    private String fldKM;
    private String fldSaleDate;
    private String commonStatus;
	private String fldCarInfoStatus;

	//上牌日期 fldPlateFirstDate
	private String fldPlateFirstDate;//FldPlateFirstDate 首次上牌日期

	private String subName;

	private String isEnterSales;

	private String assessmentId;
	private String fldSalesPrice;
	/**
	 * Set independently of fldCarInfoStatus; changing that status does not update this field.
	 */
	private String fldCarInfoStatusZH;
	private String fldpic1;
	/**
	 * The only boxed numeric field. It stays null until set, so a null check is needed before
	 * unboxing it to int.
	 */
	private Integer isRemoved;
	private String subId;// 店代码

	private String outStorageDate;
	private String retDate;

	public String getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(String fldCarId) {
		this.fldCarId = fldCarId;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldStorageDate() {
		return fldStorageDate;
	}

	public void setFldStorageDate(String fldStorageDate) {
		this.fldStorageDate = fldStorageDate;
	}

	public String getFldStorageDateNumber() {
		return fldStorageDateNumber;
	}

	public void setFldStorageDateNumber(String fldStorageDateNumber) {
		this.fldStorageDateNumber = fldStorageDateNumber;
	}

	public String getFldKM() {
		return fldKM;
	}

	public void setFldKM(String fldKM) {
		this.fldKM = fldKM;
	}

	public String getAssessmentId() {
		return assessmentId;
	}

	public void setAssessmentId(String assessmentId) {
		this.assessmentId = assessmentId;
	}

	public String getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(String fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public String getFldCarInfoStatus() {
		return fldCarInfoStatus;
	}

	public void setFldCarInfoStatus(String fldCarInfoStatus) {
		this.fldCarInfoStatus = fldCarInfoStatus;
	}

	public String getFldCarInfoStatusZH() {
		return fldCarInfoStatusZH;
	}

	public void setFldCarInfoStatusZH(String fldCarInfoStatusZH) {
		this.fldCarInfoStatusZH = fldCarInfoStatusZH;
	}

	public String getFldpic1() {
		return fldpic1;
	}

	public void setFldpic1(String fldpic1) {
		this.fldpic1 = fldpic1;
	}

	public Integer getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(Integer isRemoved) {
		this.isRemoved = isRemoved;
	}

	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}

	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getCommonStatus() {
		return commonStatus;
	}

	public void setCommonStatus(String commonStatus) {
		this.commonStatus = commonStatus;
	}

	public String getFldSaleDate() {
		return fldSaleDate;
	}

	public void setFldSaleDate(String fldSaleDate) {
		this.fldSaleDate = fldSaleDate;
	}

	public String getIsEnterSales() {
		return isEnterSales;
	}

	public void setIsEnterSales(String isEnterSales) {
		this.isEnterSales = isEnterSales;
	}

	public String getOutStorageDate() {
		return outStorageDate;
	}

	public void setOutStorageDate(String outStorageDate) {
		this.outStorageDate = outStorageDate;
	}

	public String getRetDate() {
		return retDate;
	}

	public void setRetDate(String retDate) {
		this.retDate = retDate;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}
}
