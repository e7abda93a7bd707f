/*
 * Sale work-order dispatch list adapter that reuses the retail lead dispatch adapter as is, adding
 * no behavior of its own.
 */
package com.beldetor.adapter.sale;

import android.content.Context;

import com.beldetor.entity.sale.DistributedList;

import java.util.List;

/**
 * 销售工单派发人员列表，与零售线索派发的列表相同（单选，checkedPos 为 -1 表示未选）
 */
public class SaleWorkDistributedAdapter extends SaleDistributedAdapter {

    /**
     * Passes every argument straight to the parent, so selection works exactly as in the parent.
     */
    public SaleWorkDistributedAdapter(Context context, int viewResourceId, List<DistributedList> data) {
        super(context, viewResourceId, data);
    }
}
