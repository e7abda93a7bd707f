/*
 * Carries one order's values as a mutable JavaBean, with a getter and setter for each private
 * field and no logic between them. It repeats many of SaleClue's field names but shares no
 * superclass or code with it, so the two classes are filled and changed separately. Every field is
 * a reference type, so each one reads as null until its setter runs. No toString is declared, so
 * printing an instance shows Object's class-name-and-hash form rather than the field values.
 */
package com.beldetor.entity.sale;

/** 订单 */
public class SaleOrder {
	private String accessfldNextCallDate;

	/**
	 * Boxed Integer here, unlike SaleClue's int pid, so an unset pid is null. Passing getPid's
	 * result where an int is expected then throws NullPointerException.
	 */
	private Integer pid;
	private String webFrom;
	private String userName;
	private String phone;
	private String carModel;
	private String pClass;
	private Integer contentType;
	private String enterDateTime;
	private String payoutDateTime;
	private String followUpPeopleID;

	private String newStatus;

	private String disabled;

	private String accessFollowUpPeopleID;
	private String accessPayoutDateTime;
	private String accessNewStatus;

	private String fldSubId;
	private String fldReionId;

	private Integer incomingT;

	private String fldCarName;

	/**
	 * A String, as in SaleClue, so copying it between the two classes needs no conversion, while
	 * any numeric use needs parsing.
	 */
	private String salePrice;

	private String fldPlate;

	/**
	 * Spelled fldVin here but fldVIN in SaleClue, so case-sensitive property matching between the
	 * two classes will not pair these fields.
	 */
	private String fldVin;

	private String fldRegionName;

	private String fldSubName;

	/**
	 * costIsApprove and costPaid are nullable Integers, not booleans, so null and any int value
	 * are all accepted as they are.
	 */
	private Integer costIsApprove;

	private Integer costPaid;

	/**
	 * Stored separately from costPaid, and nothing here keeps the two consistent. The same holds
	 * for saleTypeID and saleTypeName below.
	 */
	private String costPaidName;

	private Integer saleTypeID;

	private String saleTypeName;

	/**
	 * Both xh and tempRowNum are nullable Integers with no range or uniqueness enforced by this
	 * class.
	 */
	private Integer xh;

	private Integer tempRowNum;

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

	public Integer getCostIsApprove() {
		return costIsApprove;
	}

	public void setCostIsApprove(Integer costIsApprove) {
		this.costIsApprove = costIsApprove;
	}

	public Integer getCostPaid() {
		return costPaid;
	}

	public void setCostPaid(Integer costPaid) {
		this.costPaid = costPaid;
	}

	public String getCostPaidName() {
		return costPaidName;
	}

	public void setCostPaidName(String costPaidName) {
		this.costPaidName = costPaidName;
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

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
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
	 * The lower-case p after get keeps the bean property name pClass under
	 * java.beans.Introspector, matching SaleClue. Renaming it to getPClass would change the
	 * property name to PClass.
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

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public Integer getSaleTypeID() {
		return saleTypeID;
	}

	public void setSaleTypeID(Integer saleTypeID) {
		this.saleTypeID = saleTypeID;
	}

	public String getSaleTypeName() {
		return saleTypeName;
	}

	public void setSaleTypeName(String saleTypeName) {
		this.saleTypeName = saleTypeName;
	}

	public Integer getTempRowNum() {
		return tempRowNum;
	}

	public void setTempRowNum(Integer tempRowNum) {
		this.tempRowNum = tempRowNum;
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

	/**
	 * Returns the stored reference unchanged, with no default applied, so the result is null until
	 * setXh has been called.
	 */
	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}


}
