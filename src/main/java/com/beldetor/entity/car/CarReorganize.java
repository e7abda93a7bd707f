/*
 * Mutable holder for one reorganize record of a car: car identity and location, start and end
 * times, cost and working-hour totals, log text, the people involved, current and previous status,
 * and the list of CarReorganizeItem entries. Each accessor reads or writes only its own field, so
 * nothing is summed, validated or cross-checked here. Primitive int and float fields read as 0
 * until set, so an unset id or status cannot be told apart from a real zero. String fields and the
 * item list read as null until set.
 */
package com.beldetor.entity.car;

import java.util.List;

public class CarReorganize {
	private int cid;
	private String createTime;
	private String descript;
	private int fld_ND;
	private int fldCarID;
	private String fldCarName;
	private String fldPic1;
	private String fldPlate;
	private String fldRegionId;
	private String fldRegionName;
	private String fldSubId;
	private String fldSubName;
	private String fldVin;
	private int id;
	/**
	 * itemCost and itemWorkHouse are Strings, unlike the Float cost and working hours of
	 * CarReorganizeItem. No conversion between the two happens here.
	 */
	private String itemCost;
	private String itemId;
	private String itemWorkHouse;
	private String log;
	private String logContent;
	private String preorganizeEndTime;
	private String pReorganizeStartTime;
	private String reorganizeItem;
	private String reorganizeItemParent;
	/**
	 * Stored as a separate int beside reorganizeStatus. No setter copies the current status into
	 * it, so the caller must set both.
	 */
	private int reorganizeStatusOld;
	private String reorganizemanager;
	private int reorganizeStatus;
	private String rreorganizeStartTime;
	private String rreorganizeEndtTime;
	/**
	 * sumCost and sumWorkingHous are set directly and are not computed from carReorganizeItemList,
	 * so a caller that changes the items must update them too. As floats they keep about seven
	 * significant digits; 123456.78, for example, is held as 123456.78125.
	 */
	private float sumCost;
	private float sumWorkingHous;
	private String sellManager;
	private String sender;
	/**
	 * Null until set. The setter keeps the caller's list reference, so later changes to that list
	 * show through getCarReorganizeItemList, and the reverse.
	 */
	private List<CarReorganizeItem> carReorganizeItemList;
	public List<CarReorganizeItem> getCarReorganizeItemList() {
		return carReorganizeItemList;
	}
	public void setCarReorganizeItemList(
			List<CarReorganizeItem> carReorganizeItemList) {
		this.carReorganizeItemList = carReorganizeItemList;
	}
	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getDescript() {
		return descript;
	}
	public void setDescript(String descript) {
		this.descript = descript;
	}
	public int getFld_ND() {
		return fld_ND;
	}
	public void setFld_ND(int fld_ND) {
		this.fld_ND = fld_ND;
	}
	public int getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public String getFldPic1() {
		return fldPic1;
	}
	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}
	public String getFldPlate() {
		return fldPlate;
	}
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}
	public String getFldRegionId() {
		return fldRegionId;
	}
	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}
	public String getFldRegionName() {
		return fldRegionName;
	}
	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}
	public String getFldSubId() {
		return fldSubId;
	}
	public void setFldSubId(String fldSubId) {
		this.fldSubId = fldSubId;
	}
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getItemCost() {
		return itemCost;
	}
	public void setItemCost(String itemCost) {
		this.itemCost = itemCost;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemWorkHouse() {
		return itemWorkHouse;
	}
	public void setItemWorkHouse(String itemWorkHouse) {
		this.itemWorkHouse = itemWorkHouse;
	}
	public String getLog() {
		return log;
	}
	public void setLog(String log) {
		this.log = log;
	}
	public String getLogContent() {
		return logContent;
	}
	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}
	public String getPreorganizeEndTime() {
		return preorganizeEndTime;
	}
	public void setPreorganizeEndTime(String preorganizeEndTime) {
		this.preorganizeEndTime = preorganizeEndTime;
	}
	/**
	 * The lowercase p after get and set keeps the JavaBeans property name equal to the field name,
	 * pReorganizeStartTime. A getter named getPReorganizeStartTime would expose the property as
	 * PReorganizeStartTime instead.
	 */
	public String getpReorganizeStartTime() {
		return pReorganizeStartTime;
	}
	public void setpReorganizeStartTime(String pReorganizeStartTime) {
		this.pReorganizeStartTime = pReorganizeStartTime;
	}
	public String getReorganizeItem() {
		return reorganizeItem;
	}
	public void setReorganizeItem(String reorganizeItem) {
		this.reorganizeItem = reorganizeItem;
	}
	public String getReorganizeItemParent() {
		return reorganizeItemParent;
	}
	public void setReorganizeItemParent(String reorganizeItemParent) {
		this.reorganizeItemParent = reorganizeItemParent;
	}
	public String getReorganizemanager() {
		return reorganizemanager;
	}
	public void setReorganizemanager(String reorganizemanager) {
		this.reorganizemanager = reorganizemanager;
	}
	public int getReorganizeStatus() {
		return reorganizeStatus;
	}
	public void setReorganizeStatus(int reorganizeStatus) {
		this.reorganizeStatus = reorganizeStatus;
	}
	public int getReorganizeStatusOld() {
		return reorganizeStatusOld;
	}
	public void setReorganizeStatusOld(int reorganizeStatusOld) {
		this.reorganizeStatusOld = reorganizeStatusOld;
	}
	public String getRreorganizeEndtTime() {
		return rreorganizeEndtTime;
	}
	public void setRreorganizeEndtTime(String rreorganizeEndtTime) {
		this.rreorganizeEndtTime = rreorganizeEndtTime;
	}
	public String getRreorganizeStartTime() {
		return rreorganizeStartTime;
	}
	public void setRreorganizeStartTime(String rreorganizeStartTime) {
		this.rreorganizeStartTime = rreorganizeStartTime;
	}
	public String getSellManager() {
		return sellManager;
	}
	public void setSellManager(String sellManager) {
		this.sellManager = sellManager;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public float getSumCost() {
		return sumCost;
	}
	public void setSumCost(float sumCost) {
		this.sumCost = sumCost;
	}
	public float getSumWorkingHous() {
		return sumWorkingHous;
	}
	public void setSumWorkingHous(float sumWorkingHous) {
		this.sumWorkingHous = sumWorkingHous;
	}
	
	

}
