/*
 * Groups the assessment details stored for one task: plate, several dates, certificate references,
 * area, province and emission-standard identifiers with their *_Name counterparts, and a few
 * Integer type codes. Every field is private and exposed by a plain get/set pair with no checks.
 * Dates are kept as Strings, so no format is enforced or parsed here. AssessInfoUpdateRequest
 * carries twenty of these twenty-three fields under the same names and types; area_Name,
 * emissionStd_Name and province_Name exist only here.
 */
package com.beldetor.dto.buy.assess;

public class AssessInfo {
    /**
     * area_Name has no counterpart in AssessInfoUpdateRequest, which holds only fldAreaID; keeping
     * a name consistent with its ID is left to whatever code fills this object.
     */
    private String area_Name;

    /**
     * Dates in this class are plain Strings, so any text, the empty string or null is accepted and
     * nothing here checks their format.
     */
    private String assessDate;

    /**
     * Integer codes such as this one are null when unset; what each number means is not defined in
     * this class.
     */
    private Integer carBusType;

    private Integer carOwnersType;

    private Integer carTax;

    private Integer carUseType;

    /**
     * The only primitive field in the class: it defaults to 0 and cannot hold null, so an unset
     * status and an explicit 0 look the same to callers of getCertificateStatus.
     */
    private int certificateStatus;

    private String duplicateCertificate;

    private String emissionStd_Name;

    /**
     * The area and province IDs are Strings while fldEmissionStdID is an Integer, so code that
     * moves IDs around has to handle each type separately.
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

    private String mandatoryScrappingDate;

    /**
     * originalCertificate and duplicateCertificate are Strings here and also appear under the same
     * names in AssessInfoUpdateRequest and AssessPhotoUpdateRequest.
     */
    private String originalCertificate;

    private String province_Name;

    private Integer taskId;

    private String vehicleModel;

    public String getArea_Name() {
        return area_Name;
    }

    public void setArea_Name(String area_Name) {
        this.area_Name = area_Name;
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

    public String getEmissionStd_Name() {
        return emissionStd_Name;
    }

    public void setEmissionStd_Name(String emissionStd_Name) {
        this.emissionStd_Name = emissionStd_Name;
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

    public String getProvince_Name() {
        return province_Name;
    }

    public void setProvince_Name(String province_Name) {
        this.province_Name = province_Name;
    }

    /**
     * Boxed like the other Integer getters; assigning a null result to an int would throw a
     * NullPointerException on unboxing.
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
     * Returns a primitive int, so no unboxing happens here and no NullPointerException can arise,
     * unlike the Integer getters above.
     */
    public int getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }
}
