/*
 * Holds one plate-registration or after-sales lead row: customer name, phone, car model, plate,
 * price, source, status, follow-up person, entry and next-call times, and the submitting user.
 * These are plain mutable fields with getters, setters and a toString. Nothing here validates or
 * converts values, and price and all times are strings, so formatting and parsing are left to the
 * code that reads them.
 */
package com.beldetor.entity;

/**
 * 上牌。售后线索
 */

public class Clues {

    private String carModel;
    /**
     * pid is the only numeric field and reads 0 until it is set.
     */
    private int pid;
    private String userName;
    private String incomingT;
    private String webFrom;
    private String phone;
    private String followUpPeopleID;
    private String fldPlate;
    /**
     * price is text, not a number, so any sum or comparison needs parsing by the caller, which
     * must also handle an empty or non-numeric value.
     */
    private String price;
    private String newStatus;
    private String enterDateTime;
    /**
     * nextCallDate and enterDateTime are independent strings; no ordering between them is
     * enforced.
     */
    private String nextCallDate;
    /**
     * The field and its accessors share the spelling clueSunbmitUser, so any mapping by field name
     * must use that exact spelling.
     */
    private String clueSunbmitUser;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
    }

    public String getWebFrom() {
        return webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getNextCallDate() {
        return nextCallDate;
    }

    public void setNextCallDate(String nextCallDate) {
        this.nextCallDate = nextCallDate;
    }

    public String getClueSunbmitUser() {
        return clueSunbmitUser;
    }

    public void setClueSunbmitUser(String clueSunbmitUser) {
        this.clueSunbmitUser = clueSunbmitUser;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order; unset ones appear as the text null.
        return "Clues{" +
                "carModel='" + carModel + '\'' +
                ", pid=" + pid +
                ", userName='" + userName + '\'' +
                ", incomingT='" + incomingT + '\'' +
                ", webFrom='" + webFrom + '\'' +
                ", phone='" + phone + '\'' +
                ", followUpPeopleID='" + followUpPeopleID + '\'' +
                ", fldPlate='" + fldPlate + '\'' +
                ", price='" + price + '\'' +
                ", newStatus='" + newStatus + '\'' +
                ", enterDateTime='" + enterDateTime + '\'' +
                ", nextCallDate='" + nextCallDate + '\'' +
                ", clueSunbmitUser='" + clueSunbmitUser + '\'' +
                '}';
    }
}
