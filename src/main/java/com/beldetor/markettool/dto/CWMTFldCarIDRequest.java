/*
 * Mutable request holder for two int identifiers, fldCarID and carReorganizeID, each read and
 * written through plain getters and setters.
 */
package com.beldetor.markettool.dto;

public class CWMTFldCarIDRequest {
    private int fldCarID;
    private int carReorganizeID;

    public CWMTFldCarIDRequest(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    /**
     * The no-argument constructor leaves both IDs at 0, and the one-argument form leaves
     * carReorganizeID at 0.
     */
    public CWMTFldCarIDRequest() {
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
