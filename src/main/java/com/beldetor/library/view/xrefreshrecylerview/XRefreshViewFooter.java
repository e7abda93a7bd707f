/*
 * Default load-more footer: a single centred grey hint whose text follows the IFooterCallBack
 * calls that XRefreshView makes. The ready, loading, finish and complete states each clear the
 * click listener. The footer is therefore tappable only after callWhenNotAutoLoadMore and until
 * one of those runs.
 */
package com.beldetor.library.view.xrefreshrecylerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.view.xrefreshrecylerview.callback.IFooterCallBack;

/**
 * XRefreshView 默认的加载更多底部视图，作为列表最后一行显示加载状态。
 */
public class XRefreshViewFooter extends LinearLayout implements IFooterCallBack {
    private final TextView tvHint;

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Full width and wrapped height, so the list row is as tall as the padded text.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvHint = new TextView(context);
        tvHint.setTextColor(Color.GRAY);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        tvHint.setPadding(0, padding, 0, padding);
        addView(tvHint);
        // Starts in the ready state with no click handler.
        onStateReady();
    }

    @Override
    public void callWhenNotAutoLoadMore(final XRefreshView xRefreshView) {
        tvHint.setText("点击加载更多");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through notifyLoadMore, which ignores it while pull loading is off,
                // a refresh or load runs, or all pages are in.
                xRefreshView.notifyLoadMore();
            }
        });
    }

    @Override
    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onStateReady() {
        setOnClickListener(null);
        tvHint.setText("上拉加载更多");
    }

    @Override
    public void onStateRefreshing() {
        setOnClickListener(null);
        tvHint.setText("正在加载...");
    }

    @Override
    public void onReleaseToLoadMore() {
        tvHint.setText("松开加载更多");
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        // Finishing returns to the ready hint, then hides the footer when asked to.
        onStateReady();
        show(!hideFooter);
    }

    @Override
    public void onStateComplete() {
        setOnClickListener(null);
        tvHint.setText("没有更多了");
    }

    @Override
    public int getFooterHeight() {
        // Zero until the footer has been measured.
        return getMeasuredHeight();
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
