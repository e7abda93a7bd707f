/*
 * Holds one follow-up record of a sale order as a plain mutable bean with no logic: each getter
 * returns its field and each setter replaces it. id, pid and tempRowNum are primitive ints that
 * read 0 until set, while every other field is a String that starts as null. Date-time values are
 * kept as unparsed strings, so their format is whatever the caller stores, and comparing them as
 * text only orders them correctly if every value uses one zero-padded format.
 */
package com.beldetor.entity.sale;

public class SaleOrderFollowUpInfo {
	private String xh;
	/**
	 * Primitive, so an unset id reads 0 and cannot be told apart from a stored 0.
	 */
	private int id;
	/**
	 * Kept independently of id; nothing here checks that it refers to another record or differs
	 * from id.
	 */
	private int pid;
	private String indexGZ;
	/**
	 * Stored separately from followUpPeopleID, and the same holds for the other field pairs with
	 * and without the access prefix. Setting one leaves the other unchanged.
	 */
	private String accessFollowUpPeopleID;
	private String followUpPeopleID;
	private String followContent;
	private String examineContent;
	private String handelDateTime;
	private String examineDateTime;
	/**
	 * Held as a String rather than a boolean, so no conversion happens and any text, including
	 * null, is accepted.
	 */
	private String isDelay;
	private String followStatus;
	private String payoutDateTime;
	private String pClassType;
	private String accessPayoutDateTime;
	private String planPayTime;
	private String actualPayTime;
	private String fldISJD;
	/**
	 * An int that reads 0 when unset, like id and pid.
	 */
	private int tempRowNum;
	private String accessfldNextCallDate;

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

	public String getIndexGZ() {
		return indexGZ;
	}

	public void setIndexGZ(String indexGZ) {
		this.indexGZ = indexGZ;
	}

	public String getAccessFollowUpPeopleID() {
		return accessFollowUpPeopleID;
	}

	public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
		this.accessFollowUpPeopleID = accessFollowUpPeopleID;
	}

	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}

	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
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

	public String getPayoutDateTime() {
		return payoutDateTime;
	}

	public void setPayoutDateTime(String payoutDateTime) {
		this.payoutDateTime = payoutDateTime;
	}

	/**
	 * The lowercase p after get gives the bean property name pClassType under the JavaBeans
	 * introspector, matching the field.
	 */
	public String getpClassType() {
		return pClassType;
	}

	public void setpClassType(String pClassType) {
		this.pClassType = pClassType;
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

	public String getAccessfldNextCallDate() {
		return accessfldNextCallDate;
	}

	public void setAccessfldNextCallDate(String accessfldNextCallDate) {
		this.accessfldNextCallDate = accessfldNextCallDate;
	}
}
