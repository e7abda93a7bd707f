/*
 * A plain holder for one menu entry's background drawable, icon resource id and width in pixels,
 * which the list reads when it builds a row's menu; an icon of 0 means no image is set.
 */
package com.beldetor.library.view.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单的一项：背景、图标和宽度（像素）。
 */
public class SwipeMenuItem {
    private Drawable background;
    private int icon;
    /**
     * Summed over all items to give how far a row can swipe open.
     */
    private int width;

    public SwipeMenuItem(Context context) {
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
