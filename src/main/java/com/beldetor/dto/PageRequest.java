/*
 * Base class for paged list requests, holding page number and page size.
 */
package com.beldetor.dto;

/**
 * 分页请求：pageNo 从 1 开始，pageSize 为每页条数；分页列表请求都继承它。
 */
public class PageRequest {

    /**
     * Pages start at 1. Left unset, both values stay 0, which does not name a valid page.
     */
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
