/*
 * Pairs the paging fields inherited from PageRequest with a BuyPayQuery from the newtax package
 * that supplies the filters; it is null until setQuery runs.
 */
package com.beldetor.dto.tax;

import com.beldetor.dto.PageRequest;
import com.beldetor.dto.tax.newtax.BuyPayQuery;

/**
 * 获取待审核车源列表
 * 
 */
public class InvenApproveListRequest extends PageRequest {
	private BuyPayQuery query;

	public BuyPayQuery getQuery() {
		return query;
	}

	public void setQuery(BuyPayQuery query) {
		this.query = query;
	}
}
