/*
 * Mutable record of one vehicle move: who hands the car over and who takes it, planned and actual
 * times, source and target areas and regions, and a few car details. Each field is written and
 * read straight through its setter and getter with no checks or conversion, so a caller gets back
 * exactly what was last set, null included. Times are kept as strings, and paired fields such as
 * applicationTime and applicationTimeStr are stored separately, so filling one never fills the
 * other. toString joins every field into one line for logging.
 */
package com.beldetor.entity.car;

/**
 * 移车信息
 */
public class MoveCarMsg {

    /** id */
    private int id;

    /**
     * Plain string; nothing here ties it to endSellManager or checks that the two differ.
     */
    private String startSellManager;

    private String endSellManager;

	private String startStocker;

    /**
     * Primitive int, so an object that never had it set reports 0, and that cannot be told apart
     * from a real 0.
     */
    private int cid;
    


    
    
    /**
     * Planned start and end are stored as given with no parsing, so neither their format nor
     * start-before-end is enforced here.
     */
    private String pStartTime;
    private String pEndTime;
    
    /** 调出区域 */
    private String startFldSubID;
    
    /** 调入区域 */
    private String endFldSubID;
    
    /** 实际开始时间 */
    private String realStartTime;
    
    /** 发车人 */
	private String sender;
	
    private String carInfos;
    
   
	/** 到达时间 */
    private String realEndTime;
    

	/** 收车人 */
	private String endStocker;
	
	/** 状态 */
	private String moveCarStatus;
	
    private String descript;
    
    /**
     * int rather than boolean: any value can be stored, and an untouched object reports 0.
     */
    private int isSuccess;
    
    /**
     * Held apart from applicationTimeStr; setting one leaves the other unchanged, so code that
     * reads both must set both.
     */
    private String applicationTime;
    private String applicationTimeStr;
    private String lastUpdateUserId;
    private String lastUpdateTime;
    /**
     * Same pairing as applicationTime: lastUpdateTime and lastUpdateTimeStr are filled
     * independently.
     */
    private String lastUpdateTimeStr;
    private String fldVin;
    /**
     * regionId sits beside startRegionId and endRegionId as a third independent field; none is
     * derived from the others.
     */
    private String regionId;
    private String startRegionId;
    private String endRegionId;

    private String fldCarName;
    /**
     * int like cid and isSuccess, so it defaults to 0 when never set.
     */
    private int fld_ND;
    private String fldPlate;
    private String startSubName;
    private String endSubName;
    private String moveType;
    
    private String fldPic1;
    

   
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getStartStocker() {
		return startStocker;
	}

	public void setStartStocker(String startStocker) {
		this.startStocker = startStocker;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	/**
	 * The lowercase p after get keeps the JavaBeans property name as pStartTime; renaming these
	 * accessors changes the property name that bean introspection reports.
	 */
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

	public String getRealStartTime() {
		return realStartTime;
	}

	public void setRealStartTime(String realStartTime) {
		this.realStartTime = realStartTime;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getCarInfos() {
		return carInfos;
	}

	public void setCarInfos(String carInfos) {
		this.carInfos = carInfos;
	}

	public String getRealEndTime() {
		return realEndTime;
	}

	public void setRealEndTime(String realEndTime) {
		this.realEndTime = realEndTime;
	}

	public String getEndStocker() {
		return endStocker;
	}

	public void setEndStocker(String endStocker) {
		this.endStocker = endStocker;
	}

	public String getMoveCarStatus() {
		return moveCarStatus;
	}

	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getApplicationTime() {
		return applicationTime;
	}

	public void setApplicationTime(String applicationTime) {
		this.applicationTime = applicationTime;
	}

	public String getApplicationTimeStr() {
		return applicationTimeStr;
	}

	public void setApplicationTimeStr(String applicationTimeStr) {
		this.applicationTimeStr = applicationTimeStr;
	}

	public String getLastUpdateUserId() {
		return lastUpdateUserId;
	}

	public void setLastUpdateUserId(String lastUpdateUserId) {
		this.lastUpdateUserId = lastUpdateUserId;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getLastUpdateTimeStr() {
		return lastUpdateTimeStr;
	}

	public void setLastUpdateTimeStr(String lastUpdateTimeStr) {
		this.lastUpdateTimeStr = lastUpdateTimeStr;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getStartRegionId() {
		return startRegionId;
	}

	public void setStartRegionId(String startRegionId) {
		this.startRegionId = startRegionId;
	}

	public String getEndRegionId() {
		return endRegionId;
	}

	public void setEndRegionId(String endRegionId) {
		this.endRegionId = endRegionId;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public int getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(int fld_ND) {
		this.fld_ND = fld_ND;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getStartSubName() {
		return startSubName;
	}

	public void setStartSubName(String startSubName) {
		this.startSubName = startSubName;
	}

	public String getEndSubName() {
		return endSubName;
	}

	public void setEndSubName(String endSubName) {
		this.endSubName = endSubName;
	}

	public String getMoveType() {
		return moveType;
	}

	public void setMoveType(String moveType) {
		this.moveType = moveType;
	}

	public String getFldPic1() {
		return fldPic1;
	}

	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}

	/**
	 * Int fields print bare, string fields are wrapped in single quotes, and a null field prints
	 * as null; a field added to the class appears here only if it is added to this chain by hand.
	 */
	@Override
	public String toString() {
		return "MoveCarMsg{" +
				"id=" + id +
				", startSellManager='" + startSellManager + '\'' +
				", endSellManager='" + endSellManager + '\'' +
				", startStocker='" + startStocker + '\'' +
				", cid=" + cid +
				", pStartTime='" + pStartTime + '\'' +
				", pEndTime='" + pEndTime + '\'' +
				", startFldSubID='" + startFldSubID + '\'' +
				", endFldSubID='" + endFldSubID + '\'' +
				", realStartTime='" + realStartTime + '\'' +
				", sender='" + sender + '\'' +
				", carInfos='" + carInfos + '\'' +
				", realEndTime='" + realEndTime + '\'' +
				", endStocker='" + endStocker + '\'' +
				", moveCarStatus='" + moveCarStatus + '\'' +
				", descript='" + descript + '\'' +
				", isSuccess=" + isSuccess +
				", applicationTime='" + applicationTime + '\'' +
				", applicationTimeStr='" + applicationTimeStr + '\'' +
				", lastUpdateUserId='" + lastUpdateUserId + '\'' +
				", lastUpdateTime='" + lastUpdateTime + '\'' +
				", lastUpdateTimeStr='" + lastUpdateTimeStr + '\'' +
				", fldVin='" + fldVin + '\'' +
				", regionId='" + regionId + '\'' +
				", startRegionId='" + startRegionId + '\'' +
				", endRegionId='" + endRegionId + '\'' +
				", fldCarName='" + fldCarName + '\'' +
				", fld_ND=" + fld_ND +
				", fldPlate='" + fldPlate + '\'' +
				", startSubName='" + startSubName + '\'' +
				", endSubName='" + endSubName + '\'' +
				", moveType='" + moveType + '\'' +
				", fldPic1='" + fldPic1 + '\'' +
				'}';
	}
}
