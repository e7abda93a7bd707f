/*
 * Mutable request holding region, sub, opt and follow-up-people strings; with only the implicit
 * no-argument constructor, each field stays null until its setter is called.
 */
package com.beldetor.filter.dto.common;

public class FollowUpPeopleRequest {
    private String regionId;
    private String subId;
    /**
     * A free-form string; no values are checked or limited here.
     */
    private String opt;
    private String followupPeople;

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

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getFollowupPeople() {
        return followupPeople;
    }

    public void setFollowupPeople(String followupPeople) {
        this.followupPeople = followupPeople;
    }
}
