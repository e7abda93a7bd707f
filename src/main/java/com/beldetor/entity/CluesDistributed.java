/*
 * Holds one purchase lead's full details. These include the car as brand, series, catalog and
 * model IDs with their names, a free-text carModel, the incom and incomingT codes with their
 * names, the next call date and status, and the assigned follow-up person. They also include
 * region and subID, userName and phone, and who submitted or provided the lead. Many IDs sit next
 * to a matching name field, such as brandID with brandName and regionID with regionName, so a name
 * is available beside each of those IDs. Every field is read and written only through its plain
 * getter and setter.
 */
package com.beldetor.entity;

/**
 * 采购线索详情
 */
public class CluesDistributed {

    /**
     * A String with no fixed set of values in this class; its accessors keep the lowercase p, as
     * in getpClass.
     */
    private String pClass;
    private String carModel;
    /**
     * A plain int, so a missing value reads as 0.
     */
    private int other;
    /**
     * The car's identity is held as int IDs, each 0 when unset, next to name strings that are null
     * when unset.
     */
    private int brandID;
    private String brandName;
    private int seriesID;
    private String seriesName;
    /**
     * catalogID has no matching name field, unlike brand, series and model.
     */
    private int catalogID;
    private int modelID;
    private String modelName;
    /**
     * Model year as an int; 0 when not given.
     */
    private int year;
    /**
     * incom and incomingT are string codes, each followed by its own name field.
     */
    private String incom;
    private String incomName;
    private String incomingT;
    private String incomingTName;
    /**
     * Kept as a String, so this class does no date parsing or format check.
     */
    private String nextCallDate;
    /**
     * An int status, which is 0 when absent.
     */
    private int newStatus;
    /**
     * The follow-up person is stored only by ID, with no name field beside it.
     */
    private String followUpPeopleID;
    /**
     * regionID and subID are strings, each with its own name field, unlike the int car IDs above.
     */
    private String regionID;
    private String regionName;
    private String subID;
    private String subName;
    /**
     * userName and phone are plain strings, with no format check in this class.
     */
    private String userName;
    private String phone;
    /**
     * webFrom and sourceDesc are more free strings and have no paired ID or name field.
     */
    private String webFrom;
    private String sourceDesc;
    /**
     * The submitter is a single string, while the providing role comes as an ID and name pair.
     */
    private String clueSunbmitUser;
    private String clueProvideRoleId;
    private String clueProvideRoleName;

    public String getpClass() {
        return pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public int getBrandID() {
        return brandID;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(int seriesID) {
        this.seriesID = seriesID;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getIncom() {
        return incom;
    }

    public void setIncom(String incom) {
        this.incom = incom;
    }

    public String getIncomName() {
        return incomName;
    }

    public void setIncomName(String incomName) {
        this.incomName = incomName;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
    }

    public String getIncomingTName() {
        return incomingTName;
    }

    public void setIncomingTName(String incomingTName) {
        this.incomingTName = incomingTName;
    }

    public String getNextCallDate() {
        return nextCallDate;
    }

    public void setNextCallDate(String nextCallDate) {
        this.nextCallDate = nextCallDate;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebFrom() {
        return webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public String getClueSunbmitUser() {
        return clueSunbmitUser;
    }

    public void setClueSunbmitUser(String clueSunbmitUser) {
        this.clueSunbmitUser = clueSunbmitUser;
    }

    public String getClueProvideRoleId() {
        return clueProvideRoleId;
    }

    public void setClueProvideRoleId(String clueProvideRoleId) {
        this.clueProvideRoleId = clueProvideRoleId;
    }

    public String getClueProvideRoleName() {
        return clueProvideRoleName;
    }

    public void setClueProvideRoleName(String clueProvideRoleName) {
        this.clueProvideRoleName = clueProvideRoleName;
    }
}
