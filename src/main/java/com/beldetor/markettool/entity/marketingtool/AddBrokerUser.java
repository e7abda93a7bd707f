/*
 * Serializable bean that carries a broker user's name, numeric id and URL, with plain accessors
 * and a toString.
 */
package com.beldetor.markettool.entity.marketingtool;

import java.io.Serializable;

public class AddBrokerUser implements Serializable{

	private String brokerUserName;
	/**
	 * A primitive int, so an object whose id was never set reports 0.
	 */
	private int brokerUserId;
	private String exclusiveUrl;

	public String getBrokerUserName() {
		return brokerUserName;
	}

	public void setBrokerUserName(String brokerUserName) {
		this.brokerUserName = brokerUserName;
	}

	public int getBrokerUserId() {
		return brokerUserId;
	}

	public void setBrokerUserId(int brokerUserId) {
		this.brokerUserId = brokerUserId;
	}

	public String getExclusiveUrl() {
		return exclusiveUrl;
	}

	public void setExclusiveUrl(String exclusiveUrl) {
		this.exclusiveUrl = exclusiveUrl;
	}

	/**
	 * Leaves out brokerUserName; an object with id 7 and no URL prints
	 * AddBrokerUser{brokerUserId=7, exclusiveUrl='null'}.
	 */
	@Override
	public String toString() {
		return "AddBrokerUser{" +
				"brokerUserId=" + brokerUserId +
				", exclusiveUrl='" + exclusiveUrl + '\'' +
				'}';
	}
}
