/*
 * Holds the input for an arbitration on a car's sale price: the car id, the price asked for after
 * appeal, the creator's id, a reason id and a free-text remark, all read and written through plain
 * accessors with no checks.
 */
package com.beldetor.dto.sale.neworder;

public class AddArbitrationRequest   {

	/**
	 *车辆ID
	 */
	private int carId;
	/**
	 *申诉后价格
	 */
	private Float newSalePrice;
	/**
	 *创建人id
	 */
	private String createUserId;
	 /**
	 *仲裁原因
	 */
	private int reasonId;
	 /**
	 *仲裁原因备注
	 */
	private String remark;
	
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	/**
	 * newSalePrice is a boxed Float and can be null when no price is given, unlike carId and
	 * reasonId, which are primitives and read 0 when never set.
	 */
	public Float getNewSalePrice() {
		return newSalePrice;
	}
	public void setNewSalePrice(Float newSalePrice) {
		this.newSalePrice = newSalePrice;
	}
	public String getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	public int getReasonId() {
		return reasonId;
	}
	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	 
	 
	
	
	
}
