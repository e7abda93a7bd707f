/*
 * One car on a topic page: id, image, name, plate date, mileage, city and price. Every value
 * except the id is a string, so dates, mileage and price are stored as text and are never parsed
 * or checked here.
 */
package com.beldetor.markettool.entity;

/**
 * 专题推车页面中的一辆车
 */
public class CWMTSpecialPageDataCarList {
    /**
     * Primitive int, so an unset car id reads as 0.
     */
    private int carID;// 车辆ID
    private String carImg;// 车辆图片
    private String carName;// 车辆名称
    private String carPlateDate;// 上牌时间
    private String carMileage;// 行驶里程
    private String carLocation;// 所在城市
    /**
     * Price is kept as text, so this bean applies no currency or rounding.
     */
    private String carPrice;// 销售价格

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarPlateDate() {
        return carPlateDate;
    }

    public void setCarPlateDate(String carPlateDate) {
        this.carPlateDate = carPlateDate;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }
}
