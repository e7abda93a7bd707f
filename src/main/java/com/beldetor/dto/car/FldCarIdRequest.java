/*
 * Wraps one int car ID in a mutable request, created empty with the ID at 0 or with the ID
 * supplied.
 */
package com.beldetor.dto.car;

/**
 * 车辆ID请求DTO
 *
 */
public class FldCarIdRequest {

    //车辆编号
    private int fldCarID;

    public FldCarIdRequest() {
          super();
    }

    public FldCarIdRequest(int fldCarID) {
        super();
        this.fldCarID = fldCarID;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

}
