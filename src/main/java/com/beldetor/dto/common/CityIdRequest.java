/*
 * Carries one city id as a serializable request body; the no-arg constructor leaves cityId at 0
 * until setCityId is called.
 */
package com.beldetor.dto.common;

import java.io.Serializable;

public class CityIdRequest implements Serializable {
	private int cityId;

	public CityIdRequest(int cityId) {
		super();
		this.cityId = cityId;
	}

	public CityIdRequest() {
		super();
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
}
