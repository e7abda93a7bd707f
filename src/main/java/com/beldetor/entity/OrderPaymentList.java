/*
 * Holds one price line tied to a vehicle by fldCarID: a name, a value kept as text, a type id, a
 * date string, an opt string and an orderValue. All of it is read and written through plain
 * accessors with no checks.
 */
package com.beldetor.entity;

public class OrderPaymentList {
    private int id;
    private int fldCarID;
    private String priceName;
    /**
     * priceValue is a String, so summing lines means parsing each value first; a non-numeric value
     * fails at that parse, not here.
     */
    private String priceValue;
    private int priceTypeId;
    private String priceDate;
    private String opt;
    /**
     * orderValue and the other int fields start at 0, so an unset id or car id cannot be told from
     * a real 0.
     */
    private int orderValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    public int getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(int priceTypeId) {
        this.priceTypeId = priceTypeId;
    }
}
