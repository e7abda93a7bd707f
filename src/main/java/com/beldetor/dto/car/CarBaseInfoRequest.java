/*
 * Request for a car's basic information, found either by assessment task or by car.
 */
package com.beldetor.dto.car;

/**
 * 车辆基本信息：type 1 按评估任务ID，2 按车辆ID
 */
public class CarBaseInfoRequest {

    /**
     * 1 means id is an assessment task id and 2 means it is a car id.
     */
    private int type;
    private int id;

    /**
     * For example, (2, 88) looks up car 88, while (1, 88) looks up the car of task 88.
     */
    public CarBaseInfoRequest(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
