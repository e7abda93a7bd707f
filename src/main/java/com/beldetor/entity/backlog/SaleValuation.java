/*
 * Carries one valuation record for the evaluation list in SaleAssessFollowUpData. The only
 * non-text field is fldPriceS, a boxed Float; the rest are Strings, including dates, status and
 * IDs. Getters and setters store and return values unchanged, so pairs such as status and
 * statusName are not kept in step by the class.
 */
package com.beldetor.entity.backlog;

public class SaleValuation {


    /**
     * A boxed Float that is null until set; unboxing it, as in float p = getFldPriceS(), then
     * throws NullPointerException. Two Float objects that hold the same value can fail an == test,
     * so compare them with equals or after unboxing.
     */
    private Float fldPriceS;
    private String modelName2;
    private String models;
    private String pic;
    private String plate;
    /**
     * The dates here and sendTime are plain strings, with no parsing or format check.
     */
    private String plateFirstDate;
    private String priceID;
    private String regional;
    private String sendTime;
    /**
     * status and statusName are set separately, so the class does not derive the name from the
     * status or check that they match.
     */
    private String status;
    private String statusName;
    private String store;
    private String subInfo;
    private String taskID;

    public Float getFldPriceS() {
        return fldPriceS;
    }

    public void setFldPriceS(Float fldPriceS) {
        this.fldPriceS = fldPriceS;
    }

    public String getModelName2() {
        return modelName2;
    }

    public void setModelName2(String modelName2) {
        this.modelName2 = modelName2;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPlateFirstDate() {
        return plateFirstDate;
    }

    public void setPlateFirstDate(String plateFirstDate) {
        this.plateFirstDate = plateFirstDate;
    }

    public String getPriceID() {
        return priceID;
    }

    public void setPriceID(String priceID) {
        this.priceID = priceID;
    }

    public String getRegional() {
        return regional;
    }

    public void setRegional(String regional) {
        this.regional = regional;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getSubInfo() {
        return subInfo;
    }

    public void setSubInfo(String subInfo) {
        this.subInfo = subInfo;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
