/*
 * Grid span lookup in which the adapter's header and footer positions take mSpanSize columns and
 * every other position takes one. For example, with spanSize 3 on a three-column grid, the header
 * fills a whole row and items sit three to a row.
 */
package com.beldetor.library.view.xrefreshrecylerview.recyclerview;

import android.support.v7.widget.GridLayoutManager;

public class XSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private BaseRecyclerAdapter adapter;
    private int mSpanSize = 1;

    public XSpanSizeLookup(BaseRecyclerAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isFooter(position) || adapter.isHeader(position);
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
