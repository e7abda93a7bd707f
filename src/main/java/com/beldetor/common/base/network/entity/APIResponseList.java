/*
 * One page of list results plus a flag telling whether more pages exist.
 */
package com.beldetor.common.base.network.entity;

import java.util.List;

/**
 * 分页列表数据
 */
public class APIResponseList<T> {
    private List<T> data;
    /**
     * Defaults to false when absent, which stops further paging.
     */
    private boolean hasNextPage;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
