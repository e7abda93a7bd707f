/*
 * Pairs the state inherited from PageRequest with one PriceQuery, which is null until setQuery is
 * called.
 */
package com.beldetor.dto.pricecenter;

import com.beldetor.dto.PageRequest;

public class PriceQueryRequest extends PageRequest{
	
	private PriceQuery query;

	public PriceQuery getQuery() {
		return query;
	}

	public void setQuery(PriceQuery query) {
		this.query = query;
	}
	
}
