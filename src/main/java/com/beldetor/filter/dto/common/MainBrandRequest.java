/*
 * Serializable request pairing a request type with a sub ID; either build it empty and use the
 * setters, or pass both values to the two-argument constructor.
 */
package com.beldetor.filter.dto.common;

import java.io.Serializable;

/**
 * 描述： 主品牌实体
 */
public class MainBrandRequest implements Serializable {

    private String type; //  请求类型
    private String subID; //  当前用户 分公司ID

    public MainBrandRequest() {
    }

    public MainBrandRequest(String type, String subID) {
        this.type = type;
        this.subID = subID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

}
