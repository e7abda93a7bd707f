/*
 * Adds one CarBackQuery filter object to the paging fields from PageRequest; getQuery returns null
 * until setQuery runs.
 */
package com.beldetor.dto.tax.newtax;

import com.beldetor.dto.PageRequest;

public class CarBackQueryRequest extends PageRequest{
	private CarBackQuery query;

	public CarBackQuery getQuery() {
		return query;
	}

	public void setQuery(CarBackQuery query) {
		this.query = query;
	}
}
