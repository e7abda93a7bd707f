/*
 * Names the scope of a login by user name: group, region and company IDs plus the platform record
 * ID, all as unchecked strings that default to null.
 */
package com.beldetor.dto.vehiclesync;

public class Che58LoginByUserNameRequest {
	private String groupID;
	private String regionID;
	private String subID;
	/**
	 * Held as a String here, unlike the int in AddOrUpdateTaskSecretKeyRequest and
	 * PlateParmsRequest, so setting it involves no number parsing.
	 */
	private String publishPlatformInfoID;
	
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
	public String getPublishPlatformInfoID() {
		return publishPlatformInfoID;
	}
	public void setPublishPlatformInfoID(String publishPlatformInfoID) {
		this.publishPlatformInfoID = publishPlatformInfoID;
	}
	
}
