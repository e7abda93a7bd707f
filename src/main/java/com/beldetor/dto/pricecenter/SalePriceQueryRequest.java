/*
 * Pairs the state inherited from PageRequest with one SalePriceQuery, which stays null until
 * setQuery runs.
 */
package com.beldetor.dto.pricecenter;

import com.beldetor.dto.PageRequest;

public class SalePriceQueryRequest extends PageRequest{
		
		private SalePriceQuery query;

		public SalePriceQuery getQuery() {
			return query;
		}

		public void setQuery(SalePriceQuery query) {
			this.query = query;
		}
		
}
