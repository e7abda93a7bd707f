/*
 * Serializable pair of strings: an item ID and its checked flag.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

public class CarConfigItem implements Serializable{
	private String carConfigItemID;
	private String isChecked;

	public String getCarConfigItemID() {
		return carConfigItemID;
	}

	public void setCarConfigItemID(String carConfigItemID) {
		this.carConfigItemID = carConfigItemID;
	}

	/**
	 * The checked state is a String, not a boolean, so any text or null can be stored.
	 */
	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}
}
