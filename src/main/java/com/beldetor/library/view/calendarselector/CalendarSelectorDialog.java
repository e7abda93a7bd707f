package com.beldetor.library.view.calendarselector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter.CalendarDay;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter.SelectedDays;
import com.tencent.smtt.sdk.WebView;

import java.util.Calendar;

/**
 * 选择日期范围的日历对话框。
 * <p>
 * The months from a year before today (or before the first day given) to a year after today (or
 * after the last day given) scroll vertically; the range is picked by SimpleMonthAdapter's rule.
 * The chosen range goes either into a TextView, as "yyyy-MM-dd至yyyy-MM-dd" with the SelectedDays
 * as its tag, or to a web page, as a call of its JavaScript callback with the first and last day
 * in seconds since the epoch.
 */
public class CalendarSelectorDialog extends Dialog implements SimpleMonthAdapter.OnDateRangeSelectedListener {
    private TextView textView;
    private WebView webView;
    private String callback;
    private boolean reload;

    /**
     * Writes the chosen range into textView.
     */
    public CalendarSelectorDialog(Activity activity, TextView textView, CalendarDay first, CalendarDay last) {
        super(activity);
        this.textView = textView;
        // The TextView form always picks a range.
        init(true, first, last);
    }

    /**
     * Hands the chosen range to the page in webView by calling callback(firstSeconds, lastSeconds).
     *
     * @param selectRange true to pick a first and a last day, false to pick one day
     */
    public CalendarSelectorDialog(Context context, boolean selectRange, String callback, WebView webView,
                                  CalendarDay first, CalendarDay last) {
        super(context);
        this.callback = callback;
        this.webView = webView;
        init(selectRange, first, last);
    }

    /**
     * @param reload whether a page that gave no callback is reloaded once a range is chosen
     */
    public void setReload(boolean reload) {
        this.reload = reload;
    }

    private void init(boolean selectRange, CalendarDay first, CalendarDay last) {
        // Must be called before setContentView, which comes last in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, DisplayUtil.dip2px(context, 12), 0, DisplayUtil.dip2px(context, 12));
        title.setText(selectRange ? "请依次点选开始日期和结束日期" : "请选择日期");
        layout.addView(title);

        LinearLayout weekHeader = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setText(name);
            weekHeader.addView(weekDay, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(weekHeader);

        CalendarDay today = new CalendarDay(System.currentTimeMillis());
        // The list covers at least today, and it stretches to include the given first and last
        // days.
        CalendarDay from = first != null && first.compareTo(today) < 0 ? first : today;
        CalendarDay to = last != null && last.compareTo(today) > 0 ? last : today;
        Calendar firstMonth = Calendar.getInstance();
        firstMonth.clear();
        // Calendar is lenient, so a negative month rolls back into the year before. For example,
        // March 2024 gives March 2023. clear() sets the time to midnight.
        firstMonth.set(from.year, from.month - 12, 1);
        // Counts the months from the start month through the end month, plus 12 on each side. If
        // both fall in one month, that is 0 + 25 months.
        int monthCount = (to.year * 12 + to.month) - (from.year * 12 + from.month) + 25;
        CalendarDay shown = first != null ? first : today;

        ListView listView = new ListView(context);
        listView.setAdapter(new SimpleMonthAdapter(context, selectRange, firstMonth, monthCount, first, last, this));
        // The 12 skips the year listed before from. If shown is in the same month as from, this is
        // row 12.
        listView.setSelection(12 + (shown.year * 12 + shown.month) - (from.year * 12 + from.month));
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The dialog takes 90% of the screen width and is 450dp tall.
        setContentView(layout, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 9 / 10, DisplayUtil.dip2px(context, 450)));
    }

    @Override
    public void onDateRangeSelected(SelectedDays<CalendarDay> selectedDays) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (textView != null) {
            // The tag is set first: the text's watchers read it.
            textView.setTag(selectedDays);
            textView.setText(Html.fromHtml("<font color='#d32f2f'>" + first + "</font>至<font color='#d32f2f'>" + last + "</font>"));
        } else if (webView != null) {
            if (callback != null) {
                // Each day is sent as its local midnight in whole seconds since the epoch.
                webView.loadUrl("javascript:" + callback + "(" + first.getCalendar().getTimeInMillis() / 1000
                        + "," + last.getCalendar().getTimeInMillis() / 1000 + ")");
            } else if (reload) {
                webView.reload();
            }
        }
        // The dialog closes after every completed selection.
        dismiss();
    }
}
