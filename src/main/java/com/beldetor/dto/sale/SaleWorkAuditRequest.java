/*
 * Has the same five audit fields as SaleAuditRequest, but for work orders, and it keeps pId and
 * logid as strings.
 */
package com.beldetor.dto.sale;

/**
 * 销售工单审核
 */
public class SaleWorkAuditRequest {

    /**
     * Because the IDs are strings, an unset value is null rather than 0.
     */
    private String pId;
    /**
     * Spelled logid, not logId as in SaleAuditRequest, so values copied between the two classes
     * must be mapped field by field.
     */
    private String logid;
    private String auditLog;
    private String auditStatus;
    private String operator;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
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
