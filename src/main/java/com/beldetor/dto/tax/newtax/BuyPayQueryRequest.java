/*
 * Pairs the paging fields inherited from PageRequest with one BuyPayQuery filter object, which
 * stays null until setQuery is called.
 */
package com.beldetor.dto.tax.newtax;

import com.beldetor.dto.PageRequest;

public class BuyPayQueryRequest extends PageRequest{
	private BuyPayQuery query;

	public BuyPayQuery getQuery() {
		return query;
	}

	public void setQuery(BuyPayQuery query) {
		this.query = query;
	}

}
