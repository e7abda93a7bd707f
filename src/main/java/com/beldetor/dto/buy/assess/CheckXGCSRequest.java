/*
 * Request that asks whether a city restricts vehicle transfer-in.
 */
package com.beldetor.dto.buy.assess;

/**
 * 城市是否限迁（城市编码）
 */
public class CheckXGCSRequest {

    /**
     * The city is given by its code as a String.
     */
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
