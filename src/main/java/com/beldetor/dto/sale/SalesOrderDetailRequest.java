/*
 * Car ID request built on CarIDRequest, which is a separate class from CarIdRequest despite the
 * similar name.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.CarIDRequest;

/**
 * 销售订单详情（车辆ID）
 */
public class SalesOrderDetailRequest extends CarIDRequest {

    public SalesOrderDetailRequest() {
    }

    public SalesOrderDetailRequest(int carID) {
        super(carID);
    }
}
