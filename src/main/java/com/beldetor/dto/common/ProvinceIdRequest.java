/*
 * Carries one province id as a serializable request body; it works like CityIdRequest, and
 * provinceId stays 0 when the no-arg constructor is used.
 */
package com.beldetor.dto.common;

import java.io.Serializable;

public class ProvinceIdRequest implements Serializable {
	private int provinceId;

	public ProvinceIdRequest(int provinceId) {
		super();
		this.provinceId = provinceId;
	}

	public ProvinceIdRequest() {
		super();
	}

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
}
