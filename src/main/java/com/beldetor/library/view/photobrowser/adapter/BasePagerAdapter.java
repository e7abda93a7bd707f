/*
 * Base PagerAdapter whose page keys are the page views themselves. setPrimaryItem records the
 * current page's view, which GalleryViewPager reads, and fires OnItemChangeListener once per page
 * change. destroyItem removes the page view from the container.
 */
package com.beldetor.library.view.photobrowser.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 图片浏览的 PagerAdapter 基类：翻到另一页时回调 OnItemChangeListener，并记住当前页的视图。
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    /**
     * Starts at -1 so that the first primary page, position 0, counts as a change and is reported.
     */
    private int currentPosition = -1;
    private View currentView;
    private OnItemChangeListener onItemChangeListener;

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The current view is updated on every call, even when the position is unchanged.
        currentView = (View) object;
        // ViewPager calls setPrimaryItem repeatedly during layout and scrolling, so the listener
        // is told only when the position differs.
        if (position != currentPosition) {
            currentPosition = position;
            if (onItemChangeListener != null) {
                onItemChangeListener.onItemChange(position);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because subclasses return the page view itself from instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
