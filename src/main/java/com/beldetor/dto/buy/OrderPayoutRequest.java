/*
 * Request that assigns an inspector to a purchase-order car.
 */
package com.beldetor.dto.buy;

/**
 * 采购订单指派检测人员
 */
public class OrderPayoutRequest {

    private int carId;
    /**
     * The inspector is identified by name, not by id.
     */
    private String userName;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
