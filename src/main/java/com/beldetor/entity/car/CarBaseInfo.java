/*
 * Holds brand, series and model ids, the first plate date, province and city as id-and-name pairs,
 * and fldKM. Every number is a boxed Integer, so each can be null until it is set.
 */
package com.beldetor.entity.car;

/**
 * 车辆基本信息（车价查询用）
 */
public class CarBaseInfo {

    /**
     * Boxed, so null here means no brand has been stored, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer fldBrandID;
    private Integer fldSeriesID;
    private Integer fldModelID;
    /**
     * The date is kept as text; this class applies no date format.
     */
    private String fldPlateFirstDate;
    private Integer provinceID;
    private String provinceName;
    private Integer cityID;
    private String cityName;
    /**
     * Held as an Integer, so unlike a primitive it can represent an absent value, and setting it
     * makes no range check.
     */
    private Integer fldKM;

    public Integer getFldBrandID() {
        return fldBrandID;
    }

    public void setFldBrandID(Integer fldBrandID) {
        this.fldBrandID = fldBrandID;
    }

    public Integer getFldSeriesID() {
        return fldSeriesID;
    }

    public void setFldSeriesID(Integer fldSeriesID) {
        this.fldSeriesID = fldSeriesID;
    }

    public Integer getFldModelID() {
        return fldModelID;
    }

    public void setFldModelID(Integer fldModelID) {
        this.fldModelID = fldModelID;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public Integer getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(Integer provinceID) {
        this.provinceID = provinceID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getCityID() {
        return cityID;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getFldKM() {
        return fldKM;
    }

    public void setFldKM(Integer fldKM) {
        this.fldKM = fldKM;
    }
}
