/*
 * Mutable row for a car's inspection listing: identity and location fields, an inspection status
 * and an application status, each paired with a display-name string. fldCarID and detectStatus are
 * Integer, so they read as null until set and must be checked before unboxing. applicationStatus
 * is a String while detectStatus is an Integer, so the two codes cannot be compared directly.
 * Accessors pass values straight through, and toString prints every field for logs.
 */
package com.beldetor.entity.car;

public class VehicleDetection {

	/** 车辆ID */
	private Integer fldCarID;

	/** 车辆名称 */
	private String fldCarName;

	/** 车牌号 */
	private String fldPlate;

	/** 车架号 */
	private String fldVin;

	/** 评估ID */
	private String assessmentId;

	/** 验车状态 */
	private Integer detectStatus;

	/** 验车状态显示值 */
	private String detectStatusName;

	/** 验车人员 */
	private String detectUserName;

	/** 申请状态*/
	private String applicationStatus;

	/** 申请状态显示值 */
	private String applicationStatusName;

	/** 门店名称 */
	private String fldSubName;

	/** 区域名称 */
	private String fldRegionName;

	/** 车辆状态 */
	private String realStatus;

	/**图片*/
	private String fldPic1;

	/**
	 * May return null; unboxing it into an int throws NullPointerException.
	 */
	public Integer getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	public String getAssessmentId() {
		return assessmentId;
	}

	public void setAssessmentId(String assessmentId) {
		this.assessmentId = assessmentId;
	}

	/**
	 * May return null; compare it with equals, since == on Integer objects compares references
	 * once values fall outside the small range Java caches.
	 */
	public Integer getDetectStatus() {
		return detectStatus;
	}

	public void setDetectStatus(Integer detectStatus) {
		this.detectStatus = detectStatus;
	}

	public String getDetectStatusName() {
		return detectStatusName;
	}

	/**
	 * Set separately from detectStatus; this class maps no code to a name.
	 */
	public void setDetectStatusName(String detectStatusName) {
		this.detectStatusName = detectStatusName;
	}

	public String getDetectUserName() {
		return detectUserName;
	}

	public void setDetectUserName(String detectUserName) {
		this.detectUserName = detectUserName;
	}

	public String getApplicationStatus() {
		return applicationStatus;
	}

	public void setApplicationStatus(String applicationStatus) {
		this.applicationStatus = applicationStatus;
	}

	public String getApplicationStatusName() {
		return applicationStatusName;
	}

	public void setApplicationStatusName(String applicationStatusName) {
		this.applicationStatusName = applicationStatusName;
	}

	public String getFldSubName() {
		return fldSubName;
	}

	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public String getFldPic1() {
		return fldPic1;
	}

	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}

	/**
	 * Integer fields print bare and show null when unset; string fields are wrapped in single
	 * quotes.
	 */
	@Override
	public String toString() {
		return "VehicleDetection{" +
				"fldCarID=" + fldCarID +
				", fldCarName='" + fldCarName + '\'' +
				", fldPlate='" + fldPlate + '\'' +
				", fldVin='" + fldVin + '\'' +
				", assessmentId='" + assessmentId + '\'' +
				", detectStatus=" + detectStatus +
				", detectStatusName='" + detectStatusName + '\'' +
				", detectUserName='" + detectUserName + '\'' +
				", applicationStatus='" + applicationStatus + '\'' +
				", applicationStatusName='" + applicationStatusName + '\'' +
				", fldSubName='" + fldSubName + '\'' +
				", fldRegionName='" + fldRegionName + '\'' +
				", realStatus='" + realStatus + '\'' +
				", fldPic1='" + fldPic1 + '\'' +
				'}';
	}
}
