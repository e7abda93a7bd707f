/*
 * Names the sales order to delete by a string carId, unlike the int carId used in other requests,
 * and also carries a user ID. Both stay null until set.
 */
package com.beldetor.dto.sale.neworder;

/**
 * 删除销售订单
 */
public class DeleteSalesInfoRequest {

    private String carId;
    private String userId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
