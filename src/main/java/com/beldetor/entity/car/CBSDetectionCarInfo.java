/*
 * Holds a car's name, plate and VIN together with default address, contact and time values. The
 * province, city and area each come as an id and name pair, followed by a street, a contact name,
 * a contact phone and an expected time. Every member is a field with a plain getter and setter, so
 * each default is simply whatever was last stored.
 */
package com.beldetor.entity.car;

/**
 * 预约检测：车辆信息及默认的地址、联系人和预约时间
 */
public class CBSDetectionCarInfo {

    private String carName;
    private String plate;
    private String vin;
    /**
     * Ids are Integer rather than int, so a missing default stays null, and unboxing a null into
     * an int variable throws NullPointerException.
     */
    private Integer defaultProvinceId;
    /**
     * Each name is stored apart from its id; nothing checks that the two refer to the same place.
     */
    private String defaultProvinceName;
    private Integer defaultCityId;
    private String defaultCityName;
    private Integer defaultAreaId;
    private String defaultAreaName;
    /**
     * The street is free text with no matching id field.
     */
    private String defaultStreetName;
    private String defaultContactName;
    /**
     * The phone is kept as text without validation.
     */
    private String defaultContactPhone;
    /**
     * The expected time is kept as text; no parsing or format check happens here.
     */
    private String defaultExpectTime;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getDefaultProvinceId() {
        return defaultProvinceId;
    }

    public void setDefaultProvinceId(Integer defaultProvinceId) {
        this.defaultProvinceId = defaultProvinceId;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public void setDefaultProvinceName(String defaultProvinceName) {
        this.defaultProvinceName = defaultProvinceName;
    }

    public Integer getDefaultCityId() {
        return defaultCityId;
    }

    public void setDefaultCityId(Integer defaultCityId) {
        this.defaultCityId = defaultCityId;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String defaultCityName) {
        this.defaultCityName = defaultCityName;
    }

    public Integer getDefaultAreaId() {
        return defaultAreaId;
    }

    public void setDefaultAreaId(Integer defaultAreaId) {
        this.defaultAreaId = defaultAreaId;
    }

    public String getDefaultAreaName() {
        return defaultAreaName;
    }

    public void setDefaultAreaName(String defaultAreaName) {
        this.defaultAreaName = defaultAreaName;
    }

    public String getDefaultStreetName() {
        return defaultStreetName;
    }

    public void setDefaultStreetName(String defaultStreetName) {
        this.defaultStreetName = defaultStreetName;
    }

    public String getDefaultContactName() {
        return defaultContactName;
    }

    public void setDefaultContactName(String defaultContactName) {
        this.defaultContactName = defaultContactName;
    }

    public String getDefaultContactPhone() {
        return defaultContactPhone;
    }

    public void setDefaultContactPhone(String defaultContactPhone) {
        this.defaultContactPhone = defaultContactPhone;
    }

    public String getDefaultExpectTime() {
        return defaultExpectTime;
    }

    public void setDefaultExpectTime(String defaultExpectTime) {
        this.defaultExpectTime = defaultExpectTime;
    }
}
