/*
 * Payment request for one car: its ID, buy price, creator and a list of OrderPaymentList payment
 * records. It is built either empty and filled through setters, or all at once through the
 * four-argument constructor.
 */
package com.beldetor.dto.buy;

import com.beldetor.entity.OrderPaymentList;

import java.util.List;

/**
 * 卖家付款
 *
 */
public class ApplyPaymentRequest {
	
	/**
	 * Leaves carId and buyPrice at 0 and the other two fields null until setters fill them.
	 */
	public ApplyPaymentRequest(){}
    
	private int carId;					//车辆ID
	private float buyPrice;				//购买价格
	private String creator;				//创建人
	private List<OrderPaymentList> paySalePirceLogList; //付款记录
	
	/**
	 * Stores the given list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public ApplyPaymentRequest(int carId, float buyPrice, String creator,
			List<OrderPaymentList> paySalePirceLogList) {
		super();
		this.carId = carId;
		this.buyPrice = buyPrice;
		this.creator = creator;
		this.paySalePirceLogList = paySalePirceLogList;
	}
	
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public float getBuyPrice() {
		return buyPrice;
	}
	public void setBuyPrice(float buyPrice) {
		this.buyPrice = buyPrice;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public List<OrderPaymentList> getPaySalePirceLogList() {
		return paySalePirceLogList;
	}
	public void setPaySalePirceLogList(List<OrderPaymentList> paySalePirceLogList) {
		this.paySalePirceLogList = paySalePirceLogList;
	}
	
}
