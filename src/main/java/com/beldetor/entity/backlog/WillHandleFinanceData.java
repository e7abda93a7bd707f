/*
 * Holds one pending finance row with two numeric ids, one named for the car and one for the
 * finance record. It also carries model, plate, VIN, request time and commonIdentify text, all
 * stored as given.
 */
package com.beldetor.entity.backlog;

/**
 * 待办：财务（付款、收款、费用、退车）
 */
public class WillHandleFinanceData {

    /**
     * Both ids are primitive ints, so an unset id reads 0, and callers cannot tell that apart from
     * a real 0.
     */
    private int carID;
    private int financeID;
    private String carModel;
    private String plate;
    private String vin;
    private String applyForTime;
    /**
     * Passed through unchanged; this class gives it no meaning and no allowed values.
     */
    private String commonIdentify;

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public int getFinanceID() {
        return financeID;
    }

    public void setFinanceID(int financeID) {
        this.financeID = financeID;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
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

    public String getApplyForTime() {
        return applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getCommonIdentify() {
        return commonIdentify;
    }

    public void setCommonIdentify(String commonIdentify) {
        this.commonIdentify = commonIdentify;
    }
}
