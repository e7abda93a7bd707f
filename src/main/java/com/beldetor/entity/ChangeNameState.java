/*
 * Holds the state of an appointment-name change for one car: the car ID, the appointment text, a
 * result creation time kept as a string, and an integer transfer direction. It has plain accessors
 * and a toString that prints all four fields.
 */
package com.beldetor.entity;

/**
 * 变更预约姓名的状态
 */
public class ChangeNameState {
    private int fldCarID;
    private String appointment;
    private String resultCreateTime;
    /**
     * transferDirection is a plain int; its allowed values are not defined here, and it reads 0
     * until it is set.
     */
    private int transferDirection;


    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public String getResultCreateTime() {
        return resultCreateTime;
    }

    public void setResultCreateTime(String resultCreateTime) {
        this.resultCreateTime = resultCreateTime;
    }

    public int getTransferDirection() {
        return transferDirection;
    }

    public void setTransferDirection(int transferDirection) {
        this.transferDirection = transferDirection;
    }

    @Override
    public String toString() {
        return "ChangeNameState{" +
                "fldCarID=" + fldCarID +
                ", appointment='" + appointment + '\'' +
                ", resultCreateTime='" + resultCreateTime + '\'' +
                ", transferDirection=" + transferDirection +
                '}';
    }
}
