/*
 * Serializable holder for one share: its URL, two ids, a title, an image link and an int
 * isExistCar flag, each read and written directly through accessors.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

public class ShareSingleData implements Serializable {

	private int helpAssessId;

	private String shareUrl;
	
	private int shareId;
	
	/**
	 * int flag: unset reads as 0, and any other int is accepted.
	 */
	private int isExistCar;
	
	/** 标题 */
	private String title;
	
	/** 图片链接*/
	private String imageUrl;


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

   
}
