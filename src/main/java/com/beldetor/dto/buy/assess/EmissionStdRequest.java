/*
 * Pairs a vehicle model string with an out-of-factory date string; its only constructor takes both
 * values, so it has no no-argument constructor, and the setters can replace either afterwards.
 */
package com.beldetor.dto.buy.assess;

public class EmissionStdRequest {

    private String vehicleModel;

    private String outFactoryDate;

    public EmissionStdRequest(String vehicleModel, String outFactoryDate) {
        this.vehicleModel = vehicleModel;
        this.outFactoryDate = outFactoryDate;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getOutFactoryDate() {
        return outFactoryDate;
    }

    public void setOutFactoryDate(String outFactoryDate) {
        this.outFactoryDate = outFactoryDate;
    }
}
