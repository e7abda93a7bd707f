/*
 * Gathers one car's identity, registration, condition, certificate and picture data for an
 * alliance institution in a single mutable bean. Its accessors only store and return fields, with
 * no validation, conversion or cross-field checks. Two IDs are primitive ints, while every other
 * numeric field is boxed, so an absent value reads 0 for the ints and null for the rest. Dates,
 * codes and pictures are all held as raw strings.
 */
package com.beldetor.dto.car;

public class AllianceAuctionCarFPRequest {
	/**
	 * 加盟商ID
	 */
	private int allianceInstitutionId;
	
    /**
     * 区域ID
     */
    private String fldAreaID;
    
    /**
     * 车辆ID
     */
    private int fldCarID;

    /**
     * 车牌号码(外地+C)
     */
    private String fldPlate;
  
    /**
     * 车辆VIN
     */
    private String fldVin;
  
    /**
     * 车辆地址
     */
    private String fldCarAddress;
    
    /**
     * 车辆行驶里程（公里）
     */
    private Integer fldKM;
    
    /**
     * 商业保险到期时间
     */
    private String fldExpiredBX;
    
    /**
     * 年检到期时间
     */
    private String fldExpiredNJ;
    
    /**
     * 初牌时间
     */
    private String fldPlateFirstDate;
    
    /**
     * 生产日期
     */
    private String fldProdDate;
    
    /**
     * 变速箱
     */
    private Integer fldSCGJ;
    
    /**
     * 进气形式（1.自然进气 2.涡轮增压）字典CLSMS
     */
    private Integer fldCLSMS;
    
    /**
     * 车辆级别（轿车/SUV、MPV、皮卡、面包、轻客) 字典CLSC
     */
    private Integer fldCLSC;
    
    /**
     * 车辆用途（家用、商用）字典fldUseType
     */
    private Integer fldUseType;
    
    /**
     * 车辆业务
     */
    private String  fldBusType;
    
    /**
     *  排放标准
     */
    private Integer fldEmissionStdID;
    
    /**
     * 车辆颜色ID
     */
    private Integer fldColorID;
    
    /**
     * 内饰颜色ID
     */
    private Integer chairColorId;
    
    /**
     * 交强购置
     */
    private Integer fldHavingTax;
    
    /**
     * 证状态
     */
    private String fldCertificateStatus;
    
    /**
     * 维修记录
     */
    private String fldCertificateRecord;
    
    /**
     * 证书张数
     */
    private Integer fldCertificateNum;
    
    /**
     * 违章扣分
     */
    private Integer fldIllegal_score;
    
    /**
     * 违章扣款
     */
    private Float fldIllegal_money;
    
    /**
     * 车轮数量
     */
    private String fldPicVariable;
    
    /**
     * 秒表是否调(1-是;2-否)
     **/
    private String stopwatchIsChanage;
    
    /**
     * 商业险保单日期
     **/
    private String businessInsuranceDate;
    
    /**
     *  是否修改车身1-是；2-否,修改车身要在外观瑕疵
     **/
    private String isxgcs;
    
    /**
     * 正面照
     */
    private String fldPic1;
    
    
    /**
     * 左车身照
     */
    private String fldPic2;
    
    /**
     * 驾驶室照
     */
    private String fldPic3;
    
    /**
     * 原车合格证
     */
    private String originalCertificate;
    
    /**
     * 备条合格证
     */
    private String duplicateCertificate;
    
    /**
     * 备条合格证背面
     */
    private String duplicateBackCertificate;
    
    /**
     * 其它图片
     */
    private String otherImages;
    
    /**
     * 车型ID
     */
    private String fldCarTypeID;
    
	/**
	 * The accessors follow a different order from the field declarations, so look up a member by
	 * name rather than by position.
	 */
	public String getFldCarAddress() {
		return fldCarAddress;
	}

	public void setFldCarAddress(String fldCarAddress) {
		this.fldCarAddress = fldCarAddress;
	}

	/**
	 * The car ID is a primitive int, so a missing value reads 0 and cannot be told apart from an
	 * explicit 0.
	 */
	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	public String getFldAreaID() {
		return fldAreaID;
	}

	public void setFldAreaID(String fldAreaID) {
		this.fldAreaID = fldAreaID;
	}

	/**
	 * Mileage is a boxed Integer; if it was never set this returns null, and assigning that result
	 * to an int throws NullPointerException.
	 */
	public Integer getFldKM() {
		return fldKM;
	}

	public void setFldKM(Integer fldKM) {
		this.fldKM = fldKM;
	}

	public Integer getFldSCGJ() {
		return fldSCGJ;
	}

	public void setFldSCGJ(Integer fldSCGJ) {
		this.fldSCGJ = fldSCGJ;
	}

	/**
	 * Dictionary-backed codes such as intake form, vehicle class and use type are boxed Integers
	 * that hold the code as given; no check against the dictionary happens here.
	 */
	public Integer getFldCLSMS() {
		return fldCLSMS;
	}

	public void setFldCLSMS(Integer fldCLSMS) {
		this.fldCLSMS = fldCLSMS;
	}

	public Integer getFldCLSC() {
		return fldCLSC;
	}

	public void setFldCLSC(Integer fldCLSC) {
		this.fldCLSC = fldCLSC;
	}

	public Integer getFldUseType() {
		return fldUseType;
	}

	public void setFldUseType(Integer fldUseType) {
		this.fldUseType = fldUseType;
	}

	/**
	 * The first-plate and production dates, like every date in this class, are strings with no
	 * parsing, so neither their format nor their order is enforced.
	 */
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

	public Integer getFldColorID() {
		return fldColorID;
	}

	public void setFldColorID(Integer fldColorID) {
		this.fldColorID = fldColorID;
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

	/**
	 * Flag-like fields such as this one are boxed Integers, so a value of 0 and an unset value
	 * (null) stay distinct.
	 */
	public Integer getFldHavingTax() {
		return fldHavingTax;
	}

	public void setFldHavingTax(Integer fldHavingTax) {
		this.fldHavingTax = fldHavingTax;
	}

	public Integer getFldEmissionStdID() {
		return fldEmissionStdID;
	}

	public void setFldEmissionStdID(Integer fldEmissionStdID) {
		this.fldEmissionStdID = fldEmissionStdID;
	}

	public String getFldCertificateStatus() {
		return fldCertificateStatus;
	}

	public void setFldCertificateStatus(String fldCertificateStatus) {
		this.fldCertificateStatus = fldCertificateStatus;
	}

	public String getFldCertificateRecord() {
		return fldCertificateRecord;
	}

	public void setFldCertificateRecord(String fldCertificateRecord) {
		this.fldCertificateRecord = fldCertificateRecord;
	}

	/**
	 * The certificate count is a boxed Integer, so a count of 0 and an unset count (null) are
	 * different values.
	 */
	public Integer getFldCertificateNum() {
		return fldCertificateNum;
	}

	public void setFldCertificateNum(Integer fldCertificateNum) {
		this.fldCertificateNum = fldCertificateNum;
	}

	/**
	 * The underscore in the field name carries into the accessor names, so JavaBeans introspection
	 * derives the property name fldIllegal_score.
	 */
	public Integer getFldIllegal_score() {
		return fldIllegal_score;
	}

	public void setFldIllegal_score(Integer fldIllegal_score) {
		this.fldIllegal_score = fldIllegal_score;
	}

	/**
	 * A Float stores the nearest binary value rather than an exact decimal, so an amount such as
	 * 0.1 is held approximately, and sums of many such amounts can drift.
	 */
	public Float getFldIllegal_money() {
		return fldIllegal_money;
	}

	public void setFldIllegal_money(Float fldIllegal_money) {
		this.fldIllegal_money = fldIllegal_money;
	}

	/**
	 * The field comment gives 1 for yes and 2 for no, but the value is a String, so a caller has
	 * to compare it with "1" and "2" as text, not as numbers.
	 */
	public String getStopwatchIsChanage() {
		return stopwatchIsChanage;
	}

	public void setStopwatchIsChanage(String stopwatchIsChanage) {
		this.stopwatchIsChanage = stopwatchIsChanage;
	}

	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}

	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}

	public Integer getChairColorId() {
		return chairColorId;
	}

	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}

	/**
	 * Stored as a String holding the 1 or 2 code from the field comment; nothing in this class
	 * enforces the exterior-defect rule stated there.
	 */
	public String getIsxgcs() {
		return isxgcs;
	}

	public void setIsxgcs(String isxgcs) {
		this.isxgcs = isxgcs;
	}

	public String getFldBusType() {
		return fldBusType;
	}

	public void setFldBusType(String fldBusType) {
		this.fldBusType = fldBusType;
	}

	/**
	 * A primitive int, so an unset institution ID reads 0 and is never null.
	 */
	public int getAllianceInstitutionId() {
		return allianceInstitutionId;
	}

	public void setAllianceInstitutionId(int allianceInstitutionId) {
		this.allianceInstitutionId = allianceInstitutionId;
	}
    
	/**
	 * Each picture or certificate field holds its string exactly as supplied; this class neither
	 * parses it nor checks what it refers to.
	 */
	public String getFldPic1() {
		return fldPic1;
	}

	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}

	public String getFldPic2() {
		return fldPic2;
	}

	public void setFldPic2(String fldPic2) {
		this.fldPic2 = fldPic2;
	}

	public String getFldPic3() {
		return fldPic3;
	}

	public void setFldPic3(String fldPic3) {
		this.fldPic3 = fldPic3;
	}

	public String getFldPicVariable() {
		return fldPicVariable;
	}

	public void setFldPicVariable(String fldPicVariable) {
		this.fldPicVariable = fldPicVariable;
	}

	public String getOriginalCertificate() {
		return originalCertificate;
	}

	public void setOriginalCertificate(String originalCertificate) {
		this.originalCertificate = originalCertificate;
	}

	public String getDuplicateCertificate() {
		return duplicateCertificate;
	}

	public void setDuplicateCertificate(String duplicateCertificate) {
		this.duplicateCertificate = duplicateCertificate;
	}

	public String getDuplicateBackCertificate() {
		return duplicateBackCertificate;
	}

	public void setDuplicateBackCertificate(String duplicateBackCertificate) {
		this.duplicateBackCertificate = duplicateBackCertificate;
	}

	public String getOtherImages() {
		return otherImages;
	}

	public void setOtherImages(String otherImages) {
		this.otherImages = otherImages;
	}

	/**
	 * The car type ID is a String while the car ID is an int, so the two identifiers cannot be
	 * swapped for each other by type.
	 */
	public String getFldCarTypeID() {
		return fldCarTypeID;
	}

	public void setFldCarTypeID(String fldCarTypeID) {
		this.fldCarTypeID = fldCarTypeID;
	}

}
