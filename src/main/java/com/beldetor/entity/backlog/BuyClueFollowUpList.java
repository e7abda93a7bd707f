/*
 * Holds two per-user follow-up lists, one for buy and one for sales, each paired with a count kept
 * as a String. Nothing ties a count to its list's size: each value is stored and returned exactly
 * as set, and every field stays null until its setter runs.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class BuyClueFollowUpList {
	
	private List<FollowUpBuyCuleData> toFollowUpBuyCuleData;
	private String buyListCount;
	private String salesListCount;
	/**
	 * The sales list uses the same row type, FollowUpBuyCuleData, as the buy list, so both lists
	 * carry identical per-user fields.
	 */
	private List<FollowUpBuyCuleData> toFollowUpSaleCuleData;
	
	public List<FollowUpBuyCuleData> getToFollowUpBuyCuleData() {
		return toFollowUpBuyCuleData;
	}
	public void setToFollowUpBuyCuleData(
			List<FollowUpBuyCuleData> toFollowUpBuyCuleData) {
		this.toFollowUpBuyCuleData = toFollowUpBuyCuleData;
	}
	public String getBuyListCount() {
		return buyListCount;
	}
	public void setBuyListCount(String buyListCount) {
		this.buyListCount = buyListCount;
	}
	public String getSalesListCount() {
		return salesListCount;
	}
	public void setSalesListCount(String salesListCount) {
		this.salesListCount = salesListCount;
	}
	public List<FollowUpBuyCuleData> getToFollowUpSaleCuleData() {
		return toFollowUpSaleCuleData;
	}
	public void setToFollowUpSaleCuleData(
			List<FollowUpBuyCuleData> toFollowUpSaleCuleData) {
		this.toFollowUpSaleCuleData = toFollowUpSaleCuleData;
	}
	
	
	
	

}
