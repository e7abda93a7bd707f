/*
 * Serializable holder for one share message. It holds the link target, title, image and text, the
 * group it is shown under, and integer ids and flags that tie it to a share record and an assessed
 * car source. Fields are only set and read through plain accessors, with no checks.
 */
package com.beldetor.business.tool.common.entity;

import java.io.Serializable;

public class ShareSingleData implements Serializable {
	/**
	 * 群组名称（APP显示用）
	 */
	private String groupName;
	/**
	 * 关联车源ID，不存在则为0
	 */
	private int helpAssessId;
	/**
	 * URL 点击分享后，跳转的页面地址
	 */
	private String shareUrl;
	/**
	 * 分享记录ID
	 */
	private int shareId;
	/**
	 * 是否已存在车源中 0：未存在；非0：已存在
	 */
	private int isExistCar;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 图片url 分享消息的图片显示，例如车源图片
	 */
	private String imageUrl;
	/**
	 * 内容 分享主要文字内容，例如“XX评估价XXX”
	 */
	private String content;
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public int getHelpAssessId() {
		return helpAssessId;
	}
	public void setHelpAssessId(int helpAssessId) {
		this.helpAssessId = helpAssessId;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public int getShareId() {
		return shareId;
	}
	public void setShareId(int shareId) {
		this.shareId = shareId;
	}
	/**
	 * Test the result with != 0, because a check for == 1 would miss other nonzero values that
	 * also mean the car exists.
	 */
	public int getIsExistCar() {
		return isExistCar;
	}
	public void setIsExistCar(int isExistCar) {
		this.isExistCar = isExistCar;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
