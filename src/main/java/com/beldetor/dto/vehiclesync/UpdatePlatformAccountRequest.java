/*
 * Carries the same account key fields as AddOrUpdateTaskSecretKeyRequest: scope IDs, key class,
 * test flag, five key strings and bound user. It spells the IDs as taskSecretKeyId and
 * publishPlatformInfoId instead. Bean property names follow the getters, so the two classes do not
 * share property names for these IDs.
 */
package com.beldetor.dto.vehiclesync;

public class UpdatePlatformAccountRequest {
	private String taskSecretKeyId;// 任务密钥ID
	private String groupId;// 集团ID
	private String regionId;// 地区ID
	private String subId;// 公司ID
	/**
	 * The key class is a free string; the kinds listed in the field comment are not enforced.
	 */
	private String secretKeyClass;// 密钥类型:汽车之家pc车快传，汽车之家pc车金融，汽车之家pc车直卖
	private String isTestSecretKey;// 是否测试密钥
	/**
	 * Five independent key slots; this class requires none of them, and each stays null unless it
	 * is set.
	 */
	private String secretKeyOne;// 密钥信息一
	private String secretKeyTwo;// 密钥信息二
	private String secretKeyThree;// 密钥信息三
	private String secretKeyFour;// 密钥信息四
	private String secretKeyFive;// 密钥信息五
	/**
	 * binDingUser keeps this exact capitalisation, so its property name is binDingUser in both
	 * account request classes.
	 */
	private String binDingUser;// 绑定用户
	/**
	 * Integer rather than int, so an unset ID stays null and can be told apart from 0; a caller
	 * that unboxes it must handle that null.
	 */
	private Integer publishPlatformInfoId;
	
	
	public String getTaskSecretKeyId() {
		return taskSecretKeyId;
	}
	public void setTaskSecretKeyId(String taskSecretKeyId) {
		this.taskSecretKeyId = taskSecretKeyId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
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
	public String getSecretKeyClass() {
		return secretKeyClass;
	}
	public void setSecretKeyClass(String secretKeyClass) {
		this.secretKeyClass = secretKeyClass;
	}

	public String getIsTestSecretKey() {
		return isTestSecretKey;
	}
	public void setIsTestSecretKey(String isTestSecretKey) {
		this.isTestSecretKey = isTestSecretKey;
	}
	public String getSecretKeyOne() {
		return secretKeyOne;
	}
	public void setSecretKeyOne(String secretKeyOne) {
		this.secretKeyOne = secretKeyOne;
	}
	public String getSecretKeyTwo() {
		return secretKeyTwo;
	}
	public void setSecretKeyTwo(String secretKeyTwo) {
		this.secretKeyTwo = secretKeyTwo;
	}
	public String getSecretKeyThree() {
		return secretKeyThree;
	}
	public void setSecretKeyThree(String secretKeyThree) {
		this.secretKeyThree = secretKeyThree;
	}
	public String getSecretKeyFour() {
		return secretKeyFour;
	}
	public void setSecretKeyFour(String secretKeyFour) {
		this.secretKeyFour = secretKeyFour;
	}
	public String getSecretKeyFive() {
		return secretKeyFive;
	}
	public void setSecretKeyFive(String secretKeyFive) {
		this.secretKeyFive = secretKeyFive;
	}
	public String getBinDingUser() {
		return binDingUser;
	}
	public void setBinDingUser(String binDingUser) {
		this.binDingUser = binDingUser;
	}
	public Integer getPublishPlatformInfoId() {
		return publishPlatformInfoId;
	}
	public void setPublishPlatformInfoId(Integer publishPlatformInfoId) {
		this.publishPlatformInfoId = publishPlatformInfoId;
	}
	
}
