/*
 * Carries a car ID, the business type in opt, a rejection remark and the user ID for a finance
 * rejection.
 */
package com.beldetor.dto.tax;

/**
 * 财务驳回：opt 为业务类型（Pay、Sale、Fee、BuyReturn、SellerReturn）
 */
public class FinceRejectRequest {

    private int carId;
    /**
     * A plain String, so nothing in this class limits it to the five types listed above.
     */
    private String opt;
    private String payRemark;
    private String userID;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
