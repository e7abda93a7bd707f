/*
 * Bottom-anchored dialog that lets the user pick a day for the TextView it is bound to, holding
 * the choice as a "yyyy-MM-dd" string plus a weekday label. The constructor inflates the layout
 * and registers this class as click listener on the bound view and on each shortcut and action
 * button. Tapping the bound view runs initData, then setClick, then show, so the picker always
 * opens from the view's Date tag or from today. Shortcut buttons shift the stored string by whole
 * days, and the complete button writes it back to the view's text and tag.
 */
package com.beldetor.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerDialog extends Dialog implements View.OnClickListener{
	private Context context;
	private View contentView;
	private TextView view;
	private DatePicker datePicker;
	private TimePicker timePicker;
	private TextView tvPayReturnVisit;
	private TextView tvDay;
	private TextView tvTomorrow;
	private TextView tvAfterTomorrow;
	private TextView tv3Day;
	private TextView tv7Day;
	private TextView tv14Day;
	private TextView tv30Day;
	private TextView tvNotPayReturnVisit;
	private TextView tvCancel;
	private TextView tvComplete;
	
	/**
	 * When true, the tvNotPayReturnVisit button leaves the dialog open instead of closing it.
	 */
	private boolean isNecessary;

	/**
	 * Month is zero-based as in Calendar and Time; initData fills these before setClick hands them
	 * to the date picker.
	 */
	private int year, month, date;
	/**
	 * Current selection shared by the picker listener, the shortcut buttons and the complete
	 * button; addDay both reads and replaces it, so shortcut taps accumulate.
	 */
	private String yearMonthDate;
	/**
	 * Weekday label for yearMonthDate from getWeek; it keeps its previous value when parsing
	 * fails.
	 */
	private String weeks;

	/**
	 * The view argument is cast to TextView, so any other view type fails here; isNecessary stays
	 * false with this constructor.
	 */
	public DateTimePickerDialog(Context context, View view) {
		super(context, R.style.bottom_dialog_style);
		this.context = context;
		this.view = (TextView) view;
		initContainerView();
		initView();
	}
	
	public DateTimePickerDialog(Context context, View view, boolean isNecessary) {
		super(context, R.style.bottom_dialog_style);
		this.context = context;
		this.view = (TextView) view;
		this.isNecessary = isNecessary;
		initContainerView();
		initView();
	}

	public boolean isNecessary() {
		return isNecessary;
	}

	public void setNecessary(boolean isNecessary) {
		this.isNecessary = isNecessary;
	}

	/**
	 * Must run after initData, because datePicker.init takes year, month and date from the fields.
	 * The date listener rebuilds yearMonthDate zero-padded, recomputes the weekday and refreshes
	 * the label; the time listener does nothing.
	 */
	private void setClick() {
		datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar calendar = Calendar.getInstance();
				calendar.set(year, monthOfYear, dayOfMonth);
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				yearMonthDate = format.format(calendar.getTime());
				
				try {
					weeks = getWeek(yearMonthDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
				tvPayReturnVisit.setText(yearMonthDate + " " + weeks);
			}
		});
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
			}
		});
	}

	//初始化
	private void initView() {
		// The pickers and label are found through the dialog and the buttons through contentView;
		// both work because initContainerView has already made contentView the dialog's content.
		datePicker = (DatePicker) findViewById(R.id.dpPicker);
		timePicker = (TimePicker) findViewById(R.id.tpPicker);
		tvPayReturnVisit = (TextView) findViewById(R.id.tvPayReturnVisit);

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
		
		// Clicking the bound field reaches onClick, which is what loads the data and shows the
		// dialog.
		view.setOnClickListener(this);
	}

	//初始化数据
	private void initData() {
		// A tag that is not a Date makes this cast throw; a null tag falls back to the current
		// system time.
		Date initDate = (Date) view.getTag();
		if (initDate != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(initDate);
			//初始化默认日期
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			date = calendar.get(Calendar.DAY_OF_MONTH);
		} else {
			Time t = new Time();
			t.setToNow(); // 取得系统时间。  
			//初始化默认日期
			year = t.year;
			month = t.month;
			date = t.monthDay;
		}

		// month 从0开始，显示时加1
		yearMonthDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, date);
		//初始化默认星期
		try {
			weeks = getWeek(yearMonthDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		//设置最小日期
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The minimum date is today, built without padding, e.g. month index 2 and day 5 give
			// "-3-5", which the yyyy-MM-dd pattern still parses; getTime returns 0 on a parse
			// failure, which would make the epoch the minimum.
			Time t = new Time();
			t.setToNow(); // 取得系统时间。  

			datePicker.setMinDate(getTime(t.year + "-" + (t.month + 1) + "-" + t.monthDay));
		}
		
		// The label shows the starting date even before the user touches the picker.
		tvPayReturnVisit.setText(yearMonthDate + " " + weeks);
	}


	/** 
	 * 获得指定日期的毫秒，解析失败时返回0
	 */  
	public static long getTime(String strDateTime){  
		// Single-digit month and day parts still parse under this pattern; any exception leaves
		// time at 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
		Date date;  
		long time = 0;  
		try {  
			date = sdf.parse(strDateTime);  
			time = date.getTime();  
		} catch (Exception e) {  
		}  
		return time;  
	}

	/**
	 * Parses pTime in the default time zone and maps Calendar.DAY_OF_WEEK to one of seven weekday
	 * labels; the default branch leaves an empty string. An unparseable string throws
	 * ParseException to the caller, whose catch keeps the previous weeks value.
	 */
	private String getWeek(String pTime) throws ParseException {
		String week = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.setTime(format.parse(pTime));
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

		switch (dayOfWeek) {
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
		default:
			break;
		}

		return week;
	}

	//初始化容器view
	private void initContainerView() {
		// Makes the window full width, content height and pinned to the bottom; must run before
		// initView, since the views are looked up in the tree set here.
		Window window = this.getWindow();
		WindowManager.LayoutParams attrs = window.getAttributes();
		attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
		attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setGravity(Gravity.BOTTOM);

		contentView = LayoutInflater.from(context).inflate(R.layout.layout_date_timepicker_dialog, null);

		// set the content view
		setContentView(contentView);
		this.setCanceledOnTouchOutside(true);
	}
	
	@Override  
	public void dismiss() {  
		try {  
			// Only an Activity context that is not finishing reaches super.dismiss; with any other
			// context the dialog stays open, and exceptions from dismissing are swallowed.
			if(context != null && context instanceof Activity){  
				// 如果Activity已经结束，则不进行Dismiss  
				if (((Activity) context).isFinishing()) {  
					return;  
				}  
				super.dismiss();  
			}  
		} catch (Exception e) { 
		} 
	}

	@Override
	public void onClick(View v) {
		// The Date tag stored next is what initData reads on the next open; if the format check or
		// the parse fails, the tag keeps its old value while the text is already updated.
		if(v.getId() == R.id.tvComplete){
			view.setText(yearMonthDate);
			
			if(Utils.stringIsFormat(yearMonthDate)){
				try {
					Date date = ValueConst.dateFormat.parse(yearMonthDate);
					view.setTag(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			dismiss();
		}else if(v.getId() == R.id.tvNotPayReturnVisit){
			if(!isNecessary){
				dismiss();
			}
		}else if(v.getId() == R.id.day){
			// Resets the selection to today, built unpadded with the month index raised by one,
			// then addDay with 0 rewrites it zero-padded and refreshes the label.
			Time t = new Time();
			t.setToNow(); // 取得系统时间。  
			
			int year = t.year;
			int month = t.month + 1;
			int date = t.monthDay;
			yearMonthDate = year + "-" + month + "-" + date;
			addDay(yearMonthDate, 0);
		}else if(v.getId() == R.id.tvTomorrow){
			// Offsets apply to the current selection, not to today: tapping tomorrow and then 3
			// days leaves the selection 4 days past where it started.
			addDay(yearMonthDate, 1);
		}else if(v.getId() == R.id.tvAfterTomorrow){
			addDay(yearMonthDate, 2);
		}else if(v.getId() == R.id.tv3Day){
			addDay(yearMonthDate, 3);
		}else if(v.getId() == R.id.tv7Day){
			addDay(yearMonthDate, 7);
		}else if(v.getId() == R.id.tv14Day){
			addDay(yearMonthDate, 14);
		}else if(v.getId() == R.id.tv30Day){
			addDay(yearMonthDate, 30);
		}else if(v.getId() == R.id.tvCancel){
			dismiss();
		}else if(v.getId() == view.getId()){
			// initData must precede setClick so the picker is initialised with the freshly loaded
			// date.
			initData();
			setClick();
			show();
		}
	}
	
	/**
	 * Converts date with Utils.stingToDate, adds days through Calendar so month and year roll over
	 * (day 30 of a 30-day month plus 1 gives day 1 of the next), and stores the zero-padded result
	 * as the new selection. Only yearMonthDate and the label change; the picker widget is not
	 * moved.
	 */
	public String addDay(String date, int days){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(Utils.stingToDate(date));
		calendar.add(Calendar.DATE, days);
		
		Date time = calendar.getTime();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String dateOk = simpleDateFormat.format(time);
		yearMonthDate = dateOk;
		
		try {
			weeks = getWeek(yearMonthDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		tvPayReturnVisit.setText(yearMonthDate + " " + weeks);
		
		return dateOk;
	}

}
