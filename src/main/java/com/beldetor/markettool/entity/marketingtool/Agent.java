/*
 * Plain bean holding four String fields for a broker agent, each set and returned unchanged.
 * Unlike the other beans in this package it does not implement Serializable, so Java serialization
 * rejects it as is.
 */
package com.beldetor.markettool.entity.marketingtool;

public class Agent {
    private String key;
    private String id;
    private String brokerPhone;
    private String brokerUserName;

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public String getBrokerUserName() {
        return brokerUserName;
    }

    /**
     * Includes all four fields in quotes, so an unset one shows as 'null', for example
     * Agent{key='null', id='5', brokerPhone='null', brokerUserName='null'}.
     */
    @Override
    public String toString() {
        return "Agent{" +
                "key='" + key + '\'' +
                ", id='" + id + '\'' +
                ", brokerPhone='" + brokerPhone + '\'' +
                ", brokerUserName='" + brokerUserName + '\'' +
                '}';
    }
}
