/*
 * Row model for a car in the sync lists. It holds identity and group, display strings such as
 * name, plate, dates, mileage and price, storage age, region and store names with a joined label,
 * a pending-publish flag, and an optional publish state. Values are kept as given;
 * regionAndSubName is its own field and is not built from regionName and subName.
 */
package com.beldetor.entity.vehiclesync;

public class SyncCarModel {
    private int carID;
    private int groupID;
    private String carName;
    private String plate;
    private String buyDate;
    private String pic1;
    private String plateFirstDate;
    /**
     * km, salesPrice and the date fields are Strings, so they are shown as received and must be
     * parsed before any arithmetic or comparison. For example, Double.parseDouble(km) throws on
     * null or non-numeric text.
     */
    private String km;
    private int storageAge;
    private String regionName; //片区
    private String subName; // 门店
    private String regionAndSubName; // 拼接片区门店中文
    private String salesPrice;
    private int isPublish;  //是否待发布

    //已发布状态此对象不为null
    private PublishCarStateInfo publishCarStateInfo;

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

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

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPlateFirstDate() {
        return plateFirstDate;
    }

    public void setPlateFirstDate(String plateFirstDate) {
        this.plateFirstDate = plateFirstDate;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public int getStorageAge() {
        return storageAge;
    }

    public void setStorageAge(int storageAge) {
        this.storageAge = storageAge;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getRegionAndSubName() {
        return regionAndSubName;
    }

    public void setRegionAndSubName(String regionAndSubName) {
        this.regionAndSubName = regionAndSubName;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    /**
     * Returns null until setPublishCarStateInfo has been called, whatever isPublish holds, because
     * nothing here keeps the two in agreement. Callers must null-check the result before reading
     * its success or fail state.
     */
    public PublishCarStateInfo getPublishCarStateInfo() {
        return publishCarStateInfo;
    }

    public void setPublishCarStateInfo(PublishCarStateInfo publishCarStateInfo) {
        this.publishCarStateInfo = publishCarStateInfo;
    }
}
