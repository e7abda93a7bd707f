/*
 * Pairs a car id with a sale amount, both held as strings, so the amount is neither parsed nor
 * checked here and any numeric conversion falls to whoever reads it.
 */
package com.beldetor.dto.sale.neworder;

public class SaleABnormalRequest {

	private String carID;
	private String saleMoney;
	
	public String getSaleMoney() {
		return saleMoney;
	}
	public void setSaleMoney(String saleMoney) {
		this.saleMoney = saleMoney;
	}
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
	}
	
	
}
