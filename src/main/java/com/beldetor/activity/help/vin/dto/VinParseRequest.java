/*
 * Carries the input for the driving-licence recognition call; VinService.getDrivingLicenseInfo
 * takes it as its request. It is a plain mutable bean with a no-arg constructor, an all-fields
 * constructor and one getter and setter per field. No field is checked, so any field can stay
 * null.
 */
package com.beldetor.activity.help.vin.dto;

public class VinParseRequest {
    private String path;
    private String operationalSource;
    /**
     * Integer rather than int, so an unset ID stays null instead of becoming 0.
     */
    private Integer operationalPersonMerchantID;
    private Integer groupID;

    public VinParseRequest() {
    }

    /**
     * Arguments follow the field order (path, source, merchant ID, group ID) and are stored as
     * given.
     */
    public VinParseRequest(String path, String operationalSource,
                           Integer operationalPersonMerchantID, Integer groupID) {
        this.path = path;
        this.operationalSource = operationalSource;
        this.operationalPersonMerchantID = operationalPersonMerchantID;
        this.groupID = groupID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOperationalSource() {
        return operationalSource;
    }

    public void setOperationalSource(String operationalSource) {
        this.operationalSource = operationalSource;
    }

    public Integer getOperationalPersonMerchantID() {
        return operationalPersonMerchantID;
    }

    public void setOperationalPersonMerchantID(Integer operationalPersonMerchantID) {
        this.operationalPersonMerchantID = operationalPersonMerchantID;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }
}
