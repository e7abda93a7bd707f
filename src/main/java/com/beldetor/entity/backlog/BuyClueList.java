/*
 * Bundles a list of BuyDistributionData rows with two counts held as Strings; the counts are set
 * independently, so neither is derived from the list's size.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class BuyClueList {

	private List<BuyDistributionData> buyDistributionData;
    private String listBuyCount;
    private String listSaleCount;

	public List<BuyDistributionData> getBuyDistributionData() {
		return buyDistributionData;
	}
	/**
	 * Stores the caller's list reference itself, not a copy.
	 */
	public void setBuyDistributionData(
			List<BuyDistributionData> buyDistributionData) {
		this.buyDistributionData = buyDistributionData;
	}
	public String getListBuyCount() {
		return listBuyCount;
	}
	public void setListBuyCount(String listBuyCount) {
		this.listBuyCount = listBuyCount;
	}
	public String getListSaleCount() {
		return listSaleCount;
	}
	public void setListSaleCount(String listSaleCount) {
		this.listSaleCount = listSaleCount;
	}

}
