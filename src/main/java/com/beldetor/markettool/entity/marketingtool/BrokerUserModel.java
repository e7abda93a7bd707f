/*
 * Serializable bean for a broker user account: id, name, URL, phone, password, commission and
 * creator. Each accessor stores or returns its field unchanged, with no validation or formatting.
 */
package com.beldetor.markettool.entity.marketingtool;

import java.io.Serializable;

public class BrokerUserModel implements Serializable {

    /**
     * id is a primitive int, so an unset model reports 0. commission, by contrast, is a boxed
     * Float that stays null until set, and unboxing it before then throws NullPointerException.
     */
    private int id;
    private String brokerUserName;
    private String exclusiveUrl;
    private String brokerPhone;
    private String brokerPassword;
    private Float commission;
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
