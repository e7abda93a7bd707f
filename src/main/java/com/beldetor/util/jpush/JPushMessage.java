/*
 * Serializable holder for the fields carried in the extras JSON of a push message. When the JSON
 * is parsed, each field is filled through the setter with the matching property name. The object
 * can then be put into an Intent as an extra.
 */
package com.beldetor.util.jpush;

import java.io.Serializable;

/**
 * 极光推送消息的附加内容(extras)
 * fb 为功能块编码(FunctionBlockCode)，pid 为对应业务数据的ID
 */
public class JPushMessage implements Serializable {
    /**
     * A field stays null when its key is absent from the JSON, so readers must check each one.
     */
    private String msgID;// 消息ID
    private String msg;// 消息内容
    private String pid;// 业务数据ID
    private String vin;// VIN码
    private String fb;// 功能块编码
    private String goUrl;// 跳转网页地址

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getFb() {
        return fb;
    }

    public void setFb(String fb) {
        this.fb = fb;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }
}
