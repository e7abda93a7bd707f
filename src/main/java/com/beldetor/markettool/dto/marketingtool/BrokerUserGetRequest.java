/*
 * Wraps a single broker user ID; the only constructor requires it, so the class has no no-argument
 * constructor.
 */
package com.beldetor.markettool.dto.marketingtool;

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
