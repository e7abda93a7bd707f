/*
 * Plain transfer-location record with an Integer fldID, null when unset, and a fldName string. It
 * carries no table mapping.
 */
package com.beldetor.entity.common;

/**
 * 车管所（过户地点）
 */
public class VehicleStation {

    private Integer fldID;
    private String fldName;

    public Integer getFldID() {
        return fldID;
    }

    public void setFldID(Integer fldID) {
        this.fldID = fldID;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }
}
