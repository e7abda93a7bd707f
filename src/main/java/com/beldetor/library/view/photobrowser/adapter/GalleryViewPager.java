/*
 * ViewPager that reports a confirmed single tap as a click on the current page. Every touch is
 * copied to a gesture detector before normal dispatch, so swiping still works. The tap handler
 * asks the BasePagerAdapter for the current page view.
 */
package com.beldetor.library.view.photobrowser.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 图片浏览用的 ViewPager：单击当前页时回调 OnItemClickListener。
 */
public class GalleryViewPager extends ViewPager {

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    private OnItemClickListener onItemClickListener;
    private final GestureDetector tapDetector;

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onItemClickListener != null) {
                    // If the adapter is not a BasePagerAdapter, the view passed on is null, but
                    // the position is still given.
                    View current = getAdapter() instanceof BasePagerAdapter ? ((BasePagerAdapter) getAdapter()).getCurrentView() : null;
                    onItemClickListener.onItemClicked(current, getCurrentItem());
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees events before the pager and its pages, so it notices a tap even when a
        // child consumes it. Its result does not change what dispatch returns.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
