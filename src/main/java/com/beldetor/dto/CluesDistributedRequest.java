/*
 * Holds the inputs for distributing one clue: the clue id (pid), the follow-up person, the next
 * call date, region codes, a new status, a session id and the operator. All values are stored as
 * given, with no checks. The region fields are declared after their accessors.
 */
package com.beldetor.dto;

/**
 * 线索分配参数
 */
public class CluesDistributedRequest {

    /**
     * fldNextCallDate is kept as a string, so no date format is checked or enforced here.
     */
    private String followUpPeopleID;
    private String fldNextCallDate;

    public String getFldReionId() {
        return fldReionId;
    }

    public void setFldReionId(String fldReionId) {
        this.fldReionId = fldReionId;
    }

    public String getFldSubId() {
        return fldSubId;
    }

    public void setFldSubId(String fldSubId) {
        this.fldSubId = fldSubId;
    }

    private String fldReionId;
    private String fldSubId;
    private String newStatus;
    /**
     * pid is a primitive int and reads 0 when never set.
     */
    private int pid;
    private String sessionId;
    private String operator;

    public CluesDistributedRequest() {
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    /**
     * Only the follow-up person and pid are filled; the region, status, session and operator
     * fields stay null.
     */
    public CluesDistributedRequest(String followUpPeopleID, int pid) {
        this.followUpPeopleID = followUpPeopleID;
        this.pid = pid;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getFldNextCallDate() {
        return fldNextCallDate;
    }

    public void setFldNextCallDate(String fldNextCallDate) {
        this.fldNextCallDate = fldNextCallDate;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
