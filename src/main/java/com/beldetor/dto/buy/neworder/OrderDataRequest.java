/*
 * Combines PageRequest paging with one OrderQuery filter set, stored as query and null until it is
 * set.
 */
package com.beldetor.dto.buy.neworder;

import com.beldetor.dto.PageRequest;

public class OrderDataRequest extends PageRequest {

    /**
     * 查询条件
     */
    private OrderQuery query;

    public OrderQuery getQuery() {
        return query;
    }

    public void setQuery(OrderQuery query) {
        this.query = query;
    }
}
