/*
 * Pairs the paging fields inherited from PageRequest with a SaleWorkQuery filter that stays null
 * until setQuery is called.
 */
package com.beldetor.dto.sale.newwork;

import com.beldetor.dto.PageRequest;

public class SaleWorkQueryRequest extends PageRequest{
	private SaleWorkQuery query;

	public SaleWorkQuery getQuery() {
		return query;
	}

	public void setQuery(SaleWorkQuery query) {
		this.query = query;
	}
	
}
