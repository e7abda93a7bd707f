package com.beldetor.dto.sale;

/**
 * 销售订单详情（车辆ID）
 */
public class SalesOrderDetailRequest {

    private int carID;

    public SalesOrderDetailRequest() {
    }

    public SalesOrderDetailRequest(int carID) {
        this.carID = carID;
    }

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }
}
