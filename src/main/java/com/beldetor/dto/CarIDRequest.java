/*
 * Wraps a single int car id; the empty constructor leaves it at 0.
 */
package com.beldetor.dto;

public class CarIDRequest {
	private int carID;

	public CarIDRequest(int carID) {
		this.carID = carID;
	}

	public CarIDRequest() {
	}

	public int getCarID() {
		return carID;
	}

	public void setCarID(int carID) {
		this.carID = carID;
	}

}
