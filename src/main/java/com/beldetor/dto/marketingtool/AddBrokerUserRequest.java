/*
 * Holds a broker's name, phone and commission, plus an int id. For a new broker the id stays at
 * its default of 0.
 */
package com.beldetor.dto.marketingtool;

/**
 * 新增/修改经纪人：修改时带 id
 */
public class AddBrokerUserRequest {

    private int id;
    private String brokerUserName;
    private String brokerPhone;
    /**
     * Commission is a boxed Float, so it can be null when nothing is entered, unlike the primitive
     * id, which can never be null.
     */
    private Float commission;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrokerUserName() {
        return brokerUserName;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public Float getCommission() {
        return commission;
    }

    public void setCommission(Float commission) {
        this.commission = commission;
    }
}
