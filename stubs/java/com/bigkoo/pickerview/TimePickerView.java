// Stand-in for Android-PickerView 3.x's TimePickerView (not served): year, month, day, hour,
// minute and second wheels, shown as setType says, starting at setDate and kept within
// setRangDate; confirm hands the chosen Date to the listener. Fields without a wheel keep the
// start date's values.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;
        private int dividerColor = Color.LTGRAY;
        private int contentSize;
        private Calendar date;
        private Calendar start, end;
        private Integer maskColor;
        private int barTextSize;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** Either end may be null for no limit on that side. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The colour that masks the screen behind the picker; its alpha sets the dim. */
        public Builder setBackgroundId(int color) {
            this.maskColor = color;
            return this;
        }

        /** The picker shows in its own window over the activity, which a null decor view stands for. */
        public Builder setDecorView(ViewGroup decorView) {
            // The group is ignored. The library adds its picker view to the given decor view.
            return this;
        }

        public Builder setSubCalSize(int size) {
            this.barTextSize = size;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final int[] mins = new int[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start, end;

    private TimePickerView(Builder builder) {
        super(builder.context, "", builder.barTextSize, builder.contentSize, builder.centerLabel,
                builder.dividerColor, builder.maskColor);
        listener = builder.listener;
        start = builder.start == null ? null : (Calendar) builder.start.clone();
        end = builder.end == null ? null : (Calendar) builder.end.clone();
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < 6; i++) {
                    if (pickers[i] == picker) {
                        set(i, mins[i] + newVal);
                    }
                }
                refresh();
            }
        };
        for (int i = 0; i < 6; i++) {
            pickers[i] = addWheel(builder.labels[i], change);
            if (!builder.type[i]) {
                pickers[i].setVisibility(View.GONE);
            }
        }
        refresh();
    }

    /** Sets a field from its shown number; a day past the end of a new month becomes its last day. */
    private void set(int wheel, int shown) {
        if (wheel <= 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[wheel], wheel == 1 ? shown - 1 : shown);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[wheel], shown);
        }
        clamp();
    }

    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refresh() {
        int[] max = {end == null ? 2100 : end.get(Calendar.YEAR), 12,
                current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        // Only the year wheel follows the range. Month and day wheels always span their full
        // range, and a choice outside the range is pulled back by clamp, while the library narrows
        // the month and day wheels in the range's first and last years.
        int[] min = {start == null ? 1900 : start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            int shown = current.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (pickers[i].getVisibility() == View.GONE) {
                continue;
            }
            if (mins[i] == min[i] && pickers[i].getMaxValue() == max[i] - min[i] && pickers[i].getDisplayedValues() != null) {
                if (pickers[i].getValue() != shown - min[i]) {
                    pickers[i].setValue(shown - min[i]);
                }
                continue;
            }
            List<String> texts = new ArrayList<String>();
            for (int v = min[i]; v <= max[i]; v++) {
                texts.add(v < 10 && i > 0 ? "0" + v : String.valueOf(v));
            }
            mins[i] = min[i];
            fill(pickers[i], texts, shown - min[i]);
        }
    }

    @Override
    protected void onConfirm() {
        // The view argument is always null here. The library passes the clicked view.
        listener.onTimeSelect(current.getTime(), null);
    }
}
