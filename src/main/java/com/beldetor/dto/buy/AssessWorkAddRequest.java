/*
 * Carries the data of one vehicle assessment as a flat bean. It holds an identifier, catalogue IDs
 * and names, dates, customer and staff details, a block of fldCP_ fields, twelve numbered photo
 * slots and a raiseCarPrices figure. Callers fill an instance field by field through the setters
 * and read it back through the getters. Each accessor reads or writes one field, so nothing is
 * computed, validated or shared between fields. Every field starts null except fldAsseStatus,
 * which starts at 0.
 */
package com.beldetor.dto.buy;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization. Every field is a
 * String, Integer or Float, and each of those types is serializable itself, so the whole object
 * can be written and read back.
 */
public class AssessWorkAddRequest implements Serializable{
	
	/**
	 * The one-argument constructor sets only this field. With the no-argument constructor it stays
	 * null until setFldID is called.
	 */
	private Integer fldID;
	private String fldVIN;//底盘号
	private String fldPlate;//牌照
	/**
	 * Held apart from fldModelID. Nothing in this class keeps the two values in step, so a caller
	 * must set each one on its own.
	 */
	private Integer fldCatalogID;//车型ID
	private Integer fldBrandID;//品牌ID
	private Integer fldSeriesID;//车系ID
	private Integer fldModelID;//车型ID
	/**
	 * This date, fldProdDate, fldExpiredNJ, fldExpiredBX and fldAssessDate are plain strings. No
	 * parsing or format check happens in this class, so whatever text the caller sets is returned
	 * unchanged, including an empty string or null.
	 */
	private String fldPlateFirstDate;//首次上牌日期
	private String fldProdDate;//出厂日期
	private Integer fldEmissionStdID;
	private String fldExpiredNJ;//下次验车
	private String fldExpiredBX;//保险有效至
	private String fldTel;//联系电话
	private String fldCustomer;//车主姓名
	private String fldHuman;//经办人
	private String fldCreator;//评估师
	private String fldAppointment;
	private Integer fldColor;//颜色
	/**
	 * Uses the Integer wrapper, so null means the value was never set. Unboxing it into an int
	 * without a null check throws NullPointerException, and the largest value it can hold is
	 * 2147483647.
	 */
	private Integer fldRunMiles;//行驶公里
	private String fldRemarkALL;
	private String fldOther;
	private String opt;
	/**
	 * A Float keeps only about seven significant digits. For example, setting 123456.78f stores
	 * 123456.78125, because floats near 123456 are spaced 0.0078125 apart. Callers that need exact
	 * amounts must allow for that rounding.
	 */
	private Float raiseCarPrices;
	/**
	 * The only field with a default. Both constructors leave it at 0, but setFldAsseStatus(null)
	 * replaces that 0 with null, because the setter does no check.
	 */
	private Integer fldAsseStatus = 0;//状态
	private String fldAccidentLevel;//事故程度
	private String fldStore;
	private String fldAssessDate;//评估时间
	private String fldInsurance;
	private String fldSource;//客户来源
	private String fldSourceDesc;//客户来源描述
	private String fldIntention;//客户意向
	private String fldDepartment;
	private String fldRegional;
	private Integer fld_ND;
	/**
	 * A Float like raiseCarPrices, so it has the same seven-digit rounding and is null when unset.
	 */
	private Float fldCSZDJ;
	private String fldScore_NZ;
	/**
	 * The fldCP_ fields mix Integer and String types. Each is stored exactly as set, with no range
	 * or code check in this class, so an Integer one can be null and a String one can be empty.
	 */
	private Integer fldCP_YS;
	private String fldCP_DD;
	private Integer fldCP_LQ;
	private Integer fldCP_CD;
	private String fldCP_KT;
	private Integer fldCP_ZL;
	private Integer fldCP_ABS;//ABS防抱死
	private Integer fldCP_TC;
	private Integer fldCP_ZYCZ;
	private String fldCP_ZYGN;
	private String fldCP_AQQN;//安全气囊
	private Integer fldCP_MC;
	private Integer fldCP_RLLX;//燃料类型
	private Integer fldCP_HSJ;
	private String fldCP_FXP;//方向盘
	private String fldCP_YJP;
	private String fldCP_GZ;
	private String fldCP_Other;//其它备注
	private Integer flddepart;
	/**
	 * Twelve fixed photo slots, each with its own getter and setter. Nothing here requires them to
	 * be filled in order, so fldPic3 may hold a value while fldPic1 stays null.
	 */
	private String fldPic1;//照片1
	private String fldPic2;//照片2
	private String fldPic3;//照片3
	private String fldPic4;//照片4
	private String fldPic5;//照片5
	private String fldPic6;//照片6
	private String fldPic7;//照片7
	private String fldPic8;//照片8
	private String fldPic9;//照片9
	private String fldPic10;//照片10
	private String fldPic11;//照片11
	private String fldPic12;//照片12
	/**
	 * Kept apart from the twelve numbered slots. No code in this class links it to them or counts
	 * them.
	 */
	private String fldPicVariable;
	/**
	 * The three name strings sit beside fldBrandID, fldSeriesID and fldModelID but are not derived
	 * from them. Changing an ID leaves the matching name as it was, so a caller that changes one
	 * must set the other too.
	 */
	private String fldSeriesName2;//车系
	private String fldModelName2;//车型
	private String fldBrandName2;//品牌
	
	/**
	 * Leaves every field null except fldAsseStatus, which is 0. Callers then fill the fields they
	 * need through the setters.
	 */
	public AssessWorkAddRequest(){
		
	}
	
	/**
	 * Sets only fldID, for an instance that needs just the identifier. All other fields keep the
	 * defaults the no-argument constructor gives.
	 */
	public AssessWorkAddRequest(Integer fldID) {
        this.fldID = fldID;
    }
	
	/**
	 * Each accessor name is get or set plus the field name with its first letter capitalised. For
	 * example, fld_ND gives getFld_ND and flddepart gives getFlddepart, so bean introspection
	 * reports properties named fld_ND and flddepart.
	 */
	public Integer getFld_ND() {
		return fld_ND;
	}


	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}


	public String getFldAccidentLevel() {
		return fldAccidentLevel;
	}


	public void setFldAccidentLevel(String fldAccidentLevel) {
		this.fldAccidentLevel = fldAccidentLevel;
	}


	public String getFldAppointment() {
		return fldAppointment;
	}


	public void setFldAppointment(String fldAppointment) {
		this.fldAppointment = fldAppointment;
	}


	public String getFldAssessDate() {
		return fldAssessDate;
	}


	public void setFldAssessDate(String fldAssessDate) {
		this.fldAssessDate = fldAssessDate;
	}


	public Integer getFldAsseStatus() {
		return fldAsseStatus;
	}


	/**
	 * Accepts any Integer without a check, so a value set here replaces the default 0 as it
	 * stands.
	 */
	public void setFldAsseStatus(Integer fldAsseStatus) {
		this.fldAsseStatus = fldAsseStatus;
	}


	public Integer getFldBrandID() {
		return fldBrandID;
	}


	public void setFldBrandID(Integer fldBrandID) {
		this.fldBrandID = fldBrandID;
	}


	public String getFldBrandName2() {
		return fldBrandName2;
	}


	public void setFldBrandName2(String fldBrandName2) {
		this.fldBrandName2 = fldBrandName2;
	}


	public Integer getFldCatalogID() {
		return fldCatalogID;
	}


	public void setFldCatalogID(Integer fldCatalogID) {
		this.fldCatalogID = fldCatalogID;
	}


	public Integer getFldColor() {
		return fldColor;
	}


	public void setFldColor(Integer fldColor) {
		this.fldColor = fldColor;
	}


	public Integer getFldCP_ABS() {
		return fldCP_ABS;
	}


	public void setFldCP_ABS(Integer fldCP_ABS) {
		this.fldCP_ABS = fldCP_ABS;
	}


	public String getFldCP_AQQN() {
		return fldCP_AQQN;
	}


	public void setFldCP_AQQN(String fldCP_AQQN) {
		this.fldCP_AQQN = fldCP_AQQN;
	}


	public Integer getFldCP_CD() {
		return fldCP_CD;
	}


	public void setFldCP_CD(Integer fldCP_CD) {
		this.fldCP_CD = fldCP_CD;
	}


	public String getFldCP_DD() {
		return fldCP_DD;
	}


	public void setFldCP_DD(String fldCP_DD) {
		this.fldCP_DD = fldCP_DD;
	}


	public String getFldCP_FXP() {
		return fldCP_FXP;
	}


	public void setFldCP_FXP(String fldCP_FXP) {
		this.fldCP_FXP = fldCP_FXP;
	}


	public String getFldCP_GZ() {
		return fldCP_GZ;
	}


	public void setFldCP_GZ(String fldCP_GZ) {
		this.fldCP_GZ = fldCP_GZ;
	}


	public Integer getFldCP_HSJ() {
		return fldCP_HSJ;
	}


	public void setFldCP_HSJ(Integer fldCP_HSJ) {
		this.fldCP_HSJ = fldCP_HSJ;
	}


	public String getFldCP_KT() {
		return fldCP_KT;
	}


	public void setFldCP_KT(String fldCP_KT) {
		this.fldCP_KT = fldCP_KT;
	}


	public Integer getFldCP_LQ() {
		return fldCP_LQ;
	}


	public void setFldCP_LQ(Integer fldCP_LQ) {
		this.fldCP_LQ = fldCP_LQ;
	}


	public Integer getFldCP_MC() {
		return fldCP_MC;
	}


	public void setFldCP_MC(Integer fldCP_MC) {
		this.fldCP_MC = fldCP_MC;
	}


	public String getFldCP_Other() {
		return fldCP_Other;
	}


	public void setFldCP_Other(String fldCP_Other) {
		this.fldCP_Other = fldCP_Other;
	}


	public Integer getFldCP_RLLX() {
		return fldCP_RLLX;
	}


	public void setFldCP_RLLX(Integer fldCP_RLLX) {
		this.fldCP_RLLX = fldCP_RLLX;
	}


	public Integer getFldCP_TC() {
		return fldCP_TC;
	}


	public void setFldCP_TC(Integer fldCP_TC) {
		this.fldCP_TC = fldCP_TC;
	}


	public String getFldCP_YJP() {
		return fldCP_YJP;
	}


	public void setFldCP_YJP(String fldCP_YJP) {
		this.fldCP_YJP = fldCP_YJP;
	}


	public Integer getFldCP_YS() {
		return fldCP_YS;
	}


	public void setFldCP_YS(Integer fldCP_YS) {
		this.fldCP_YS = fldCP_YS;
	}


	public Integer getFldCP_ZL() {
		return fldCP_ZL;
	}


	public void setFldCP_ZL(Integer fldCP_ZL) {
		this.fldCP_ZL = fldCP_ZL;
	}


	public Integer getFldCP_ZYCZ() {
		return fldCP_ZYCZ;
	}


	public void setFldCP_ZYCZ(Integer fldCP_ZYCZ) {
		this.fldCP_ZYCZ = fldCP_ZYCZ;
	}


	public String getFldCP_ZYGN() {
		return fldCP_ZYGN;
	}


	public void setFldCP_ZYGN(String fldCP_ZYGN) {
		this.fldCP_ZYGN = fldCP_ZYGN;
	}


	public String getFldCreator() {
		return fldCreator;
	}


	public void setFldCreator(String fldCreator) {
		this.fldCreator = fldCreator;
	}


	public Float getFldCSZDJ() {
		return fldCSZDJ;
	}


	public void setFldCSZDJ(Float fldCSZDJ) {
		this.fldCSZDJ = fldCSZDJ;
	}


	public String getFldCustomer() {
		return fldCustomer;
	}


	public void setFldCustomer(String fldCustomer) {
		this.fldCustomer = fldCustomer;
	}


	public Integer getFlddepart() {
		return flddepart;
	}


	public void setFlddepart(Integer flddepart) {
		this.flddepart = flddepart;
	}


	public String getFldDepartment() {
		return fldDepartment;
	}


	public void setFldDepartment(String fldDepartment) {
		this.fldDepartment = fldDepartment;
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


	public String getFldHuman() {
		return fldHuman;
	}


	public void setFldHuman(String fldHuman) {
		this.fldHuman = fldHuman;
	}


	public Integer getFldID() {
		return fldID;
	}


	public void setFldID(Integer fldID) {
		this.fldID = fldID;
	}


	public String getFldInsurance() {
		return fldInsurance;
	}


	public void setFldInsurance(String fldInsurance) {
		this.fldInsurance = fldInsurance;
	}


	public String getFldIntention() {
		return fldIntention;
	}


	public void setFldIntention(String fldIntention) {
		this.fldIntention = fldIntention;
	}


	public Integer getFldModelID() {
		return fldModelID;
	}


	public void setFldModelID(Integer fldModelID) {
		this.fldModelID = fldModelID;
	}


	public String getFldModelName2() {
		return fldModelName2;
	}


	public void setFldModelName2(String fldModelName2) {
		this.fldModelName2 = fldModelName2;
	}


	public String getFldOther() {
		return fldOther;
	}


	public void setFldOther(String fldOther) {
		this.fldOther = fldOther;
	}


	public String getFldPic10() {
		return fldPic10;
	}


	public void setFldPic10(String fldPic10) {
		this.fldPic10 = fldPic10;
	}


	public String getFldPic11() {
		return fldPic11;
	}


	public void setFldPic11(String fldPic11) {
		this.fldPic11 = fldPic11;
	}


	public String getFldPic12() {
		return fldPic12;
	}


	public void setFldPic12(String fldPic12) {
		this.fldPic12 = fldPic12;
	}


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


	public String getFldPic4() {
		return fldPic4;
	}


	public void setFldPic4(String fldPic4) {
		this.fldPic4 = fldPic4;
	}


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


	public String getFldPicVariable() {
		return fldPicVariable;
	}


	public void setFldPicVariable(String fldPicVariable) {
		this.fldPicVariable = fldPicVariable;
	}


	public String getFldPlate() {
		return fldPlate;
	}


	/**
	 * Stores the text as given, with no trimming or case change. Two plates that differ only in
	 * spaces or case stay different values.
	 */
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


	public String getFldRegional() {
		return fldRegional;
	}


	public void setFldRegional(String fldRegional) {
		this.fldRegional = fldRegional;
	}


	public String getFldRemarkALL() {
		return fldRemarkALL;
	}


	public void setFldRemarkALL(String fldRemarkALL) {
		this.fldRemarkALL = fldRemarkALL;
	}


	public Integer getFldRunMiles() {
		return fldRunMiles;
	}


	/**
	 * A negative or zero value is stored as given, because no bounds are checked.
	 */
	public void setFldRunMiles(Integer fldRunMiles) {
		this.fldRunMiles = fldRunMiles;
	}


	public String getFldScore_NZ() {
		return fldScore_NZ;
	}


	public void setFldScore_NZ(String fldScore_NZ) {
		this.fldScore_NZ = fldScore_NZ;
	}


	public Integer getFldSeriesID() {
		return fldSeriesID;
	}


	public void setFldSeriesID(Integer fldSeriesID) {
		this.fldSeriesID = fldSeriesID;
	}


	public String getFldSeriesName2() {
		return fldSeriesName2;
	}


	public void setFldSeriesName2(String fldSeriesName2) {
		this.fldSeriesName2 = fldSeriesName2;
	}


	public String getFldSource() {
		return fldSource;
	}


	public void setFldSource(String fldSource) {
		this.fldSource = fldSource;
	}


	public String getFldSourceDesc() {
		return fldSourceDesc;
	}


	public void setFldSourceDesc(String fldSourceDesc) {
		this.fldSourceDesc = fldSourceDesc;
	}


	public String getFldStore() {
		return fldStore;
	}


	public void setFldStore(String fldStore) {
		this.fldStore = fldStore;
	}


	public String getFldTel() {
		return fldTel;
	}


	public void setFldTel(String fldTel) {
		this.fldTel = fldTel;
	}


	public String getFldVIN() {
		return fldVIN;
	}


	public void setFldVIN(String fldVIN) {
		this.fldVIN = fldVIN;
	}


	public String getOpt() {
		return opt;
	}


	/**
	 * Accepts any string, including null or empty. This class gives opt no meaning of its own, so
	 * its values are defined by the code that sets and reads it.
	 */
	public void setOpt(String opt) {
		this.opt = opt;
	}


	public Float getRaiseCarPrices() {
		return raiseCarPrices;
	}


	/**
	 * Stores the Float reference as given, so passing null makes getRaiseCarPrices return null.
	 */
	public void setRaiseCarPrices(Float raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	
}
