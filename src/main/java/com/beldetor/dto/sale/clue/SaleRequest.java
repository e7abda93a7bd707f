/*
 * Pairs the paging fields inherited from PageRequest with a SaleQueryModel filter, which stays
 * null until setQueryModel is called.
 */
package com.beldetor.dto.sale.clue;

import com.beldetor.dto.PageRequest;

public class SaleRequest extends PageRequest{
	private SaleQueryModel queryModel;

	public SaleQueryModel getQueryModel() {
		return queryModel;
	}

	public void setQueryModel(SaleQueryModel queryModel) {
		this.queryModel = queryModel;
	}

	
}
