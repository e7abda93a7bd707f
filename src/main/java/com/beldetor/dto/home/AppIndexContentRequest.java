/*
 * Collects the filters for the app's home-page content query: region, sub id, a start and end
 * date, the company hierarchy and the requesting user. Each is kept as a string that stays null
 * until set.
 */
package com.beldetor.dto.home;

public class AppIndexContentRequest {
    private String regionId;
    private String subId;
    /**
     * dateS and dateE bound the query range as raw strings; this class checks neither their format
     * nor their order.
     */
    private String dateS;
    private String dateE;

    /**
     * 公司属性：
     * 1：总公司
     * 2：分公司
     */
    private String hierarchy;
    private String userID;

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

    public String getDateS() {
        return dateS;
    }

    public void setDateS(String dateS) {
        this.dateS = dateS;
    }

    public String getDateE() {
        return dateE;
    }

    public void setDateE(String dateE) {
        this.dateE = dateE;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    /**
     * Accepts any string; nothing here limits it to the two values listed on the field.
     */
    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
