/*
 * Reserves space after an item through getItemOffsets and paints a filled rectangle of the divider
 * colour in that space in onDraw. Both go through hasDivider, so the reserved space and the
 * drawing always agree. Only VERTICAL is tested for; any other orientation value produces a line
 * below the item.
 */
package com.beldetor.activity.help.xrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线
 * orientation 为分割线的方向：LinearLayoutManager.HORIZONTAL 为横线，画在子项下方；VERTICAL 为竖线，画在子项右侧；
 * type 为 0 时最后一项之后不画，其他值时每一项之后都画
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int orientation;
    private int dividerHeight;
    /**
     * 0 skips the divider after the last adapter item; any other value draws one after every item.
     */
    private int type = 0;

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // For example, with 5 items and type 0, positions 0 to 3 get a divider and position 4 does
        // not. With no adapter, count is 0, so with type 0 nothing gets one.
        return type != 0 || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar starts just outside the child's right margin and spans the parent's
                // height minus its padding.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                // The line starts just below the child's bottom margin and spans the parent's
                // width minus its padding.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            }
        }
    }
}
