/*
 * Carries common request metadata (session, source, grouping IDs, channel, user, client IP, device
 * number and city) as mutable String properties with paired getters and setters. Nothing has a
 * default, so each field stays null until its setter is called, and no setter checks or changes
 * its argument.
 */
package com.beldetor.common.base.network.request;

public class ERPCommonRequest {
	/**
	 * Session identifier for the request; like every field here it is null unless set.
	 */
	private String sessionId;
	/**
	 * 请求来源,APP,WEB 等
	 */
	private String requestSource;
	/**
	 * 请求组ID
	 */
	private String bundleID;
	/**
	 * 请求组ID
	 */
	private String requestGroupID;
	/**
	 * 请求渠道,如何界面，MainActivity
	 */
	private String channel;
	/**
	 * 登陆用户ID
	 */
	private String loginUserID;
	/**
	 * 客户端访问IP地址
	 */
	private String clientIP;
	
	/**
	 * 客户端设备号(android,ios)
	 */
	private String endDeviceNumber;
	/**
	 * 服务器站点IP城市名(用户显示界面,GPS定位)
	 */
	private String cityName;


	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Stores the reference as given, null included, so a request only carries a session if the
	 * caller sets one.
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getRequestSource() {
		return requestSource;
	}
	
	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}
	
	/**
	 * bundleID and requestGroupID are separate fields with separate accessors, so setting one
	 * leaves the other unchanged.
	 */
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
	
	public String getChannel() {
		return channel;
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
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
}
