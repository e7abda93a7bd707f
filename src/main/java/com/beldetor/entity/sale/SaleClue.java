/*
 * Holds one record's values as a mutable JavaBean, with private fields and a public getter/setter
 * pair for each, and no validation or conversion between them. No constructor is declared, so Java
 * supplies a public no-argument one and every field starts at its default: null, or 0 for the
 * primitive pid. Dates, prices and identifiers are all kept as raw Strings exactly as set, so any
 * format rules live in the code that fills or reads the object. Setting one field never touches
 * another, and toString renders all of them in one line.
 */
package com.beldetor.entity.sale;

/** 线索 */
public class SaleClue {

	/**
	 * Kept apart from fldNextCallDate further down. Nothing here copies between the
	 * access-prefixed values and their unprefixed counterparts, so each one must be set on its
	 * own.
	 */
	private String accessfldNextCallDate;
	
	/**
	 * Primitive int, unlike the boxed Integer pid in SaleOrder. An unset value reads as 0 rather
	 * than null, and null cannot be assigned.
	 */
	private int pid;
	private String webFrom;
	private String userName;
	private String phone;
	private String carModel;
	private String pClass;
	/**
	 * Boxed Integer, so null means unset, and unboxing it into an int while it is null throws
	 * NullPointerException.
	 */
	private Integer contentType;
	/**
	 * This and the other date-time values are plain Strings with no parsing. Sorting or comparing
	 * them works only as well as the text format the caller stores.
	 */
	private String enterDateTime;
	private String payoutDateTime;
	private String followUpPeopleID;

	/**
	 * Status and the disabled flag below are Strings rather than enums or booleans, so any text,
	 * including empty or null, is accepted.
	 */
	private String newStatus;

	private String disabled;

	/**
	 * These three share names with followUpPeopleID, payoutDateTime and newStatus but are stored
	 * independently, so changing one pair member leaves the other as it was.
	 */
	private String accessFollowUpPeopleID;
	private String accessPayoutDateTime;
	private String accessNewStatus;

	private String fldSubId;
	private String fldReionId;

	/**
	 * Same rule as contentType: null until set, and unboxing a null throws.
	 */
	private Integer incomingT;

	private String successTime;
	private String carID;
	/**
	 * Both prices are Strings, so any arithmetic needs parsing first, and an empty or non-numeric
	 * value is stored without complaint.
	 */
	private String salePrice;
	private String retainPrice;
	private String fldLYLB;
	private String fldNextCallDate;

	/**
	 * A single String, not a collection. Nothing here splits it or checks it against carID.
	 */
	private String carIdList;
	
	/**
	 * Named fldVIN here but fldVin in SaleOrder, so anything that matches bean properties by
	 * exact, case-sensitive name treats the two as different properties.
	 */
	private String fldVIN ;
	private String fldPlate ;
	private String fldModelName ;
	private String dateColorValue;

	private String fldRegionName ;
	private String fldSubName ;
	
	private String networkSources;
	
	/**
	 * currentUserID, followUpPeopleID and createUserID below are separate Strings. No code here
	 * derives one from another, and nothing keeps followUpPeopleName in step with
	 * followUpPeopleID.
	 */
	private String currentUserID;

	private String followUpPeopleName;
	
	private String createUserID;
	private String createUserName;

	public String getAccessfldNextCallDate() {
		return accessfldNextCallDate;
	}

	public void setAccessfldNextCallDate(String accessfldNextCallDate) {
		this.accessfldNextCallDate = accessfldNextCallDate;
	}

	public String getAccessFollowUpPeopleID() {
		return accessFollowUpPeopleID;
	}

	public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
		this.accessFollowUpPeopleID = accessFollowUpPeopleID;
	}

	public String getAccessNewStatus() {
		return accessNewStatus;
	}

	public void setAccessNewStatus(String accessNewStatus) {
		this.accessNewStatus = accessNewStatus;
	}

	public String getAccessPayoutDateTime() {
		return accessPayoutDateTime;
	}

	public void setAccessPayoutDateTime(String accessPayoutDateTime) {
		this.accessPayoutDateTime = accessPayoutDateTime;
	}

	
	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

	public String getCarIdList() {
		return carIdList;
	}

	public void setCarIdList(String carIdList) {
		this.carIdList = carIdList;
	}

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public Integer getContentType() {
		return contentType;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	public String getDateColorValue() {
		return dateColorValue;
	}

	public void setDateColorValue(String dateColorValue) {
		this.dateColorValue = dateColorValue;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getEnterDateTime() {
		return enterDateTime;
	}

	public void setEnterDateTime(String enterDateTime) {
		this.enterDateTime = enterDateTime;
	}

	public String getFldLYLB() {
		return fldLYLB;
	}

	public void setFldLYLB(String fldLYLB) {
		this.fldLYLB = fldLYLB;
	}

	public String getFldModelName() {
		return fldModelName;
	}

	public void setFldModelName(String fldModelName) {
		this.fldModelName = fldModelName;
	}

	public String getFldNextCallDate() {
		return fldNextCallDate;
	}

	public void setFldNextCallDate(String fldNextCallDate) {
		this.fldNextCallDate = fldNextCallDate;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public String getFldReionId() {
		return fldReionId;
	}

	public void setFldReionId(String fldReionId) {
		this.fldReionId = fldReionId;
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

	public String getFldVIN() {
		return fldVIN;
	}

	public void setFldVIN(String fldVIN) {
		this.fldVIN = fldVIN;
	}

	public String getFollowUpPeopleID() {
		return followUpPeopleID;
	}

	public void setFollowUpPeopleID(String followUpPeopleID) {
		this.followUpPeopleID = followUpPeopleID;
	}

	public Integer getIncomingT() {
		return incomingT;
	}

	public void setIncomingT(Integer incomingT) {
		this.incomingT = incomingT;
	}

	public String getNewStatus() {
		return newStatus;
	}

	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}

	public String getPayoutDateTime() {
		return payoutDateTime;
	}

	public void setPayoutDateTime(String payoutDateTime) {
		this.payoutDateTime = payoutDateTime;
	}

	/**
	 * The lower-case p after get keeps the JavaBeans property name as pClass. Renaming this to
	 * getPClass would make java.beans.Introspector report the property as PClass, because a name
	 * that starts with two capitals is left unchanged.
	 */
	public String getpClass() {
		return pClass;
	}

	public void setpClass(String pClass) {
		this.pClass = pClass;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Returns 0 when pid was never set, which cannot be told apart from an explicit 0.
	 */
	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getRetainPrice() {
		return retainPrice;
	}

	public void setRetainPrice(String retainPrice) {
		this.retainPrice = retainPrice;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getSuccessTime() {
		return successTime;
	}

	public void setSuccessTime(String successTime) {
		this.successTime = successTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWebFrom() {
		return webFrom;
	}

	public void setWebFrom(String webFrom) {
		this.webFrom = webFrom;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public String getNetworkSources() {
		return networkSources;
	}

	public void setNetworkSources(String networkSources) {
		this.networkSources = networkSources;
	}

	public String getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(String createUserID) {
		this.createUserID = createUserID;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getFollowUpPeopleName() {
		return followUpPeopleName;
	}

	public void setFollowUpPeopleName(String followUpPeopleName) {
		this.followUpPeopleName = followUpPeopleName;
	}

	@Override
	public String toString() {
		// Concatenates all 37 fields in declaration order. String values are wrapped in single
		// quotes, while the int and Integer values are not. A fresh instance therefore starts
		// "SaleClue{accessfldNextCallDate='null', pid=0, webFrom='null'" and includes
		// contentType=null. A newly added field appears here only if it is added by hand.
		return "SaleClue{" +
				"accessfldNextCallDate='" + accessfldNextCallDate + '\'' +
				", pid=" + pid +
				", webFrom='" + webFrom + '\'' +
				", userName='" + userName + '\'' +
				", phone='" + phone + '\'' +
				", carModel='" + carModel + '\'' +
				", pClass='" + pClass + '\'' +
				", contentType=" + contentType +
				", enterDateTime='" + enterDateTime + '\'' +
				", payoutDateTime='" + payoutDateTime + '\'' +
				", followUpPeopleID='" + followUpPeopleID + '\'' +
				", newStatus='" + newStatus + '\'' +
				", disabled='" + disabled + '\'' +
				", accessFollowUpPeopleID='" + accessFollowUpPeopleID + '\'' +
				", accessPayoutDateTime='" + accessPayoutDateTime + '\'' +
				", accessNewStatus='" + accessNewStatus + '\'' +
				", fldSubId='" + fldSubId + '\'' +
				", fldReionId='" + fldReionId + '\'' +
				", incomingT=" + incomingT +
				", successTime='" + successTime + '\'' +
				", carID='" + carID + '\'' +
				", salePrice='" + salePrice + '\'' +
				", retainPrice='" + retainPrice + '\'' +
				", fldLYLB='" + fldLYLB + '\'' +
				", fldNextCallDate='" + fldNextCallDate + '\'' +
				", carIdList='" + carIdList + '\'' +
				", fldVIN='" + fldVIN + '\'' +
				", fldPlate='" + fldPlate + '\'' +
				", fldModelName='" + fldModelName + '\'' +
				", dateColorValue='" + dateColorValue + '\'' +
				", fldRegionName='" + fldRegionName + '\'' +
				", fldSubName='" + fldSubName + '\'' +
				", networkSources='" + networkSources + '\'' +
				", currentUserID='" + currentUserID + '\'' +
				", followUpPeopleName='" + followUpPeopleName + '\'' +
				", createUserID='" + createUserID + '\'' +
				", createUserName='" + createUserName + '\'' +
				'}';
	}
}
