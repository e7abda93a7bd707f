/*
 * Pairs a car ID with a reconditioning ID. The only constructor takes both, so no empty instance
 * can be made without them, though the setters can change either afterwards.
 */
package com.beldetor.dto.car;

/**
 * 整备单信息检测请求DTO
 *
 */

public class VehicleDetectionInfoRequest {
    //车辆ID
    private int fldCarID;
    //整备ID
    private int carReorganizeID;

    public VehicleDetectionInfoRequest(int fldCarID, int carReorganizeID) {
        this.fldCarID = fldCarID;
        this.carReorganizeID = carReorganizeID;
    }

    public int getCarReorganizeID() {
        return carReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        this.carReorganizeID = carReorganizeID;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }
}
