/*
 * Serializable holder for one integer province ID; the empty constructor leaves it at 0, and the
 * other constructor sets it directly.
 */
package com.beldetor.filter.dto.common;

import java.io.Serializable;

/**
 * 描述： 省份ID
 */
public class ProvinceIdRequest implements Serializable {
    private int provinceId;

    public ProvinceIdRequest(int provinceId) {
        this.provinceId = provinceId;
    }

    public ProvinceIdRequest() {
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
