/*
 * Puts a SlideShowView of three images on screen and advances the main looper's clock to check
 * autoplay. The pager moves on after five seconds, wraps from the last page to the first, and
 * stays put after stopPlay. A tap on a page's view, found by its URL tag, reports that page's
 * index to the click listener.
 */
package com.beldetor.library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideShowViewTest {
    private int clickedPage = -1;

    @Test
    public void bannerTurnsWhilePlayingAndReportsTheTappedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideShowView banner = new SlideShowView(activity);
        activity.setContentView(banner, new ViewGroup.LayoutParams(320, 150));
        banner.setOnPageItemClickListener(new SlideShowView.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View v, int position) {
                clickedPage = position;
            }
        });
        banner.setView(new Integer[]{android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_call, android.R.drawable.ic_menu_camera});
        banner.setUrl(new String[]{"https://a/1", "https://a/2", "https://a/3"});
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);

        // Five seconds of simulated time move the banner from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        // Eight more seconds carry the pager past the last page and back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("wraps round to the first page", 0, pager.getCurrentItem());

        banner.stopPlay();
        // After stopPlay, ten more seconds leave the page unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, pager.getCurrentItem());

        // Each page view is tagged with its URL, so the second URL finds the view for index 1.
        pager.findViewWithTag("https://a/2").performClick();
        assertEquals(1, clickedPage);
    }
}
