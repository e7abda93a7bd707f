/*
 * Groups several ReceiverPaymentRequest entries for one car under a shared carId, creator, date1,
 * priceName, price1 and opt.
 */
package com.beldetor.dto.sale;

import java.util.List;

public class ReceiverPaymentTotalRequest {
	
	private String carId,creator,date1;
	
	/**
	 * Null until setPaySalePirceLogList is called. The getter returns the stored reference, so
	 * changes made through it affect this object.
	 */
	private List<ReceiverPaymentRequest> paySalePirceLogList;
	
	private String priceName;
	
	private String price1;
	
	private String opt;

	/**
	 * Defaults opt to "sale", as each ReceiverPaymentRequest does. The two defaults are set
	 * independently, so the total and its entries can differ if either is changed.
	 */
	public ReceiverPaymentTotalRequest() {
		super();
		opt="sale";
	}

	public List<ReceiverPaymentRequest> getPaySalePirceLogList() {
		return paySalePirceLogList;
	}

	public void setPaySalePirceLogList(List<ReceiverPaymentRequest> paySalePirceLogList) {
		this.paySalePirceLogList = paySalePirceLogList;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public String getPrice1() {
		return price1;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getDate1() {
		return date1;
	}

	public void setDate1(String date1) {
		this.date1 = date1;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

}
