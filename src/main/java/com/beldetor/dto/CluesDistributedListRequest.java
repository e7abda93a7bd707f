/*
 * Query parameters for listing distributed clues, filtered by region ids, menu and button codes
 * and follow-up person. It extends PageRequest, so paging state lives in the parent and is reached
 * through the inherited setPageNo/setPageSize. Two independent button-code fields exist, and each
 * constructor fills a different one.
 */
package com.beldetor.dto;

public class CluesDistributedListRequest extends PageRequest {
    private String regionId;
    private String subId;
    private String menuCode;
    /**
     * btnCode and buttonCode are separate storage. A value written through one setter is never
     * visible through the other getter.
     */
    private String btnCode;
    private String followupPeople;
    private String buttonCode;

    public CluesDistributedListRequest() {
    }

    /**
     * Paging is not touched here, so it keeps whatever defaults PageRequest gives.
     */
    public CluesDistributedListRequest(String regionId, String subId, String menuCode, String buttonCode) {
        this.regionId = regionId;
        this.subId = subId;
        this.menuCode = menuCode;
        this.buttonCode = buttonCode;
    }

    /**
     * buttonCode is left null, while the four-argument constructor sets buttonCode and leaves
     * btnCode null.
     */
    public CluesDistributedListRequest(String regionId, String subId, String menuCode, String btnCode, String followupPeople, int pageNo, int pageSize) {
        // followupPeople is set only by this constructor or its setter.
        this.regionId = regionId;
        this.subId = subId;
        this.menuCode = menuCode;
        this.btnCode = btnCode;
        this.followupPeople = followupPeople;
        // The page values go through the inherited setters because the paging fields belong to
        // PageRequest, not to this class.
        setPageNo(pageNo);
        setPageSize(pageSize);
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

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getBtnCode() {
        return btnCode;
    }

    public void setBtnCode(String btnCode) {
        this.btnCode = btnCode;
    }

    public String getFollowupPeople() {
        return followupPeople;
    }

    public void setFollowupPeople(String followupPeople) {
        this.followupPeople = followupPeople;
    }

    public String getButtonCode() {
        return buttonCode;
    }

    public void setButtonCode(String buttonCode) {
        this.buttonCode = buttonCode;
    }
}
