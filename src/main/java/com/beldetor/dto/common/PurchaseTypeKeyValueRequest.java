/*
 * Pairs a business id with a business type, both ints. The no-arg constructor leaves both at 0, so
 * callers who use it must set each field before sending.
 */
package com.beldetor.dto.common;

public class PurchaseTypeKeyValueRequest {
    private int businessID;
    private int businessType;

    public PurchaseTypeKeyValueRequest() {
    }

    public PurchaseTypeKeyValueRequest(int businessID, int businessType) {
        this.businessID = businessID;
        this.businessType = businessType;
    }

    public int getBusinessID() {
        return businessID;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
