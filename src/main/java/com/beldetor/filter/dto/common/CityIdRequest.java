/*
 * Serializable holder for one integer city ID; the no-argument constructor leaves it at 0, and the
 * other constructor sets it directly.
 */
package com.beldetor.filter.dto.common;

import java.io.Serializable;

/**
 * 描述： 城市ID
 */
public class CityIdRequest implements Serializable {
    private int cityId;

    public CityIdRequest(int cityId) {
        this.cityId = cityId;
    }

    public CityIdRequest() {
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
