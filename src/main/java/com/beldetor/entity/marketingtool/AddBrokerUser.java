/*
 * Serializable holder for a broker user's id, name and exclusive URL, set and read through plain
 * getters and setters with no checks.
 */
package com.beldetor.entity.marketingtool;

import java.io.Serializable;

public class AddBrokerUser implements Serializable {
    /**
     * A primitive int, so the id reads as 0 until setBrokerUserId is called.
     */
    private int brokerUserId;
    private String exclusiveUrl;

    private String brokerUserName;

    public String getBrokerUserName() {
        return brokerUserName;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public int getBrokerUserId() {
        return brokerUserId;
    }

    public void setBrokerUserId(int brokerUserId) {
        this.brokerUserId = brokerUserId;
    }

    public String getExclusiveUrl() {
        return exclusiveUrl;
    }

    public void setExclusiveUrl(String exclusiveUrl) {
        this.exclusiveUrl = exclusiveUrl;
    }

    /**
     * The text lists only the id and exclusive URL; brokerUserName is left out.
     */
    @Override
    public String toString() {
        return "AddBrokerUser{" +
                "brokerUserId=" + brokerUserId +
                ", exclusiveUrl='" + exclusiveUrl + '\'' +
                '}';
    }
}
