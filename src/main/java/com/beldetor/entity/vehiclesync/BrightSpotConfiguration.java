/*
 * Bean wrapping a single String payload, data, with a getter and setter.
 */
package com.beldetor.entity.vehiclesync;

/**
 * 车辆亮点配置
 */
public class BrightSpotConfiguration {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
