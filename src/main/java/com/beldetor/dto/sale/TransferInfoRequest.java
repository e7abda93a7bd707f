/*
 * Names a car and a transfer direction for a transfer-info lookup; both are Strings stored as
 * given, and the direction's allowed values are not checked here.
 */
package com.beldetor.dto.sale;

public class TransferInfoRequest {
    /** 车源id*/
    private String carID;

    /** 过户方向*/
    private String transferDirection;

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getTransferDirection() {
        return transferDirection;
    }

    public void setTransferDirection(String transferDirection) {
        this.transferDirection = transferDirection;
    }
}
