/*
 * Holds one row of a user's follow-up list, pending or done: customer, contact, car model, status
 * and several date strings. These are plain mutable fields, filled either by setters or by the
 * six-argument constructor.
 */
package com.beldetor.entity;

/**
 * 我的跟进(待跟进/已跟进)
 *
 */
public class MyFollowUp {
    //客户姓名
    private String userName;
    //跟进次数
    private int pid;
    //联系方式
    private String phone;
    //接待人员
    private String followUpPeopleID;
    //车型
    private String carModel;
    //最新状态
    private String newStatus;
    //下次联系日期
    private String nextCallDate;
    //跟进时间
    private String fldNextCallDate;
    //录入时间
    private String enterDateTime;

    /**
     * The no-argument form leaves every string null and pid at 0, ready to be filled through the
     * setters.
     */
    public MyFollowUp() {
    }

    /**
     * Fills status, pid, fldNextCallDate, name, phone and car model. nextCallDate, enterDateTime
     * and followUpPeopleID stay null, and nextCallDate in particular is not filled from
     * fldNextCallDate.
     */
    public MyFollowUp(String newStatus, int pid, String fldNextCallDate, String userName, String phone, String carModel) {
        this.newStatus = newStatus;
        this.pid = pid;
        this.fldNextCallDate = fldNextCallDate;
        this.userName = userName;
        this.phone = phone;
        this.carModel = carModel;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * fldNextCallDate and nextCallDate are separate fields with separate accessors, and reading
     * one never returns the other's value, so callers must use the field the data source actually
     * filled.
     */
    public String getFldNextCallDate() {
        return fldNextCallDate;
    }

    public void setFldNextCallDate(String fldNextCallDate) {
        this.fldNextCallDate = fldNextCallDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getNextCallDate() {
        return nextCallDate;
    }

    public void setNextCallDate(String nextCallDate) {
        this.nextCallDate = nextCallDate;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getFollowUpPeopleID() {
        return followUpPeopleID;
    }

    public void setFollowUpPeopleID(String followUpPeopleID) {
        this.followUpPeopleID = followUpPeopleID;
    }
}
