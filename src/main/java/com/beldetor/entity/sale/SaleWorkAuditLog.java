/*
 * Mutable record of one follow-up and review entry, made of nineteen private fields that are read
 * and written only through plain getter/setter pairs, plus a toString that prints them all. No
 * setter checks, converts or defaults its value, so any String, including null, is stored as
 * given. Instances share no state, and the accessors can be called in any order.
 */
package com.beldetor.entity.sale;

public class SaleWorkAuditLog {
    private String xh; 

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null, and a caller cannot
     * tell an unset id from a real 0.
     */
    private int id; 
    
    private int pid; 
    
    private String followUpPeopleID; 
    
    private String accessFollowUpPeopleID; 
    
    private int indexGZ; 
    
    private String followContent; 
    
    private String examineContent; 
    
    /**
     * Date-times are kept as raw text with no parsing or format check, so sorting or comparing
     * them depends on the format the producer wrote.
     */
    private String handelDateTime; 
    
    private String examineDateTime; 
    
    /**
     * Held as a String rather than a boolean, so any text, or null, is accepted unchanged.
     */
    private String isDelay; 

    private String followStatus; 
    
    private String pClassType; 
    
    private String payoutDateTime; 
    
    private String accessPayoutDateTime; 
    
    private String planPayTime; 
    private String actualPayTime; 
    private String fldISJD; 
    
    /**
     * Also a primitive int, like id, pid and indexGZ, so it defaults to 0 when never set.
     */
    private int tempRowNum;

    public String getXh() {
		return xh;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}
	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}
	public String getAccessFollowUpPeopleID() {
		return accessFollowUpPeopleID;
	}
	public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
		this.accessFollowUpPeopleID = accessFollowUpPeopleID;
	}
	public int getIndexGZ() {
		return indexGZ;
	}
	public void setIndexGZ(int indexGZ) {
		this.indexGZ = indexGZ;
	}
	public String getFollowContent() {
		return followContent;
	}
	public void setFollowContent(String followContent) {
		this.followContent = followContent;
	}
	public String getExamineContent() {
		return examineContent;
	}
	public void setExamineContent(String examineContent) {
		this.examineContent = examineContent;
	}
	public String getHandelDateTime() {
		return handelDateTime;
	}
	public void setHandelDateTime(String handelDateTime) {
		this.handelDateTime = handelDateTime;
	}
	public String getExamineDateTime() {
		return examineDateTime;
	}
	public void setExamineDateTime(String examineDateTime) {
		this.examineDateTime = examineDateTime;
	}
	public String getIsDelay() {
		return isDelay;
	}
	public void setIsDelay(String isDelay) {
		this.isDelay = isDelay;
	}
	public String getFollowStatus() {
		return followStatus;
	}
	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}
	/**
	 * The lowercase p after get keeps the JavaBeans property name equal to the field name
	 * pClassType, because java.beans.Introspector leaves an already-lowercase first letter alone;
	 * renaming the method to getPClassType would make the property PClassType.
	 */
	public String getpClassType() {
		return pClassType;
	}
	public void setpClassType(String pClassType) {
		this.pClassType = pClassType;
	}
	public String getPayoutDateTime() {
		return payoutDateTime;
	}
	public void setPayoutDateTime(String payoutDateTime) {
		this.payoutDateTime = payoutDateTime;
	}
	public String getAccessPayoutDateTime() {
		return accessPayoutDateTime;
	}
	public void setAccessPayoutDateTime(String accessPayoutDateTime) {
		this.accessPayoutDateTime = accessPayoutDateTime;
	}
	public String getPlanPayTime() {
		return planPayTime;
	}
	public void setPlanPayTime(String planPayTime) {
		this.planPayTime = planPayTime;
	}
	public String getActualPayTime() {
		return actualPayTime;
	}
	public void setActualPayTime(String actualPayTime) {
		this.actualPayTime = actualPayTime;
	}
	public String getFldISJD() {
		return fldISJD;
	}
	public void setFldISJD(String fldISJD) {
		this.fldISJD = fldISJD;
	}
	public int getTempRowNum() {
		return tempRowNum;
	}
	public void setTempRowNum(int tempRowNum) {
		this.tempRowNum = tempRowNum;
	}
	
	/**
	 * Joins every field in declaration order. String values are wrapped in single quotes without
	 * escaping, so an unset xh prints as xh='null', while ints print bare, as in id=0.
	 */
	@Override
	public String toString() {
		// A field added to the class is left out of this text unless it is also added here.
		return "SaleWorkAuditLog{" +
				"xh='" + xh + '\'' +
				", id=" + id +
				", pid=" + pid +
				", followUpPeopleID='" + followUpPeopleID + '\'' +
				", accessFollowUpPeopleID='" + accessFollowUpPeopleID + '\'' +
				", indexGZ=" + indexGZ +
				", followContent='" + followContent + '\'' +
				", examineContent='" + examineContent + '\'' +
				", handelDateTime='" + handelDateTime + '\'' +
				", examineDateTime='" + examineDateTime + '\'' +
				", isDelay='" + isDelay + '\'' +
				", followStatus='" + followStatus + '\'' +
				", pClassType='" + pClassType + '\'' +
				", payoutDateTime='" + payoutDateTime + '\'' +
				", accessPayoutDateTime='" + accessPayoutDateTime + '\'' +
				", planPayTime='" + planPayTime + '\'' +
				", actualPayTime='" + actualPayTime + '\'' +
				", fldISJD='" + fldISJD + '\'' +
				", tempRowNum=" + tempRowNum +
				'}';
	}
}
