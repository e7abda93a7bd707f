/*
 * Carries one follow-up on a clue (the text, the new status, the next call time and the acting
 * user) together with the vehicle's catalog details, as a mutable bean with no logic. Primitive
 * fields read 0 until set and String fields read null, so a zero ID cannot be told apart from an
 * absent one. No serialVersionUID is declared, so Java derives one from the class structure, and
 * adding, removing or retyping a field changes the serialized form's identity.
 */
package com.beldetor.dto.buy;

import java.io.Serializable;

public class ClueFollowRequest implements Serializable {
	private int pid;  //线索Id
	private String followContent;  //跟进内容
	private int newStatus;  //车源状态
	/**
	 * Kept as free text: no date format is parsed or checked here, so any string passes through to
	 * whatever reads it.
	 */
	private String nextCallDate;  //下次跟进时间
	/**
	 * A String, while the clue ID above is an int, so callers must convert the user ID themselves.
	 */
	private String currentUserID;  //当前操作人Id
	
	/**
	 * Catalog IDs and their display names are stored side by side with no check that they agree,
	 * so a caller can send a brand ID with another brand's name.
	 */
	private int brandID;
	private String brandName;
	private int seriesID;
	private String seriesName;
	private int modelID;
	private String modelName;
	private int year;
	private String pClass;
	private String pgs;
	/**
	 * An int flag, not a boolean; this class accepts any value, including negatives.
	 */
	private int isPayPGS;
	/**
	 * Subsidiary and region IDs are Strings here, while the catalog IDs above are ints.
	 */
	private String subID;
	private String regionID;
	/**
	 * Like every int field here, this reads 0 when the client sends nothing.
	 */
	private int other;
	private int catalogID;
	
	public int getBrandID() {
		return brandID;
	}
	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public int getCatalogID() {
		return catalogID;
	}
	public void setCatalogID(int catalogID) {
		this.catalogID = catalogID;
	}
	public String getCurrentUserID() {
		return currentUserID;
	}
	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}
	public String getFollowContent() {
		return followContent;
	}
	public void setFollowContent(String followContent) {
		this.followContent = followContent;
	}
	public int getIsPayPGS() {
		return isPayPGS;
	}
	public void setIsPayPGS(int isPayPGS) {
		this.isPayPGS = isPayPGS;
	}
	public int getModelID() {
		return modelID;
	}
	public void setModelID(int modelID) {
		this.modelID = modelID;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public int getNewStatus() {
		return newStatus;
	}
	public void setNewStatus(int newStatus) {
		this.newStatus = newStatus;
	}
	public String getNextCallDate() {
		return nextCallDate;
	}
	public void setNextCallDate(String nextCallDate) {
		this.nextCallDate = nextCallDate;
	}
	public int getOther() {
		return other;
	}
	public void setOther(int other) {
		this.other = other;
	}
	/**
	 * The accessors keep the field's lowercase leading "p" (getpClass rather than getPClass), so
	 * bean-based mapping sees the property as pClass.
	 */
	public String getpClass() {
		return pClass;
	}
	public void setpClass(String pClass) {
		this.pClass = pClass;
	}
	public String getPgs() {
		return pgs;
	}
	public void setPgs(String pgs) {
		this.pgs = pgs;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public String getRegionID() {
		return regionID;
	}
	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}
	public int getSeriesID() {
		return seriesID;
	}
	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	
}
