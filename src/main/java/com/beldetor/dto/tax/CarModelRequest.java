/*
 * Holds a car ID and a model ID. Three constructors let callers pass neither, only the car, or
 * both.
 */
package com.beldetor.dto.tax;

/**
 * 车辆ID（可带车型ID）
 */
public class CarModelRequest {

    private int carId;
    private int modelId;

    public CarModelRequest() {
    }

    /**
     * Leaves modelId at 0, so a request built with only a car carries 0 for the model.
     */
    public CarModelRequest(int carId) {
        this.carId = carId;
    }

    public CarModelRequest(int carId, int modelId) {
        this.carId = carId;
        this.modelId = modelId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
