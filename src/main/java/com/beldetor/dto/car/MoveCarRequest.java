/*
 * Describes moving one car from one storage area to another, with the broker, expected time and
 * storage-area ID on each side plus a move type. Two int IDs exist, carId and cid: the
 * one-argument constructor sets only carId and the eight-argument one sets only cid. An object
 * built the second way therefore reports 0 from getCarId until setCarId is called.
 */
package com.beldetor.dto.car;

/**
 * 车辆移库DTO
 *
 */
public class MoveCarRequest {
    //车辆ID
    private int carId;
	//移库前经纪人
	private String startSellManager;
	//移库后经纪人
	private String endSellManager;
	/**
	 * Set by the eight-argument constructor and otherwise independent of carId; nothing copies one
	 * into the other.
	 */
	private int cid;
	//移库前预计时间
	private String pStartTime;
	//移库后预计时间
	private String pEndTime;
	//移库前库区ID
	private String startFldSubID;
	//移库后库区ID
	private String endFldSubID;
	//移库类型
	private String moveType;
	public MoveCarRequest() {
		super();
	}

	public MoveCarRequest(int carId) {
		super();
		this.carId = carId;
	}

	/**
	 * The seven String parameters are positional, so swapping two of them, such as the start and
	 * end storage-area IDs, still compiles and stores the wrong values.
	 */
	public MoveCarRequest(String startSellManager, String endSellManager, int cid, String pStartTime,
			String pEndTime, String startFldSubID, String endFldSubID, String moveType) {
		super();
		this.startSellManager = startSellManager;
		this.endSellManager = endSellManager;
		this.cid = cid;
		this.pStartTime = pStartTime;
		this.pEndTime = pEndTime;
		this.startFldSubID = startFldSubID;
		this.endFldSubID = endFldSubID;
		this.moveType = moveType;
	}
	public String getStartSellManager() {
		return startSellManager;
	}
	public void setStartSellManager(String startSellManager) {
		this.startSellManager = startSellManager;
	}
	public String getEndSellManager() {
		return endSellManager;
	}
	public void setEndSellManager(String endSellManager) {
		this.endSellManager = endSellManager;
	}
	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public String getpStartTime() {
		return pStartTime;
	}
	public void setpStartTime(String pStartTime) {
		this.pStartTime = pStartTime;
	}
	public String getpEndTime() {
		return pEndTime;
	}
	public void setpEndTime(String pEndTime) {
		this.pEndTime = pEndTime;
	}
	public String getStartFldSubID() {
		return startFldSubID;
	}
	public void setStartFldSubID(String startFldSubID) {
		this.startFldSubID = startFldSubID;
	}
	public String getEndFldSubID() {
		return endFldSubID;
	}
	public void setEndFldSubID(String endFldSubID) {
		this.endFldSubID = endFldSubID;
	}
	public String getMoveType() {
		return moveType;
	}
	public void setMoveType(String moveType) {
		this.moveType = moveType;
	}
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
}
