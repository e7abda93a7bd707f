/*
 * Wraps a ListView in a PullToRefreshView and drives it with synthetic touch sequences, counting
 * header and footer refresh callbacks. The tests check three things. Only a long enough pull
 * starts a refresh. A running refresh blocks another until revert is called. An upward pull loads
 * more only while footer pulling is enabled. The counters start at zero per test because JUnit
 * builds a new instance for each test.
 */
package com.beldetor.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshViewTest {
    private PullToRefreshView refreshView;
    private int headerRefreshes;
    private int footerRefreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshView = new PullToRefreshView(activity);
        refreshView.addView(new ListView(activity));
        // onFinishInflate is called by hand because the view is built in code rather than
        // inflated. The ListView child is added first.
        refreshView.onFinishInflate();
        refreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                headerRefreshes++;
            }
        });
        refreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                footerRefreshes++;
            }
        });
        // Setting the view as content attaches it to the window before any touch is sent.
        activity.setContentView(refreshView);
    }

    /**
     * Sends a down event, a 30-pixel move in the drag's direction, a move to the full offset, and
     * an up event, all at x 100 starting from y 400. A positive dy pulls down and a negative one
     * pulls up.
     */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        float y = 400;
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + Math.signum(dy) * 30, 0));
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    @Test
    public void pullingDownFarEnoughRefreshesOnceUntilReverted() {
        // A 40-pixel pull is too short to trigger a refresh.
        drag(40);
        assertEquals("a short pull springs back", 0, headerRefreshes);

        drag(300);
        assertEquals(1, headerRefreshes);
        drag(300);
        assertEquals("no second refresh while one runs", 1, headerRefreshes);

        // revert with NONE ends the running refresh, so the next full pull counts again.
        refreshView.revert(PullToRefreshView.FreshActionType.NONE);
        drag(300);
        assertEquals(2, headerRefreshes);
    }

    @Test
    public void pullingUpLoadsMoreOnlyWhileFooterPullIsOn() {
        // A 300-pixel upward pull calls the footer listener once.
        drag(-300);
        assertEquals(1, footerRefreshes);
        refreshView.revert(PullToRefreshView.FreshActionType.NONE);

        // With footer pulling off, the same upward drag calls neither listener.
        refreshView.setCanPullFooter(false);
        drag(-300);
        assertEquals(1, footerRefreshes);
        assertEquals(0, headerRefreshes);
    }
}
