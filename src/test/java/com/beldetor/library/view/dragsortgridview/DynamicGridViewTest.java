/*
 * Drives a DynamicGridView with synthetic touch events under Robolectric to check that dragging a
 * cell in edit mode reorders the adapter's items, and that starting and stopping edit mode each
 * reach the listener once. The grid has two columns of four text cells, each 100 pixels tall. The
 * test presses on the first cell, enters edit mode at position 0, moves to the centre of the
 * fourth cell and releases there.
 */
package com.beldetor.library.view.dragsortgridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DynamicGridViewTest {
    /**
     * Collects each edit-mode flag the listener reports, in order; the test expects exactly true
     * then false, so a repeated or missing notification fails it.
     */
    private final List<Boolean> editModes = new ArrayList<>();

    @Test
    public void aLongPressedCellDraggedOverAnotherMovesThereAndEditModeEndsOnStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> photos = new ArrayList<>(Arrays.asList("左前", "正侧", "右后", "内饰"));
        BaseDynamicGridAdapter<String> adapter = new BaseDynamicGridAdapter<String>(activity, photos, 2) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(getContext());
                cell.setText(getItem(position));
                cell.setHeight(100);
                return cell;
            }
        };
        DynamicGridView gridView = new DynamicGridView(activity);
        gridView.setNumColumns(2);
        gridView.setAdapter(adapter);
        gridView.setOnEditModeChangeListener(new DynamicGridView.OnEditModeChangeListener() {
            @Override
            public void onEditModeChanged(boolean inEditMode) {
                editModes.add(inEditMode);
            }
        });
        activity.setContentView(gridView);
        // Runs the pending main-looper work so the grid has laid out its four children before
        // getChildAt and their positions are read.
        shadowOf(Looper.getMainLooper()).idle();

        View first = gridView.getChildAt(0);
        View last = gridView.getChildAt(3);
        float x = first.getLeft() + 10;
        float y = first.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Edit mode is started by hand right after ACTION_DOWN instead of waiting for a long
        // press, so the following move is handled as a drag of position 0.
        gridView.startEditMode(0);
        float toX = last.getLeft() + last.getWidth() / 2f;
        float toY = last.getTop() + last.getHeight() / 2f;
        gridView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        gridView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));

        // Moving the first item onto the last slot shifts the other three up by one: [左前, 正侧, 右后,
        // 内饰] becomes [正侧, 右后, 内饰, 左前].
        assertEquals(Arrays.asList("正侧", "右后", "内饰", "左前"), adapter.getItems());
        gridView.stopEditMode();
        assertFalse(gridView.isEditMode());
        assertEquals(Arrays.asList(true, false), editModes);
    }
}
