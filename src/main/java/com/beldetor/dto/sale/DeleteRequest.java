/*
 * Holds a single string pId, read and written through getpId and setpId.
 */
package com.beldetor.dto.sale;

/**
 * 删除销售工单
 */
public class DeleteRequest {

    private String pId;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
