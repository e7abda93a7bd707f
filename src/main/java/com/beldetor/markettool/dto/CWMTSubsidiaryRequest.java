/*
 * Request body that carries only a sub id, set through the constructor and replaceable afterwards
 * through the setter.
 */
package com.beldetor.markettool.dto;

/**
 * 商户基本信息请求
 */
public class CWMTSubsidiaryRequest {
    private String subId;

    public CWMTSubsidiaryRequest(String subId) {
        this.subId = subId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
