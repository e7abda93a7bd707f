/*
 * Pairs a record id with the follow-up person to assign to it.
 */
package com.beldetor.dto;

public class DetectDistributeRequest{
    private int fldId;
    private String followUpPeople;

    public DetectDistributeRequest() {
    }

    /**
     * Both fields are set directly; the no-argument form leaves fldId at 0 and followUpPeople
     * null.
     */
    public DetectDistributeRequest(int fldId, String followUpPeople) {
        this.fldId = fldId;
        this.followUpPeople = followUpPeople;
    }

    public int getFldId() {
        return fldId;
    }

    public void setFldId(int fldId) {
        this.fldId = fldId;
    }

    public String getFollowUpPeople() {
        return followUpPeople;
    }

    public void setFollowUpPeople(String followUpPeople) {
        this.followUpPeople = followUpPeople;
    }
}
