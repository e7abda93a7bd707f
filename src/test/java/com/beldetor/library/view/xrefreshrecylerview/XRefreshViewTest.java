/*
 * Tests XRefreshView's pull-down refresh and release-to-load-more on a RecyclerView, counting the
 * listener's calls. setUp builds the view by hand and attaches an adapter whose load-more view is
 * an XRefreshViewFooter. drag sends one vertical gesture, and footerText reads the footer's first
 * text child.
 */
package com.beldetor.library.view.xrefreshrecylerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class XRefreshViewTest {
    private XRefreshView xRefreshView;
    private XRefreshViewFooter footer;
    /**
     * These counts of onRefresh and onLoadMore calls start at zero in every test, because JUnit
     * creates a new instance for each test.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        xRefreshView = new XRefreshView(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        xRefreshView.addView(recyclerView);
        // Called by hand after addView, because no XML is inflated here and the framework never
        // calls it.
        xRefreshView.onFinishInflate();
        // The adapter is backed by an empty list, so the content can scroll neither up nor down
        // and one view serves for both pulling down and pulling up.
        RecyclerViewCommonAdapter<String> adapter = new RecyclerViewCommonAdapter<String>(activity, 0, new ArrayList<String>()) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
        footer = new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footer);
        recyclerView.setAdapter(adapter);
        // the settings XRefreshRecyclerHelper.build makes
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshes++;
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loads++;
            }
        });
    }

    /**
     * The first move is a fixed 30 pixels in the drag's direction, then the finger goes the rest
     * of the way to dy. For dy=300 it goes 400, 430, 700; for dy=-300 it goes 400, 370, 100.
     */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        float y = 400;
        xRefreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        xRefreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + Math.signum(dy) * 30, 0));
        xRefreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        xRefreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private String footerText() {
        return ((TextView) footer.getChildAt(0)).getText().toString();
    }

    @Test
    public void pullingDownRefreshesAndStartRefreshDoesTheSame() {
        // A 300-pixel pull down and release calls onRefresh once.
        drag(300);
        assertEquals(1, refreshes);
        // The first refresh is stopped before startRefresh, which calls onRefresh again and brings
        // the count to 2.
        xRefreshView.stopRefresh();
        xRefreshView.startRefresh();
        assertEquals(2, refreshes);
    }

    @Test
    public void releasingAtTheEndLoadsMoreUntilEverythingIsLoaded() {
        drag(-300);
        assertEquals(1, loads);
        assertEquals("正在加载...", footerText());
        drag(-300);
        assertEquals("no second load while one runs", 1, loads);

        // Auto load more is off, so after stopLoadMore the footer is put in its click-to-load
        // state. A click on it then starts load 2.
        xRefreshView.stopLoadMore();
        footer.callWhenNotAutoLoadMore(xRefreshView);
        footer.performClick();
        assertEquals(2, loads);

        // Once the load is marked complete, neither a pull-up nor a footer click calls onLoadMore:
        // the count stays at 2 and the footer shows 没有更多了.
        xRefreshView.setLoadComplete(true);
        assertEquals("没有更多了", footerText());
        drag(-300);
        footer.performClick();
        assertEquals(2, loads);
    }
}
