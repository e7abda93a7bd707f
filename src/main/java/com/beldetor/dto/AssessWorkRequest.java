/*
 * Paged request for the assessment work-order list.
 */
package com.beldetor.dto;

/**
 * 评估工单列表分页请求，条件在 query 中
 */
public class AssessWorkRequest extends PageRequest {

    /**
     * The filters are nested in this object, while paging sits on the inherited top-level fields.
     */
    private AssessWorkQueryRequest query;

    public AssessWorkQueryRequest getQuery() {
        return query;
    }

    public void setQuery(AssessWorkQueryRequest query) {
        this.query = query;
    }
}
