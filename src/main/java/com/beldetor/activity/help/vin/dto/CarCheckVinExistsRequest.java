/*
 * Request body for asking whether a VIN is already recorded. It holds the VIN, the id of the
 * record being edited and the record type. The constructor sets all three, and setters can change
 * them afterwards.
 */
package com.beldetor.activity.help.vin.dto;

/**
 * 验证VIN码是否已存在的请求
 * id 为当前编辑的数据ID(新增时为0)，type 为数据类型(1:评估工单，2:车辆)
 */
public class CarCheckVinExistsRequest {
    private String vin;
    private int id;
    private int type;

    public CarCheckVinExistsRequest(String vin, int id, int type) {
        this.vin = vin;
        this.id = id;
        this.type = type;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
