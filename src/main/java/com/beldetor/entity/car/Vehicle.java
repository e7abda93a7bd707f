/*
 * Flat, mutable view of one car in stock, combining identity, pricing, several status codes with
 * their display names, and move details. Each accessor reads or writes one field with no checks.
 * Prices use Float and can be null, while ID, fldCarID, fldKM and ReorganizeStatus are int and
 * read as 0 when never set. Status codes and their Name fields are separate values that callers
 * fill independently.
 */
package com.beldetor.entity.car;

public class Vehicle {

    /** 主键Id */
    private int ID;

    /** 车辆ID */
    private int fldCarID;

    /** 车辆名称 */
    private String fldCarName;

    /** 车牌号 */
    private String fldPlate;

    /** 区域名称 */
    private String fldRegionName;

    /** 门店名称 */
    private String fldSubName;

    /** 里程数 */
    private int fldKM;

    /** 收购价 */
    private Float fldBuyPrice;

    /** 车辆状态 */
    private String RealStatus;
    
    /** 评估ID */
    private String AssessmentId;

    /** 入库日期 */
    private String fldStorageDate;
    
	/**
	 * StartSellManager, StartFldSubName, EndFldSubName and ApplicationTimeStr are plain strings
	 * whose names echo fields of MoveCarMsg, but nothing in this class copies values between the
	 * two.
	 */
	private String StartSellManager;
	
	private String StartFldSubName;
	
	private String EndFldSubName;
	
	/** 移车状态 */
	private String MoveCarStatus;
	
	private String ApplicationTimeStr;

	/** 重组状态 */
	private int ReorganizeStatus;
	
	/** 调价状态 */
	private String FldAddSellPriceStatus;
	
	/** 销售价 */
	private Float fldSalesPrice;
	
	/** 最低价 */
	private Float fldMinPrice;
	
	/** 保留价 */
	private Float fldReservedPrice;

	/** 图片 */
	private String picture;

	/** 上牌日期 */
	private String fldPlateFirstDate;
	
	/** 车辆的公共状态 */
	private String CommonStatus;
	
	/** 车辆信息状态 */
	private String fldCarInfoStatus;

	/**
	 * Display text for ReorganizeStatus, held in its own field; setting the int does not update
	 * this text, and setting the text does not update the int.
	 */
	private String ReorganizeStatusName;

	private String CommonStatusName;

	/**
	 * Display text for FldAddSellPriceStatus, likewise filled on its own.
	 */
	private String AddSellPriceStatusName;

	public int getID() {
		return ID;
	}

	/**
	 * this. is needed here because the parameter has the same name as the field.
	 */
	public void setID(int ID) {
		this.ID = ID;
	}

	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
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

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public String getFldSubName() {
		return fldSubName;
	}

	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public int getFldKM() {
		return fldKM;
	}

	public void setFldKM(int fldKM) {
		this.fldKM = fldKM;
	}

	/**
	 * Returns the Float as stored, which may be null; unboxing a null into a float throws
	 * NullPointerException.
	 */
	public Float getFldBuyPrice() {
		return fldBuyPrice;
	}

	public void setFldBuyPrice(Float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}

	public String getRealStatus() {
		return RealStatus;
	}

	/**
	 * The field is capitalised and the parameter is not, so the bare assignment reaches the field;
	 * if the two names are ever made equal, add this. or the assignment only rewrites the
	 * parameter.
	 */
	public void setRealStatus(String realStatus) {
		RealStatus = realStatus;
	}

	public String getAssessmentId() {
		return AssessmentId;
	}

	public void setAssessmentId(String assessmentId) {
		AssessmentId = assessmentId;
	}

	public String getFldStorageDate() {
		return fldStorageDate;
	}

	public void setFldStorageDate(String fldStorageDate) {
		this.fldStorageDate = fldStorageDate;
	}

	public String getStartSellManager() {
		return StartSellManager;
	}

	public void setStartSellManager(String startSellManager) {
		StartSellManager = startSellManager;
	}

	public String getStartFldSubName() {
		return StartFldSubName;
	}

	public void setStartFldSubName(String startFldSubName) {
		StartFldSubName = startFldSubName;
	}

	public String getEndFldSubName() {
		return EndFldSubName;
	}

	public void setEndFldSubName(String endFldSubName) {
		EndFldSubName = endFldSubName;
	}

	public String getMoveCarStatus() {
		return MoveCarStatus;
	}

	public void setMoveCarStatus(String moveCarStatus) {
		MoveCarStatus = moveCarStatus;
	}

	public String getApplicationTimeStr() {
		return ApplicationTimeStr;
	}

	public void setApplicationTimeStr(String applicationTimeStr) {
		ApplicationTimeStr = applicationTimeStr;
	}

	/**
	 * Returns 0 when the status was never set.
	 */
	public int getReorganizeStatus() {
		return ReorganizeStatus;
	}

	public void setReorganizeStatus(int reorganizeStatus) {
		ReorganizeStatus = reorganizeStatus;
	}

	public String getFldAddSellPriceStatus() {
		return FldAddSellPriceStatus;
	}

	public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
		FldAddSellPriceStatus = fldAddSellPriceStatus;
	}

	public Float getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(Float fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public Float getFldMinPrice() {
		return fldMinPrice;
	}

	public void setFldMinPrice(Float fldMinPrice) {
		this.fldMinPrice = fldMinPrice;
	}

	public Float getFldReservedPrice() {
		return fldReservedPrice;
	}

	public void setFldReservedPrice(Float fldReservedPrice) {
		this.fldReservedPrice = fldReservedPrice;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}

	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}

	public String getCommonStatus() {
		return CommonStatus;
	}

	public void setCommonStatus(String commonStatus) {
		CommonStatus = commonStatus;
	}

	public String getFldCarInfoStatus() {
		return fldCarInfoStatus;
	}

	public void setFldCarInfoStatus(String fldCarInfoStatus) {
		this.fldCarInfoStatus = fldCarInfoStatus;
	}

	public String getReorganizeStatusName() {
		return ReorganizeStatusName;
	}

	public void setReorganizeStatusName(String reorganizeStatusName) {
		ReorganizeStatusName = reorganizeStatusName;
	}

	public String getCommonStatusName() {
		return CommonStatusName;
	}

	public void setCommonStatusName(String commonStatusName) {
		CommonStatusName = commonStatusName;
	}

	public String getAddSellPriceStatusName() {
		return AddSellPriceStatusName;
	}

	public void setAddSellPriceStatusName(String addSellPriceStatusName) {
		AddSellPriceStatusName = addSellPriceStatusName;
	}
}
