/*
 * Carries the current user's ID with an optional region ID and sub ID as one request object; the
 * user ID is given at construction, and the other two stay null until their setters run.
 */
package com.beldetor.filter.dto;

public class AscriptionListRequest {
    private String regionID;
    private String subID;
    private String currentUserID;
    /**
     * This is the only constructor, so every instance starts with a user ID.
     */
    public AscriptionListRequest(String currentUserID){
        this.currentUserID=currentUserID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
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
}
