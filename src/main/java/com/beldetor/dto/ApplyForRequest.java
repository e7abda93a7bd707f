/*
 * Pairs a car id with a creator name on top of PageRequest's fields, filled through either the
 * two-argument constructor or the setters.
 */
package com.beldetor.dto;

public class ApplyForRequest extends PageRequest {
	private int carId;
	private String creator;

	public ApplyForRequest() {

	}

	public ApplyForRequest(int carId, String creator) {
		this.carId = carId;
		this.creator = creator;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

}
