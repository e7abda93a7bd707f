/*
 * Holds one internal car listing as eight String fields: id, name, VIN, region, sale date, price,
 * stock state and pic1. Each is stored and returned unchanged.
 */
package com.beldetor.entity.buy;

/**
 * 内部车源
 */
public class InternalCarData {

    /**
     * The car id is a String here, while the backlog rows use int, so comparing ids across those
     * types needs a conversion.
     */
    private String carID;
    private String carName;
    private String vin;
    private String regionName;
    private String saleDate;
    /**
     * The price is text, so sorting or summing needs parsing, and the caller must handle a null or
     * non-numeric value.
     */
    private String salesPrice;
    private String invenState;
    private String pic1;

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getInvenState() {
        return invenState;
    }

    public void setInvenState(String invenState) {
        this.invenState = invenState;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }
}
