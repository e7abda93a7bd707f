/*
 * Paging request that adds one vehicle query object to the paging fields inherited from
 * PageRequest. The query stays null until it is set.
 */
package com.beldetor.markettool.dto;

import com.beldetor.dto.PageRequest;

/**
 * 车辆列表分页请求
 */
public class CWMTVehicleQueryRequest extends PageRequest {
    private CWMTVehicleQuery query;

    public CWMTVehicleQuery getQuery() {
        return query;
    }

    public void setQuery(CWMTVehicleQuery query) {
        this.query = query;
    }
}
