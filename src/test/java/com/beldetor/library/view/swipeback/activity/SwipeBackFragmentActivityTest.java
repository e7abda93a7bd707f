/*
 * Checks that a swipe from the left edge finishes a SwipeBackFragmentActivity only while swipe
 * back is enabled. Page is a minimal subclass showing one text view, and swipeFromLeftEdge replays
 * the same gesture on its decor view for each case.
 */
package com.beldetor.library.view.swipeback.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackFragmentActivityTest {

    public static class Page extends SwipeBackFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView content = new TextView(this);
            content.setText("详情");
            setContentView(content);
        }
    }

    /**
     * The press starts at x=2, right at the left edge, moves to 60 and then 250 on row y=200, and
     * releases at 250. Idling the main looper for two seconds lets any delayed work from the
     * release run before isFinishing is read.
     */
    private static void swipeFromLeftEdge(Page page) {
        View decor = page.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 200, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 200, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 250, 200, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 250, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void swipingFromTheLeftEdgeClosesThePageUnlessSwipeBackIsOff() {
        Page locked = Robolectric.buildActivity(Page.class).setup().get();
        // Swipe back is disabled right after setup and before any touch, so the same gesture must
        // leave this page open.
        locked.setSwipeBackEnable(false);
        swipeFromLeftEdge(locked);
        assertFalse(locked.isFinishing());

        // A fresh page with the default setting shows that the same swipe does finish it.
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        swipeFromLeftEdge(page);
        assertTrue(page.isFinishing());
    }
}
