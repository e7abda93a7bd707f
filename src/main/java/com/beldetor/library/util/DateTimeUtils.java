/*
 * Parses and formats date-time strings with SimpleDateFormat patterns and checks whether a date
 * falls on or after today. String inputs are parsed with a fixed pattern first, and then the Date
 * overload of format picks the output pattern from an integer type code.
 */
package com.beldetor.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

	public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat anotherDateFormat = new SimpleDateFormat("yyyy/MM/dd");

	/**
	 * Type codes for format(Date, int); each one selects one output pattern there, and any other
	 * value falls back to the full pattern.
	 */
	public final static int FORMAT_MDHM = 120;
	public final static int FORMAT_YM = 121;
	public final static int FORMAT_YMD = 122;
	public final static int FORMAT_MDHMS = 123;
	public final static int FORMAT_HMS = 124;
	public final static int FORMAT_YM_2 = 125;
	public final static int FORMAT_YYYY_MM_DD_HH_MM = 126;

	/**
	 * 判断指定日期（字符串或Date）是否不早于今天
	 */
	public static boolean isValidToCompareCurrDate(Object object) {
		boolean result = false;
		if (object == null) return false;
		Date date = null;
		if (object instanceof String) {
			// Only the text before the first space is parsed, so a time suffix is ignored; a
			// string with neither '/' nor '-' leaves date null and the method returns false.
			String strDate = ((String) object).split(" ")[0];
			if (strDate.contains("/")) {
				try {
					date = anotherDateFormat.parse(strDate);
				} catch (ParseException e) {
					e.printStackTrace();
					android.util.Log.e("时间格式不对", object.toString());
					return false;
				}
			} else if (strDate.contains("-")) {
				try {
					date = dateFormat.parse(strDate);
				} catch (ParseException e) {
					e.printStackTrace();
					android.util.Log.e("时间格式不对", object.toString());
					return false;
				}
			}
		} else if (object instanceof Date) {
			date = (Date) object;
		}

		if (date != null) {
			// Milliseconds are divided by 86,400,000 and truncated to whole days since the epoch,
			// so 90,000,000 ms gives day 1; the current date is reduced the same way before the
			// two are compared.
			int dayNum = (int) (date.getTime() / (1000 * 60 * 60 * 24));
			Date currDate = new Date();
			// Zeroing the hour, minute and second moves today's value to the start of its day;
			// milliseconds are left unchanged.
			currDate.setHours(0);
			currDate.setMinutes(0);
			currDate.setSeconds(0);

			int currDaynum = (int) (currDate.getTime() / (1000 * 60 * 60 * 24));
			result = dayNum >= currDaynum;
		}


		return result;
	}

	/**
	 * 将日期字符串转换成毫秒数，解析失败返回0
	 */
	public static long getTime(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Stays 0 when parsing throws, so 0 doubles as the failure value.
		long time = 0;
		try {
			Date date = sdf.parse(strDateTime);
			time = date.getTime();
		} catch (Exception e) {

		}

		return time;
	}

	/**
	 * 日期格式化
	 */
	public static String format(String strDate, int type) {
		// The input must match yyyy-MM-dd HH:mm:ss; a ParseException leaves retDate null, and null
		// is returned.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String retDate = null;
		try {
			Date dt = format.parse(strDate);
			retDate = format(dt, type);
		} catch (ParseException e) {

		}
		return retDate;
	}

	public static String format(Date dt, int type) {

		SimpleDateFormat formatter = null;

		if (type == FORMAT_MDHM) {
			formatter = new SimpleDateFormat("MM-dd HH:mm");
		} else if (type == FORMAT_YM) {
			formatter = new SimpleDateFormat("yyyy-MM");
		} else if (type == FORMAT_YMD) {
			formatter = new SimpleDateFormat("yyyy-MM-dd");
		} else if (type == FORMAT_MDHMS) {
			formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
		} else if (type == FORMAT_HMS) {
			formatter = new SimpleDateFormat("HH:mm:ss");
		} else if (type == FORMAT_YM_2) {
			formatter = new SimpleDateFormat("yyyy年MM月");
		} else if (type == FORMAT_YYYY_MM_DD_HH_MM) {
			formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		} else {
			// An unknown type gets the full pattern "yyyy-MM-dd HH:mm:ss".
			formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}

		return formatter.format(dt);
	}

}
