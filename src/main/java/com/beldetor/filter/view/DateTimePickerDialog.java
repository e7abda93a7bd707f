/*
 * Attaches a bottom-sheet date picker to a TextView so that a tap on that view opens it. On
 * opening, initData reads the view's Date tag, or the current date when there is none, then limits
 * the picker to today or later and shows the date with its weekday. setClick, which rebinds the
 * picker listener, must run after initData. Quick buttons set the selection to today or an offset
 * from the opening date, and the picker changes it directly. On 完成 the view gets the text and a
 * parsed Date tag that the next opening reads back.
 */
package com.beldetor.filter.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.beldetor.filter.R;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.library.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部弹出的日期选择控件
 *
 */
public class DateTimePickerDialog extends Dialog implements View.OnClickListener {

    private View contentView;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Context context;
    /**
     * The field the dialog is attached to; its tag carries the last chosen Date between openings.
     */
    private TextView view;
    private TextView tvAfterTomorrow, tvTomorrow, tvPayReturnVisit, tvDay,
            tv3Day, tv7Day, tv14Day, tv30Day, tvNotPayReturnVisit, tvComplete, tvCancel;
    private int year;
    private int month;
    private int date;
    /**
     * The current selection in yyyy-MM-dd form; the 完成 button writes this value.
     */
    private String yearMonthDate;
    //选择回访日期(全局)
    private String tempYearMonthDate;
    /**
     * Weekday label matching yearMonthDate, refreshed whenever the selection changes. If parsing
     * fails, it keeps its previous value.
     */
    private String weeks;
    /**
     * When true, the 不回访 button is grayed out and cannot clear the field.
     */
    private boolean isNecessary;

    public boolean isNecessary() {
        return isNecessary;
    }

    public void setNecessary(boolean necessary) {
        isNecessary = necessary;
    }


    private void setClick() {

        // Calling init on every opening resets the picker to the date from initData, so it does
        // not keep the previous position.
        datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, which is what Calendar.set expects, so the
                // formatted result has the right calendar month without adjusting.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                yearMonthDate = sim.format(calendar.getTime());
                try {
                    weeks = getWeek(yearMonthDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvPayReturnVisit.setText(yearMonthDate + " " + weeks);

            }
        });

        // The time picker shows 24-hour time, but its listener is empty and the chosen time never
        // reaches the view.
        timePicker.setIs24HourView(true);

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

            }

        });

    }

    private void initView() {
        tvPayReturnVisit = (TextView) findViewById(R.id.tvPayReturnVisit);
        datePicker = (DatePicker) findViewById(R.id.dpPicker);
        timePicker = (TimePicker) findViewById(R.id.tpPicker);

        tvDay = (TextView) contentView.findViewById(R.id.day);
        tvDay.setOnClickListener(this);

        tvTomorrow = (TextView) contentView.findViewById(R.id.tvTomorrow);
        tvTomorrow.setOnClickListener(this);

        tvAfterTomorrow = (TextView) contentView.findViewById(R.id.tvAfterTomorrow);
        tvAfterTomorrow.setOnClickListener(this);

        tv3Day = (TextView) contentView.findViewById(R.id.tv3Day);
        tv3Day.setOnClickListener(this);

        tv7Day = (TextView) contentView.findViewById(R.id.tv7Day);
        tv7Day.setOnClickListener(this);

        tv14Day = (TextView) contentView.findViewById(R.id.tv14Day);
        tv14Day.setOnClickListener(this);

        tv30Day = (TextView) contentView.findViewById(R.id.tv30Day);
        tv30Day.setOnClickListener(this);

        tvNotPayReturnVisit = (TextView) contentView.findViewById(R.id.tvNotPayReturnVisit);
        tvNotPayReturnVisit.setOnClickListener(this);

        tvComplete = (TextView) contentView.findViewById(R.id.tvComplete);
        tvComplete.setOnClickListener(this);

        tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        view.setOnClickListener(this);
    }


    private void initData() {
        // A Date stored by an earlier 完成 tap; without one, the current date is used.
        Date initDate = (Date) view.getTag();
        if (initDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(initDate);

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            Time t = new Time();
            t.setToNow();

            year = t.year;
            month = t.month;
            date = t.monthDay;
        }

        // month 从 0 开始，显示时加 1
        yearMonthDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, date);
        try {
            weeks = getWeek(yearMonthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Time t = new Time();
            t.setToNow();
            // The minimum date is built from the current day and parsed by getTime, so days
            // earlier than today cannot be picked. A parse failure would give 0, the epoch.
            datePicker.setMinDate(getTime(t.year + "-" + (t.month + 1) + "-" + t.monthDay));
        }

        tvPayReturnVisit.setText(yearMonthDate + " " + weeks);
        // The quick-offset buttons count from this saved opening date, not from any later
        // selection, so pressing 明天 twice gives the same day.
        tempYearMonthDate = yearMonthDate;

        if (isNecessary) {
            // The gray colour marks the clear button as disabled when a date is required.
            tvNotPayReturnVisit.setTextColor(Color.GRAY);
        } else {
            tvNotPayReturnVisit.setTextColor(Color.parseColor("#cc0000"));
        }
    }

    /**
     * initData is not called here; the dialog is filled in only when the target view is tapped.
     */
    public DateTimePickerDialog(Context context, View view, boolean isNecessary) {
        super(context, R.style.bottom_dialog_style);
        this.context = context;
        this.view = (TextView) view;
        this.isNecessary = isNecessary;
        initContainerView();
        initView();
    }


    /**
     * Leaves isNecessary false, so this dialog lets the user clear the date.
     */
    public DateTimePickerDialog(Context context, View view) {
        super(context, R.style.bottom_dialog_style);
        this.context = context;
        this.view = (TextView) view;
        initContainerView();
        initView();
    }


    /**
     * 得到指定日期的毫秒，解析失败返回 0
     */
    public static long getTime(String strDateTime) {
        // The format is not lenient-disabled, so unpadded strings such as those built from Time
        // fields still parse. Any failure gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(strDateTime);
            return date.getTime();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 得到某一天是星期几
     *
     * @param pTime 日期，格式 yyyy-MM-dd
     * @throws ParseException
     */
    private String getWeek(String pTime) throws ParseException {
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(pTime));
        int dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        // Maps each Calendar.DAY_OF_WEEK value to its label; all seven cases are covered, so the
        // empty default is not returned for a parsed date.
        switch (dayForWeek) {
            case Calendar.SUNDAY:
                week = "星期日";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
        }

        return week;
    }

    private void initContainerView() {
        Window window = getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);
        contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_date_timepicker_dialog,
                        null);
        setContentView(contentView);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        try {
            // The dialog closes only when its context is an Activity that is not finishing.
            // Exceptions from dismissing are ignored, so closing never crashes the caller.
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    super.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvComplete) {
            // The text is set before the format check, so an unrecognised string still appears in
            // the view while its tag is cleared.
            view.setText(yearMonthDate);

            if (Utils.stringIsFormat(yearMonthDate)) {
                try {
                    Date date = ValueConst.dateFormat.parse(yearMonthDate);
                    view.setTag(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                view.setTag(null);
            }

            dismiss();
        } else if (v.getId() == R.id.tvNotPayReturnVisit) {
            // When a date is required this tap does nothing, so the dialog stays open.
            if (!isNecessary) {
                view.setText("");
                view.setTag(null);
                dismiss();
            }
        } else if (v.getId() == R.id.day) {
            Time t = new Time();
            t.setToNow();
            int y = t.year;
            int m = t.month + 1;
            int d = t.monthDay;
            // Built unpadded from Time fields; addDay with 0 reparses it and rewrites it in
            // yyyy-MM-dd form, so the stored value is normalized.
            yearMonthDate = y + "-" + m + "-" + d;
            addDay(yearMonthDate, 0);
        } else if (v.getId() == R.id.tvTomorrow) {
            addDay(tempYearMonthDate, 1);
        } else if (v.getId() == R.id.tvAfterTomorrow) {
            addDay(tempYearMonthDate, 2);
        } else if (v.getId() == R.id.tv3Day) {
            addDay(tempYearMonthDate, 3);
        } else if (v.getId() == R.id.tv7Day) {
            addDay(tempYearMonthDate, 7);
        } else if (v.getId() == R.id.tv14Day) {
            addDay(tempYearMonthDate, 14);
        } else if (v.getId() == R.id.tv30Day) {
            addDay(tempYearMonthDate, 30);
        } else if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == view.getId()) {
            // A tap on the target view refreshes the state and rebinds the picker before showing,
            // so each opening reflects the view's current tag.
            initData();
            setClick();
            show();
        }
    }

    /***
     * @param dateString:需要增加的日期
     * @param d:加几天
     * @return 增加后的日期，格式 yyyy-MM-dd
     */
    public String addDay(String dateString, int d) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so adding 30 days can move into a later
        // month or year. The result becomes the current selection and the label is refreshed.
        c.setTime(Utils.stingToDate(dateString));
        c.add(Calendar.DATE, d);// 日期加 d 天
        Date d1 = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        dateString = format.format(d1);
        yearMonthDate = dateString;
        try {
            weeks = getWeek(yearMonthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvPayReturnVisit.setText(yearMonthDate + " " + weeks);
        return dateString;
    }
}
