/*
 * Carries a car id and a user id for a legalize confirmation, either built empty and filled by
 * setters or built in one step through the two-argument constructor.
 */
package com.beldetor.dto.car;

/**
 * 确认合法化
 * @Title: ConfirmLegalizeRequest.java 
 * @Package com.beldetor.dto.car
 *
 */
public class ConfirmLegalizeRequest {

	/**
	 * carID is a primitive int, so the no-arg constructor leaves it at 0.
	 */
	private int carID;
	private String legalizeUserID;
	
	public ConfirmLegalizeRequest() {
		super();
	}

	public ConfirmLegalizeRequest(int carID, String legalizeUserID) {
		super();
		this.carID = carID;
		this.legalizeUserID = legalizeUserID;
	}

	public int getCarID() {
		return carID;
	}

	public void setCarID(int carID) {
		this.carID = carID;
	}

	public String getLegalizeUserID() {
		return legalizeUserID;
	}

	public void setLegalizeUserID(String legalizeUserID) {
		this.legalizeUserID = legalizeUserID;
	}
	
}
