/*
 * Parses a date-time string in the "yyyy-MM-dd HH:mm:ss" pattern, with "/" also accepted as the
 * date separator, and re-renders it in the output pattern chosen by one of the int codes below.
 * Null, empty or unparseable input gives an empty string. dateToWeek supplies the weekday name
 * that FORMAT_MD_WEEK appends.
 */
package com.beldetor.markettool.utils;

import com.beldetor.library.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化工具类
 * 
 */
public class CWMTDateUtil {

	/** 默认格式化 */
	public static int FORMAT_DEFAULT = 0;
	/** 月日，时分 */
	public static int FORMAT_MDHM = 120;
	/** 年月，yyyy-MM */
	public static int FORMAT_YM = 121;
	/** 年月日 */
	public static int FORMAT_YMD = 122;
	/** 月日，时分秒 */
	public static int FORMAT_MDHMS = 123;
	/** 时分秒 */
	public static int FORMAT_HMS = 124;
	/** 年月，yyyy年MM月 */
	public static int FORMAT_YM_2 = 125;
	/** 月日（星期） */
	public static int FORMAT_MD_WEEK = 126;
	/** yyyy年MM月dd日 */
	public static int FORMAT_YMD2 = 127;
	/** yyyy年MM月 */
	public static int FORMAT_MD2 = 128;

	/** 时间格式化 */
	public static String format(String strDate, int type) {
		// The empty string is returned both for null or empty input and when parsing fails.
		String ret = "";
		if (Utils.stringIsNullOrEmpty(strDate)) {
			return ret;
		}
		// Slashes become dashes, so a "yyyy/MM/dd HH:mm:ss" string also matches the parser
		// pattern.
		strDate = strDate.replaceAll("/", "-");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		SimpleDateFormat formatter = null;

		Date dt = null;
		try {
			// The time part is required: a date-only string such as "yyyy-MM-dd" throws
			// ParseException here and yields "".
			dt = df.parse(strDate);
		} catch (ParseException e) {
			return ret;
		}

		// FORMAT_DEFAULT and any unlisted type fall back to the input pattern
		// "yyyy-MM-dd HH:mm:ss".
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
		} else if(type == FORMAT_YM_2){
			formatter = new SimpleDateFormat("yyyy年MM月");
		} else if(type == FORMAT_MD_WEEK){
			formatter = new SimpleDateFormat("MM月dd日");
		} else if (type == FORMAT_YMD2) {
			formatter = new SimpleDateFormat("yyyy年MM月dd日");
		} else if (type == FORMAT_MD2) {
			formatter = new SimpleDateFormat("yyyy年MM月");
		} else {
			formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}


		ret = formatter.format(dt);
		// Only FORMAT_MD_WEEK gets the weekday suffix, after two spaces and inside full-width
		// parentheses.
		if(type == FORMAT_MD_WEEK){
			ret += "  （" + dateToWeek(dt) + "）";
		}
		return ret;
	}

	public static String dateToWeek(Date datetime) {
		String[] weekDaysName = {"星期日", "星期一", "星期二",
				"星期三", "星期四", "星期五", "星期六"};
		Calendar cal = Calendar.getInstance();
		cal.setTime(datetime);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
		// Sunday-first array. For example, Wednesday is 4, which gives index 3, "星期三".
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDaysName[w];
	}
}
