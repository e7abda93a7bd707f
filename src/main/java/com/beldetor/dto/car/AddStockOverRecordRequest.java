/*
 * Carries the data for one over-stock record of a car: why the car is overdue, when it is expected
 * to sell, when the record was made and which user made it.
 */
package com.beldetor.dto.car;

public class AddStockOverRecordRequest {
    
    /**
     * 超库记录 carId
     *
     */
    private int carId;
    
    /**
     * 超库记录 逾期原因
     *
     */
    private String overDueReason;
    
    /**
     * 超库记录 预计出售时间
     *
     */
    private String expectedSellDate;
    
    /**
     * 超库记录 记录时间
     *
     */
    private String operationTime;
    
    /**
     * 超库当前用户ID
     *
     */
    private String operationUserId;

    /**
     * carId is a primitive int, so it reads 0 rather than null when it was never set.
     */
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getOverDueReason() {
        return overDueReason;
    }

    public void setOverDueReason(String overDueReason) {
        this.overDueReason = overDueReason;
    }

    /**
     * Both dates in this class are plain strings, so no date format is parsed or checked here.
     */
    public String getExpectedSellDate() {
        return expectedSellDate;
    }

    public void setExpectedSellDate(String expectedSellDate) {
        this.expectedSellDate = expectedSellDate;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperationUserId() {
        return operationUserId;
    }

    public void setOperationUserId(String operationUserId) {
        this.operationUserId = operationUserId;
    }
}
