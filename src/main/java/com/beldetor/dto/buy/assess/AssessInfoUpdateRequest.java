/*
 * Carries twenty of AssessInfo's fields for one task, with the same names and types. It leaves out
 * area_Name, emissionStd_Name and province_Name, so only the ID fields fldAreaID, fldProvinceID
 * and fldEmissionStdID travel in it. Two constructors create either an empty request or one with
 * only taskId set, and the setters fill in the rest. No accessor validates, converts or copies its
 * input.
 */
package com.beldetor.dto.buy.assess;

public class AssessInfoUpdateRequest {

    private String assessDate;

    private Integer carBusType;

    private Integer carOwnersType;

    private Integer carTax;

    private Integer carUseType;

    /**
     * certificateStatus is primitive int, so a request that never sets it still carries 0 rather
     * than null, and a receiver cannot tell the two cases apart.
     */
    private int certificateStatus;

    private String duplicateCertificate;

    /**
     * Only the ID is carried for area, province and emission standard; the matching *_Name values
     * in AssessInfo are not part of this request.
     */
    private String fldAreaID;

    private Integer fldEmissionStdID;

    private String fldExpiredBX;

    private String fldExpiredNJ;

    private String fldInsurance;

    private String fldPlate;

    private String fldPlateFirstDate;

    private String fldProdDate;

    private String fldProvinceID;

    /**
     * Date fields stay Strings as in AssessInfo, so whatever format the sender uses passes through
     * unchanged.
     */
    private String mandatoryScrappingDate;

    private String originalCertificate;

    private String vehicleModel;

    private Integer taskId;

    /**
     * Needed alongside the taskId constructor, which would otherwise suppress the implicit
     * no-argument one; every reference field starts null and certificateStatus starts 0.
     */
    public AssessInfoUpdateRequest() {

    }

    /**
     * Sets only taskId; the other nineteen fields keep their defaults. For example, new
     * AssessInfoUpdateRequest(7) returns null from getFldPlate() and 0 from
     * getCertificateStatus().
     */
    public AssessInfoUpdateRequest(Integer taskId) {
        this.taskId = taskId;
    }

    public Integer getCarBusType() {
        return carBusType;
    }

    public void setCarBusType(Integer carBusType) {
        this.carBusType = carBusType;
    }

    public Integer getCarOwnersType() {
        return carOwnersType;
    }

    public void setCarOwnersType(Integer carOwnersType) {
        this.carOwnersType = carOwnersType;
    }

    public Integer getCarTax() {
        return carTax;
    }

    public void setCarTax(Integer carTax) {
        this.carTax = carTax;
    }

    public Integer getCarUseType() {
        return carUseType;
    }

    public void setCarUseType(Integer carUseType) {
        this.carUseType = carUseType;
    }

    public String getDuplicateCertificate() {
        return duplicateCertificate;
    }

    public void setDuplicateCertificate(String duplicateCertificate) {
        this.duplicateCertificate = duplicateCertificate;
    }

    public String getFldAreaID() {
        return fldAreaID;
    }

    public void setFldAreaID(String fldAreaID) {
        this.fldAreaID = fldAreaID;
    }

    public Integer getFldEmissionStdID() {
        return fldEmissionStdID;
    }

    public void setFldEmissionStdID(Integer fldEmissionStdID) {
        this.fldEmissionStdID = fldEmissionStdID;
    }

    public String getFldExpiredBX() {
        return fldExpiredBX;
    }

    public void setFldExpiredBX(String fldExpiredBX) {
        this.fldExpiredBX = fldExpiredBX;
    }

    public String getFldExpiredNJ() {
        return fldExpiredNJ;
    }

    public void setFldExpiredNJ(String fldExpiredNJ) {
        this.fldExpiredNJ = fldExpiredNJ;
    }

    public String getFldInsurance() {
        return fldInsurance;
    }

    public void setFldInsurance(String fldInsurance) {
        this.fldInsurance = fldInsurance;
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

    public String getFldProdDate() {
        return fldProdDate;
    }

    public void setFldProdDate(String fldProdDate) {
        this.fldProdDate = fldProdDate;
    }

    public String getFldProvinceID() {
        return fldProvinceID;
    }

    public void setFldProvinceID(String fldProvinceID) {
        this.fldProvinceID = fldProvinceID;
    }

    public String getOriginalCertificate() {
        return originalCertificate;
    }

    public void setOriginalCertificate(String originalCertificate) {
        this.originalCertificate = originalCertificate;
    }

    /**
     * Returns null if the no-argument constructor was used and setTaskId was never called.
     */
    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getAssessDate() {
        return assessDate;
    }

    public void setAssessDate(String assessDate) {
        this.assessDate = assessDate;
    }

    public String getMandatoryScrappingDate() {
        return mandatoryScrappingDate;
    }

    public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
        this.mandatoryScrappingDate = mandatoryScrappingDate;
    }

    /**
     * Returns 0 for a request whose status was never set, the same result as an explicit 0.
     */
    public int getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }
}
