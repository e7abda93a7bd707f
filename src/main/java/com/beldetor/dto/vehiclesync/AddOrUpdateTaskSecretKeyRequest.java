/*
 * Carries one account key record for a sync platform: the group, region and company scope, the key
 * class and test flag, up to five key strings, a bound user and the platform record ID. One
 * request type serves both add and update, and this class holds no rule that decides which one
 * happens. No setter validates or trims its input.
 */
package com.beldetor.dto.vehiclesync;

public class AddOrUpdateTaskSecretKeyRequest {

	/**
	 * Key record ID; this field and the other reference fields stay null when they are not sent.
	 */
	private String taskSecretKeyID;//密钥ID
	private String groupId;// 集团ID
	private String regionId;// 地区ID
	private String subId;// 公司ID
	private String secretKeyClass;// 密钥类型:汽车之家pc车快传，汽车之家pc车金融，汽车之家pc车直卖
	private String isTestSecretKey;// 是否测试密钥
	/**
	 * The five key slots are independent strings, and this class sets no order among them and no
	 * count of how many must be filled.
	 */
	private String secretKeyOne;// 密钥信息一
	private String secretKeyTwo;// 密钥信息二
	private String secretKeyThree;// 密钥信息三
	private String secretKeyFour;// 密钥信息四
	private String secretKeyFive;// 密钥信息五
	private String binDingUser;// 绑定用户
	/**
	 * Primitive int, so it reads 0 when never set, whereas UpdatePlatformAccountRequest holds the
	 * same ID as an Integer that stays null.
	 */
	private int publishPlatformInfoID;//平台信息ID
	
	/**
	 * Bean property names follow these getters, so this class exposes taskSecretKeyID while
	 * UpdatePlatformAccountRequest and PlatformInfoRequest expose taskSecretKeyId.
	 */
	public String getTaskSecretKeyID() {
		return taskSecretKeyID;
	}
	public void setTaskSecretKeyID(String taskSecretKeyID) {
		this.taskSecretKeyID = taskSecretKeyID;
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
	
	public int getPublishPlatformInfoID() {
		return publishPlatformInfoID;
	}
	public void setPublishPlatformInfoID(int publishPlatformInfoID) {
		this.publishPlatformInfoID = publishPlatformInfoID;
	}
}
