/*
 * Carries a car ID, an approval code and a remark for a price decision.
 */
package com.beldetor.dto.sale.neworder;

/**
 * 销售订单价格审批：approveYN 1 通过，2 驳回
 */
public class PriceApproveOperateRequest {

    private int carId;
    /**
     * This is a plain int, so an unset value is 0, which is neither of the two codes documented
     * above.
     */
    private int approveYN;
    private String approveRemark;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getApproveYN() {
        return approveYN;
    }

    public void setApproveYN(int approveYN) {
        this.approveYN = approveYN;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }
}
