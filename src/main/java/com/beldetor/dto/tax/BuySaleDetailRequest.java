/*
 * Carries a car id and an operator name, both as strings, with plain accessors; its Javadoc
 * repeats BuyRequest's list description, but this class holds only these two values.
 */
package com.beldetor.dto.tax;

/**
 * 客户缴费商品车信息列表
 * 
 */
public class BuySaleDetailRequest {
    //车辆ID
    private String carId;
    //操作人
    private String opt;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
