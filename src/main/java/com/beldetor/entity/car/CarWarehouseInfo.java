/*
 * Mutable holder for one car move between locations. It pairs start and end fields for region,
 * store name, stock keeper and sales manager, and adds times, status, sender and description. Each
 * accessor touches only its own field, and nothing checks that start and end differ or that the
 * times are in order.
 */
package com.beldetor.entity.car;

public class CarWarehouseInfo {
	/**
	 * One String, not a list, even though the name is plural. Any parsing into separate cars is
	 * done by the code that reads it.
	 */
	private String carInfos;
	/**
	 * cid and id are primitive ints that read as 0 until set, so an unset record and an id of 0
	 * look the same.
	 */
	private int cid;
	private String descript;
	private String endRegionId;
	private String endSellManager;
	private String endStocker;
	private String endSubName;
	private String fldCarName;
	private int id;
	/**
	 * An int that reads 0 until set; this class defines no meaning for its values.
	 */
	private int isSuccess;
	private String moveCarStatus;
	private String pEndTime;
	private String pStartTime;
	private String sender;
	private String startRegionId;
	private String startSellManager;
	private String startStocker;
	private String startSubName;
	public String getCarInfos() {
		return carInfos;
	}
	public void setCarInfos(String carInfos) {
		this.carInfos = carInfos;
	}
	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public String getDescript() {
		return descript;
	}
	public void setDescript(String descript) {
		this.descript = descript;
	}
	public String getEndRegionId() {
		return endRegionId;
	}
	public void setEndRegionId(String endRegionId) {
		this.endRegionId = endRegionId;
	}
	public String getEndSellManager() {
		return endSellManager;
	}
	public void setEndSellManager(String endSellManager) {
		this.endSellManager = endSellManager;
	}
	public String getEndStocker() {
		return endStocker;
	}
	public void setEndStocker(String endStocker) {
		this.endStocker = endStocker;
	}
	public String getEndSubName() {
		return endSubName;
	}
	public void setEndSubName(String endSubName) {
		this.endSubName = endSubName;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getMoveCarStatus() {
		return moveCarStatus;
	}
	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}
	/**
	 * Named getpEndTime and setpEndTime, and likewise getpStartTime, so JavaBeans introspection
	 * names the properties pEndTime and pStartTime, matching the fields.
	 */
	public String getpEndTime() {
		return pEndTime;
	}
	public void setpEndTime(String pEndTime) {
		this.pEndTime = pEndTime;
	}
	public String getpStartTime() {
		return pStartTime;
	}
	public void setpStartTime(String pStartTime) {
		this.pStartTime = pStartTime;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getStartRegionId() {
		return startRegionId;
	}
	public void setStartRegionId(String startRegionId) {
		this.startRegionId = startRegionId;
	}
	public String getStartSellManager() {
		return startSellManager;
	}
	public void setStartSellManager(String startSellManager) {
		this.startSellManager = startSellManager;
	}
	public String getStartStocker() {
		return startStocker;
	}
	public void setStartStocker(String startStocker) {
		this.startStocker = startStocker;
	}
	public String getStartSubName() {
		return startSubName;
	}
	public void setStartSubName(String startSubName) {
		this.startSubName = startSubName;
	}

}
