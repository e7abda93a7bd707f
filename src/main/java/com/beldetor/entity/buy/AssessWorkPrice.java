/*
 * Holds one assessment price record for a used vehicle: twelve picture references, vehicle and
 * customer details, merchant, store and department, the enquiry request with its applied price,
 * three used-car amounts and status fields. All of it is plain state behind getter and setter
 * pairs with no checks or derived values, so whatever a caller stores is what it reads back. Most
 * amounts are Integer and only the applied price is Float. Statuses are mixed: the task status is
 * an Integer, while the used-car status is a String stored beside its display name.
 */
package com.beldetor.entity.buy;

public class AssessWorkPrice {

	/**
	 * Primitive int, so a record never given an id reads 0.
	 */
	private int fldId; //id

	/**
	 * Twelve separate picture fields rather than a collection, so code that walks all pictures has
	 * to call each of the twelve getters, and adding a thirteenth means a new field and accessor
	 * pair.
	 */
	private String fldPic1;//评估的图片1
	private String fldPic2;//评估的图片2
	private String fldPic3;//评估的图片3
	private String fldPic4;//拍摄的图片4
	private String fldPic5;//拍摄的图片5
	private String fldPic6;//拍摄的图片6
	private String fldPic7;//拍摄的图片7
	private String fldPic8;//拍摄的图片8
	private String fldPic9;//拍摄的图片9
	private String fldPic10;//拍摄的图片10
	private String fldPic11;//拍摄的图片11
	private String fldPic12;//拍摄的图片12

	private String fldModels; //型号
	private String fldCustomer; //客户名称
	private String fldTel; //客户电话
	/**
	 * Stored as free text; nothing here limits it to the listed letters.
	 */
	private String fldIntentionLevel; //意向等级 S,A,B,C,D
	/**
	 * Boxed, so a missing mileage arrives as null; this class performs no required-field check.
	 */
	private Integer fldRunMiles; //行驶里程（必填）
	private Integer fldEmissionStdID; //排放标准ID
	private String fldPlate;//车牌号
	private String fldColorName; //车身颜色
	/**
	 * Integer, so it holds whole amounts only, while AssessWorkOrder carries the same kind of
	 * value as a Float.
	 */
	private Integer fldCSZDJ; //初始指导价
	private Integer raiseCarPrices;//升值空间
	/**
	 * Source and its task label in fldSourceDesc are separate strings, and no link between them is
	 * enforced here.
	 */
	private String fldSource; //来源
	private String fldRegionName; //商户
	private String fldSubName;//门店
	private String fldSourceDesc; //任务标识
	private String fldSubBrandName;//品牌

	private String departName;//部门名字

	/**
	 * The enquirer name and the applying user are independent fields; setting one leaves the other
	 * unchanged.
	 */
	private String fldHuman; //询价姓名
	private String fldSendUser; //申请用户
	/**
	 * The only Float amount in this class, so the applied price can carry a fraction while the
	 * other prices cannot.
	 */
	private Float fldApplyPrice; //客户报价(询价报价)
	/**
	 * Integer here, while AssessWorkOrder keeps its task status as a String, so moving a value
	 * between the two needs a conversion.
	 */
	private Integer fldTaskPriceStatus; //任务状态
	/**
	 * Kept as text, with no parsing or format check in this class.
	 */
	private String fldSendTime; //询价申请时间

	/**
	 * The three used-car amounts are independent Integers; none is computed from another or from
	 * the guide price.
	 */
	private Integer fldUsedPriceS;// 畅销价的金额

	private Integer fldUsedPriceE;// 光速销价的金额

	private Integer fldUsedPriceM;// 市场价的金额

	private String fldApplyRemark; //客户需求

	private String fldSaveRemark; //评估员备注

	/**
	 * The name and the code in the next field are both strings set separately, so nothing here
	 * keeps them matched.
	 */
	private String fldAsseStatusName; //二手车状态名称

	private String fldAsseStatus; //二手车状态

	private String bigAppStatus; //大定流程


	public String getBigAppStatus() {
		return bigAppStatus;
	}

	public void setBigAppStatus(String bigAppStatus) {
		this.bigAppStatus = bigAppStatus;
	}

	public String getFldAsseStatus() {
		return fldAsseStatus;
	}

	public void setFldAsseStatus(String fldAsseStatus) {
		this.fldAsseStatus = fldAsseStatus;
	}

	public String getFldAsseStatusName() {
		return fldAsseStatusName;
	}

	public void setFldAsseStatusName(String fldAsseStatusName) {
		this.fldAsseStatusName = fldAsseStatusName;
	}

	public String getFldApplyRemark() {
		return fldApplyRemark;
	}

	public void setFldApplyRemark(String fldApplyRemark) {
		this.fldApplyRemark = fldApplyRemark;
	}

	public String getFldSaveRemark() {
		return fldSaveRemark;
	}

	public void setFldSaveRemark(String fldSaveRemark) {
		this.fldSaveRemark = fldSaveRemark;
	}

	public Integer getFldUsedPriceE() {
		return fldUsedPriceE;
	}

	public void setFldUsedPriceE(Integer fldUsedPriceE) {
		this.fldUsedPriceE = fldUsedPriceE;
	}

	public Integer getFldUsedPriceM() {
		return fldUsedPriceM;
	}

	public void setFldUsedPriceM(Integer fldUsedPriceM) {
		this.fldUsedPriceM = fldUsedPriceM;
	}

	public Integer getFldUsedPriceS() {
		return fldUsedPriceS;
	}

	public void setFldUsedPriceS(Integer fldUsedPriceS) {
		this.fldUsedPriceS = fldUsedPriceS;
	}

	public String getFldSendTime() {
		return fldSendTime;
	}

	public void setFldSendTime(String fldSendTime) {
		this.fldSendTime = fldSendTime;
	}

	public Integer getFldTaskPriceStatus() {
		return fldTaskPriceStatus;
	}

	public void setFldTaskPriceStatus(Integer fldTaskPriceStatus) {
		this.fldTaskPriceStatus = fldTaskPriceStatus;
	}

	/**
	 * Returns null when no price was applied, and unboxing that to a float throws
	 * NullPointerException.
	 */
	public Float getFldApplyPrice() {
		return fldApplyPrice;
	}

	public void setFldApplyPrice(Float fldApplyPrice) {
		this.fldApplyPrice = fldApplyPrice;
	}

	public String getFldSendUser() {
		return fldSendUser;
	}

	public void setFldSendUser(String fldSendUser) {
		this.fldSendUser = fldSendUser;
	}

	public String getFldHuman() {
		return fldHuman;
	}

	public void setFldHuman(String fldHuman) {
		this.fldHuman = fldHuman;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getFldSubBrandName() {
		return fldSubBrandName;
	}

	public void setFldSubBrandName(String fldSubBrandName) {
		this.fldSubBrandName = fldSubBrandName;
	}

	public String getFldSourceDesc() {
		return fldSourceDesc;
	}

	public void setFldSourceDesc(String fldSourceDesc) {
		this.fldSourceDesc = fldSourceDesc;
	}

	public String getFldSubName() {
		return fldSubName;
	}

	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public String getFldSource() {
		return fldSource;
	}

	public void setFldSource(String fldSource) {
		this.fldSource = fldSource;
	}

	public Integer getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(Integer raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	public Integer getFldCSZDJ() {
		return fldCSZDJ;
	}

	public void setFldCSZDJ(Integer fldCSZDJ) {
		this.fldCSZDJ = fldCSZDJ;
	}

	public String getFldColorName() {
		return fldColorName;
	}

	public void setFldColorName(String fldColorName) {
		this.fldColorName = fldColorName;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public Integer getFldEmissionStdID() {
		return fldEmissionStdID;
	}

	public void setFldEmissionStdID(Integer fldEmissionStdID) {
		this.fldEmissionStdID = fldEmissionStdID;
	}

	public Integer getFldRunMiles() {
		return fldRunMiles;
	}

	public void setFldRunMiles(Integer fldRunMiles) {
		this.fldRunMiles = fldRunMiles;
	}

	public String getFldIntentionLevel() {
		return fldIntentionLevel;
	}

	public void setFldIntentionLevel(String fldIntentionLevel) {
		this.fldIntentionLevel = fldIntentionLevel;
	}

	public String getFldTel() {
		return fldTel;
	}

	public void setFldTel(String fldTel) {
		this.fldTel = fldTel;
	}

	public String getFldCustomer() {
		return fldCustomer;
	}

	public void setFldCustomer(String fldCustomer) {
		this.fldCustomer = fldCustomer;
	}

	public String getFldModels() {
		return fldModels;
	}

	public void setFldModels(String fldModels) {
		this.fldModels = fldModels;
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

	/**
	 * Returns 0 for a record whose id was never set.
	 */
	public int getFldId() {
		return fldId;
	}

	public void setFldId(int fldId) {
		this.fldId = fldId;
	}
}
