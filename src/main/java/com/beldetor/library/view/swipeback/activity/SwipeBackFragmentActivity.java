/*
 * Wraps the window content in a SwipeBackLayout, so a drag from the left edge, or a call to
 * scrollToFinishActivity, slides the page off and finishes the activity.
 */
package com.beldetor.library.view.swipeback.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.beldetor.library.view.swipeback.tool.SwipeBackLayout;

/**
 * 支持从左边缘滑动返回的 FragmentActivity；setSwipeBackEnable(false) 关掉滑动返回。
 */
public class SwipeBackFragmentActivity extends FragmentActivity implements SwipeBackActivityBase {
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached in onPostCreate, after the subclass's onCreate has set its content view, so the
        // decor already holds the content that gets moved.
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        swipeBackLayout.scrollToFinishActivity();
    }
}
