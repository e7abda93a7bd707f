/*
 * Enumerates network result codes. Each constant pairs an integer code with a description and a
 * message for the user. The static valueOf(int) maps a code back to its constant and overloads the
 * enum's built-in valueOf(String).
 */
package com.beldetor.library.constant;

public enum ErrorCode {
	CWNetErrorCodeNormal(0, "正常", "正常"),
	UNKNOWN(-11111, "android本地错误", "请求报错"),
	CWNetErrorCodeDataCheckException(-10003, "数据校验异常", "数据校验异常"),
	CWNetErrorCodeForceHTTPS(-20002, "强制HTTPS", "请求失败,请稍后操作"),
	CWNetErrorCodeServerException(-10002, "程序开小差了", "程序开小差了"),
	CWNetErrorCodeSignatureFailure(-10010, "签名失败或签名不合法", "您的登录信息已失效，请重新登录"),
	CWNetErrorCodeSessionExpired(-10011, "会话过期或错误", "您的登录信息已失效，请重新登录");
	
	/**
	 * 错误代码
	 */
	private int code;
	/**
	 * 错误描述
	 */
	private String description;
	/**
	 * 错误消息
	 */
	private String message;

	/**
	 * 错误码常量
	 * @param code 错误代码
	 * @param description 错误描述
	 * @param message 错误消息
	 */
	ErrorCode(int code, String description, String message) {
		this.code = code;
		this.description = description;
		this.message = message;
	}

	/**
	 * 根据错误代码获取错误码常量
	 * @param code 错误代码
	 * @return 错误码常量，找不到时为null
	 */
	public static ErrorCode valueOf(int code) {
		// Scans every constant in declaration order. For example, -10011 returns
		// CWNetErrorCodeSessionExpired, while a code that is not listed, such as 1, falls through
		// to null, so callers must check for null.
		for (ErrorCode c : ErrorCode.values()) {
			if (c.getCode() == code) {
				return c;
			}
		}
		return null;
	}

	/**
	 * 错误代码
	 */
	public int getCode() {
		return code;
	}

	/**
	 * 错误描述
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 错误消息
	 */
	public String getMessage() {
		return message;
	}
}
