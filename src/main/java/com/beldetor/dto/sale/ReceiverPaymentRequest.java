/*
 * One payment entry for a car: carId, creator, date1, price1, priceTypeId, priceName and opt. All
 * are held as text except priceTypeId.
 */
package com.beldetor.dto.sale;

public class ReceiverPaymentRequest {
	
	private String carId,creator,date1,price1;
	
	/**
	 * An Integer, so it may be null, unlike a primitive int.
	 */
	private Integer priceTypeId;
	
	private String priceName;
	
	private String opt;

	/**
	 * Presets opt to "sale", so a caller that never sets opt sends that value. setOpt(null) clears
	 * it.
	 */
	public ReceiverPaymentRequest() {
		super();
		opt="sale";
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

	public String getPrice1() {
		return price1;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public Integer getPriceTypeId() {
		return priceTypeId;
	}

	public void setPriceTypeId(Integer priceTypeId) {
		this.priceTypeId = priceTypeId;
	}

}
