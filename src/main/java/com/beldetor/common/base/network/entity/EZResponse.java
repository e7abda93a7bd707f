/*
 * Alternative response envelope whose status code is a string, with the payload in data.
 */
package com.beldetor.common.base.network.entity;

/**
 * 另一种接口返回结构：code 为 "200" 时 data 为数据
 */
public class EZResponse<T> {
    /**
     * Being a String, the code must be compared with equals("200"), not ==, and it may be null.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
