/*
 * Describes one follow-up task row as a set of String properties with plain getters and setters.
 * Several fields come as a value and its display text, such as appointDate with appointDateTitle
 * and statusID with statusTitle. Each half is set on its own, so the class does not keep the two
 * in step. Unset fields are null.
 */
package com.beldetor.entity.backlog;

public class SaleAssessFollowUpDetail {
    /**
     * Both dates are plain text, so neither is parsed or validated here, and appointDateTitle is
     * not computed from appointDate.
     */
    private String appointDate;
    private String appointDateTitle;
    private String assessmentID;
    /**
     * A count held as text; parse it before testing it, because a string comparison puts "10"
     * before "2".
     */
    private String beOverdueNum;
    private String customer;
    private String intentionLevel;
    private String models;
    /**
     * rowNum is text too, so ordering rows by it as a string would put "10" between "1" and "2".
     */
    private String rowNum;
    /**
     * statusID and statusTitle are separate fields, so changing one through its setter leaves the
     * other as it was.
     */
    private String statusID;
    private String statusTitle;
    private String taskID;
    private String tel;

    public String getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public String getAppointDateTitle() {
        return appointDateTitle;
    }

    public void setAppointDateTitle(String appointDateTitle) {
        this.appointDateTitle = appointDateTitle;
    }

    public String getAssessmentID() {
        return assessmentID;
    }

    public void setAssessmentID(String assessmentID) {
        this.assessmentID = assessmentID;
    }

    public String getBeOverdueNum() {
        return beOverdueNum;
    }

    public void setBeOverdueNum(String beOverdueNum) {
        this.beOverdueNum = beOverdueNum;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
