/*
 * Pairs the paging fields inherited from PageRequest with a SaleSettleQuery holding the filters;
 * the query is null until setSettleQuery is called.
 */
package com.beldetor.dto.sale.neworder;

import com.beldetor.dto.PageRequest;

public class SaleSettleQueryRequest extends PageRequest{
private SaleSettleQuery settleQuery;

public SaleSettleQuery getSettleQuery() {
	return settleQuery;
}

public void setSettleQuery(SaleSettleQuery settleQuery) {
	this.settleQuery = settleQuery;
}

}
