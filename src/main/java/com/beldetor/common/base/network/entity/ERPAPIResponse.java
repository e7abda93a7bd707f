/*
 * ERP response carrying only a status code and a message, with no payload.
 */
package com.beldetor.common.base.network.entity;

/**
 * ERP 接口返回结构：code 小于 0 为失败
 */
public class ERPAPIResponse {
    /**
     * Negative values mean failure, so 0 and positive codes count as success.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
