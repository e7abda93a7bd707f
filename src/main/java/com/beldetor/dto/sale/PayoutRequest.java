/*
 * Names a work order by pId, the follow-up person to assign by their ID, and the operator making
 * the change. All three are strings and each starts null until its setter runs.
 */
package com.beldetor.dto.sale;

/**
 * 销售工单指派跟进人
 */
public class PayoutRequest {

    private String pId;
    private String accessFollowUpPeopleID;
    private String operator;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getAccessFollowUpPeopleID() {
        return accessFollowUpPeopleID;
    }

    public void setAccessFollowUpPeopleID(String accessFollowUpPeopleID) {
        this.accessFollowUpPeopleID = accessFollowUpPeopleID;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
