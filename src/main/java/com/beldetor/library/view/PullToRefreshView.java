package com.beldetor.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的容器。
 * <p>
 * 布局里只放一个可滚动的子视图（ListView、GridView、ScrollView …），头部和底部的提示条由本类加上：
 * 内容滚到顶再往下拉，松手时超过提示条高度就回调 onHeaderRefresh；滚到底再往上拉同理回调
 * onFooterRefresh。加载结束后调用 revert 收起提示条。
 * The bars lie just outside the view's top and bottom edges; a pull scrolls the whole view to show
 * one of them, so the content keeps its size however the layout sizes it.
 */
public class PullToRefreshView extends LinearLayout {

    public enum FreshActionType {
        NONE, REFRESH, LOAD_MORE
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    private TextView headerView;
    private TextView footerView;
    private final int barHeight;
    private final int touchSlop;
    private float lastY;
    /** Which bar the finger is pulling now: REFRESH (header), LOAD_MORE (footer) or NONE. */
    private FreshActionType pulling = FreshActionType.NONE;
    /** The action in progress; a new pull starts only while it is NONE. */
    private FreshActionType action = FreshActionType.NONE;
    private boolean canPullFooter = true;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 50dp in pixels, for example 100 px at density 2. A released pull must reach this
        // distance to trigger, and an action holds the bar at this distance.
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        // A move no longer than this is not treated as a pull, so taps and small jitters reach the
        // content.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Negative margins keep the bars out of the layout's height: the header ends at the top
        // edge and the footer starts at the bottom edge.
        headerView = createBar();
        footerView = createBar();
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        headerParams.topMargin = -barHeight;
        // Index 0 makes the header child 0, which getContent depends on.
        addView(headerView, 0, headerParams);
        LayoutParams footerParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        footerParams.bottomMargin = -barHeight;
        addView(footerView, footerParams);
        // Sets the bars' idle texts now that they exist.
        resetBars();
    }

    private TextView createBar() {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        return bar;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        this.onFooterRefreshListener = listener;
    }

    /**
     * Turns pulling up to load more on or off.
     */
    public void setCanPullFooter(boolean canPullFooter) {
        this.canPullFooter = canPullFooter;
    }

    /**
     * Hides the header and footer again and makes the given action the one in progress; callers
     * pass NONE once a load has finished, which lets the next pull start.
     */
    public void revert(FreshActionType action) {
        this.action = action;
        this.pulling = FreshActionType.NONE;
        resetBars();
    }

    private void resetBars() {
        // Before onFinishInflate the bars do not exist, so revert then only updates the fields.
        if (headerView == null) return;
        // Scroll position 0 hides both bars, because they lie outside the view's bounds.
        scrollTo(0, 0);
        headerView.setText("下拉刷新");
        footerView.setText("上拉加载更多");
    }

    private View getContent() {
        // Child 0 is the header, the next child is the scrolling content.
        return getChildAt(1);
    }

    /**
     * Decides from a vertical move whether a header or footer pull starts.
     */
    private boolean startPull(float y) {
        float dy = y - lastY;
        // No pull starts while an action runs, before the bars exist, or within the touch slop.
        if (headerView == null || action != FreshActionType.NONE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = getContent();
        // canScrollVertically(-1) false means the content is already at its top.
        if (dy > 0 && !content.canScrollVertically(-1)) {
            pulling = FreshActionType.REFRESH;
        } else if (dy < 0 && canPullFooter && !content.canScrollVertically(1)) {
            pulling = FreshActionType.LOAD_MORE;
        } else {
            return false;
        }
        // Later offsets are measured from here, so the bar does not jump by the slop distance.
        lastY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with no pull.
                lastY = ev.getY();
                pulling = FreshActionType.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, so onTouchEvent
                // gets the moves.
                return startPull(ev.getY());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claiming DOWN keeps the rest of the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == FreshActionType.NONE && !startPull(ev.getY())) {
                    return true;
                }
                // Half of the finger's way moves the bars, which makes the pull feel heavier.
                int offset = (int) ((ev.getY() - lastY) / 2);
                if (pulling == FreshActionType.REFRESH) {
                    // Negative scrollY shows the header. The clamp stops a drag back past the
                    // start from showing the footer.
                    scrollTo(0, -Math.max(0, offset));
                    headerView.setText(-getScrollY() >= barHeight ? "松开刷新" : "下拉刷新");
                } else {
                    // Positive scrollY shows the footer. Dragging back past the start clamps to 0.
                    scrollTo(0, -Math.min(0, offset));
                    footerView.setText(getScrollY() >= barHeight ? "松开加载更多" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is handled like a release, so a pull past the bar height still
            // triggers.
            case MotionEvent.ACTION_CANCEL:
                if (pulling == FreshActionType.REFRESH && -getScrollY() >= barHeight) {
                    action = FreshActionType.REFRESH;
                    // The header stays fully shown until revert is called.
                    scrollTo(0, -barHeight);
                    headerView.setText("正在刷新...");
                    if (onHeaderRefreshListener != null) {
                        onHeaderRefreshListener.onHeaderRefresh(this);
                    }
                } else if (pulling == FreshActionType.LOAD_MORE && getScrollY() >= barHeight) {
                    action = FreshActionType.LOAD_MORE;
                    scrollTo(0, barHeight);
                    footerView.setText("正在加载...");
                    if (onFooterRefreshListener != null) {
                        onFooterRefreshListener.onFooterRefresh(this);
                    }
                } else if (pulling != FreshActionType.NONE) {
                    // A pull shorter than the bar snaps back. A gesture with no pull leaves the
                    // scroll position alone.
                    resetBars();
                }
                // action is kept; only revert clears it.
                pulling = FreshActionType.NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
