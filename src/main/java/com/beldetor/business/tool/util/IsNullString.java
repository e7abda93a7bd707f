/*
 * Static string helpers: isNull maps null to an empty string and returns any other input
 * unchanged. dateSplit and dateSplitHome keep the text before the first space and swap the date
 * separator in opposite directions.
 */
package com.beldetor.business.tool.util;

public class IsNullString {
	
	/**
	 * 方法作用:判断传入参数是否为空。
	 * 
	 */
	public static String isNull(String str) {

		if (str == null || "".equals(str)) {
			return "";
		} else {
			return str;
		}

	}
	
	
	/**
	 * 将00:00:00后面的时分秒抹掉，并将年分割
	 */
	public static String dateSplit(String str) {
		String s = "";
		if (str != null) {
			String[] dateS = str.split(" ");
			s = dateS[0].replace("-", "/");
		}
		return s;
	}
	
	/**
	 * 将00:00:00后面的时分秒抹掉，后将年分割
	 */
	public static String dateSplitHome(String str) {
		String s = "";
		if (str != null) {
			String[] dateS = str.split(" ");
			s = dateS[0].replace("/", "-");
		}
		return s;
	}


	
	
}
