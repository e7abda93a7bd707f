/*
 * Carries only a car id, held as a string, to identify one free-storage car.
 */
package com.beldetor.dto.tax;

/**
 * 免费库房车辆详情
 * 
 */
public class FreeDetailRequest  {
    
	private String carID;

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

    
}
