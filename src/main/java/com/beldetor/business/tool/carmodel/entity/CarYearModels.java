/*
 * Serializable record for one model year of a car series: its id, its name held as an int, a
 * default image, a list of images, the series number and a remark. It can be built empty and
 * filled through setters, or filled all at once through the full constructor.
 */
package com.beldetor.business.tool.carmodel.entity;

import java.io.Serializable;

public class CarYearModels implements Serializable {

	/**
	 * 车型年编号
	 */
	private int yearCotyID;
	/**
	 * 车型年名称
	 */
	private int yearCotyName;
	/**
	 * 车型年默认图片
	 */
	private String yearCotyImage;
	/**
	 * 车型年图片列表
	 */
	private String[] yearCotyImageList;
	/**
	 * 车系编号
	 */
	private int seriesID;
	/**
	 * 备注说明
	 */
	private String remark;

	public CarYearModels() {
	};

	public CarYearModels(int yearCotyID, int yearCotyName,
			String yearCotyImage, String[] yearCotyImageList, int seriesID,
			String remark) {
		this.yearCotyID = yearCotyID;
		this.yearCotyName = yearCotyName;
		this.yearCotyImage = yearCotyImage;
		// Stores the caller's array itself, so later changes to that array show through this
		// object.
		this.yearCotyImageList = yearCotyImageList;
		this.seriesID = seriesID;
		this.remark = remark;
	}

	public int getYearCotyID() {
		return yearCotyID;
	}

	public void setYearCotyID(int yearCotyID) {
		this.yearCotyID = yearCotyID;
	}

	public int getYearCotyName() {
		return yearCotyName;
	}

	public void setYearCotyName(int yearCotyName) {
		this.yearCotyName = yearCotyName;
	}

	public String getYearCotyImage() {
		return yearCotyImage;
	}

	public void setYearCotyImage(String yearCotyImage) {
		this.yearCotyImage = yearCotyImage;
	}

	/**
	 * Hands out the stored array rather than a copy, so writes into it change this object.
	 */
	public String[] getYearCotyImageList() {
		return yearCotyImageList;
	}

	public void setYearCotyImageList(String[] yearCotyImageList) {
		this.yearCotyImageList = yearCotyImageList;
	}

	public int getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
