/*
 * Request that starts a price enquiry for an assessment document on behalf of a user.
 */
package com.beldetor.dto.buy.assess;

/**
 * 发起询价（评估单ID、用户ID）
 */
public class EnquiryPriceRequest {

    /**
     * The assessment document id as an int.
     */
    private int fldId;
    private String userId;

    /**
     * Argument order is document id then user id.
     */
    public EnquiryPriceRequest(int fldId, String userId) {
        this.fldId = fldId;
        this.userId = userId;
    }

    public int getFldId() {
        return fldId;
    }

    public void setFldId(int fldId) {
        this.fldId = fldId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
