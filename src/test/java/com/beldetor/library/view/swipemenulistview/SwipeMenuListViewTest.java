/*
 * Checks a SwipeMenuListView under Robolectric. A leftward drag on the middle of three rows slides
 * its content 100 pixels to uncover a one-item menu. Clicking that item calls the listener with
 * the row's position, and the listener removes the entry and notifies the adapter. Each row is
 * read back as a ViewGroup whose child 0 is the menu and child 1 the content.
 */
package com.beldetor.library.view.swipemenulistview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuListViewTest {

    @Test
    public void swipingARowLeftUncoversItsMenuAndTheMenuItemReportsTheRow() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> payments = new ArrayList<>(Arrays.asList("定金", "首付", "尾款"));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, payments);
        SwipeMenuListView listView = new SwipeMenuListView(activity);
        listView.setAdapter(adapter);
        // The creator adds one red item 100 pixels wide, and that width is the offset the content
        // is expected to rest at.
        listView.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                deleteItem.setBackground(new ColorDrawable(Color.RED));
                deleteItem.setWidth(100);
                menu.addMenuItem(deleteItem);
            }
        });
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                payments.remove(position);
                adapter.notifyDataSetChanged();
                // With false returned, the last assertion expects the content back at translation
                // 0, so the menu is closed after the click.
                return false;
            }
        });
        activity.setContentView(listView);
        // Lays out the rows so that getChildAt(1) is the second row, 首付.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup row = (ViewGroup) listView.getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag runs from x=300 to 150, so the finger travels 150 pixels left, yet the expected
        // resting offset is -100, the menu's width.
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 260, y, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, y, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 150, y, 0));

        View menuView = row.getChildAt(0);
        View contentView = row.getChildAt(1);
        assertEquals(-100f, contentView.getTranslationX(), 0);
        ((ViewGroup) menuView).getChildAt(0).performClick();

        // Position 1 was reported, so 首付 is the entry removed and the other two keep their order.
        assertEquals(Arrays.asList("定金", "尾款"), payments);
        assertEquals(0f, contentView.getTranslationX(), 0);
    }
}
