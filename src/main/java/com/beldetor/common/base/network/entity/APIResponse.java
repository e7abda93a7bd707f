/*
 * Generic response envelope where a numeric code tells success, message explains it and result
 * carries the typed payload.
 */
package com.beldetor.common.base.network.entity;

/**
 * 接口返回的通用结构：code 为 200 时 result 为数据
 */
public class APIResponse<T> {
    /**
     * The class comment treats 200 as success. Any other code means result should not be read as
     * data.
     */
    private int code;
    private String message;
    /**
     * T is the payload type chosen at the call site. It may be a paged APIResponseList.
     */
    private T result;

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
