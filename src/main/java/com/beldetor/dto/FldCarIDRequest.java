/*
 * Carries a car id and an optional second id (carReorganizeID).
 */
package com.beldetor.dto;

/**
 * 车源id
 */
public class FldCarIDRequest {
    private int fldCarID;

    /**
     * 车辆回收ID
     */
    private int carReorganizeID;

    /**
     * Only fldCarID is set, so carReorganizeID reads 0 until setCarReorganizeID is called.
     */
    public FldCarIDRequest(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public FldCarIDRequest() {
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public int getCarReorganizeID() {
        return carReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        this.carReorganizeID = carReorganizeID;
    }
}
