/*
 * Plain bean of nine String fields: session id and key, request source, login user id, client IP,
 * end device number, city name, bundle id and request group id. Each field has a getter and
 * setter, and the class has no logic of its own.
 */
package com.beldetor.library.entity;

/**
 * 每个请求都带的公共参数：会话、登录用户、设备和来源信息
 */
public class CommonNetworksInfo {

	private String sessionId;
	/**
	 * The session id and key are separate values; this class neither pairs nor checks them.
	 */
	private String sessionKey;
	private String requestSource;
	private String loginUserID;
	/**
	 * The address is held as plain text, and no format is checked.
	 */
	private String clientIP;
	private String endDeviceNumber;
	private String cityName;
	private String bundleID;
	private String requestGroupID;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}

	public String getLoginUserID() {
		return loginUserID;
	}

	public void setLoginUserID(String loginUserID) {
		this.loginUserID = loginUserID;
	}

	public String getClientIP() {
		return clientIP;
	}

	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}

	public String getEndDeviceNumber() {
		return endDeviceNumber;
	}

	public void setEndDeviceNumber(String endDeviceNumber) {
		this.endDeviceNumber = endDeviceNumber;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getBundleID() {
		return bundleID;
	}

	public void setBundleID(String bundleID) {
		this.bundleID = bundleID;
	}

	public String getRequestGroupID() {
		return requestGroupID;
	}

	public void setRequestGroupID(String requestGroupID) {
		this.requestGroupID = requestGroupID;
	}
}
