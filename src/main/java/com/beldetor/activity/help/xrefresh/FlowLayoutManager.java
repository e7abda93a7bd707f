/*
 * Places every item in one pass on each onLayoutChildren, left to right, starting a new line when
 * the next item would cross the right padding. totalHeight records the content height.
 * scrollVerticallyBy uses it to keep verticalScrollOffset between 0 and totalHeight minus the view
 * height, and then shifts the attached children. Layout subtracts the same offset, so a relayout
 * keeps the scrolled position.
 */
package com.beldetor.activity.help.xrefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行(标签、配置项)
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private boolean canScroll;
    /**
     * The distance scrolled down in pixels; it is never negative.
     */
    private int verticalScrollOffset = 0;
    /**
     * Content height, including the top and bottom padding, from the last layout; it is 0 when
     * there are no items.
     */
    private int totalHeight = 0;

    /**
     * @param canScroll 是否可纵向滚动，放在可滚动的布局中时为 false
     */
    public FlowLayoutManager(Context context, boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped and then every item is re-added. Items are not culled by
        // visibility, so the cost grows with the item count.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            // Width and height include the margins, so the line-wrap test and the advance of left
            // both count them.
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 放不下时换行(一行的第一个总是放下)
            if (left + width > right && left > getPaddingLeft()) {
                // A wrap happens only when left is past the left padding, so an item wider than
                // the row still sits alone on its own line. For example, with a usable width of
                // 300 and items 120 wide: the first goes at 0 and the second at 120. The third
                // would end at 360, which is past 300, so it opens a new line, and top grows by
                // the tallest height in the finished line.
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalScrollOffset,
                    left + width, top + height - verticalScrollOffset);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The last line's height is added here because no wrap happened after it.
        totalHeight = top + lineHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For example, with totalHeight 800, a view height of 500 and an offset of 280: dy 50 is
        // clamped to 300, so only 20 is scrolled and returned. Content shorter than the view gives
        // a max of 0, which blocks scrolling.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int offset = Math.max(0, Math.min(maxOffset, verticalScrollOffset + dy));
        int scrolled = offset - verticalScrollOffset;
        verticalScrollOffset = offset;
        // The sign is negated because scrolling down moves the content up.
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
