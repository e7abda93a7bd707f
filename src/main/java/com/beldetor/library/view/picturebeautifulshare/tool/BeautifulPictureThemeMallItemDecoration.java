/*
 * Item decoration that leaves a gap of space pixels below each item of a RecyclerView.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 模板商店主题列表的间距：每个主题下方留出 space 像素。
 */
public class BeautifulPictureThemeMallItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public BeautifulPictureThemeMallItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies to every item, the last one included, so the list also ends with a gap. The
        // other sides stay 0.
        outRect.bottom = space;
    }
}
