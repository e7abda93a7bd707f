/*
 * Request that confirms receipt of a transferred car into the warehouse.
 */
package com.beldetor.dto.car;

/**
 * 移库入库：isSuccess 1 已接收
 */
public class CarInWarehouseRequest {

    /**
     * Id of the transfer record being confirmed.
     */
    private int id;
    /**
     * Free-text note for the receipt.
     */
    private String descript;
    /**
     * The operator is identified by a String id.
     */
    private String operatorId;
    /**
     * 1 means received. Left unset, it stays 0.
     */
    private int isSuccess;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
