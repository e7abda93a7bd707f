/*
 * Describes one line of reconditioning work: its own ID, the ID of the reconditioning record it
 * belongs to, a name, a cost, working hours, a worker and a type. Cost and hours are floats, so a
 * decimal such as 0.1 is held only approximately, and sums over many items can drift.
 */
package com.beldetor.dto.car;

/**
 * 车辆整备项目DTO
 *
 */
public class ReorganizeItem {
    //整备项目ID
    private int id;
    //整备ID
    private int carReorganizeID;
    //整备项目名称
    private String termName;
    //费用
    private float cost;
    //工时
    private float workingHours;
    //工人
    private String worker;
    //整备项目类型
    private String termType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Links to the parent by number only.
     */
    public int getCarReorganizeID() {
        return carReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        this.carReorganizeID = carReorganizeID;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    /**
     * An unset cost reads as 0.0, the same as an explicit zero.
     */
    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(float workingHours) {
        this.workingHours = workingHours;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getTermType() {
        return termType;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }
}
