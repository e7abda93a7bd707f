/*
 * Serializable carrier for one car's state on a publishing platform: ids, a status code and its
 * display name, a description, a management URL and a list of extra parameters, each passed
 * straight through its accessors. With no serialVersionUID declared, Java computes one from the
 * class shape, so adding or removing members changes it and older serialized forms stop loading.
 */
package com.beldetor.entity.car;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆发布平台状态
 */
public class PublishPlatform implements Serializable {

	
	private String carID;
	
	private String sourceID;
	
	private String groupID;
	
	private String publishStatus;
	
	private String publishStatusName;
	
	private String publishPlatformInfoID;
	
	private String description;
	
	private String manageUrl;

	/**
	 * The list is stored and returned as the same reference, so changes made through it show up in
	 * this object; Java serialization of this object succeeds only if every element is also
	 * Serializable.
	 */
	private List<PublishPlatformParam> otherParms;

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String sourceID) {
		this.sourceID = sourceID;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}

	public String getPublishStatusName() {
		return publishStatusName;
	}

	public void setPublishStatusName(String publishStatusName) {
		this.publishStatusName = publishStatusName;
	}

	public String getPublishPlatformInfoID() {
		return publishPlatformInfoID;
	}

	public void setPublishPlatformInfoID(String publishPlatformInfoID) {
		this.publishPlatformInfoID = publishPlatformInfoID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getManageUrl() {
		return manageUrl;
	}

	public void setManageUrl(String manageUrl) {
		this.manageUrl = manageUrl;
	}

	public List<PublishPlatformParam> getOtherParms() {
		return otherParms;
	}

	public void setOtherParms(List<PublishPlatformParam> otherParms) {
		this.otherParms = otherParms;
	}

}
