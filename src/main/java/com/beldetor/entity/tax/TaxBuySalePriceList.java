/*
 * Carries one named price entry for a car as a mutable bean: an int car ID of the same type as
 * TaxBuy's, a float value, a date kept as text, an ordering number and a type ID. TaxBuy holds one
 * of these in paySalePirceLogList and prints it through this toString.
 */
package com.beldetor.entity.tax;

public class TaxBuySalePriceList {
	private int id;
	private int fldCarID;
	private String priceName;
	private float priceValue;
	private String priceDate;
	private String opt;
	/**
	 * orderValue and priceTypeId default to 0 when unset, so a stored 0 cannot be told apart from
	 * a value that was never set.
	 */
	private int orderValue;
	private int priceTypeId;
	
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getPriceName() {
		return priceName;
	}
	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}
	public float getPriceValue() {
		return priceValue;
	}
	public void setPriceValue(float priceValue) {
		this.priceValue = priceValue;
	}
	public String getPriceDate() {
		return priceDate;
	}
	public void setPriceDate(String priceDate) {
		this.priceDate = priceDate;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public int getOrderValue() {
		return orderValue;
	}
	public void setOrderValue(int orderValue) {
		this.orderValue = orderValue;
	}
	public int getPriceTypeId() {
		return priceTypeId;
	}
	public void setPriceTypeId(int priceTypeId) {
		this.priceTypeId = priceTypeId;
	}
	@Override
	public String toString() {
		return "TaxBuySalePriceList{" +
				"id=" + id +
				", fldCarID=" + fldCarID +
				", priceName='" + priceName + '\'' +
				", priceValue=" + priceValue +
				", priceDate='" + priceDate + '\'' +
				", opt='" + opt + '\'' +
				", orderValue=" + orderValue +
				", priceTypeId=" + priceTypeId +
				'}';
	}
}
