/*
 * Holds one string pId naming the work order whose records are listed. It is null until set.
 */
package com.beldetor.dto.sale;

/**
 * 销售工单跟进记录
 */
public class LogListRequest {

    private String pId;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
