/*
 * Pairs paging fields inherited from com.beldetor.dto.PageRequest with a
 * CWMTMarketingShareCareQuery filter, which stays null until setQuery is called.
 */
package com.beldetor.markettool.dto;

import com.beldetor.dto.PageRequest;

public class CWMTMarketingShareCareRequest extends PageRequest {
    private CWMTMarketingShareCareQuery query;

    public CWMTMarketingShareCareQuery getQuery() {
        return query;
    }

    public void setQuery(CWMTMarketingShareCareQuery query) {
        this.query = query;
    }
}
