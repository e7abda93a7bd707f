/*
 * Item decoration that leaves space pixels to the left of every item except the first, so gaps
 * fall only between items.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表的项目间距：除第一项外，每项左边留出 space 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap. A view whose adapter position is NO_POSITION (-1), as during
        // removal, gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
