/*
 * Names the car whose sales order is to be deleted, plus an operation code that starts as "1".
 */
package com.beldetor.dto.sale;

public class SalesOrderDeleteRequest {

    /**
     *  车源ID
     */
    private String  carId;

    /**
     * 操作类型
     */
    private String  opt = "1";

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    /**
     * Overwrites the default "1"; passing null leaves opt null.
     */
    public void setOpt(String opt) {
        this.opt = opt;
    }
}
