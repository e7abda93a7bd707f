/*
 * Pairs an int car ID with the auction platform fee as a boxed Float. A missing fee stays null,
 * while carId defaults to 0.
 */
package com.beldetor.dto.sale.neworder;

/**
 * 零售订单添加拍卖平台费：费用由表单填入，carId 由界面设置
 */
public class CWAddAuctionPlatformFeeRequest {

    private int carId;
    private Float auctionPlatformFee;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public Float getAuctionPlatformFee() {
        return auctionPlatformFee;
    }

    public void setAuctionPlatformFee(Float auctionPlatformFee) {
        this.auctionPlatformFee = auctionPlatformFee;
    }
}
