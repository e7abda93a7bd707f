/*
 * Links one platform record ID to a list of OtherParmsRequest attribute entries;
 * PuhlisCarCreateTaskRequest holds a list of these objects.
 */
package com.beldetor.dto.vehiclesync;

import java.util.List;

public class PlateParmsRequest {
	private int publishPlatformInfoID;//车源同步平台
	private List<OtherParmsRequest> otherParms;//平台车辆属性
	public int getPublishPlatformInfoID() {
		return publishPlatformInfoID;
	}
	public void setPublishPlatformInfoID(int publishPlatformInfoID) {
		this.publishPlatformInfoID = publishPlatformInfoID;
	}
	public List<OtherParmsRequest> getOtherParms() {
		return otherParms;
	}
	/**
	 * Stores the list reference as given, with no copy, so later changes to the caller's list show
	 * through getOtherParms; null is accepted.
	 */
	public void setOtherParms(List<OtherParmsRequest> otherParms) {
		this.otherParms = otherParms;
	}
	
	
}
