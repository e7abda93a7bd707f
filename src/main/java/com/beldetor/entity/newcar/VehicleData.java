/*
 * Holds one vehicle record as a flat set of JavaBean properties, each a private field with a plain
 * getter and setter and no logic between them. Every field is a reference type, so a new instance
 * starts with all of them null. Nothing is checked or derived when a value is set. Callers may
 * fill the fields one by one in any order and read them back unchanged.
 */
package com.beldetor.entity.newcar;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Instances start empty and
 * are filled through the setters, the shape that bean-style mappers and serializers rely on.
 */
public class VehicleData {

    private String carTypeFirst;
    private String carTypeFirstName;
    private String addSellPriceStatusName;
    private String applicationTimeStr;
    private String assessmentId;
    /**
     * commonStatus and commonStatusName are set separately, and nothing here keeps the name in
     * step with the status. Changing one leaves the other as it was.
     */
    private String commonStatus;
    private String commonStatusName;
    private String endFldSubName;
    private String fldAddSellPriceStatus;
    /**
     * Prices are boxed single-precision Floats, and null means unset rather than zero. Whole
     * amounts above 16777216 may not survive exactly: 123456789 is stored as 123456792.
     */
    private Float fldBuyPrice;
    /**
     * Boxed, so it can be null. Assigning an unset value to an int throws NullPointerException
     * when it is unboxed.
     */
    private Integer fldCarID;
    private String fldCarInfoStatus;
    private String fldCarName;
    private Integer fldKM;
    private Float fldMinPrice;
    private String fldPlate;
    /**
     * Dates are kept as strings and never parsed, so whatever format the source sends is stored as
     * it is. Comparing two of them compares text, not time.
     */
    private String fldPlateFirstDate;
    private String fldRegionName;
    private Float fldReservedPrice;
    private Float fldSalesPrice;
    private String fldStorageDate;
    private String fldSubName;
    private Integer id;
    /**
     * isRemoved is a String, not a boolean, so the exact token the source sends is kept. Tests on
     * it must compare text with equals, not identity.
     */
    private String isRemoved;
    private String moveCarStatus;
    private String picture;
    private String realStatus;
    /**
     * This is the only status held as a number. Its companion reorganizeStatusName is an
     * independent String, and setting one never updates the other.
     */
    private Integer reorganizeStatus;
    private String reorganizeStatusName;
    private String startFldSubName;
    private String startSellManager;

    public String getCarTypeFirst() {
        return carTypeFirst;
    }

    public void setCarTypeFirst(String carTypeFirst) {
        this.carTypeFirst = carTypeFirst;
    }

    public String getCarTypeFirstName() {
        return carTypeFirstName;
    }

    public void setCarTypeFirstName(String carTypeFirstName) {
        this.carTypeFirstName = carTypeFirstName;
    }

    public String getAddSellPriceStatusName() {
        return addSellPriceStatusName;
    }

    public void setAddSellPriceStatusName(String addSellPriceStatusName) {
        this.addSellPriceStatusName = addSellPriceStatusName;
    }

    public String getApplicationTimeStr() {
        return applicationTimeStr;
    }

    public void setApplicationTimeStr(String applicationTimeStr) {
        this.applicationTimeStr = applicationTimeStr;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(String commonStatus) {
        this.commonStatus = commonStatus;
    }

    public String getCommonStatusName() {
        return commonStatusName;
    }

    public void setCommonStatusName(String commonStatusName) {
        this.commonStatusName = commonStatusName;
    }

    public String getEndFldSubName() {
        return endFldSubName;
    }

    public void setEndFldSubName(String endFldSubName) {
        this.endFldSubName = endFldSubName;
    }

    public String getFldAddSellPriceStatus() {
        return fldAddSellPriceStatus;
    }

    public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
        this.fldAddSellPriceStatus = fldAddSellPriceStatus;
    }

    /**
     * Returns the stored Float reference itself. A caller doing arithmetic must check for null
     * before it unboxes.
     */
    public Float getFldBuyPrice() {
        return fldBuyPrice;
    }

    public void setFldBuyPrice(Float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    public Integer getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(Integer fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCarInfoStatus() {
        return fldCarInfoStatus;
    }

    public void setFldCarInfoStatus(String fldCarInfoStatus) {
        this.fldCarInfoStatus = fldCarInfoStatus;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    /**
     * The mileage comes back as a boxed Integer, so the same null check applies before it is used
     * as an int.
     */
    public Integer getFldKM() {
        return fldKM;
    }

    public void setFldKM(Integer fldKM) {
        this.fldKM = fldKM;
    }

    public Float getFldMinPrice() {
        return fldMinPrice;
    }

    public void setFldMinPrice(Float fldMinPrice) {
        this.fldMinPrice = fldMinPrice;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getFldRegionName() {
        return fldRegionName;
    }

    public void setFldRegionName(String fldRegionName) {
        this.fldRegionName = fldRegionName;
    }

    public Float getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(Float fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public String getFldStorageDate() {
        return fldStorageDate;
    }

    public void setFldStorageDate(String fldStorageDate) {
        this.fldStorageDate = fldStorageDate;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(String isRemoved) {
        this.isRemoved = isRemoved;
    }

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public Integer getReorganizeStatus() {
        return reorganizeStatus;
    }

    /**
     * Stores the number as given, with no range check. Any Integer, including negatives or null,
     * is accepted.
     */
    public void setReorganizeStatus(Integer reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getReorganizeStatusName() {
        return reorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        this.reorganizeStatusName = reorganizeStatusName;
    }

    public String getStartFldSubName() {
        return startFldSubName;
    }

    public void setStartFldSubName(String startFldSubName) {
        this.startFldSubName = startFldSubName;
    }

    public String getStartSellManager() {
        return startSellManager;
    }

    /**
     * Like every setter in this class, this stores the argument as given, null included, with no
     * trimming or validation.
     */
    public void setStartSellManager(String startSellManager) {
        this.startSellManager = startSellManager;
    }

}
