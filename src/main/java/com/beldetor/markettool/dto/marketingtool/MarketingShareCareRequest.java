/*
 * Pairs paging fields inherited from com.beldetor.library.entity.PageRequest with a
 * MarketingShareCareQuery filter, which is null until setQuery runs.
 */
package com.beldetor.markettool.dto.marketingtool;

import com.beldetor.library.entity.PageRequest;

public class MarketingShareCareRequest extends PageRequest {

    private MarketingShareCareQuery query;

    public MarketingShareCareQuery getQuery() {
        return query;
    }

    public void setQuery(MarketingShareCareQuery query) {
        this.query = query;
    }
}
