/*
 * Carries one sales follow-up entry as plain data: the follow-up text and status, call and payment
 * times, the intended car (numeric brand, catalog, series, year and model IDs beside their display
 * names), prices, a deposit flag and the owning region, sub-unit and user. Each value is stored as
 * set and returned unchanged. Nothing here parses dates, checks prices or links IDs to names.
 * toString prints every field, so the whole object shows up wherever it is logged.
 */
package com.beldetor.dto.sale;

public class SaleWorkFollowUpRequest {
    /**
     * Kept as a String like most identifiers here; it stays null until set, and no getter supplies
     * a default.
     */
    private String  pid;
//    pClassType    string    pid类型
    private String  pClassType;
    private String   followContent;
    /**
     * Status is free text; this class enforces no set of allowed values.
     */
    private String   followStatus;
    /**
     * nextCallDate, planPayTime and actualPayTime hold date or time text in whatever format the
     * caller sends, and no order between the planned and actual time is checked.
     */
    private String   nextCallDate;
    private String   planPayTime;
    private String   actualPayTime;
//_____ 用于意向车型
    private Integer       brandID;
    private Integer       catalogID;
    private Integer       seriesID;
    private Integer       year;
    private Integer       modelID;
    /**
     * carID is one car as a String, while carIdList packs a list into a single String that this
     * class never splits.
     */
    private String   carID;
    /**
     * Both prices are text, so any numeric check or arithmetic happens wherever they are read.
     */
    private String   salePrice;
    private String   reatinPrice;
//    fldISJD	 string 	是否交定金
    private String   fldISJD;
    private String   subId;
//    regionId	 string 	区域ID
    private String   regionId;
    private String userId;
    private String   saleDate;
    private String   carIdList;
    /**
     * Display names for the chosen brand, series and model; nothing ties them to brandID, seriesID
     * or modelID, so a caller changing one side must set the other itself.
     */
    private String brandName;
    private String seriesName;
    private String modelName;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getpClassType() {
        return pClassType;
    }

    public void setpClassType(String pClassType) {
        this.pClassType = pClassType;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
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

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getReatinPrice() {
        return reatinPrice;
    }

    public void setReatinPrice(String reatinPrice) {
        this.reatinPrice = reatinPrice;
    }

    public String getFldISJD() {
        return fldISJD;
    }

    public void setFldISJD(String fldISJD) {
        this.fldISJD = fldISJD;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getNextCallDate() {
        return nextCallDate;
    }

    public void setNextCallDate(String nextCallDate) {
        this.nextCallDate = nextCallDate;
    }

    public String getCarIdList() {
        return carIdList;
    }

    public void setCarIdList(String carIdList) {
        this.carIdList = carIdList;
    }

    public Integer getBrandID() {
        return brandID;
    }

    public void setBrandID(Integer brandID) {
        this.brandID = brandID;
    }

    public Integer getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(Integer catalogID) {
        this.catalogID = catalogID;
    }

    public Integer getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(Integer seriesID) {
        this.seriesID = seriesID;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getModelID() {
        return modelID;
    }

    public void setModelID(Integer modelID) {
        this.modelID = modelID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String toString() {
        // Fields appear in a different order from their declarations; Integer IDs print unquoted
        // and strings in single quotes, and a null of either kind prints as null.
        return "SaleWorkFollowUpRequest{" +
                "pid='" + pid + '\'' +
                ", pClassType='" + pClassType + '\'' +
                ", followContent='" + followContent + '\'' +
                ", followStatus='" + followStatus + '\'' +
                ", planPayTime='" + planPayTime + '\'' +
                ", actualPayTime='" + actualPayTime + '\'' +
                ", carID='" + carID + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", reatinPrice='" + reatinPrice + '\'' +
                ", fldISJD='" + fldISJD + '\'' +
                ", userId='" + userId + '\'' +
                ", saleDate='" + saleDate + '\'' +
                ", regionId='" + regionId + '\'' +
                ", subId='" + subId + '\'' +
                ", nextCallDate='" + nextCallDate + '\'' +
                ", carIdList='" + carIdList + '\'' +
                ", brandID=" + brandID +
                ", catalogID=" + catalogID +
                ", seriesID=" + seriesID +
                ", year=" + year +
                ", modelID=" + modelID +
                ", brandName='" + brandName + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", modelName='" + modelName + '\'' +
                '}';
    }
}
