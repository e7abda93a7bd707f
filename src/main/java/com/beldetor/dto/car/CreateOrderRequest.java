/*
 * Gathers the inputs for creating an order on one car, namely buyPrice, carId and the fields
 * receAccounts, receBank and receiver, all held as plain bean properties without checks.
 */
package com.beldetor.dto.car;

public class CreateOrderRequest {

	/**
	 * buyPrice is a binary float, so a value like 0.1 is stored only approximately, and it reads
	 * 0.0 when unset.
	 */
	private float buyPrice;
	private int carId;
	private String receAccounts;
	private String receBank;
	private String receiver;
	
	public float getBuyPrice() {
		return buyPrice;
	}
	public void setBuyPrice(float buyPrice) {
		this.buyPrice = buyPrice;
	}
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public String getReceAccounts() {
		return receAccounts;
	}
	public void setReceAccounts(String receAccounts) {
		this.receAccounts = receAccounts;
	}
	public String getReceBank() {
		return receBank;
	}
	public void setReceBank(String receBank) {
		this.receBank = receBank;
	}
	public String getReceiver() {
		return receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
}
