/*
 * Base request holding one int car ID. It has no no-argument constructor, so a subclass must call
 * super(carId).
 */
package com.beldetor.dto.common;

/**
 * 车辆ID
 */
public class CarIdRequest {

    private int carId;

    public CarIdRequest(int carId) {
        this.carId = carId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }
}
