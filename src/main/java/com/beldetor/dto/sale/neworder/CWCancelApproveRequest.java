/*
 * Carries a single car id, held as text, through one getter and setter pair.
 */
package com.beldetor.dto.sale.neworder;

public class CWCancelApproveRequest {

	private String carID;

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}
	
	
	
}
