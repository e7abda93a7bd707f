package com.beldetor.library.view.calendarselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.util.DisplayUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日历列表的适配器，每行一个月。
 * <p>
 * Tapping days picks a range: the first tap sets the first day; the next tap on the same or a
 * later day sets the last day and completes the range, while a tap on an earlier day makes that
 * day the first day instead. After a completed range the next tap starts a new one. Without range
 * selection one tap completes a one-day range.
 */
public class SimpleMonthAdapter extends BaseAdapter {

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(SelectedDays<CalendarDay> selectedDays);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#d32f2f");

    private final Context context;
    private final boolean selectRange;
    private final Calendar firstMonth;
    private final int monthCount;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private final OnDateRangeSelectedListener listener;

    /**
     * @param firstMonth  the first month listed
     * @param monthCount  how many months follow from it
     * @param first       first day selected at the start, or null
     * @param last        last day selected at the start, or null
     */
    public SimpleMonthAdapter(Context context, boolean selectRange, Calendar firstMonth, int monthCount,
                              CalendarDay first, CalendarDay last, OnDateRangeSelectedListener listener) {
        this.context = context;
        this.selectRange = selectRange;
        this.firstMonth = firstMonth;
        this.monthCount = monthCount;
        this.listener = listener;
        selectedDays.setFirst(first);
        // A last day is kept only when a first day is given.
        selectedDays.setLast(first == null ? null : last);
    }

    public void onDayClick(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        if (!selectRange) {
            selectedDays.setFirst(day);
            selectedDays.setLast(day);
        } else if (first == null || selectedDays.getLast() != null || day.compareTo(first) < 0) {
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
        } else {
            selectedDays.setLast(day);
        }
        // Redraws the highlight before the listener runs, since the listener may close the dialog.
        notifyDataSetChanged();
        // The listener hears only completed ranges. Without range selection, that is every tap.
        if (selectedDays.getLast() != null && listener != null) {
            listener.onDateRangeSelected(selectedDays);
        }
    }

    private boolean isSelected(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (first == null) return false;
        // With only a first day picked, that single day is highlighted.
        if (last == null) return day.compareTo(first) == 0;
        return day.compareTo(first) >= 0 && day.compareTo(last) <= 0;
    }

    private Calendar getMonth(int position) {
        // A clone, so that add leaves firstMonth unchanged.
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public Object getItem(int position) {
        return getMonth(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Calendar month = getMonth(position);
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        LinearLayout monthView = new LinearLayout(context);
        monthView.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, DisplayUtil.dip2px(context, 10), 0, DisplayUtil.dip2px(context, 5));
        title.setText(year + "年" + (monthOfYear + 1) + "月");
        monthView.addView(title);

        // Weeks start on Sunday; the cells before the 1st stay empty.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // If the 1st is a Wednesday, offset is 3, so a 31-day month fills 34 cells, which is five
        // weeks.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < offset + days; cell++) {
            // A new week row starts every 7 cells.
            if (cell % 7 == 0) {
                week = new LinearLayout(context);
                monthView.addView(week);
            }
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, DisplayUtil.dip2px(context, 8), 0, DisplayUtil.dip2px(context, 8));
            if (cell >= offset) {
                final CalendarDay day = new CalendarDay(year, monthOfYear, cell - offset + 1);
                dayView.setText(String.valueOf(day.day));
                if (isSelected(day)) {
                    dayView.setBackgroundColor(SELECTED_COLOR);
                    dayView.setTextColor(Color.WHITE);
                }
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(day);
                    }
                });
            }
            // Equal weights split each week into seven equal columns.
            week.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last week so that its days line up with the columns above.
        while (week.getChildCount() < 7) {
            // 1-pixel-high fillers take up the weight without adding height.
            week.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        }
        return monthView;
    }

    /**
     * 一天（年、月、日）。月份从 0 开始，与 Calendar 相同。
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        public final int year;
        public final int month;
        public final int day;

        public CalendarDay(long timeInMillis) {
            // Takes the year, month and day in the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            this.year = calendar.get(Calendar.YEAR);
            this.month = calendar.get(Calendar.MONTH);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The start of the day, local time.
         */
        public Calendar getCalendar() {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so only the date is set.
            calendar.clear();
            calendar.set(year, month, day);
            return calendar;
        }

        @Override
        public int compareTo(CalendarDay other) {
            // Orders dates by the key (year * 12 + month) * 31 + day. Since no month exceeds 31
            // days, the order is right. For example, Jan 31 against Feb 1 gives -1.
            return (year * 12 + month) * 31 + day - ((other.year * 12 + other.month) * 31 + other.day);
        }

        /**
         * yyyy-MM-dd
         */
        @Override
        public String toString() {
            // Adds 1 because month counts from 0.
            return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        }
    }

    /**
     * 选中的起止日期。
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
