/*
 * Holds the values of an order add-or-update call as a mutable bean. Each private field has a
 * public getter and setter that copy the value in or out with no checks, conversion or defaults.
 * It extends PageRequest, so an instance also carries whatever PageRequest declares. Most values,
 * dates and ids included, are kept as raw Strings, so format checks and parsing are left to
 * whatever code reads them. The int fields read back as 0 when never set, while the Float and
 * Integer fields stay null, so only the wrappers let a reader tell unset from zero.
 */
package com.beldetor.dto;

public class AddUpdateOrderRequest extends PageRequest {
    /**
     * Stored verbatim: no setter trims, validates or changes case, so two requests that differ
     * only in spacing or letter case carry different values.
     */
    private String fldVin;
    private String fldPlate;
    /**
     * Date kept as text; nothing here fixes its format, so the same day may arrive as different
     * strings from different callers.
     */
    private String fldPlateFirstDate;
    /**
     * Fields that start with a capital letter are reached through JavaBeans-style accessors such
     * as getReceiver, so accessor-based mapping sees the property as receiver while field-based
     * mapping sees Receiver.
     */
    private String Receiver;
    private String ReceAccounts;
    private String ReceBank;
    private String PayStatus;
    /**
     * Brand, catalog, series and model ids are Strings here even though Year beside them is an
     * int, so a caller holding a numeric id must turn it into text first.
     */
    private String BrandId;
    private String CatalogId;
    private String SeriesId;
    private String SeriesName;
    /**
     * Primitive, so an unset car id reads back as 0, the same as an explicit 0, and this object
     * cannot tell the two apart.
     */
    private int fldCarID;
    private String fldCarName;
    private String fldOwnerName;
    /**
     * An int, while the matching ReplacYear is a String; an unset Year reads as 0.
     */
    private int Year;
    private String ModelId;
    /**
     * Also primitive, so a sales type of 0 and a sales type never set look the same.
     */
    private int fldSalesType;
    private String AssessmentId;
    private String Department;
    private String AcquisitDate;
    private String PurchaseType;
    private String BrandName;
    private String ModelName;
    private String fldSubID;

    private String fldInfoSubID;

    /**
     * The three expiry values are separate Strings; no order or relation between them is enforced.
     */
    private String fldExpiredCCS;
    private String fldExpiredNJ;
    private String fldExpiredBX;

    /**
     * An int like fldSalesType, so the owner type defaults to 0.
     */
    private int fldOwnersType;
    private String fldOwnerMobile;

    private String PurchaseTypeTwo;

    /**
     * The Replac group mirrors BrandId, CatalogId, SeriesId, SeriesName, Year, ModelId, BrandName
     * and ModelName as a second, independent set of values; nothing here links or copies one set
     * into the other.
     */
    private String ReplacSeriesId;
    private String ReplacSeriesName;
    private String ReplacCarType;
    private String ReplacCatalogId;
    /**
     * A String while Year is an int, so copying between the two needs an explicit parse or format,
     * and a non-numeric text value would fail that parse.
     */
    private String ReplacYear;
    private String ReplacModelId;
    private String ReplacBrandId;
    private String ReplacBrandName;
    private String ReplacModelName;

    /**
     * Float wrappers can be null, so unboxing one into a float without a null check throws
     * NullPointerException.
     */
    private Float fldBuyPrice;
    private Float ReplacSubsidy;

    /**
     * Starts in lower case, unlike PurchaseType and PurchaseTypeTwo; the three purchase-type
     * values are independent fields and no rule ties them together.
     */
    private String purchaseTypeNew;

    private String BusinessInsuranceDate;

    /**
     * The Other group sits beside the id-based fields: brand, series and model are text, while
     * year and type are ints that default to 0.
     */
    private String OtherBrand;
    private String OtherSeries;
    private int OtherYear;
    private String OtherModel;
    private int OtherType;
    /**
     * A plain String; no set of allowed values is enforced here.
     */
    private String Opt;

    /**
     * The accessors getClueSunbmitUser and setClueSunbmitUser keep this exact spelling, so
     * accessor-based mapping sees the property as clueSunbmitUser, and a rename must change the
     * field and both methods together.
     */
    private String ClueSunbmitUser;
    private String ClueProvideRoleId;
    /**
     * Integer, so it stays null when unset, whereas OtherType, an int, reads back as 0.
     */
    private Integer ReplacOtherType;
    private String fldBuyMan;
    private String fldInfoMan;
    private String fldBuyDate;


    /**
     * Six picture slots numbered 5 through 10, each with its own accessor pair; no collection or
     * index-based access groups them.
     */
    private String fldPic5;
    private String fldPic6;
    private String fldPic7;
    private String fldPic8;
    private String fldPic9;
    private String fldPic10;
    /**
     * The accessors do not follow field order. Each getter returns the stored reference as is, and
     * each setter replaces it with no copy, event or side effect.
     */
    public String getPurchaseTypeNew() {
        return purchaseTypeNew;
    }

    public void setPurchaseTypeNew(String purchaseTypeNew) {
        this.purchaseTypeNew = purchaseTypeNew;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    /**
     * The getter and setter names differ from the field only in the case of the first letter. The
     * setter assigns Opt without this because Java identifiers are case-sensitive, so the
     * parameter opt cannot shadow it.
     */
    public String getOpt() {
        return Opt;
    }

    public void setOpt(String opt) {
        Opt = opt;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public int getFldSalesType() {
        return fldSalesType;
    }

    public void setFldSalesType(int fldSalesType) {
        this.fldSalesType = fldSalesType;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public int getFldOwnersType() {
        return fldOwnersType;
    }

    public void setFldOwnersType(int fldOwnersType) {
        this.fldOwnersType = fldOwnersType;
    }

    public String getFldOwnerName() {
        return fldOwnerName;
    }

    public void setFldOwnerName(String fldOwnerName) {
        this.fldOwnerName = fldOwnerName;
    }

    public String getFldExpiredBX() {
        return fldExpiredBX;
    }

    public void setFldExpiredBX(String fldExpiredBX) {
        this.fldExpiredBX = fldExpiredBX;
    }

    public String getFldOwnerMobile() {
        return fldOwnerMobile;
    }

    public void setFldOwnerMobile(String fldOwnerMobile) {
        this.fldOwnerMobile = fldOwnerMobile;
    }

    public String getFldBuyMan() {
        return fldBuyMan;
    }

    public void setFldBuyMan(String fldBuyMan) {
        this.fldBuyMan = fldBuyMan;
    }

    public String getFldInfoMan() {
        return fldInfoMan;
    }

    public void setFldInfoMan(String fldInfoMan) {
        this.fldInfoMan = fldInfoMan;
    }

    public String getFldBuyDate() {
        return fldBuyDate;
    }

    public void setFldBuyDate(String fldBuyDate) {
        this.fldBuyDate = fldBuyDate;
    }

    /**
     * Returns the wrapper itself, which is null when the price was never set.
     */
    public Float getFldBuyPrice() {
        return fldBuyPrice;
    }

    /**
     * Accepts null, which clears any earlier price.
     */
    public void setFldBuyPrice(Float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    public String getFldExpiredCCS() {
        return fldExpiredCCS;
    }

    public void setFldExpiredCCS(String fldExpiredCCS) {
        this.fldExpiredCCS = fldExpiredCCS;
    }

    public String getFldExpiredNJ() {
        return fldExpiredNJ;
    }

    public void setFldExpiredNJ(String fldExpiredNJ) {
        this.fldExpiredNJ = fldExpiredNJ;
    }

    public String getFldInfoSubID() {
        return fldInfoSubID;
    }

    public void setFldInfoSubID(String fldInfoSubID) {
        this.fldInfoSubID = fldInfoSubID;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getAcquisitDate() {
        return AcquisitDate;
    }

    public void setAcquisitDate(String acquisitDate) {
        AcquisitDate = acquisitDate;
    }

    public String getFldVin() {
        return fldVin;
    }

    public void setFldVin(String fldVin) {
        this.fldVin = fldVin;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceAccounts() {
        return ReceAccounts;
    }

    public void setReceAccounts(String receAccounts) {
        ReceAccounts = receAccounts;
    }

    public String getReceBank() {
        return ReceBank;
    }

    public void setReceBank(String receBank) {
        ReceBank = receBank;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getFldSubID() {
        return fldSubID;
    }

    public void setFldSubID(String fldSubID) {
        this.fldSubID = fldSubID;
    }

    public String getReplacCarType() {
        return ReplacCarType;
    }

    public void setReplacCarType(String replacCarType) {
        ReplacCarType = replacCarType;
    }

    /**
     * May return null, like getFldBuyPrice, so arithmetic on the result needs a null check first.
     */
    public Float getReplacSubsidy() {
        return ReplacSubsidy;
    }

    public void setReplacSubsidy(Float replacSubsidy) {
        ReplacSubsidy = replacSubsidy;
    }

    public String getBusinessInsuranceDate() {
        return BusinessInsuranceDate;
    }

    public void setBusinessInsuranceDate(String businessInsuranceDate) {
        BusinessInsuranceDate = businessInsuranceDate;
    }

    public String getReplacBrandId() {
        return ReplacBrandId;
    }

    public void setReplacBrandId(String replacBrandId) {
        ReplacBrandId = replacBrandId;
    }

    public String getReplacCatalogId() {
        return ReplacCatalogId;
    }

    public void setReplacCatalogId(String replacCatalogId) {
        ReplacCatalogId = replacCatalogId;
    }

    public String getReplacSeriesId() {
        return ReplacSeriesId;
    }

    public void setReplacSeriesId(String replacSeriesId) {
        ReplacSeriesId = replacSeriesId;
    }

    public String getReplacYear() {
        return ReplacYear;
    }

    public void setReplacYear(String replacYear) {
        ReplacYear = replacYear;
    }

    public String getReplacModelId() {
        return ReplacModelId;
    }

    public void setReplacModelId(String replacModelId) {
        ReplacModelId = replacModelId;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getCatalogId() {
        return CatalogId;
    }

    public void setCatalogId(String catalogId) {
        CatalogId = catalogId;
    }

    public String getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(String seriesId) {
        SeriesId = seriesId;
    }

    /**
     * Returns 0 when Year was never set.
     */
    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public String getAssessmentId() {
        return AssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public String getOtherBrand() {
        return OtherBrand;
    }

    public void setOtherBrand(String otherBrand) {
        OtherBrand = otherBrand;
    }

    public String getOtherSeries() {
        return OtherSeries;
    }

    public void setOtherSeries(String otherSeries) {
        OtherSeries = otherSeries;
    }

    public int getOtherYear() {
        return OtherYear;
    }

    public void setOtherYear(int otherYear) {
        OtherYear = otherYear;
    }

    public String getOtherModel() {
        return OtherModel;
    }

    public void setOtherModel(String otherModel) {
        OtherModel = otherModel;
    }

    /**
     * Returns 0 when unset; getReplacOtherType returns null in the same case.
     */
    public int getOtherType() {
        return OtherType;
    }

    public void setOtherType(int otherType) {
        OtherType = otherType;
    }

    public String getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        PurchaseType = purchaseType;
    }

    public String getPurchaseTypeTwo() {
        return PurchaseTypeTwo;
    }

    public void setPurchaseTypeTwo(String purchaseTypeTwo) {
        PurchaseTypeTwo = purchaseTypeTwo;
    }

    public String getClueProvideRoleId() {
        return ClueProvideRoleId;
    }

    public void setClueProvideRoleId(String clueProvideRoleId) {
        ClueProvideRoleId = clueProvideRoleId;
    }

    public String getClueSunbmitUser() {
        return ClueSunbmitUser;
    }

    public void setClueSunbmitUser(String clueSunbmitUser) {
        ClueSunbmitUser = clueSunbmitUser;
    }

    public String getReplacBrandName() {
        return ReplacBrandName;
    }

    public void setReplacBrandName(String replacBrandName) {
        ReplacBrandName = replacBrandName;
    }

    public String getReplacSeriesName() {
        return ReplacSeriesName;
    }

    public void setReplacSeriesName(String replacSeriesName) {
        ReplacSeriesName = replacSeriesName;
    }

    public String getReplacModelName() {
        return ReplacModelName;
    }

    public void setReplacModelName(String replacModelName) {
        ReplacModelName = replacModelName;
    }

    /**
     * Returns the Integer as stored; auto-unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getReplacOtherType() {
        return ReplacOtherType;
    }

    public void setReplacOtherType(Integer replacOtherType) {
        ReplacOtherType = replacOtherType;
    }

    /**
     * Each picture getter returns null until its setter has been called.
     */
    public String getFldPic5() {
        return fldPic5;
    }

    public void setFldPic5(String fldPic5) {
        this.fldPic5 = fldPic5;
    }

    public String getFldPic6() {
        return fldPic6;
    }

    public void setFldPic6(String fldPic6) {
        this.fldPic6 = fldPic6;
    }

    public String getFldPic7() {
        return fldPic7;
    }

    public void setFldPic7(String fldPic7) {
        this.fldPic7 = fldPic7;
    }

    public String getFldPic8() {
        return fldPic8;
    }

    public void setFldPic8(String fldPic8) {
        this.fldPic8 = fldPic8;
    }

    public String getFldPic9() {
        return fldPic9;
    }

    public void setFldPic9(String fldPic9) {
        this.fldPic9 = fldPic9;
    }

    public String getFldPic10() {
        return fldPic10;
    }

    /**
     * No method here checks the object as a whole, so fields may be set in any order or left
     * unset.
     */
    public void setFldPic10(String fldPic10) {
        this.fldPic10 = fldPic10;
    }
}
