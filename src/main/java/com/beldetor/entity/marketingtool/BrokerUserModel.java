/*
 * Serializable record of a broker account (id, phone, password, user name, commission, exclusive
 * URL and creator), each field with a plain setter and getter. No value is checked or derived, and
 * the fields can be set in any order.
 */
package com.beldetor.entity.marketingtool;

import java.io.Serializable;

public class BrokerUserModel implements Serializable {
    /**
     * A primitive int, so id reads as 0 before setId is called.
     */
    private int id;
    private String brokerPhone;
    private String brokerPassword;
    private String brokerUserName;
    /**
     * A boxed Float, so commission reads as null, not 0, until it is set; unboxing it without a
     * null check throws.
     */
    private Float commission;
    private String exclusiveUrl;
    private String createUser;

    public void setId(int id) {
        this.id = id;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public void setBrokerPassword(String brokerPassword) {
        this.brokerPassword = brokerPassword;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public void setCommission(Float commission) {
        this.commission = commission;
    }

    public void setExclusiveUrl(String exclusiveUrl) {
        this.exclusiveUrl = exclusiveUrl;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getId() {
        return id;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public String getBrokerPassword() {
        return brokerPassword;
    }

    public String getBrokerUserName() {
        return brokerUserName;
    }

    public Float getCommission() {
        return commission;
    }

    public String getExclusiveUrl() {
        return exclusiveUrl;
    }

    public String getCreateUser() {
        return createUser;
    }
}
