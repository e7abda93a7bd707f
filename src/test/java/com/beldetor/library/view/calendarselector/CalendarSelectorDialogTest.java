/*
 * Opens a CalendarSelectorDialog bound to a TextView and picks a date range by tapping day cells
 * in the current month's view. A second tap on an earlier day restarts the range instead of ending
 * it. A later third tap completes it: the dialog writes start and end into the TextView, stores
 * the selected days as its tag, and closes. find walks a view tree depth-first and returns the
 * first view of a given type, optionally one with given text.
 */
package com.beldetor.library.view.calendarselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarSelectorDialogTest {

    private static View find(View view, Class<?> type, String text) {
        // When text is given, the cast to TextView assumes the type is TextView or a subclass. A
        // null text matches on type alone.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anEarlierSecondTapRestartsTheRangeAndALaterOneCompletesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView tvRange = new TextView(activity);
        CalendarSelectorDialog dialog = new CalendarSelectorDialog(activity, tvRange, null, null);
        dialog.show();

        ListView months = (ListView) find(dialog.getWindow().getDecorView(), ListView.class, null);
        Calendar now = Calendar.getInstance();
        int current = 0;
        // The month list does not necessarily start at today, so the current month's index is
        // found by scanning the adapter's Calendar items for the current year and month.
        while (((Calendar) months.getAdapter().getItem(current)).get(Calendar.MONTH) != now.get(Calendar.MONTH)
                || ((Calendar) months.getAdapter().getItem(current)).get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            current++;
        }
        // getView builds the month's cells straight from the adapter, without the list laying them
        // out.
        View month = months.getAdapter().getView(current, null, months);
        find(month, TextView.class, "10").performClick();
        // Day 5 comes before the start, day 10, so it becomes the new start and nothing is written
        // yet.
        find(month, TextView.class, "5").performClick();
        assertEquals("", tvRange.getText().toString());
        find(month, TextView.class, "20").performClick();

        // Dates appear as yyyy-MM-dd. Calendar months count from zero, hence the +1, and Locale.US
        // keeps the digits ASCII.
        String prefix = String.format(Locale.US, "%04d-%02d-", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(prefix + "05至" + prefix + "20", tvRange.getText().toString());
        // The tag holds the selection, whose first and last days print as yyyy-MM-dd.
        SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> days =
                (SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>) tvRange.getTag();
        assertEquals(prefix + "05", days.getFirst().toString());
        assertEquals(prefix + "20", days.getLast().toString());
        // Completing a range closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
