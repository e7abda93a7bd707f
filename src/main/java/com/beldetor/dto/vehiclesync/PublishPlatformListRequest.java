/*
 * Scopes a platform list lookup to one group, region and company and one car ID. Unlike
 * GetPlatformInfoListRequest, it does not extend PageRequest, so it carries no paging fields.
 */
package com.beldetor.dto.vehiclesync;

public class PublishPlatformListRequest {
	private String groupID ;//集团ID
	private String regionID;//地区ID
	private String subID ;//公司ID
	private String carID;  //汽车信息ID
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	public String getRegionID() {
		return regionID;
	}
	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
	}
	
	
}
