/*
 * Holds one vehicle's data for an application as a mutable bean whose fields are all Strings,
 * including the price in fldSalesPrice and the ID in fldCarID. Setters store values as passed, and
 * getters return them, or null for anything never set. toString prints most of the data for
 * logging.
 */
package com.beldetor.entity.tax;

public class TaxVehicles {//车辆信息实体类 

	/**
	 * carTypeFirst and carTypeFirstName are set separately, and nothing here keeps the two in
	 * step.
	 */
	private String carTypeFirst;
	private String carTypeFirstName;
	/**
	 * The price is text, so arithmetic needs parsing first, and string ordering is not numeric:
	 * "900" sorts after "1000".
	 */
	private String fldSalesPrice;//标准购车款
	private String fldpic1;//车辆图片
	private String fldCarName;//标准车型
	private String fldVin;//车架号
	private String fldPlate;//车牌号
	private String createTime;//申请日期
	private String creator;//申请人
	private String applyType; // 申请类型 1：关税 2：增值税
	private String dataStatus;// 申请状态
	private String isReturn;//是否已发放
	/**
	 * finaceId is carried as a String and printed by toString; nothing here links it to any other
	 * field.
	 */
	private String finaceId;
	private String fldCarID;//车辆ID
	private String fldSubName;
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
	public String getFldSalesPrice() {
		return fldSalesPrice;
	}
	public void setFldSalesPrice(String fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}
	public String getFldpic1() {
		return fldpic1;
	}
	public void setFldpic1(String fldpic1) {
		this.fldpic1 = fldpic1;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}
	public String getFldPlate() {
		return fldPlate;
	}
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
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
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getDataStatus() {
		return dataStatus;
	}
	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
	public String getIsReturn() {
		return isReturn;
	}
	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
	}
	public String getFinaceId() {
		return finaceId;
	}
	public void setFinaceId(String finaceId) {
		this.finaceId = finaceId;
	}
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	/**
	 * Prints the fields from fldSalesPrice to fldCarID in declaration order but leaves out
	 * carTypeFirst, carTypeFirstName and fldSubName. Records that differ only in those fields
	 * therefore look the same in logs.
	 */
	@Override
	public String toString() {
		return "TaxVehicles{" +
				"fldSalesPrice='" + fldSalesPrice + '\'' +
				", fldpic1='" + fldpic1 + '\'' +
				", fldCarName='" + fldCarName + '\'' +
				", fldVin='" + fldVin + '\'' +
				", fldPlate='" + fldPlate + '\'' +
				", createTime='" + createTime + '\'' +
				", creator='" + creator + '\'' +
				", applyType='" + applyType + '\'' +
				", dataStatus='" + dataStatus + '\'' +
				", isReturn='" + isReturn + '\'' +
				", finaceId='" + finaceId + '\'' +
				", fldCarID='" + fldCarID + '\'' +
				'}';
	}
}
