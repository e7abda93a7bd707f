/*
 * Wraps a single int fldId, which is 0 when the no-argument constructor is used.
 */
package com.beldetor.dto;

public class FldIdRequest {
    private int fldId;

    public FldIdRequest() {
    }

    public FldIdRequest(int fldId) {
        this.fldId = fldId;
    }

    public int getFldId() {
        return fldId;
    }

    public void setFldId(int fldId) {
        this.fldId = fldId;
    }

}
