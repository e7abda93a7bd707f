/*
 * Adds a car search filter object to the paging fields inherited from PageRequest; the nested
 * query stays null until set.
 */
package com.beldetor.dto.car;

import com.beldetor.dto.PageRequest;

/**
 * 选车信息DTO
 *
 */

public class SelectCarRequest extends PageRequest{

	private SelectCarQuery carSelectWhereQuery;

	public SelectCarQuery getCarSelectWhereQuery() {
		return carSelectWhereQuery;
	}

	public void setCarSelectWhereQuery(SelectCarQuery carSelectWhereQuery) {
		this.carSelectWhereQuery = carSelectWhereQuery;
	}

}
