/*
 * Request that sends a car out of the warehouse for transfer.
 */
package com.beldetor.dto.car;

/**
 * 移库出库
 */
public class CarOutWarehouseRequest {

    private int id;
    /**
     * Operator id and sender name are separate fields.
     */
    private String operatorId;
    /**
     * Car details packed into one String by the caller.
     */
    private String carInfos;
    /**
     * The sender is given as a String name.
     */
    private String sender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getCarInfos() {
        return carInfos;
    }

    public void setCarInfos(String carInfos) {
        this.carInfos = carInfos;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
