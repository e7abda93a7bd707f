/*
 * Request for the region a licence plate is registered to.
 */
package com.beldetor.dto.buy.assess;

/**
 * 车牌归属地
 */
public class PlateBelongPlaceRequest {

    private String plateNumber;

    /**
     * The plate text is passed through unchanged.
     */
    public PlateBelongPlaceRequest(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
