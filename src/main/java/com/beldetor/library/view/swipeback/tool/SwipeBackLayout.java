/*
 * Moves the window content out of the decor view into this layout and lets ViewDragHelper drag it
 * to the right, starting only from the left edge. On release the page settles back to 0 or off to
 * the full width, moved one frame at a time by the settle runnable. Reaching the full width
 * finishes the activity with no transition. Until attachToActivity runs, contentView is null and
 * touches pass through.
 */
package com.beldetor.library.view.swipeback.tool;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 滑动返回：从屏幕左边缘向右拖动页面，拖过三分之一宽度（或快速甩出）就关闭 Activity。
 * attachToActivity puts the window's content inside this layout.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enable = true;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // tryCaptureView refuses direct captures, so a drag can only begin through
        // onEdgeDragStarted.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is taken as the whole content.
        contentView = decor.getChildAt(0);
        decor.removeView(contentView);
        addView(contentView);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Slides the page out to the right, then closes the Activity.
     */
    public void scrollToFinishActivity() {
        dragHelper.smoothSlideViewTo(contentView, getWidth(), 0);
        postOnAnimation(settle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enable && contentView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Moves the released page on, frame by frame, to where it settles.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // Keeps posting itself each frame until continueSettling reports that the view has
            // come to rest.
            if (dragHelper.continueSettling(true)) {
                postOnAnimation(this);
            }
        }
    };

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(contentView, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // With width 1080 the threshold is 360: a release at left 400 closes, and a release at
            // 300 springs back unless xvel exceeds ten times the minimum fling velocity.
            boolean close = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 10;
            dragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
            postOnAnimation(settle);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // isFinishing stops later callbacks at the same position from finishing again, and the
            // zero transition avoids a second animation after the slide.
            if (left >= getWidth() && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
