/*
 * Holds the inputs for auditing one clue: ids (pid, logid), an audit log text, audit and follow
 * statuses, a session id and an operator. It is a mutable holder, and the constructors fill only
 * some fields. The getter and setter for auditStatus come before its field declaration, which Java
 * permits.
 */
package com.beldetor.dto;

/**
 * 线索审核参数
 */
public class CluesAuditRequest {
    /**
     * pid and logid are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int pid;
    private String auditLog;
    private int logid;
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    private String auditStatus;
    private String sessionId;
    private String followStatus;

    public CluesAuditRequest() {
    }

    /**
     * Only pid is set; the string fields stay null and logid stays 0.
     */
    public CluesAuditRequest(int pid) {
        this.pid = pid;
    }

    /**
     * sessionId and operator are not parameters here, so they stay null until their setters are
     * called.
     */
    public CluesAuditRequest(int pid, String auditLog, int logid, String auditStatus, String followStatus) {
        this.pid = pid;
        this.auditLog = auditLog;
        this.logid = logid;
        this.auditStatus = auditStatus;
        this.followStatus = followStatus;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getAuditLog() {
        return auditLog;
    }

    public void setAuditLog(String auditLog) {
        this.auditLog = auditLog;
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    private String operator;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
