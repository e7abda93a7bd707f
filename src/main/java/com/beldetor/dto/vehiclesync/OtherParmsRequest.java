package com.beldetor.dto.vehiclesync;

/**
 * 平台车辆属性（键值对）
 */
public class OtherParmsRequest {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
