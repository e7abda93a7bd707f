/*
 * Holds one pending move row as plain values: a numeric car id plus text fields for model, plate,
 * colour, request time and status. Each setter stores its value without checks or conversion.
 */
package com.beldetor.entity.backlog;

/**
 * 待办：移库
 */
public class WillHandleCarMoveData {

    /**
     * An int, so an instance that was never given an id reports 0 rather than null.
     */
    private int carID;
    private String carModel;
    private String plate;
    private String carColorName;
    /**
     * Kept as text, with no date parsing or format rule applied here.
     */
    private String applyForTime;
    private String moveCarStatus;

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getApplyForTime() {
        return applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }
}
