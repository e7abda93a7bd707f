/*
 * Carries auction anomaly markers for one car as a bean of String fields, each with a plain getter
 * and setter and no logic. Every field, including the car ID and pubStatus, is a String that
 * starts as null, so any numeric or flag meaning has to be parsed by the caller.
 */
package com.beldetor.entity.sale.neworder;

/**
 * 拍卖异常信息
 */
public class SaleABnormalData {
	/**
	 * The car ID is a String here, so matching it against the int or Integer IDs in the other sale
	 * classes needs a conversion; as Strings, "007" and "7" are not equal.
	 */
	private String fldCarID;
	private String auctionCar;
	private String lowPriceCar;
	private String minCar;
	private String diffrentPriceCar;
	private String standardCar;
	private String pubStatus;//公布状态
	
	private String basePriceCar;
	
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getAuctionCar() {
		return auctionCar;
	}
	public void setAuctionCar(String auctionCar) {
		this.auctionCar = auctionCar;
	}
	public String getLowPriceCar() {
		return lowPriceCar;
	}
	public void setLowPriceCar(String lowPriceCar) {
		this.lowPriceCar = lowPriceCar;
	}
	public String getMinCar() {
		return minCar;
	}
	public void setMinCar(String minCar) {
		this.minCar = minCar;
	}
	public String getDiffrentPriceCar() {
		return diffrentPriceCar;
	}
	public void setDiffrentPriceCar(String diffrentPriceCar) {
		this.diffrentPriceCar = diffrentPriceCar;
	}
	public String getStandardCar() {
		return standardCar;
	}
	public void setStandardCar(String standardCar) {
		this.standardCar = standardCar;
	}
	public String getPubStatus() {
		return pubStatus;
	}
	public void setPubStatus(String pubStatus) {
		this.pubStatus = pubStatus;
	}
	public String getBasePriceCar() {
		return basePriceCar;
	}
	public void setBasePriceCar(String basePriceCar) {
		this.basePriceCar = basePriceCar;
	}
	
}
