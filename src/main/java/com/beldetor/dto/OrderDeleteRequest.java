/*
 * Paged request naming a car id and an int option for order deletion.
 */
package com.beldetor.dto;

public class OrderDeleteRequest extends PageRequest {
    private int carId;

    /**
     * opt is a primitive int, so the one-argument constructor leaves it at 0.
     */
    private int opt;

    public OrderDeleteRequest() {
    }

    /**
     * Leaves opt at 0 and paging at PageRequest's defaults.
     */
    public OrderDeleteRequest(int carId) {
        this.carId = carId;
    }

    public OrderDeleteRequest(int carId, int opt) {
        this.carId = carId;
        this.opt = opt;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }
}
