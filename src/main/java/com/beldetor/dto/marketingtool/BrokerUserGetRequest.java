/*
 * Requests one broker user by id; the only constructor needs that id, so no empty instance can be
 * made.
 */
package com.beldetor.dto.marketingtool;

public class BrokerUserGetRequest {
    private int brokerUserID;

    public BrokerUserGetRequest(int brokerUserID) {
        this.brokerUserID = brokerUserID;
    }

    public int getBrokerUserID() {
        return brokerUserID;
    }

    public void setBrokerUserID(int brokerUserID) {
        this.brokerUserID = brokerUserID;
    }
}
