/*
 * Puts a header bar above the top edge and expects the content, a RecyclerView, as the next child.
 * A pull down scrolls this whole view to a negative scrollY, while a pull up translates only the
 * content. The flags refreshing, loadingMore and loadComplete gate pulls and loads. They are
 * cleared only by stopRefresh, stopLoadMore and setLoadComplete, so the caller must call these
 * when its work ends. Footer states reach the adapter's load-more view through IFooterCallBack.
 */
package com.beldetor.library.view.xrefreshrecylerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.view.xrefreshrecylerview.callback.IFooterCallBack;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.BaseRecyclerAdapter;

/**
 * 下拉刷新、上拉加载更多的容器，内容是一个 RecyclerView。
 * <p>
 * Pulling the content down from its top scrolls the header, which lies just above the top edge,
 * into view and, past the header's height, starts a refresh. The load-more footer is the last row of the RecyclerView's BaseRecyclerAdapter
 * (setCustomLoadMoreView); reaching it loads more at once with auto load more, otherwise the
 * footer offers a tap, and with release-to-load-more pulling up at the end and letting go loads
 * too.
 */
public class XRefreshView extends LinearLayout {

    public static abstract class SimpleXRefreshListener {
        public abstract void onRefresh(boolean isPullDown);

        public abstract void onLoadMore(boolean isSilence);
    }

    /**
     * Which pull the current touch drives; startDrag chooses it once, and it is reset on each down
     * and at the end of the touch.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_HEADER = 1;
    private static final int DRAG_FOOTER = 2;

    private TextView headerView;
    private final int barHeight;
    private final int touchSlop;
    private SimpleXRefreshListener listener;

    private boolean pullLoadEnable = true;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore;
    private boolean recyclerViewPullUp = true;
    private boolean pullUpWhenLoadCompleted;
    private boolean moveForHorizontal;
    private int pinnedTime;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadComplete;

    private float downX;
    private float downY;
    private float lastY;
    private int dragging = DRAG_NONE;

    /**
     * Scrolls back to 0, moving the header above the top edge again.
     */
    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            scrollTo(0, 0);
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Header height and pull threshold: 50 dp, e.g. 150 px at density 3.
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = new TextView(getContext());
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextColor(Color.GRAY);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        // The negative margin parks the header just above the top edge, so scrollTo(0, −barHeight)
        // shows all of it.
        params.topMargin = -barHeight;
        // Index 0 puts the header first, which moves the inflated content to index 1, where
        // getContent looks.
        addView(headerView, 0, params);
        View content = getContent();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Fires on downward scrolls that end at the bottom; onReachBottom's checks
                    // decide whether anything happens.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        onReachBottom();
                    }
                }
            });
        }
    }

    private View getContent() {
        return getChildAt(1);
    }

    /**
     * The adapter's load-more footer, kept shown or hidden as pull loading is on or off.
     */
    private IFooterCallBack getFooter() {
        View content = getContent();
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter) ((RecyclerView) content).getAdapter()).getCustomLoadMoreView();
            if (footer instanceof IFooterCallBack) {
                ((IFooterCallBack) footer).show(pullLoadEnable);
                return (IFooterCallBack) footer;
            }
        }
        return null;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        // Called for its side effect of applying the new visibility to the footer.
        getFooter();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        this.pullUpWhenLoadCompleted = enable;
    }

    /**
     * With true, a move that is more horizontal than vertical stays with the content (for
     * horizontally scrolling rows); with false any vertical move past the slop may start a pull.
     */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    /**
     * How long, in milliseconds, the header stays shown after a refresh has stopped.
     */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void startRefresh() {
        // A refresh already under way is not restarted; one started here reports isPullDown false.
        if (refreshing) return;
        startRefresh(false);
    }

    private void startRefresh(boolean isPullDown) {
        refreshing = true;
        // Drops a pending hide from an earlier stopRefresh, which would otherwise scroll the
        // header away in the middle of this refresh.
        removeCallbacks(hideHeader);
        scrollTo(0, -barHeight);
        headerView.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh(isPullDown);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setText("刷新完成");
        postDelayed(hideHeader, pinnedTime);
    }

    /**
     * Starts loading more when a load may start: used by the footer's tap.
     */
    public void notifyLoadMore() {
        if (pullLoadEnable && !refreshing && !loadingMore && !loadComplete) {
            startLoadMore(false);
        }
    }

    private void startLoadMore(boolean isSilence) {
        loadingMore = true;
        IFooterCallBack footer = getFooter();
        if (footer != null) {
            footer.onStateRefreshing();
        }
        if (listener != null) {
            listener.onLoadMore(isSilence);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        IFooterCallBack footer = getFooter();
        if (footer != null) {
            footer.onStateFinish(!pullLoadEnable);
        }
    }

    /**
     * @param complete true when every page has been loaded: the footer says so and loading more
     *                 stops until this is called with false again
     */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        // Either way, any load in progress counts as ended.
        loadingMore = false;
        IFooterCallBack footer = getFooter();
        if (footer != null) {
            if (complete) {
                footer.onStateComplete();
            } else {
                footer.onStateFinish(!pullLoadEnable);
            }
        }
    }

    private void onReachBottom() {
        if (!pullLoadEnable || refreshing || loadingMore || loadComplete) return;
        if (autoLoadMore) {
            // Loads started on reaching the bottom report isSilence true; taps and pull-up
            // releases report false.
            startLoadMore(true);
        } else {
            IFooterCallBack footer = getFooter();
            if (footer != null) {
                footer.callWhenNotAutoLoadMore(this);
            }
        }
    }

    private boolean canPullUp() {
        // After setLoadComplete(true), a pull-up is allowed only with pullUpWhenLoadCompleted, and
        // its release then resets the content without loading.
        return pullLoadEnable && releaseToLoadMore && recyclerViewPullUp && !refreshing && !loadingMore
                && (!loadComplete || pullUpWhenLoadCompleted);
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // With moveForHorizontal, a mostly sideways move such as dx 40, dy 20 is left to the
        // content.
        if (headerView == null || Math.abs(dy) <= touchSlop || (moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        View content = getContent();
        // canScrollVertically(-1) false means the content is at its top; (1) false means it is at
        // its end.
        if (dy > 0 && !refreshing && !loadingMore && !content.canScrollVertically(-1)) {
            dragging = DRAG_HEADER;
        } else if (dy < 0 && canPullUp() && !content.canScrollVertically(1)) {
            dragging = DRAG_FOOTER;
        } else {
            return false;
        }
        // Measuring from here rather than from downY leaves out the slop already travelled.
        lastY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag has begun, every later move is intercepted, which takes the touch
                // away from the content.
                return dragging != DRAG_NONE || startDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down keeps the rest of the touch here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == DRAG_NONE && !startDrag(ev)) {
                    return true;
                }
                // Halving adds resistance: with a 150 px bar, the finger must travel 300 px past
                // the drag start before the header reaches release-to-refresh.
                float offset = (ev.getY() - lastY) / 2;
                if (dragging == DRAG_HEADER) {
                    // The max keeps an upward move from scrolling past the rest position.
                    scrollTo(0, (int) -Math.max(0, offset));
                    headerView.setText(-getScrollY() >= barHeight ? "松开刷新" : "下拉刷新");
                } else {
                    getContent().setTranslationY(Math.min(0, offset));
                    IFooterCallBack footer = getFooter();
                    // Once all pages are in, the footer keeps its complete text during a pull.
                    if (footer != null && !loadComplete) {
                        if (-offset >= barHeight) {
                            footer.onReleaseToLoadMore();
                        } else {
                            footer.onStateReady();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == DRAG_HEADER) {
                    // A fully shown header starts a refresh and stays pinned at −barHeight;
                    // otherwise it snaps back at once, with no animation.
                    if (-getScrollY() >= barHeight) {
                        startRefresh(true);
                    } else {
                        scrollTo(0, 0);
                    }
                } else if (dragging == DRAG_FOOTER) {
                    boolean release = -getContent().getTranslationY() >= barHeight;
                    // The content always snaps back; a load starts only if it was pulled past
                    // barHeight and pages remain.
                    getContent().setTranslationY(0);
                    if (release && !loadComplete) {
                        startLoadMore(false);
                    }
                }
                dragging = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
