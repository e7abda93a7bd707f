/*
 * Request that fetches a purchase order's car information by car id, with paging inherited.
 */
package com.beldetor.dto;

/**
 * 按车辆ID取采购订单车辆信息
 */
public class RefundRequest extends PageRequest {

    private int carId;

    /**
     * The no-argument form leaves carId and the paging fields at 0.
     */
    public RefundRequest() {
    }

    /**
     * Goes through the inherited setters for paging. For example, (42, 1, 20) asks for page 1 of
     * 20 items for car 42.
     */
    public RefundRequest(int carId, int pageNo, int pageSize) {
        this.carId = carId;
        setPageNo(pageNo);
        setPageSize(pageSize);
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }
}
