/*
 * Holds one uploaded image record (IDs, thumbnail, large image and its base64 form, share count,
 * creation time and state) behind plain accessors with no validation.
 */
package com.beldetor.markettool.entity;

public class CWMTBeauty {
	
	/**
	 * As primitive ints, the ID fields read as 0 when never set, so an unset ID cannot be told
	 * apart from a stored zero.
	 */
	private int beautyId;//ID
	private int typeId;//类型ID
	private String temThumb;//缩略图
	private String temImg;//上传的大图
	private String temData;//上传的大图（base64）
	private int shareCount;//分享次数
	/**
	 * Kept as a String, so no date parsing or format check happens in this class.
	 */
	private String createTime;//创建时间
	/**
	 * Accepts any string, including null; no allowed values are enforced here.
	 */
	private String dataState;
	public int getBeautyId() {
		return beautyId;
	}
	public void setBeautyId(int beautyId) {
		this.beautyId = beautyId;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public String getTemThumb() {
		return temThumb;
	}
	public void setTemThumb(String temThumb) {
		this.temThumb = temThumb;
	}
	public String getTemImg() {
		return temImg;
	}
	public void setTemImg(String temImg) {
		this.temImg = temImg;
	}
	public String getTemData() {
		return temData;
	}
	public void setTemData(String temData) {
		this.temData = temData;
	}
	public int getShareCount() {
		return shareCount;
	}
	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getDataState() {
		return dataState;
	}
	public void setDataState(String dataState) {
		this.dataState = dataState;
	}
	
}
