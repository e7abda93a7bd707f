/*
 * Holds one vehicle record as a mutable, serializable set of values: identity and catalogue ids,
 * registration and region data, purchase and replacement-car terms, document and inspection dates,
 * and display names kept beside many coded fields. Callers fill it through the setters and read it
 * back through the getters. No accessor computes, converts or validates anything, so every range
 * and required-when rule in the field comments must be kept by the code that fills the bean. Codes
 * and their display names, such as colorID and colorIDName, are stored separately, so updating one
 * never refreshes the other. toString is the only method with logic of its own, and it prints only
 * part of the fields.
 */
package com.beldetor.entity.car;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆信息表
 * 
 */
@SuppressWarnings("serial")
public class CarBean implements Serializable {

	/**
	 * The c_-prefixed ids and names for province, city and area are separate from provinceID,
	 * provinceName, cityName and areaID further down. Nothing here links the two groups, so each
	 * field has to be set on its own. Under the JavaBeans decapitalize rule, getC_ProvinceId maps
	 * back to the property c_ProvinceId: the second character is an underscore, not an uppercase
	 * letter, so only the leading C is lowered.
	 */
	private String c_ProvinceId;
	private String c_CityId;
	private String c_AreaId;
	/**
	 * The c_ name fields hold display text only. No code in this class derives them from the
	 * matching c_ ids, so changing an id leaves the old name in place until its own setter is
	 * called.
	 */
	private String c_ProvinceName;
	private String c_CityName;
	private String c_AreaName;
	/**
	 * detailAddress and carAddress are two independent strings. Neither is built here from the c_
	 * name fields, and neither is included in toString.
	 */
	private String detailAddress;
	private String carAddress;
	/**
	 * Display text kept beside the busType code declared later. setBusType does not touch this
	 * field, so when the code changes, both setters have to be called.
	 */
	private String busTypeName;
	/**
	 * 车辆ID
	 */
	private int carId;

	/**
	 * Differs from isxgcsName further down only in letter case. They are two separate fields with
	 * separate accessors (getIsXGCSName and getIsxgcsName), so a value written through one is
	 * never seen through the other, and neither is printed by toString.
	 */
	private String isXGCSName;

	/**
	 * 评估师id
	 */
	private String assessmentId;

	/**
	 * 提车线索提交人
	 */
	private String clueSunbmitUser;

	/**
	 * 线索提供方角色Id
	 */
	private String clueProvideRoleId;


	/**
	 * 仓库id
	 */
	private String warehouseID;

	/**
	 * 仓库名称
	 */
	private String warehouseName;

	/**
	 * 内饰颜色 
	 */
	private Integer interiorColor;

	/**
	 * 内饰颜色名
	 */
	private String interiorColorName;

	/**
	 * 新车类型
	 */
	private String newCarType;
	
	/**
	 * 新车类型名
	 */
	private String newCarTypeName;
	
	/**
	 * 是否显示给竞拍商
	 */
	private Integer isAllowSalse;
	
	/**
	 * 是否显示给竞拍商
	 */
	private String allowSalseName;
	
	/**
	 * 是否修改车速
	 */
	private String isxgcsName;
	
	/**
	 * 座椅颜色名
	 */
	private String chairColorName;
	
	/**
	 * 是否在收车时更换表
	 */
	private String stopwatchIsChanageName;
	
	/**
	 * 新车购置税
	 */
	private String newCarTaxName;
	
	/**
	 * 新车购置税
	 */
	private Integer newCarTax;
	
	/**
	 * 过户次数
	 */
	private Integer transferTimes;
	
	/**
	 * 环保标准账
	 */
	private String emissionStdIDName;
	
	/**
	 * 颜色名
	 */
	private String colorIDName;
	
	/**
	 * 车辆信息状态
	 */
	private String carInfoStatus;

	/**
	 * 车型指导价
	 */
	private String cszdj;
	
	/**
	 * 加价区间
	 */
	private String raiseCarPrices;

	/**
	 * 燃油类型
	 */
	private String RYLX;

	/**
	 * 变速箱
	 */
	private String BSX;

	/**
	 * 排量
	 */
	private String PL;

	/**
	 * 整备质量
	 */
	private String ZBZL;

	/**
	 * 车身型式
	 */
	private String CSXS;

	/**
	 * 车门数
	 */
	private String CMS;

	/**
	 * 发动机型号
	 */
	private String FDJXH;

	/**
	 * Like the other all-capital fields from RYLX to AQQN, this is a raw String with no parsing or
	 * format check. All of these fields are printed by toString.
	 */
	private String QGXS;

	private String FDJGS;

	/**
	 * 发动机功率
	 */
	private String FDJGL;

	/**
	 * 发动机排量类型
	 */
	private String FDJPSLX;

	/**
	 * The accessors keep the capitals, as in getGLZS. Under the JavaBeans decapitalize rule, a
	 * name whose first two letters are both uppercase stays unchanged, so the bean property is
	 * GLZS rather than gLZS. Tools that follow that rule expect exactly this spelling.
	 */
	private String GLZS;

	private String BSQLX;

	private String DWS;

	private String QDXS;

	private String ZZC;

	/**
	 * AQQN closes the all-capital group. toString prints this group in a different order from the
	 * declarations (RYLX comes after GLZS there), so output should be matched to fields by key
	 * name, not by position.
	 */
	private String AQQN;
	
	/**
	 * 是否包含购置税
	 */
	private String havingTaxName;
	/**
	 * 证件状态
	 */
	private String certificateStatusName;
	/**
	 * 证件记录
	 */
	private String certificateRecordName;

	/**
	 * 车源采购方式
	 */
	private String purchaseTypeName;

	/**
	 * 车源采购方式二
	 */
	private String purchaseTypeTwoName;


	/**
	 * 替换车车型
	 */
	private String replacCarType;
	
	/**
	 * 车牌所在地ID
	 */
	private String regionId;
	
	/**
	 * 城市名
	 */
	private String cityName;

	/**
	 * 省名
	 */
	private String provinceName;

	/**
	 * 车牌所在地Name
	 */
	private String regionName;


	/**
	 * 所属子公司名
	 */
	private String subName;
	/**
	 * 业务大区：1广州，2重庆，3总部直属业务
	 */
	private String subID;
	/**
	 * 省id
	 */
	private String provinceID;
	/**
	 * carTypeId
	 */
	private String carTypeId;

	/**
	 * VIN号
	 */
	private String vin;

	/**
	 * 图片1
	 */
	private String pic1;

	/**
	 * 图片2
	 */
	private String pic2;

	/**
	 * 图片3
	 */
	private String pic3;

	/**
	 * 图片4，异形件
	 */
	private String picVariable;

	/**
	 * 其它图片
	 */
	private String otherImages;

	/**
	 * 原车证
	 */
	private String originalCertificate;

	/**
	 * 补证
	 */
	private String duplicateCertificate;

	/**
	 * 反面补证
	 */
	private String duplicateBackCertificate;

	/**
	 * 属于哪个车系
	 */
	private Integer seriesID;

	/**
	 * 品牌ID
	 */
	private Integer brandID;

	/**
	 * 车辆款型ID
	 */
	private Integer catalogID;

	/**
	 * 年代款
	 */
	private Integer fld_ND;

	/**
	 * 车型ID 
	 */
	private Integer modelID;

	/**
	 * 车系名称
	 */
	private String seriesName;

	/**
	 * 品牌名称
	 */
	private String brandName;

	/**
	 * 车型名称
	 */
	private String modelName;

	/**
	 * 车辆名称
	 */
	private String carName;

	/**
	 * 车牌号
	 */
	private String plate;

	/**
	 * 城市ID（例如：北京A,....）
	 */
	private String areaID;

	/**
	 * 是否修改车速（0不允许，1允许）
	 */
	private String isxgcs;

	/**
	 * 初登日期
	 */
	private String plateFirstDate;

	/**
	 * 公里数
	 */
	private Integer km;

	/**
	 * 颜色ID
	 */
	private Integer colorID;

	/**
	 * 环保等级ID
	 */
	private Integer emissionStdID;

	/**
	 * 车源采购方式
	 */
	private String purchaseType;

	/**
	 * 车源采购方式二
	 */
	private String purchaseTypeTwo;

	/**
	 * 替换车品牌ID(若车源采购方式为“替换”，则该字段必填)
	 */
	private String replacBrandId;

	/**
	 * 替换车款型ID(若车源采购方式为“替换”，则该字段必填)
	 */
	private String replacCatalogId;

	/**
	 * 替换车车系ID(若车源采购方式为“替换”，则该字段可填)
	 */
	private String replacSeriesId;
	/**
	 * 替换车年份(若车源采购方式为“替换”，则该字段可填)
	 */
	private String replacYear;

	/**
	 * 替换车车型ID(若车源采购方式为“替换”，则该字段可填)
	 */
	private String replacModelId;

	/**
	 * 替换车品牌名
	 */
	private String replacBrandName;
	/**
	 * 替换车所属车系名
	 */
	private String replacSeriesName;

	/**
	 * 替换车车型名
	 */
	private String replacModelName;

	/**
	 * 替换车款型类别(0：10%,1：8.3%),若车源采购方式为“替换”，则该字段可填
	 */
	private Integer replacOtherType;

	/**
	 * 采购价：三方、品牌车传0
	 */
	private Float buyPrice;

	/**
	 * 采购/提车日期：三方车可不填
	 */
	private String buyDate;

	/**
	 * 车主：三方车可不填
	 */
	private String ownerName;
	
	/**
	 * 车主联系方式
	 */
	private String ownerMobile;

	/**
	 * 收款人：广州公司 有广州的车源
	 */
	private String receiver;

	/**
	 * 收款银行：广州公司 有广州的车源
	 */
	private String receBank;

	/**
	 * 收款账号：广州公司 有广州的车源
	 */
	private String receAccounts;

	/**
	 * 车源备注
	 */
	private String carDescription;
	/**
	 * 车辆类型：0：普通车，1：其它车，2：置换车
	 */
	private Integer otherType;

	/**
	 * 置才车是否为抵价车：0：否，1：是
	 */
	private Integer isOffsetPrice;

	/**
	 * 车辆型号
	 */
	private String clxh;

	/**
	 * 生产日期
	 */
	private String prodDate;

	/**
	 * 使用性质
	 */
	private Integer useType;

	/**
	 * 车辆来源
	 */
	private String busType;

	/**
	 * 强制报废日期(9年、10年、15年)
	 */
	private String scrapDate;

	/**
	 * 是否在收车时更换表
	 */
	private String stopwatchIsChanage;

	/**
	 * 座椅颜色：0黑色，1黑米黄，2黑咖啡
	 */
	private Integer chairColorId;

	/**
	 * 首次上户公斤：上牌≤2年时必填
	 */
	private Integer scgj;

	/**
	 * 车损免赔（除外）责任金额：上牌≤2年时必填
	 */
	private Integer clsms;

	/**
	 * 车损免赔（除外）责任年份：上牌≤2年时必填
	 */
	private Integer clsc;

	/**
	 * 替换车补贴：替换车必填
	 */
	private Float replacSubsidy;

	/**
	 * 到期年检日期（0101-1231），例如2月4日，则填写0204，若到期日期为2月29日，则需填写日期0228
	 */
	private String expiredNJ;

	/**
	 * 到期保险日期（0101-1231），例如2月4日，则填写0204，若到期日期为2月29日，则需填写日期0228
	 */
	private String expiredBX;

	/**
	 * 商业保险到期日期（0101-1231），例如2月4日，则填写0204，若到期日期为2月29日，则需填写日期0228
	 */
	private String businessInsuranceDate;

	/**
	 * 是否包含购置税：0：否，1：是
	 */
	private Integer havingTax;
	
	/**
	 * 证件状态：0原证在公司，1原证在车上
	 */
	private String certificateStatus;

	/**
	 * 证件记录：0有原车证，1无原车证
	 */
	private String certificateRecord;

	/**
	 * 补证次数：证件记录为无原车证时可填
	 */
	private Integer certificateNum;

	/**
	 * 累计扣分：可填（0-14）
	 */
	private Integer illegal_score;

	/**
	 * 罚款金额：可填
	 */
	private Float illegal_money;


	/**
	 * Builds one line of the form CarBean{carId=0, vin='null', ...} by plain string concatenation.
	 * String fields are wrapped in single quotes; numeric and list fields are not. A null field
	 * prints as the text null, so an unset VIN shows vin='null' and an unset km shows km=null.
	 * carId is a primitive int and shows 0 when unset.
	 */
	@Override
	public String toString() {
		// Left out of the output are the c_ location fields, the two addresses, warehouse, clue,
		// assessment, interior colour, new-car type and allow-sale fields, and several display
		// names such as busTypeName and chairColorName. A new field appears here only if a clause
		// is added by hand. Owner name and mobile and the payee bank and account values are
		// included, so they travel with this string wherever it is logged. carConfigItemList is
		// appended through the list's own toString.
		return "CarBean{" +
				"carId=" + carId +
				", vin='" + vin + '\'' +
				", pic1='" + pic1 + '\'' +
				", pic2='" + pic2 + '\'' +
				", pic3='" + pic3 + '\'' +
				", picVariable='" + picVariable + '\'' +
				", otherImages='" + otherImages + '\'' +
				", originalCertificate='" + originalCertificate + '\'' +
				", duplicateCertificate='" + duplicateCertificate + '\'' +
				", duplicateBackCertificate='" + duplicateBackCertificate + '\'' +
				", seriesID=" + seriesID +
				", brandID=" + brandID +
				", catalogID=" + catalogID +
				", fld_ND=" + fld_ND +
				", modelID=" + modelID +
				", seriesName='" + seriesName + '\'' +
				", brandName='" + brandName + '\'' +
				", modelName='" + modelName + '\'' +
				", carName='" + carName + '\'' +
				", plate='" + plate + '\'' +
				", areaID='" + areaID + '\'' +
				", isxgcs='" + isxgcs + '\'' +
				", plateFirstDate='" + plateFirstDate + '\'' +
				", km=" + km +
				", colorID=" + colorID +
				", colorIDName='" + colorIDName + '\'' +
				", emissionStdID=" + emissionStdID +
				", purchaseType='" + purchaseType + '\'' +
				", purchaseTypeTwo='" + purchaseTypeTwo + '\'' +
				", replacBrandId='" + replacBrandId + '\'' +
				", replacCatalogId='" + replacCatalogId + '\'' +
				", replacSeriesId='" + replacSeriesId + '\'' +
				", replacYear='" + replacYear + '\'' +
				", replacModelId='" + replacModelId + '\'' +
				", replacBrandName='" + replacBrandName + '\'' +
				", replacSeriesName='" + replacSeriesName + '\'' +
				", replacModelName='" + replacModelName + '\'' +
				", replacOtherType=" + replacOtherType +
				", subID='" + subID + '\'' +
				", buyPrice=" + buyPrice +
				", buyDate='" + buyDate + '\'' +
				", ownerName='" + ownerName + '\'' +
				", ownerMobile='" + ownerMobile + '\'' +
				", receiver='" + receiver + '\'' +
				", receBank='" + receBank + '\'' +
				", receAccounts='" + receAccounts + '\'' +
				", carDescription='" + carDescription + '\'' +
				", otherType=" + otherType +
				", isOffsetPrice=" + isOffsetPrice +
				", clxh='" + clxh + '\'' +
				", prodDate='" + prodDate + '\'' +
				", useType=" + useType +
				", busType='" + busType + '\'' +
				", scrapDate='" + scrapDate + '\'' +
				", stopwatchIsChanage='" + stopwatchIsChanage + '\'' +
				", chairColorId=" + chairColorId +
				", scgj=" + scgj +
				", clsms=" + clsms +
				", clsc=" + clsc +
				", replacSubsidy=" + replacSubsidy +
				", expiredNJ='" + expiredNJ + '\'' +
				", expiredBX='" + expiredBX + '\'' +
				", businessInsuranceDate='" + businessInsuranceDate + '\'' +
				", havingTax=" + havingTax +
				", newCarTaxName='" + newCarTaxName + '\'' +
				", newCarTax=" + newCarTax +
				", certificateStatus='" + certificateStatus + '\'' +
				", certificateRecord='" + certificateRecord + '\'' +
				", certificateNum=" + certificateNum +
				", transferTimes=" + transferTimes +
				", illegal_score=" + illegal_score +
				", illegal_money=" + illegal_money +
				", carInfoStatus='" + carInfoStatus + '\'' +
				", cityName='" + cityName + '\'' +
				", provinceName='" + provinceName + '\'' +
				", provinceID='" + provinceID + '\'' +
				", regionName='" + regionName + '\'' +
				", regionId='" + regionId + '\'' +
				", subName='" + subName + '\'' +
				", purchaseTypeName='" + purchaseTypeName + '\'' +
				", purchaseTypeTwoName='" + purchaseTypeTwoName + '\'' +
				", replacCarType='" + replacCarType + '\'' +
				", havingTaxName='" + havingTaxName + '\'' +
				", certificateStatusName='" + certificateStatusName + '\'' +
				", certificateRecordName='" + certificateRecordName + '\'' +
				", cszdj='" + cszdj + '\'' +
				", raiseCarPrices='" + raiseCarPrices + '\'' +
				", emissionStdIDName='" + emissionStdIDName + '\'' +
				", carTypeId='" + carTypeId + '\'' +
				", BSX='" + BSX + '\'' +
				", PL='" + PL + '\'' +
				", ZBZL='" + ZBZL + '\'' +
				", CSXS='" + CSXS + '\'' +
				", CMS='" + CMS + '\'' +
				", FDJXH='" + FDJXH + '\'' +
				", QGXS='" + QGXS + '\'' +
				", FDJGS='" + FDJGS + '\'' +
				", FDJGL='" + FDJGL + '\'' +
				", FDJPSLX='" + FDJPSLX + '\'' +
				", GLZS='" + GLZS + '\'' +
				", RYLX='" + RYLX + '\'' +
				", BSQLX='" + BSQLX + '\'' +
				", DWS='" + DWS + '\'' +
				", QDXS='" + QDXS + '\'' +
				", ZZC='" + ZZC + '\'' +
				", AQQN='" + AQQN + '\'' +
				", carConfigItemList=" + carConfigItemList +
				'}';
	}

	/**
	 * Like every accessor in this class, this one reads or writes the field directly with no side
	 * effects, so calling order between setters never matters.
	 */
	public String getC_ProvinceId() {
		return c_ProvinceId;
	}

	public void setC_ProvinceId(String c_ProvinceId) {
		this.c_ProvinceId = c_ProvinceId;
	}

	public String getC_CityId() {
		return c_CityId;
	}

	public void setC_CityId(String c_CityId) {
		this.c_CityId = c_CityId;
	}

	public String getC_AreaId() {
		return c_AreaId;
	}

	public void setC_AreaId(String c_AreaId) {
		this.c_AreaId = c_AreaId;
	}

	public String getC_ProvinceName() {
		return c_ProvinceName;
	}

	public void setC_ProvinceName(String c_ProvinceName) {
		this.c_ProvinceName = c_ProvinceName;
	}

	public String getC_CityName() {
		return c_CityName;
	}

	public void setC_CityName(String c_CityName) {
		this.c_CityName = c_CityName;
	}

	public String getC_AreaName() {
		return c_AreaName;
	}

	public void setC_AreaName(String c_AreaName) {
		this.c_AreaName = c_AreaName;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getCarAddress() {
		return carAddress;
	}

	public void setCarAddress(String carAddress) {
		this.carAddress = carAddress;
	}

	public String getBusTypeName() {
		return busTypeName;
	}

	public void setBusTypeName(String busTypeName) {
		this.busTypeName = busTypeName;
	}

	/**
	 * One of two setCarId overloads. An int argument binds here, and a boxed Integer argument
	 * binds to the overload further down. Both write the same primitive field.
	 */
	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getIsXGCSName() {
		return isXGCSName;
	}

	public void setIsXGCSName(String isXGCSName) {
		this.isXGCSName = isXGCSName;
	}

	public String getAssessmentId() {
		return assessmentId;
	}

	public void setAssessmentId(String assessmentId) {
		this.assessmentId = assessmentId;
	}

	public String getClueSunbmitUser() {
		return clueSunbmitUser;
	}

	public void setClueSunbmitUser(String clueSunbmitUser) {
		this.clueSunbmitUser = clueSunbmitUser;
	}

	public String getClueProvideRoleId() {
		return clueProvideRoleId;
	}

	public void setClueProvideRoleId(String clueProvideRoleId) {
		this.clueProvideRoleId = clueProvideRoleId;
	}

	public String getWarehouseID() {
		return warehouseID;
	}

	public void setWarehouseID(String warehouseID) {
		this.warehouseID = warehouseID;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public Integer getInteriorColor() {
		return interiorColor;
	}

	public void setInteriorColor(Integer interiorColor) {
		this.interiorColor = interiorColor;
	}

	public String getInteriorColorName() {
		return interiorColorName;
	}

	public void setInteriorColorName(String interiorColorName) {
		this.interiorColorName = interiorColorName;
	}

	public String getNewCarType() {
		return newCarType;
	}

	public void setNewCarType(String newCarType) {
		this.newCarType = newCarType;
	}

	public String getNewCarTypeName() {
		return newCarTypeName;
	}

	public void setNewCarTypeName(String newCarTypeName) {
		this.newCarTypeName = newCarTypeName;
	}

	/**
	 * Returns the boxed code, which is null until set. Code that unboxes it to int without a null
	 * check throws NullPointerException.
	 */
	public Integer getIsAllowSalse() {
		return isAllowSalse;
	}

	public void setIsAllowSalse(Integer isAllowSalse) {
		this.isAllowSalse = isAllowSalse;
	}

	/**
	 * allowSalseName is independent of isAllowSalse. setIsAllowSalse does not update this text,
	 * and the value set here does not change the code.
	 */
	public String getAllowSalseName() {
		return allowSalseName;
	}

	public void setAllowSalseName(String allowSalseName) {
		this.allowSalseName = allowSalseName;
	}

	/**
	 * Reads isxgcsName, not isXGCSName. Bean tools derive two distinct properties from the two
	 * getters, isxgcsName and isXGCSName, so both exist side by side and must be filled
	 * separately.
	 */
	public String getIsxgcsName() {
		return isxgcsName;
	}

	public void setIsxgcsName(String isxgcsName) {
		this.isxgcsName = isxgcsName;
	}

	public String getChairColorName() {
		return chairColorName;
	}

	public void setChairColorName(String chairColorName) {
		this.chairColorName = chairColorName;
	}

	public String getStopwatchIsChanageName() {
		return stopwatchIsChanageName;
	}

	public void setStopwatchIsChanageName(String stopwatchIsChanageName) {
		this.stopwatchIsChanageName = stopwatchIsChanageName;
	}

	public String getNewCarTaxName() {
		return newCarTaxName;
	}

	public void setNewCarTaxName(String newCarTaxName) {
		this.newCarTaxName = newCarTaxName;
	}

	/**
	 * newCarTax holds an Integer code, and newCarTaxName holds its text separately. Both are
	 * printed by toString, so a mismatch between them shows up there.
	 */
	public Integer getNewCarTax() {
		return newCarTax;
	}

	public void setNewCarTax(Integer newCarTax) {
		this.newCarTax = newCarTax;
	}

	public Integer getTransferTimes() {
		return transferTimes;
	}

	public void setTransferTimes(Integer transferTimes) {
		this.transferTimes = transferTimes;
	}

	public String getEmissionStdIDName() {
		return emissionStdIDName;
	}

	public void setEmissionStdIDName(String emissionStdIDName) {
		this.emissionStdIDName = emissionStdIDName;
	}

	public String getColorIDName() {
		return colorIDName;
	}

	public void setColorIDName(String colorIDName) {
		this.colorIDName = colorIDName;
	}

	public String getCarInfoStatus() {
		return carInfoStatus;
	}

	public void setCarInfoStatus(String carInfoStatus) {
		this.carInfoStatus = carInfoStatus;
	}

	public String getCszdj() {
		return cszdj;
	}

	public void setCszdj(String cszdj) {
		this.cszdj = cszdj;
	}

	/**
	 * The raise range is kept as one String. Nothing here splits it into bounds, so a caller
	 * needing numbers must parse it itself.
	 */
	public String getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(String raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	/**
	 * The property name for this getter stays RYLX, because the first two letters are uppercase
	 * and decapitalizing leaves such names unchanged.
	 */
	public String getRYLX() {
		return RYLX;
	}

	public void setRYLX(String RYLX) {
		this.RYLX = RYLX;
	}

	public String getBSX() {
		return BSX;
	}

	public void setBSX(String BSX) {
		this.BSX = BSX;
	}

	public String getPL() {
		return PL;
	}

	public void setPL(String PL) {
		this.PL = PL;
	}

	public String getZBZL() {
		return ZBZL;
	}

	public void setZBZL(String ZBZL) {
		this.ZBZL = ZBZL;
	}

	public String getCSXS() {
		return CSXS;
	}

	public void setCSXS(String CSXS) {
		this.CSXS = CSXS;
	}

	public String getCMS() {
		return CMS;
	}

	public void setCMS(String CMS) {
		this.CMS = CMS;
	}

	public String getFDJXH() {
		return FDJXH;
	}

	public void setFDJXH(String FDJXH) {
		this.FDJXH = FDJXH;
	}

	public String getQGXS() {
		return QGXS;
	}

	public void setQGXS(String QGXS) {
		this.QGXS = QGXS;
	}

	public String getFDJGS() {
		return FDJGS;
	}

	public void setFDJGS(String FDJGS) {
		this.FDJGS = FDJGS;
	}

	public String getFDJGL() {
		return FDJGL;
	}

	public void setFDJGL(String FDJGL) {
		this.FDJGL = FDJGL;
	}

	public String getFDJPSLX() {
		return FDJPSLX;
	}

	public void setFDJPSLX(String FDJPSLX) {
		this.FDJPSLX = FDJPSLX;
	}

	public String getGLZS() {
		return GLZS;
	}

	public void setGLZS(String GLZS) {
		this.GLZS = GLZS;
	}

	public String getBSQLX() {
		return BSQLX;
	}

	public void setBSQLX(String BSQLX) {
		this.BSQLX = BSQLX;
	}

	public String getDWS() {
		return DWS;
	}

	public void setDWS(String DWS) {
		this.DWS = DWS;
	}

	public String getQDXS() {
		return QDXS;
	}

	public void setQDXS(String QDXS) {
		this.QDXS = QDXS;
	}

	public String getZZC() {
		return ZZC;
	}

	public void setZZC(String ZZC) {
		this.ZZC = ZZC;
	}

	public String getAQQN() {
		return AQQN;
	}

	public void setAQQN(String AQQN) {
		this.AQQN = AQQN;
	}

	public String getHavingTaxName() {
		return havingTaxName;
	}

	public void setHavingTaxName(String havingTaxName) {
		this.havingTaxName = havingTaxName;
	}

	public String getCertificateStatusName() {
		return certificateStatusName;
	}

	public void setCertificateStatusName(String certificateStatusName) {
		this.certificateStatusName = certificateStatusName;
	}

	public String getCertificateRecordName() {
		return certificateRecordName;
	}

	public void setCertificateRecordName(String certificateRecordName) {
		this.certificateRecordName = certificateRecordName;
	}

	public String getPurchaseTypeName() {
		return purchaseTypeName;
	}

	public void setPurchaseTypeName(String purchaseTypeName) {
		this.purchaseTypeName = purchaseTypeName;
	}

	public String getPurchaseTypeTwoName() {
		return purchaseTypeTwoName;
	}

	public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
		this.purchaseTypeTwoName = purchaseTypeTwoName;
	}

	public String getReplacCarType() {
		return replacCarType;
	}

	public void setReplacCarType(String replacCarType) {
		this.replacCarType = replacCarType;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * Overload beside setOtherType(Integer). The int is autoboxed into the Integer field, so this
	 * path can never store null, while the Integer overload can store null.
	 */
	public void setOtherType(int otherType) {
		this.otherType = otherType;
	}

	public String getProvinceID() {
		return provinceID;
	}

	public void setProvinceID(String provinceID) {
		this.provinceID = provinceID;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}


	/**
	 * Returns the stored list reference itself, not a copy. Changes a caller makes to the returned
	 * list change this bean's list. The result is null until setCarConfigItemList has been called.
	 */
	public List<CarConfigItem> getCarConfigItemList() {
		return carConfigItemList;
	}

	/**
	 * Stores the caller's list as given, without copying, so later changes the caller makes to
	 * that list show through this bean. Java serialization of the bean succeeds only if the
	 * runtime list and each element in it are serializable.
	 */
	public void setCarConfigItemList(List<CarConfigItem> carConfigItemList) {
		this.carConfigItemList = carConfigItemList;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public void setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
	}

	/**
	 * Declared after many of the accessors. Field order does not affect access, and with no
	 * initialiser the field starts as null.
	 */
	private List<CarConfigItem> carConfigItemList;

	/**
	 * Returns the primitive field boxed as Integer, so the result is never null. An unset id reads
	 * as 0, which cannot be told apart from an id explicitly set to 0.
	 */
	public Integer getCarId() {
		return carId;
	}

	/**
	 * Unboxes the argument into the int field. Passing null therefore throws NullPointerException
	 * here instead of storing null.
	 */
	public void setCarId(Integer carId) {
		this.carId = carId;
	}

	/**
	 * VIN号
	 */
	public String getVin() {
		// Returns exactly what setVin stored. No trimming or case folding happens, so code that
		// compares VINs has to normalise them itself.
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	/**
	 * pic1 to pic3, picVariable and otherImages are independent strings. The bean does not parse
	 * or split otherImages, so any separator format is agreed between the writer and the reader.
	 */
	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	public String getPic2() {
		return pic2;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}

	public String getPicVariable() {
		return picVariable;
	}

	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}

	public String getOtherImages() {
		return otherImages;
	}

	public void setOtherImages(String otherImages) {
		this.otherImages = otherImages;
	}

	/**
	 * The three certificate image fields are kept apart from the certificateStatus and
	 * certificateRecord codes. Setting an image here does not change either code.
	 */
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

	public Integer getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(Integer seriesID) {
		this.seriesID = seriesID;
	}

	public Integer getBrandID() {
		return brandID;
	}

	public void setBrandID(Integer brandID) {
		this.brandID = brandID;
	}

	public Integer getCatalogID() {
		return catalogID;
	}

	public void setCatalogID(Integer catalogID) {
		this.catalogID = catalogID;
	}

	/**
	 * The property name for this getter is fld_ND. The second character is lowercase, so
	 * decapitalizing lowers only the first letter, and the underscore and capitals stay as
	 * written.
	 */
	public Integer getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}

	/**
	 * The main car's brandID, seriesID, catalogID and modelID are Integers and may each be null.
	 * No check here ties them to one another or to brandName, seriesName or modelName.
	 */
	public Integer getModelID() {
		return modelID;
	}

	public void setModelID(Integer modelID) {
		this.modelID = modelID;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public String getAreaID() {
		return areaID;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	/**
	 * The allow/deny flag is a String, so it must be compared with the texts "0" and "1", not the
	 * numbers. The setter accepts any other text unchanged, including null.
	 */
	public String getIsxgcs() {
		return isxgcs;
	}

	public void setIsxgcs(String isxgcs) {
		this.isxgcs = isxgcs;
	}

	/**
	 * The first-registration date is plain text with no parsing, so any age-based rule the field
	 * comments mention, such as the two-year limit, has to parse it elsewhere.
	 */
	public String getPlateFirstDate() {
		return plateFirstDate;
	}

	public void setPlateFirstDate(String plateFirstDate) {
		this.plateFirstDate = plateFirstDate;
	}

	/**
	 * Returns the boxed kilometre count, null when unset. A value of 0 and an absent value are
	 * different states here.
	 */
	public Integer getKm() {
		return km;
	}

	public void setKm(Integer km) {
		this.km = km;
	}

	public Integer getColorID() {
		return colorID;
	}

	public void setColorID(Integer colorID) {
		this.colorID = colorID;
	}

	public Integer getEmissionStdID() {
		return emissionStdID;
	}

	public void setEmissionStdID(Integer emissionStdID) {
		this.emissionStdID = emissionStdID;
	}

	/**
	 * purchaseType and purchaseTypeName are stored independently. setPurchaseType leaves the
	 * display name as it was, and the same holds for purchaseTypeTwo and purchaseTypeTwoName.
	 */
	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}

	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}

	/**
	 * The replac ids are Strings, while the main car's brandID, seriesID and catalogID are
	 * Integers. Comparing a replacement id with the car's own id needs a conversion first, for
	 * example "12" versus 12.
	 */
	public String getReplacBrandId() {
		return replacBrandId;
	}

	public void setReplacBrandId(String replacBrandId) {
		this.replacBrandId = replacBrandId;
	}

	public String getReplacCatalogId() {
		return replacCatalogId;
	}

	public void setReplacCatalogId(String replacCatalogId) {
		this.replacCatalogId = replacCatalogId;
	}

	public String getReplacSeriesId() {
		return replacSeriesId;
	}

	public void setReplacSeriesId(String replacSeriesId) {
		this.replacSeriesId = replacSeriesId;
	}

	public String getReplacYear() {
		return replacYear;
	}

	public void setReplacYear(String replacYear) {
		this.replacYear = replacYear;
	}

	public String getReplacModelId() {
		return replacModelId;
	}

	public void setReplacModelId(String replacModelId) {
		this.replacModelId = replacModelId;
	}

	public String getReplacBrandName() {
		return replacBrandName;
	}

	public void setReplacBrandName(String replacBrandName) {
		this.replacBrandName = replacBrandName;
	}

	public String getReplacSeriesName() {
		return replacSeriesName;
	}

	public void setReplacSeriesName(String replacSeriesName) {
		this.replacSeriesName = replacSeriesName;
	}

	public String getReplacModelName() {
		return replacModelName;
	}

	public void setReplacModelName(String replacModelName) {
		this.replacModelName = replacModelName;
	}

	public Integer getReplacOtherType() {
		return replacOtherType;
	}

	/**
	 * No range check is made, so values other than the two codes listed on the field are stored as
	 * given.
	 */
	public void setReplacOtherType(Integer replacOtherType) {
		this.replacOtherType = replacOtherType;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	/**
	 * Returns the boxed price. null means not set and is distinct from the 0 used for some car
	 * sources, so both cases need handling.
	 */
	public Float getBuyPrice() {
		return buyPrice;
	}

	/**
	 * A Float keeps about seven significant digits. For example, 123456.78f is stored as
	 * 123456.78125, because at that size adjacent float values are 1/128 apart. Totals built from
	 * this value should round for display.
	 */
	public void setBuyPrice(Float buyPrice) {
		this.buyPrice = buyPrice;
	}

	/**
	 * The purchase date is plain text, and an empty or null value is kept as given.
	 */
	public String getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerMobile() {
		return ownerMobile;
	}

	public void setOwnerMobile(String ownerMobile) {
		this.ownerMobile = ownerMobile;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getReceBank() {
		return receBank;
	}

	public void setReceBank(String receBank) {
		this.receBank = receBank;
	}

	public String getReceAccounts() {
		return receAccounts;
	}

	public void setReceAccounts(String receAccounts) {
		this.receAccounts = receAccounts;
	}

	public String getCarDescription() {
		return carDescription;
	}

	public void setCarDescription(String carDescription) {
		this.carDescription = carDescription;
	}

	/**
	 * Returns the boxed car-type code, which is null unless one of the two setOtherType overloads
	 * has been called.
	 */
	public Integer getOtherType() {
		return otherType;
	}

	public void setOtherType(Integer otherType) {
		this.otherType = otherType;
	}

	public Integer getIsOffsetPrice() {
		return isOffsetPrice;
	}

	public void setIsOffsetPrice(Integer isOffsetPrice) {
		this.isOffsetPrice = isOffsetPrice;
	}

	public String getClxh() {
		return clxh;
	}

	public void setClxh(String clxh) {
		this.clxh = clxh;
	}

	public String getProdDate() {
		return prodDate;
	}

	public void setProdDate(String prodDate) {
		this.prodDate = prodDate;
	}

	public Integer getUseType() {
		return useType;
	}

	public void setUseType(Integer useType) {
		this.useType = useType;
	}

	public String getBusType() {
		return busType;
	}

	public void setBusType(String busType) {
		this.busType = busType;
	}

	public String getScrapDate() {
		return scrapDate;
	}

	public void setScrapDate(String scrapDate) {
		this.scrapDate = scrapDate;
	}

	public String getStopwatchIsChanage() {
		return stopwatchIsChanage;
	}

	public void setStopwatchIsChanage(String stopwatchIsChanage) {
		this.stopwatchIsChanage = stopwatchIsChanage;
	}

	/**
	 * Returns the boxed seat colour code. chairColorName is separate and is not derived from it
	 * here.
	 */
	public Integer getChairColorId() {
		return chairColorId;
	}

	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}

	/**
	 * scgj, clsms and clsc are boxed Integers with no conditional check here. The registration-age
	 * condition in their comments is not enforced by these setters.
	 */
	public Integer getScgj() {
		return scgj;
	}

	public void setScgj(Integer scgj) {
		this.scgj = scgj;
	}

	public Integer getClsms() {
		return clsms;
	}

	public void setClsms(Integer clsms) {
		this.clsms = clsms;
	}

	public Integer getClsc() {
		return clsc;
	}

	public void setClsc(Integer clsc) {
		this.clsc = clsc;
	}

	/**
	 * The subsidy is a boxed Float, so the rounding noted for buyPrice applies here too, and null
	 * stays distinct from zero.
	 */
	public Float getReplacSubsidy() {
		return replacSubsidy;
	}

	public void setReplacSubsidy(Float replacSubsidy) {
		this.replacSubsidy = replacSubsidy;
	}

	/**
	 * Stored as the four-character month-day text described on the field. The setter checks
	 * neither length nor range, so a value such as 0230 is kept as given.
	 */
	public String getExpiredNJ() {
		return expiredNJ;
	}

	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}

	/**
	 * Shares the month-day format of expiredNJ and businessInsuranceDate, and like them it is not
	 * validated when set.
	 */
	public String getExpiredBX() {
		return expiredBX;
	}

	public void setExpiredBX(String expiredBX) {
		this.expiredBX = expiredBX;
	}

	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}

	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}

	public String getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(String certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	/**
	 * havingTax uses Integer codes, while certificateStatus and certificateRecord use String
	 * codes, so each needs its own form of comparison: 1 for the first, "1" for the others.
	 */
	public Integer getHavingTax() {
		return havingTax;
	}

	public void setHavingTax(Integer havingTax) {
		this.havingTax = havingTax;
	}

	public String getCertificateRecord() {
		return certificateRecord;
	}

	public void setCertificateRecord(String certificateRecord) {
		this.certificateRecord = certificateRecord;
	}

	/**
	 * The reissue count is stored whatever certificateRecord holds. The link between them in the
	 * field comment is up to callers.
	 */
	public Integer getCertificateNum() {
		return certificateNum;
	}

	public void setCertificateNum(Integer certificateNum) {
		this.certificateNum = certificateNum;
	}

	/**
	 * Accepts and returns any Integer. The 0–14 range on the field is not enforced by
	 * setIllegal_score, so a value such as 20 or -1 passes through unchanged.
	 */
	public Integer getIllegal_score() {
		return illegal_score;
	}

	public void setIllegal_score(Integer illegal_score) {
		this.illegal_score = illegal_score;
	}

	/**
	 * The fine amount is a boxed Float, null until set. It carries the same precision limit as
	 * buyPrice, so sums should be rounded before display.
	 */
	public Float getIllegal_money() {
		return illegal_money;
	}

	public void setIllegal_money(Float illegal_money) {
		this.illegal_money = illegal_money;
	}

}
