/*
 * Turns a server reply into an integer, reading the data field of a JSON reply or the whole text
 * otherwise.
 */
package com.beldetor.library.util;

import org.json.JSONObject;

/**
 * 字符串相关的工具
 */
public class StringUtils {

	/**
	 * 取接口应答的结果值（如新增后返回的车辆 ID）：JSON 应答取 data，否则按整个字符串转数字；取不到为 0
	 */
	public static int getResultCode(String result) {
		if (!Utils.stringIsValid(result)) return 0;
		try {
			JSONObject json = new JSONObject(result);
			return json.has("data") ? Utils.toNumeric(json.opt("data")) : 0;
		} catch (Exception e) {
			return Utils.toNumeric(result);
		}
	}
}
