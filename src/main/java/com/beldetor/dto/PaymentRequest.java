/*
 * Paged request naming a car id and a string option for payment queries.
 */
package com.beldetor.dto;

public class PaymentRequest extends PageRequest{
    /**
     * 车源id
     */
    private int carId;

    /**
     * opt is a String that defaults to null, unlike the int opt in OrderDeleteRequest.
     */
    private String opt;

    public PaymentRequest() {
    }

    public PaymentRequest(int carId, String opt) {
        this.carId = carId;
        this.opt = opt;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
