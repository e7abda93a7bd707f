/*
 * Request for a model's new-car guide price.
 */
package com.beldetor.dto.buy.assess;

/**
 * 新车指导价（车型ID）
 */
public class NewCarSalePriceRequest {

    /**
     * The model id is a String here, while other requests use int model ids.
     */
    private String modelID;

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }
}
