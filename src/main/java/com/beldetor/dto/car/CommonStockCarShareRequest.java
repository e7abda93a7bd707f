/*
 * Wraps a single SelectCarQuery, which stays null until setQuery is called.
 */
package com.beldetor.dto.car;

public class CommonStockCarShareRequest  {

	private SelectCarQuery query;

	public SelectCarQuery getQuery() {
		return query;
	}

	public void setQuery(SelectCarQuery query) {
		this.query = query;
	}

	
	
}
