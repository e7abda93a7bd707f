/*
 * Carries a lead audit: the lead's int pid, the int logId of the audited entry, the audit text,
 * the status and the operator.
 */
package com.beldetor.dto.sale;

/**
 * 零售线索审核
 */
public class SaleAuditRequest {

    /**
     * These IDs are ints, unlike in SaleWorkAuditRequest, so an unset ID reads as 0 rather than
     * null.
     */
    private int pid;
    private int logId;
    private String auditLog;
    /**
     * Status is a plain String, and this class defines no set of allowed values for it.
     */
    private String auditStatus;
    private String operator;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public String getAuditLog() {
        return auditLog;
    }

    public void setAuditLog(String auditLog) {
        this.auditLog = auditLog;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
