/*
 * Request body for VIN parsing that carries only the VIN string.
 */
package com.beldetor.activity.help.vin.dto;

/**
 * VIN码解析请求
 */
public class VinCodeRequest {
    private String vin;

    public VinCodeRequest(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
