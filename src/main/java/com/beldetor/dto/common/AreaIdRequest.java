/*
 * Wraps one int district ID and is Serializable, so Java serialization can carry it.
 */
package com.beldetor.dto.common;

import java.io.Serializable;

/**
 * 区县ID
 */
public class AreaIdRequest implements Serializable {

    private int areaId;

    public AreaIdRequest(int areaId) {
        this.areaId = areaId;
    }

    /**
     * The no-argument form leaves areaId at 0 until setAreaId is called.
     */
    public AreaIdRequest() {
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
