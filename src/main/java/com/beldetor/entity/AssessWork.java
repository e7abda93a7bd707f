/*
 * Carries the fields of one assessment work item as plain mutable state: vehicle model, plate,
 * customer, status names, pictures, three used-price figures, an apply price and several time
 * strings. Each field has one getter and one setter, and toString prints the object for logging.
 * No method here validates, converts or cross-checks fields, so any rule about formats or allowed
 * values belongs to the code that fills or reads the object.
 */
package com.beldetor.entity;

/**
 * The class has only the implicit no-argument constructor, so every field starts as null (or 0 for
 * fldID) and is filled through the setters.
 */
public class AssessWork {
    private String bigAppStatus;//转办
    /**
     * fldID is a primitive int, so an item whose ID was never set reads as 0, not null.
     */
    private int fldID;
    private String fldModels;
    private String fldPlate;
    /**
     * This field, fldAppointDate, createTime and sendTime are kept as raw strings; nothing here
     * parses, validates or orders them.
     */
    private String fldPlateFirstDate;
    private String fldSubName;
    private String fldAsseStatusName;
    /**
     * fldPic1 and fldPic1s are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String fldPic1;
    private String fldPic1s;
    /**
     * The price fields use boxed Float so that an absent value can be null; unboxing a null one
     * into a float, for example in arithmetic, throws NullPointerException.
     */
    private Float fldUsedPriceS;
    private Float fldUsedPriceE;
    private Float fldUsedPriceM;
    private String fldCustomer;
    private String fldTel;
    private String fldAssessmentID;
    private String fldAppointDate;
    private String fldTaskPriceStatus;
    private String createTime;
    private String carTypeFirst;
    private String carTypeFirstName;
    /**
     * applyPrice is also a boxed Float and can be null for the same reason, so check it before any
     * arithmetic.
     */
    private Float applyPrice;
    private String sendTime;


    /**
     * carTypeFirst and carTypeFirstName are independent fields, and neither setter updates the
     * other, so a caller changing one must set the other itself.
     */
    public String getCarTypeFirst() {
        return carTypeFirst;
    }

    public void setCarTypeFirst(String carTypeFirst) {
        this.carTypeFirst = carTypeFirst;
    }

    public String getCarTypeFirstName() {
        return carTypeFirstName;
    }

    public void setCarTypeFirstName(String carTypeFirstName) {
        this.carTypeFirstName = carTypeFirstName;
    }

    public int getFldID() {
        return fldID;
    }

    public void setFldID(int fldID) {
        this.fldID = fldID;
    }

    public String getFldModels() {
        return fldModels;
    }

    public void setFldModels(String fldModels) {
        this.fldModels = fldModels;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public String getFldAsseStatusName() {
        return fldAsseStatusName;
    }

    public void setFldAsseStatusName(String fldAsseStatusName) {
        this.fldAsseStatusName = fldAsseStatusName;
    }

    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

    /**
     * The price getters return the stored Float object itself, which is null when the price was
     * never set.
     */
    public Float getFldUsedPriceS() {
        return fldUsedPriceS;
    }

    public void setFldUsedPriceS(Float fldUsedPriceS) {
        this.fldUsedPriceS = fldUsedPriceS;
    }

    public Float getFldUsedPriceE() {
        return fldUsedPriceE;
    }

    public void setFldUsedPriceE(Float fldUsedPriceE) {
        this.fldUsedPriceE = fldUsedPriceE;
    }

    public Float getFldUsedPriceM() {
        return fldUsedPriceM;
    }

    public void setFldUsedPriceM(Float fldUsedPriceM) {
        this.fldUsedPriceM = fldUsedPriceM;
    }

    public String getFldCustomer() {
        return fldCustomer;
    }

    public void setFldCustomer(String fldCustomer) {
        this.fldCustomer = fldCustomer;
    }

    public String getFldTel() {
        return fldTel;
    }

    public void setFldTel(String fldTel) {
        this.fldTel = fldTel;
    }

    public String getFldAssessmentID() {
        return fldAssessmentID;
    }

    public void setFldAssessmentID(String fldAssessmentID) {
        this.fldAssessmentID = fldAssessmentID;
    }

    public String getFldAppointDate() {
        return fldAppointDate;
    }

    public void setFldAppointDate(String fldAppointDate) {
        this.fldAppointDate = fldAppointDate;
    }

    /**
     * bigAppStatus, like the other status strings, is stored exactly as given; this class defines
     * no set of allowed values.
     */
    public String getBigAppStatus() {
        return bigAppStatus;
    }

    public void setBigAppStatus(String bigAppStatus) {
        this.bigAppStatus = bigAppStatus;
    }

    public String getFldTaskPriceStatus() {
        return fldTaskPriceStatus;
    }

    public void setFldTaskPriceStatus(String fldTaskPriceStatus) {
        this.fldTaskPriceStatus = fldTaskPriceStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFldPic1s() {
        return fldPic1s;
    }

    public void setFldPic1s(String fldPic1s) {
        this.fldPic1s = fldPic1s;
    }

    public Float getApplyPrice() {
        return applyPrice;
    }

    public void setApplyPrice(Float applyPrice) {
        this.applyPrice = applyPrice;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so null strings and null prices appear as the text
        // null.
        return "AssessWork{" +
                "bigAppStatus='" + bigAppStatus + '\'' +
                ", fldID=" + fldID +
                ", fldModels='" + fldModels + '\'' +
                ", fldPlate='" + fldPlate + '\'' +
                ", fldPlateFirstDate='" + fldPlateFirstDate + '\'' +
                ", fldSubName='" + fldSubName + '\'' +
                ", fldAsseStatusName='" + fldAsseStatusName + '\'' +
                ", fldPic1='" + fldPic1 + '\'' +
                ", fldPic1s='" + fldPic1s + '\'' +
                ", fldUsedPriceS=" + fldUsedPriceS +
                ", fldUsedPriceE=" + fldUsedPriceE +
                ", fldUsedPriceM=" + fldUsedPriceM +
                ", fldCustomer='" + fldCustomer + '\'' +
                ", fldTel='" + fldTel + '\'' +
                ", fldAssessmentID='" + fldAssessmentID + '\'' +
                ", fldAppointDate='" + fldAppointDate + '\'' +
                ", fldTaskPriceStatus='" + fldTaskPriceStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
