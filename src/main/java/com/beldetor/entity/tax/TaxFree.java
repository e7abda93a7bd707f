/*
 * Holds one application record as a mutable bean whose fields are all Strings: car identity,
 * applicant, status, sale type and payout details. Setters store values unchanged, with no parsing
 * or checks, so numeric or date text such as fldCarID or payDate passes through exactly as given.
 * The class defines no toString, so logging it prints only the class name and hash code.
 */
package com.beldetor.entity.tax;

public class TaxFree {
	private String carTypeFirst;
	private String carTypeFirstName;
	/**
	 * applyType is text, so any check against its codes has to compare strings such as "1" rather
	 * than ints.
	 */
	private String applyType; // 申请类型 1：关税 2：增值税
	private String createTime;//申请日期
	private String creator;//申请人
	private String dataStatus;// 申请状态
	/**
	 * fldCarID is a String here, unlike the int in TaxBuy and TaxBuySalePriceList, so matching
	 * records across these beans needs a conversion.
	 */
	private String fldCarID;
	private String fldCarName;
	private String fldSubName;
	private String fldpic1;
	private String fldPlate;
	private String fldSaleTypeID;// 收购方式
	private String fldVin;//车架号
	private String isReturn;//是否已发放
	private String payDate;//发放时间
	private String payer;//发放人
	
	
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
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getDataStatus() {
		return dataStatus;
	}
	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public String getFldpic1() {
		return fldpic1;
	}
	public void setFldpic1(String fldpic1) {
		this.fldpic1 = fldpic1;
	}
	public String getFldPlate() {
		return fldPlate;
	}
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}
	public String getFldSaleTypeID() {
		return fldSaleTypeID;
	}
	public void setFldSaleTypeID(String fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}
	public String getIsReturn() {
		return isReturn;
	}
	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
	}
	public String getPayDate() {
		return payDate;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public String getPayer() {
		return payer;
	}
	public void setPayer(String payer) {
		this.payer = payer;
	}
	/**
	 * The fldSubName accessors come last, out of field order; where they sit has no effect on
	 * behaviour.
	 */
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	

}
