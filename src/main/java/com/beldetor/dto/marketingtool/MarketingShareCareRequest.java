/*
 * Adds one MarketingShareCareQuery filter to the paging fields inherited from PageRequest; the
 * query stays null until setQuery is called.
 */
package com.beldetor.dto.marketingtool;

import com.beldetor.dto.PageRequest;

/**
 * 已共享车辆列表查询
 **/
public class MarketingShareCareRequest extends PageRequest {
    private MarketingShareCareQuery query;

    public MarketingShareCareQuery getQuery() {
        return query;
    }

    public void setQuery(MarketingShareCareQuery query) {
        this.query = query;
    }
}
