/*
 * Filters a paged car model list by region, company, a keyword and publish status, on top of the
 * paging fields inherited from PageRequest.
 */
package com.beldetor.dto.vehiclesync;

import com.beldetor.dto.PageRequest;

public class SyncCarModelListRequest extends PageRequest {
	private String regionId;//地区ID
	private String subId;//公司ID
	private String keywords;//关键字 汽车型号
	/**
	 * A string code where, per the field comment, 0 means awaiting publish and 1 means published;
	 * other strings are not rejected here.
	 */
	private String publishStatus;//	0=待发布,1=已发布
	/**
	 * Primitive int that reads 0 until it is set; this class stores it as given and never computes
	 * it.
	 */
	private int startSize;

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}

	public int getStartSize() {
		return startSize;
	}

	public void setStartSize(int startSize) {
		this.startSize = startSize;
	}

}
