/*
 * Carries three values, warnkey, the key record ID and the group ID. These are the same three
 * fields that close Che58LoginByMobileCodeRequest, with the same names and types, and each stays
 * null until it is set.
 */
package com.beldetor.dto.vehiclesync;

public class Che58LoginSendMobileCodeRquest {
	private String warnkey;
	private String taskSecretKeyID;//密钥ID
	private String groupID;// 集团ID
	
	public String getWarnkey() {
		return warnkey;
	}
	public void setWarnkey(String warnkey) {
		this.warnkey = warnkey;
	}
	public String getTaskSecretKeyID() {
		return taskSecretKeyID;
	}
	public void setTaskSecretKeyID(String taskSecretKeyID) {
		this.taskSecretKeyID = taskSecretKeyID;
	}
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	
}
