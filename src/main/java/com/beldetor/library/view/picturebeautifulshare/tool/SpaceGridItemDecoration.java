/*
 * Gives every RecyclerView item fixed left, top and optionally right offsets in pixels; the bottom
 * offset is never set.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的项目间距
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpace;
    private int topSpace;
    /**
     * Stays 0 when the two-argument constructor is used, so the right offset is then set to 0.
     */
    private int rightSpace;

    public SpaceGridItemDecoration(int leftSpace, int topSpace) {
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
    }

    public SpaceGridItemDecoration(int leftSpace, int topSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A negative value leaves that side of outRect unchanged; zero or any positive value
        // overwrites it.
        if (leftSpace > -1) {
            outRect.left = leftSpace;
        }
        if (topSpace > -1) {
            outRect.top = topSpace;
        }
        if (rightSpace > -1) {
            outRect.right = rightSpace;
        }
    }
}
