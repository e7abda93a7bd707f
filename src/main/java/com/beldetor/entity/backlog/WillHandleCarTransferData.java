/*
 * Holds one pending transfer row with the same car id, model, plate and colour fields as the move
 * and reorganize rows. It adds a contact name, a phone, an appointment time and a current status,
 * all stored exactly as given.
 */
package com.beldetor.entity.backlog;

/**
 * 待办：过户
 */
public class WillHandleCarTransferData {

    /**
     * An int that starts at 0; the internal car-source entity keeps its car id as a String, so
     * moving ids between the two needs a conversion.
     */
    private int carID;
    private String carModel;
    private String plate;
    private String carColorName;
    private String contactName;
    /**
     * The phone is stored as a String, so leading zeros and separators are kept, and no format
     * check is done.
     */
    private String tel;
    private String appointmentTime;
    private String nowStatus;

    public int getCarID() {
        return carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getNowStatus() {
        return nowStatus;
    }

    public void setNowStatus(String nowStatus) {
        this.nowStatus = nowStatus;
    }
}
