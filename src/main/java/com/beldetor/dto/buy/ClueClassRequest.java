/*
 * Pairs a region ID with an int business-type code, on top of PageRequest, which it extends.
 */
package com.beldetor.dto.buy;

import com.beldetor.dto.PageRequest;

public class ClueClassRequest extends PageRequest {

	/**
	 * This is the only constructor and it needs both values; the class declares no no-argument
	 * form.
	 */
	public ClueClassRequest(String RegionID,int BusinessType){
		this.RegionID = RegionID;
		this.BusinessType = BusinessType;
	}
	
	private String RegionID; //地区ID	  
	private int BusinessType; // 【BusinessType表到期提醒 5 线索信息 6交易过车辆 1车辆信息查询 100  全部）
	public String getRegionID() {
		return RegionID;
	}
	public void setRegionID(String regionID) {
		RegionID = regionID;
	}
	public int getBusinessType() {
		return BusinessType;
	}
	public void setBusinessType(int businessType) {
		BusinessType = businessType;
	}

	
	
}
