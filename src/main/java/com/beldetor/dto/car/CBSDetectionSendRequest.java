/*
 * Request that books an inspection for a car at a given address, contact and expected time.
 */
package com.beldetor.dto.car;

/**
 * 预约检测
 */
public class CBSDetectionSendRequest {

    /**
     * All ids in this request are int, so an unset id goes out as 0.
     */
    private int carId;
    /**
     * Province, city and area form an address from wider to narrower. Set all three from the same
     * picker so they agree.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * Street-level address text below the area.
     */
    private String detailedAddress;
    /**
     * Contact name and phone of the person at the inspection site.
     */
    private String contactName;
    private String contactPhone;
    /**
     * The expected time is sent as a String. Its format is whatever the caller writes.
     */
    private String expectTime;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }
}
