/*
 * Holds one assessment task row with mixed types: Integer fields for IDs and status, Float fields
 * for prices, and Strings for remarks, times, users and names. Each property has a plain getter
 * and setter with no checks, so boxed fields stay null until set. The S, M and E suffixes recur on
 * prices and inquiry users, but nothing in the class links a price to its user.
 */
package com.beldetor.entity.buy;

public class AssessTaskList {

    /**
     * The Integer fields fldId, fldTid, fldMid and fldStatus are boxed, so a null unboxes to a
     * NullPointerException in code such as int id = getFldId(), and == between two Integer objects
     * is only dependable for values the JVM caches (-128 to 127).
     */
    private Integer fldId;
    private Integer fldTid;
    private String fldApplyRemark;
    /**
     * fldApplyPrice is a String while the other prices are Float, so comparing them needs a parse,
     * such as Float.parseFloat, which throws on null or non-numeric text.
     */
    private String fldApplyPrice;
    private String saveRemark;
    private String fldVIN;
    private String fldPlate;
    /**
     * Both times are kept as raw text, so ordering by them depends on their format rather than on
     * parsed dates.
     */
    private String fldsendtime;
    private String fldsavepricetime;
    private Integer fldMid;
    /**
     * float keeps about seven significant digits, so a price of 12345678.9 is stored as
     * 1.2345679E7; the boxed prices can also be null, and == between two Float objects compares
     * references, not values.
     */
    private Float fldPriceS;
    private Float fldPriceE;
    private String fldSendUser;
    private String fldSaveUser;
    /**
     * fldStatus holds a bare number; the class defines no allowed values and does not check any.
     */
    private Integer fldStatus;
    private String fldModelName2;
    private String fldSubName;
    /**
     * The three inquiry users are separate fields that are not tied to fldPriceS, priceM or
     * fldPriceE; setting a price leaves its user unchanged.
     */
    private String inquiryUserS;
    private String inquiryUserM;
    private String inquiryUserE;
    private Float priceM;
    private String fldModels;

    public Integer getFldId() {
        return fldId;
    }

    public void setFldId(Integer fldId) {
        this.fldId = fldId;
    }

    public Integer getFldTid() {
        return fldTid;
    }

    public void setFldTid(Integer fldTid) {
        this.fldTid = fldTid;
    }

    public String getFldApplyRemark() {
        return fldApplyRemark;
    }

    public void setFldApplyRemark(String fldApplyRemark) {
        this.fldApplyRemark = fldApplyRemark;
    }

    public String getFldApplyPrice() {
        return fldApplyPrice;
    }

    public void setFldApplyPrice(String fldApplyPrice) {
        this.fldApplyPrice = fldApplyPrice;
    }

    public String getSaveRemark() {
        return saveRemark;
    }

    public void setSaveRemark(String saveRemark) {
        this.saveRemark = saveRemark;
    }

    public String getFldVIN() {
        return fldVIN;
    }

    public void setFldVIN(String fldVIN) {
        this.fldVIN = fldVIN;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getFldsendtime() {
        return fldsendtime;
    }

    public void setFldsendtime(String fldsendtime) {
        this.fldsendtime = fldsendtime;
    }

    public String getFldsavepricetime() {
        return fldsavepricetime;
    }

    public void setFldsavepricetime(String fldsavepricetime) {
        this.fldsavepricetime = fldsavepricetime;
    }

    public Integer getFldMid() {
        return fldMid;
    }

    public void setFldMid(Integer fldMid) {
        this.fldMid = fldMid;
    }

    public Float getFldPriceS() {
        return fldPriceS;
    }

    public void setFldPriceS(Float fldPriceS) {
        this.fldPriceS = fldPriceS;
    }

    public Float getFldPriceE() {
        return fldPriceE;
    }

    public void setFldPriceE(Float fldPriceE) {
        this.fldPriceE = fldPriceE;
    }

    public String getFldSendUser() {
        return fldSendUser;
    }

    public void setFldSendUser(String fldSendUser) {
        this.fldSendUser = fldSendUser;
    }

    public String getFldSaveUser() {
        return fldSaveUser;
    }

    public void setFldSaveUser(String fldSaveUser) {
        this.fldSaveUser = fldSaveUser;
    }

    public Integer getFldStatus() {
        return fldStatus;
    }

    public void setFldStatus(Integer fldStatus) {
        this.fldStatus = fldStatus;
    }

    public String getFldModelName2() {
        return fldModelName2;
    }

    public void setFldModelName2(String fldModelName2) {
        this.fldModelName2 = fldModelName2;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public String getInquiryUserS() {
        return inquiryUserS;
    }

    public void setInquiryUserS(String inquiryUserS) {
        this.inquiryUserS = inquiryUserS;
    }

    public String getInquiryUserM() {
        return inquiryUserM;
    }

    public void setInquiryUserM(String inquiryUserM) {
        this.inquiryUserM = inquiryUserM;
    }

    public String getInquiryUserE() {
        return inquiryUserE;
    }

    public void setInquiryUserE(String inquiryUserE) {
        this.inquiryUserE = inquiryUserE;
    }

    public Float getPriceM() {
        return priceM;
    }

    public void setPriceM(Float priceM) {
        this.priceM = priceM;
    }

    public String getFldModels() {
        return fldModels;
    }

    public void setFldModels(String fldModels) {
        this.fldModels = fldModels;
    }
}
