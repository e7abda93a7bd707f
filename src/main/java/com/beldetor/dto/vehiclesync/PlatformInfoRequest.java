/*
 * Adds a group ID and a key record ID to the paging fields from PageRequest; both are strings that
 * stay null until set.
 */
package com.beldetor.dto.vehiclesync;

import com.beldetor.dto.PageRequest;

public class PlatformInfoRequest extends PageRequest {
	private String groupId;// 集团ID
	/**
	 * Spelled taskSecretKeyId, so its bean property differs in case from taskSecretKeyID in
	 * AddOrUpdateTaskSecretKeyRequest.
	 */
	private String taskSecretKeyId;// 任务密钥ID

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTaskSecretKeyId() {
		return taskSecretKeyId;
	}

	public void setTaskSecretKeyId(String taskSecretKeyId) {
		this.taskSecretKeyId = taskSecretKeyId;
	}
	
	
}
