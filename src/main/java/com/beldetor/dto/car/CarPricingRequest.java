/*
 * Holds the values for pricing one car, identified by fldCarId, as a mutable bean with plain
 * accessors and only the implicit no-arg constructor. Every field is a reference type, so each one
 * reads as null until it is set.
 */
package com.beldetor.dto.car;

public class CarPricingRequest {

	private String createUser;
	/**
	 * fldCarAddress and fldContactTel are free text and are stored exactly as given.
	 */
	private String fldCarAddress;
	private Integer fldCarId;
	private String fldContactTel;
	/**
	 * fldMinPrice, fldReservedPrice and fldSalesPrice are whole-number Integers, and this class
	 * does not check any ordering between them, such as the minimum staying at or below the sales
	 * price.
	 */
	private Integer fldMinPrice;
	private Integer fldReservedPrice;
	private Integer fldSaleTypeId;
	private Integer fldSalesPrice;
	private String remark;

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Integer getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(Integer fldCarId) {
		this.fldCarId = fldCarId;
	}

	public Integer getFldMinPrice() {
		return fldMinPrice;
	}

	public void setFldMinPrice(Integer fldMinPrice) {
		this.fldMinPrice = fldMinPrice;
	}

	public Integer getFldReservedPrice() {
		return fldReservedPrice;
	}

	public void setFldReservedPrice(Integer fldReservedPrice) {
		this.fldReservedPrice = fldReservedPrice;
	}

	public Integer getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(Integer fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getFldSaleTypeId() {
		return fldSaleTypeId;
	}

	public void setFldSaleTypeId(Integer fldSaleTypeId) {
		this.fldSaleTypeId = fldSaleTypeId;
	}

	public String getFldCarAddress() {
		return fldCarAddress;
	}

	public void setFldCarAddress(String fldCarAddress) {
		this.fldCarAddress = fldCarAddress;
	}

	public String getFldContactTel() {
		return fldContactTel;
	}

	public void setFldContactTel(String fldContactTel) {
		this.fldContactTel = fldContactTel;
	}

}
