/*
 * Pairs a car id, an int that reads 0 when unset, with an operator name; it can be built empty and
 * filled by setters or set in one call through the two-argument constructor.
 */
package com.beldetor.dto.tax;

/**
 * 客户缴费商品车
 * 
 */
public class FinanceRequest {

	//车辆ID
	private int carId;
	
	//操作人
	private String opt;

	public FinanceRequest() {
	}

	public FinanceRequest(int carId, String opt) {
		this.carId = carId;
		this.opt = opt;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}
}
