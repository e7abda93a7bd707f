/*
 * Adds group, region and company filters to the paging fields inherited from PageRequest. Each
 * filter is a string that stays null when it is not sent, and this class does no checking of its
 * own.
 */
package com.beldetor.dto.vehiclesync;

import com.beldetor.dto.PageRequest;

public class GetPlatformInfoListRequest extends PageRequest {
	private String groupId;// 集团ID
	private String regionId;// 地区ID
	private String subId;// 公司ID

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
}
