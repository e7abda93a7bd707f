/*
 * Body for adding or updating a purchase lead. It groups car identity (brand, series, catalog,
 * model, year), organization (region, store), the contact, lead source and submitter. Most values
 * come from form fields of the same name, while model, source and region/store are set by the
 * screen separately.
 */
package com.beldetor.dto;

/**
 * 新增/修改采购线索；表单项按字段名填入，车型、来源、大区专卖店由界面另行设置
 */
public class ClueAddOrUpdateRequest {

    /**
     * pid is an int, so a lead whose pid is never set is sent with 0. pid is also the only field
     * of DeleteCluesRequest.
     */
    private int pid;
    /**
     * Uses this odd name as it stands.
     */
    private String incomingT;
    /**
     * An int, so it defaults to 0 when not set.
     */
    private int other;
    /**
     * Brand, series and model each pair an int id with a display name. Set both together so the
     * name matches the id.
     */
    private int brandID;
    private String brandName;
    private int seriesID;
    private String seriesName;
    /**
     * catalogID sits between series and model and has no name field of its own.
     */
    private int catalogID;
    /**
     * Set by the screen from the model picker, not from the form.
     */
    private int modelID;
    private String modelName;
    /**
     * Model year as an int, for example 2018. It is 0 when not set.
     */
    private int year;
    /**
     * regionID and subID are Strings, unlike the int car ids. The screen fills them from the
     * chosen region and store.
     */
    private String regionID;
    private String subID;
    /**
     * Id of the logged-in user who performs the save, separate from the contact below.
     */
    private String currentUserID;
    /**
     * userName and phone describe the lead's contact person.
     */
    private String userName;
    private String phone;
    /**
     * webFrom and sourceDesc hold the lead source. The screen sets them rather than the form.
     */
    private String webFrom;
    private String sourceDesc;
    /**
     * The spelling of this name is kept as it stands because it is the field name that gets sent.
     */
    private String clueSunbmitUser;
    /**
     * Role id of whoever provided the lead, kept as a String.
     */
    private String clueProvideRoleId;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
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

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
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
}
