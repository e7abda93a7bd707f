/*
 * Carries the data for creating a sale clue as a mutable bean. It holds contact details, car
 * references, status and assignment values, prices and several date-time strings, plus
 * access-prefixed counterparts of the follow-up person, payout time, status and next call date. It
 * can be built empty and filled through setters, or filled in one step by a positional
 * constructor, with or without pid. Every value is stored as given, with no parsing, validation or
 * cross-field checks, and every field is an object type, so any unset field reads as null.
 */
package com.beldetor.dto.sale;

public class AddSaleClueRequest {

    /**
     * Only the 26-argument constructor or setPid sets pid; the 25-argument constructor leaves it
     * null.
     */
    private Integer pid;
    private String webFrom;
    private String userName;
    private String phone;
    private String carModel;
    private String pClass;
    /**
     * contentType and incomingT are Integers like pid, so unboxing any of them while it is unset
     * throws a NullPointerException.
     */
    private Integer contentType;
    private String enterDateTime;
    private String payoutDateTime;
    private String followUpPeopleID;
    private String newStatus;
    private String disabled;
    /**
     * Each access-prefixed field is independent of its plain counterpart, and setting one never
     * updates the other.
     */
    private String accessFollowUpPeopleID;
    private String accessPayoutDateTime;
    private String accessNewStatus;
    private String fldSubId;
    private String fldReionId;
    private Integer incomingT;
    private String successTime;
    private String carID;
    /**
     * Prices are kept as strings and never converted to numbers, so a malformed value passes
     * through unchanged.
     */
    private String salePrice;
    private String retainPrice;
    private String fldLYLB;
    private String fldNextCallDate;
    private String accessfldNextCallDate;
    /**
     * carIdList and carID are separate strings, and nothing keeps the list consistent with the
     * single ID.
     */
    private String carIdList;
    /**
     * Neither full constructor sets currentUserID or networkSources. They stay null until their
     * setters are called, even when every constructor argument is supplied.
     */
    private String currentUserID;
    private String networkSources;

    /**
     * Leaves every field null, for callers or binders that fill the object through setters.
     */
    public AddSaleClueRequest() {
    }

    /**
     * Assigns all 26 arguments by position to the same-named fields. Many adjacent parameters are
     * Strings, so swapping two of them compiles without error and stores the values in the wrong
     * fields.
     */
    public AddSaleClueRequest(Integer pid, String webFrom, String userName, String phone, String carModel, String pClass, Integer contentType, String enterDateTime, String payoutDateTime, String followUpPeopleID, String newStatus, String disabled, String accessFollowUpPeopleID, String accessPayoutDateTime, String accessNewStatus, String fldSubId, String fldReionId, Integer incomingT, String successTime, String carID, String salePrice, String retainPrice, String fldLYLB, String fldNextCallDate, String accessfldNextCallDate, String carIdList) {
        this.pid = pid;
        this.webFrom = webFrom;
        this.userName = userName;
        this.phone = phone;
        this.carModel = carModel;
        this.pClass = pClass;
        this.contentType = contentType;
        this.enterDateTime = enterDateTime;
        this.payoutDateTime = payoutDateTime;
        this.followUpPeopleID = followUpPeopleID;
        this.newStatus = newStatus;
        this.disabled = disabled;
        this.accessFollowUpPeopleID = accessFollowUpPeopleID;
        this.accessPayoutDateTime = accessPayoutDateTime;
        this.accessNewStatus = accessNewStatus;
        this.fldSubId = fldSubId;
        this.fldReionId = fldReionId;
        this.incomingT = incomingT;
        this.successTime = successTime;
        this.carID = carID;
        this.salePrice = salePrice;
        this.retainPrice = retainPrice;
        this.fldLYLB = fldLYLB;
        this.fldNextCallDate = fldNextCallDate;
        this.accessfldNextCallDate = accessfldNextCallDate;
        this.carIdList = carIdList;
    }

    /**
     * Works like the 26-argument constructor but without pid, taking the remaining 25 values in
     * the same order. pid, currentUserID and networkSources stay null.
     */
    public AddSaleClueRequest(String webFrom, String userName, String phone, String carModel, String pClass, Integer contentType, String enterDateTime, String payoutDateTime, String followUpPeopleID, String newStatus, String disabled, String accessFollowUpPeopleID, String accessPayoutDateTime, String accessNewStatus, String fldSubId, String fldReionId, Integer incomingT, String successTime, String carID, String salePrice, String retainPrice, String fldLYLB, String fldNextCallDate, String accessfldNextCallDate, String carIdList) {
        this.webFrom = webFrom;
        this.userName = userName;
        this.phone = phone;
        this.carModel = carModel;
        this.pClass = pClass;
        this.contentType = contentType;
        this.enterDateTime = enterDateTime;
        this.payoutDateTime = payoutDateTime;
        this.followUpPeopleID = followUpPeopleID;
        this.newStatus = newStatus;
        this.disabled = disabled;
        this.accessFollowUpPeopleID = accessFollowUpPeopleID;
        this.accessPayoutDateTime = accessPayoutDateTime;
        this.accessNewStatus = accessNewStatus;
        this.fldSubId = fldSubId;
        this.fldReionId = fldReionId;
        this.incomingT = incomingT;
        this.successTime = successTime;
        this.carID = carID;
        this.salePrice = salePrice;
        this.retainPrice = retainPrice;
        this.fldLYLB = fldLYLB;
        this.fldNextCallDate = fldNextCallDate;
        this.accessfldNextCallDate = accessfldNextCallDate;
        this.carIdList = carIdList;
    }

    /**
     * The accessors below return and replace the stored references directly, with no copying or
     * side effects.
     */
    public Integer getPid() {
        return this.pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getWebFrom() {
        return this.webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarModel() {
        return this.carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    /**
     * The accessor pair for pClass keeps the field's lowercase first letter after get and set.
     */
    public String getpClass() {
        return this.pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
    }

    public Integer getContentType() {
        return this.contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    /**
     * Date-time values such as enterDateTime are plain strings in no enforced format, so any
     * ordering or comparing of them is left to whatever reads them.
     */
    public String getEnterDateTime() {
        return this.enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getPayoutDateTime() {
        return this.payoutDateTime;
    }

    public void setPayoutDateTime(String payoutDateTime) {
        this.payoutDateTime = payoutDateTime;
    }

    public String getFollowUpPeopleID() {
        return this.followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public String getNewStatus() {
        return this.newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    /**
     * disabled is a String rather than a boolean, so any text, including null, is accepted.
     */
    public String getDisabled() {
        return this.disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getAccessFollowUpPeopleID() {
        return this.accessFollowUpPeopleID;
    }

    public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
        this.accessFollowUpPeopleID = accessFollowUpPeopleID;
    }

    public String getAccessPayoutDateTime() {
        return this.accessPayoutDateTime;
    }

    public void setAccessPayoutDateTime(String accessPayoutDateTime) {
        this.accessPayoutDateTime = accessPayoutDateTime;
    }

    public String getAccessNewStatus() {
        return this.accessNewStatus;
    }

    public void setAccessNewStatus(String accessNewStatus) {
        this.accessNewStatus = accessNewStatus;
    }

    public String getFldSubId() {
        return this.fldSubId;
    }

    public void setFldSubId(String fldSubId) {
        this.fldSubId = fldSubId;
    }

    public String getFldReionId() {
        return this.fldReionId;
    }

    public void setFldReionId(String fldReionId) {
        this.fldReionId = fldReionId;
    }

    /**
     * incomingT is stored as given, with no check on its range or allowed values.
     */
    public Integer getIncomingT() {
        return this.incomingT;
    }

    public void setIncomingT(Integer incomingT) {
        this.incomingT = incomingT;
    }

    public String getSuccessTime() {
        return this.successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getCarID() {
        return this.carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getRetainPrice() {
        return this.retainPrice;
    }

    public void setRetainPrice(String retainPrice) {
        this.retainPrice = retainPrice;
    }

    public String getFldLYLB() {
        return this.fldLYLB;
    }

    public void setFldLYLB(String fldLYLB) {
        this.fldLYLB = fldLYLB;
    }

    public String getFldNextCallDate() {
        return this.fldNextCallDate;
    }

    public void setFldNextCallDate(String fldNextCallDate) {
        this.fldNextCallDate = fldNextCallDate;
    }

    public String getAccessfldNextCallDate() {
        return this.accessfldNextCallDate;
    }

    public void setAccessfldNextCallDate(String accessfldNextCallDate) {
        this.accessfldNextCallDate = accessfldNextCallDate;
    }

    /**
     * Returns the whole list as one string; nothing here splits it.
     */
    public String getCarIdList() {
        return carIdList;
    }

    public void setCarIdList(String carIdList) {
        this.carIdList = carIdList;
    }

    /**
     * currentUserID can only be set here, because no constructor takes it.
     */
    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    /**
     * networkSources also has no constructor parameter and is set only through this setter.
     */
    public String getNetworkSources() {
        return networkSources;
    }

    public void setNetworkSources(String networkSources) {
        this.networkSources = networkSources;
    }
}
