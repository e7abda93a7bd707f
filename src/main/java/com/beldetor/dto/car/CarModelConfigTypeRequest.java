/*
 * Request for a car model's configuration types.
 */
package com.beldetor.dto.car;

/**
 * 车型配置类型（车型ID）
 */
public class CarModelConfigTypeRequest {

    private int modelId;

    /**
     * The model id is an int here, unlike NewCarSalePriceRequest.
     */
    public CarModelConfigTypeRequest(int modelId) {
        this.modelId = modelId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
