/*
 * Carries the same fields as CWMTBeauty, but with Integer wrappers instead of int so that absent
 * numbers stay null, and it implements Serializable.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or retyping a field changes it.
 */
public class CWMTBeautyDataBeautys implements Serializable {
	
	/**
	 * Starts as null, not 0; unboxing a null getter result into an int throws
	 * NullPointerException.
	 */
	private Integer beautyId;//ID
	private Integer typeId;//类型ID
	private String temThumb;//缩略图
	private String temImg;//上传的大图
	private String temData;//上传的大图（base64）
	/**
	 * Null until set, so code that adds to getShareCount() must handle null first.
	 */
	private Integer shareCount;//分享次数
	private String createTime;//创建时间
	private String dataState;
	
	public Integer getBeautyId() {
		return beautyId;
	}
	public void setBeautyId(Integer beautyId) {
		this.beautyId = beautyId;
	}
	public Integer getTypeId() {
		return typeId;
	}
	public void setTypeId(Integer typeId) {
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
	public Integer getShareCount() {
		return shareCount;
	}
	public void setShareCount(Integer shareCount) {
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
