/*
 * Carries one string car ID for a publish call. It stays null until setCarID runs.
 */
package com.beldetor.dto.car;

/**
 * 发布车辆
 */
public class PublishRequest {

    private String carID;

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }
}
