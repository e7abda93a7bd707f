/*
 * Holds a province and a city, each as a code and name pair, plus isxgcs, all as Strings written
 * by plain setters.
 */
package com.beldetor.entity.buy;

/**
 * 车牌归属地及是否限迁城市
 */
public class PlateBelongPlace {

    /**
     * Code and name are independent fields; setting one never updates the other.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * isxgcs is a String here but an int in CarBasic, so copying it between them needs a
     * conversion and a rule for null.
     */
    private String isxgcs;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIsxgcs() {
        return isxgcs;
    }

    public void setIsxgcs(String isxgcs) {
        this.isxgcs = isxgcs;
    }
}
