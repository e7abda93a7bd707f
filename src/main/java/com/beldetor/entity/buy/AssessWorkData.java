/*
 * Holds one vehicle acquisition assessment record as a mutable bean with no logic of its own: the
 * lead and customer details, registration and licence data, catalogue identifiers with display
 * names, colours, mileage, prices, per-section completion flags, cost estimates, picture
 * references, the configuration item list and the attached inspection sheet. Every field is
 * private and is read and written only through a plain getter and setter pair. Nothing is
 * validated, derived or defaulted beyond Java's own field defaults. Many values come as a code
 * plus a display name that are set separately, so whoever changes one must also set its partner to
 * keep them matching.
 */
package com.beldetor.entity.buy;

import com.beldetor.entity.car.CarConfigItem;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every int field at 0
 * and every boxed, String, List and object field at null until its setter is called.
 */
public class AssessWorkData {
    // 基本信息
	private String incom;// 日薪资-编码
	private String incomName;// 日薪资-名称
	
	/**
	 * As a primitive int this reads 0 until set, so an unpopulated record cannot be told apart
	 * from one whose task ID really is 0.
	 */
	private int taskID;//任务ID
	/**
	 * The three certificate values are free-form strings; no format, length or non-null check is
	 * applied on set.
	 */
	private String originalCertificate;//原车证
	private String duplicateCertificate;//补办证
	private String duplicateBackCertificate;//补发证
	/**
	 * source, and source_Name below, form a code/name pair that is kept in step only by the
	 * caller.
	 */
	private String source;// 客户来源
	private String source_Name;// 来源名称
	private String networkSources;//网络来源
	private String sourceDesc;//来源描述
	/**
	 * regional and regional_Name are a separate pair from areaID and area_Name further down;
	 * writing one pair does not touch the other.
	 */
	private String regional;// 区域
	private String regional_Name;// 区域名称
	private String store;// 门店
	private String store_Name;// 门店名称
	private String customer;// 客户名称
	/**
	 * Stored exactly as passed, with no trimming or format check.
	 */
	private String tel;// 手机号码
	private String intention;// 收购意向
	private String clueSunbmitUser;//提交人
	private String clueProvideRoleId;//线索提供方角色ID
	private String clueProvideRoleName;//线索提供方
	
	
	private String plate;// 车牌
	/**
	 * provinceID with province_Name, and areaID with area_Name, are two code/name pairs held as
	 * strings.
	 */
	private String provinceID;// 上牌城市
	private String province_Name;// 上牌城市名称
	private String areaID;// 区域
	private String area_Name;// 区域名称
	/**
	 * These three type codes are primitive ints, so an unset record reports code 0 for each rather
	 * than null.
	 */
	private int carUseType;// 车辆性质
	private int carBusType;// 商业用途
	private int carOwnersType;// 车辆类型
	private String vehicleModel;// 特种车型
	/**
	 * All dates in this class are held as strings, so any ordering or comparison, such as checking
	 * whether expiredNJ has passed, needs the caller to parse them first.
	 */
	private String plateFirstDate;// 上牌日期
	private String prodDate;// 出厂日期
	private int emissionStdID;// 排放标准
	private String emissionStd_Name;// 排放标准名称
	private String expiredNJ;// 年检到期
	private String expiredBX;// 保险到期
	/**
	 * Boxed Integer, unlike the int codes above, so null means no value given; unboxing a null
	 * into an int throws NullPointerException.
	 */
	private Integer carTax;
	private String assessDate;
	private String insurance;
	private String mandatoryScrappingDate;//强制报废日期
	/**
	 * Boxed like carTax, so null is a distinct state from any numeric status.
	 */
	private Integer certificateStatus;
	
	private String vin;// vin

	/**
	 * The catalogue IDs from brand down to other options are ints that default to 0, so 0 here
	 * means both unset and any real ID 0.
	 */
	private int brandID;// 品牌
	private int seriesID;// 车系
	private int catalogID;// 车型
	private int modelID;// 车款
	private int fld_ND;// 年代款
	private int other;// 其它选配

	/**
	 * The name fields are stored apart from brandID, seriesID and modelID; setting an ID does not
	 * refresh its name.
	 */
	private String brandName2; // 品牌名
	private String seriesName2;// 车系名
	private String modelName2;// 车款名称
	private String carType;// 车辆类型
	private String carType_Name;// 车辆类型名称
	private int color;// 外观颜色
	private String color_Name;// 外观颜色名称
	private String models;// 配置

	/**
	 * Boxed, unlike the int color above, so a missing seat colour reads null while a missing body
	 * colour reads 0.
	 */
	private Integer chairColorId;// 座椅颜色
	private String chairColor_Name;// 座椅颜色名称

	/**
	 * Primitive int, so an unset mileage reads as 0 km.
	 */
	private int runMiles;// 行驶里程
	/**
	 * Float keeps about seven significant digits, so a price of 123456.78 is stored as
	 * 123456.78125; null means no price was given.
	 */
	private Float cszdj;// 最低参数设定价
	private Float raiseCarPrices;// 加价金额
	private String remark;// 备注信息

	/**
	 * Held as a String, unlike the int section statuses that follow, so it cannot be compared with
	 * them numerically.
	 */
	private String assessInfoStatus;// 基本信息状态
	private int isCreateTestReport;// 是否生成检测单
	/**
	 * Defaults to 0, so a record whose type was never set reads as the first source listed in the
	 * existing comment.
	 */
	private int carModelConfigType;// 车型配置类型 (0：车源来自资库，1：车源来自厂商车型库)
	/**
	 * Each int section status from here to asseStatus defaults to 0, which matches the
	 * not-yet-completed state, so a fresh record shows every section as not started.
	 */
	private int baseInfoStatus;// 评估基础信息状态，0：尚未完善，1：信息不完整，2：编辑完毕
	private int carCFGInfoStatus;// 评估配置信息状态，0：尚未完善，1：信息不完整，2：编辑完毕
	private int imageInfoStatus;// 评估图片信息状态，0：尚未完善，1：信息不完整，2：编辑完毕
	private int fdStatus;// 整车覆盖件钣金检测，0：尚未完善，1：信息不完整，2：编辑完毕
	private int odStatus;// 里程表检测，0：尚未完善，1：信息不完整，2：编辑完毕
	private int idStatus;// 图片查看，0：尚未完善，1：信息不完整，2：编辑完毕
	private int localStart;// 本地开车询价，0：尚未完善，1：信息不完整，2：编辑完毕
	private int faceStatus;// 表面情况，0：尚未完善，1：信息不完整，2：编辑完毕
	private int wearStatus;// 磨损情况，0：尚未完善，1：信息不完整，2：编辑完毕
	private int asseStatus;// 评估情况，0：尚未完善，1：信息不完整，2：编辑完毕
	/**
	 * Held as a String, so its three states must be compared as strings, and an unset value is
	 * null rather than the not-yet-completed code.
	 */
	private String carDescStatus;// 车辆说明，0：尚未完善，1：信息不完整，2：编辑完毕

	/**
	 * The estimate fields are boxed Float and may be null; arithmetic on them unboxes, so a null
	 * estimate throws NullPointerException unless checked first.
	 */
	private Float yjzbfy;// 预计增补费用
	private Float yjqtfy;// 预计其他费用
	private Float yjxsjg;// 预计销售价格
	private String yjqtfyRemark;// 预计其他费用备注

	/**
	 * Stored as a String, so an unset value is null and matches neither of the two codes in the
	 * existing comment.
	 */
	private String groupSalesType;// 集团销售操作类型（0：編輯，1：不編輯）

	private int carTypeFirst;// 车辆类型一级
	private String carTypeFirstName;// 车辆类型一级显示名称

	/**
	 * Primitive int paired with the display string isxgcsName; the two are set separately.
	 */
	private int isxgcs;//判断车商是否显示形改车设
	private String isxgcsName;//判断车商是否显示形改车设（显示）
	
	/**
	 * The remaining document codes are boxed Integers, so null means unknown, while the matching
	 * Name strings carry the display text.
	 */
	private Integer fldSCGJ;// 生产国家-编码
	private String fldSCGJName;// 生产国家-名称
	private Integer fldCLSMS;// 车辆说明书-编码
	private String fldCLSMSName;// 车辆说明书-名称
	private Integer fldCLSC;// 车辆手册-编码
	private String fldCLSCName;// 车辆手册-名称
	/**
	 * Boxed, so null means no count was recorded, which differs from 0 keys.
	 */
	private Integer fldYCYSCount;// 原车钥匙数量
	private String fldCertificateRecord;// 证书记录-编码
	private String fldCertificateRecordName;// 证书记录-名称
	/**
	 * Boxed, so null (not recorded) differs from a count of 0.
	 */
	private Integer fldCertificateNum;// 正本证-副本证数量

	/**
	 * Picture references are plain strings; no format is imposed on them here, and each is null
	 * until set.
	 */
	private String pic1;// 评估图片1:前方45度
	private String pic2;// 评估图片2:后方45度
	private String pic3;// 评估图片3:侧面45度
	private String picVariable;// 可变角度图片
	/**
	 * A single String field; how several images are packed into it is up to the code that writes
	 * it.
	 */
	private String otherImages;// 其他图片

	/**
	 * Holds the list reference itself, null until set; neither accessor copies it, so changes made
	 * through the caller's list show up here.
	 */
	private List<CarConfigItem> carConfigItemList;
	/**
	 * Holds one CWAuctionDetection reference, null until set and shared with whoever passed it in.
	 */
	private CWAuctionDetection vehicleDetectionOrderList;//实体车检测单
	
	/**
	 * Two code/name pairs for the viewing address and its city; each of the four strings is set on
	 * its own.
	 */
	private String vehicleSeatAddress;//实车验收单看车地址编码	
	private String vehicleSeatAddressName;//实车验收单看车地址名称	
	private String vehicleSeatAddress_Pro;//实车验收单看车地址中所属市编码	
	private String vehicleSeatAddress_ProName;//实车验收单看车地址中所属市名称	
	
	
	
	
	public String getIncom() {
		return incom;
	}

	public void setIncom(String incom) {
		this.incom = incom;
	}

	public String getIncomName() {
		return incomName;
	}

	public void setIncomName(String incomName) {
		this.incomName = incomName;
	}

	/**
	 * Returns 0 for a record whose task ID was never set.
	 */
	public int getTaskID() {
		return taskID;
	}

	/**
	 * Stores the value as given; no range or positive check is made.
	 */
	public void setTaskID(int taskID) {
		this.taskID = taskID;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource_Name() {
		return source_Name;
	}

	public void setSource_Name(String source_Name) {
		this.source_Name = source_Name;
	}

	public String getNetworkSources() {
		return networkSources;
	}

	public void setNetworkSources(String networkSources) {
		this.networkSources = networkSources;
	}

	public String getSourceDesc() {
		return sourceDesc;
	}

	public void setSourceDesc(String sourceDesc) {
		this.sourceDesc = sourceDesc;
	}

	public String getRegional() {
		return regional;
	}

	public void setRegional(String regional) {
		this.regional = regional;
	}

	public String getRegional_Name() {
		return regional_Name;
	}

	public void setRegional_Name(String regional_Name) {
		this.regional_Name = regional_Name;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public String getStore_Name() {
		return store_Name;
	}

	public void setStore_Name(String store_Name) {
		this.store_Name = store_Name;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getIntention() {
		return intention;
	}

	public void setIntention(String intention) {
		this.intention = intention;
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

	public String getClueProvideRoleName() {
		return clueProvideRoleName;
	}

	public void setClueProvideRoleName(String clueProvideRoleName) {
		this.clueProvideRoleName = clueProvideRoleName;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public String getProvinceID() {
		return provinceID;
	}

	public void setProvinceID(String provinceID) {
		this.provinceID = provinceID;
	}

	public String getProvince_Name() {
		return province_Name;
	}

	public void setProvince_Name(String province_Name) {
		this.province_Name = province_Name;
	}

	public String getAreaID() {
		return areaID;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public String getArea_Name() {
		return area_Name;
	}

	public void setArea_Name(String area_Name) {
		this.area_Name = area_Name;
	}

	public int getCarUseType() {
		return carUseType;
	}

	public void setCarUseType(int carUseType) {
		this.carUseType = carUseType;
	}

	public int getCarBusType() {
		return carBusType;
	}

	public void setCarBusType(int carBusType) {
		this.carBusType = carBusType;
	}

	public int getCarOwnersType() {
		return carOwnersType;
	}

	public void setCarOwnersType(int carOwnersType) {
		this.carOwnersType = carOwnersType;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getPlateFirstDate() {
		return plateFirstDate;
	}

	public void setPlateFirstDate(String plateFirstDate) {
		this.plateFirstDate = plateFirstDate;
	}

	public String getProdDate() {
		return prodDate;
	}

	public void setProdDate(String prodDate) {
		this.prodDate = prodDate;
	}

	public int getEmissionStdID() {
		return emissionStdID;
	}

	public void setEmissionStdID(int emissionStdID) {
		this.emissionStdID = emissionStdID;
	}

	public String getEmissionStd_Name() {
		return emissionStd_Name;
	}

	public void setEmissionStd_Name(String emissionStd_Name) {
		this.emissionStd_Name = emissionStd_Name;
	}

	public String getExpiredNJ() {
		return expiredNJ;
	}

	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}

	public String getExpiredBX() {
		return expiredBX;
	}

	public void setExpiredBX(String expiredBX) {
		this.expiredBX = expiredBX;
	}

	/**
	 * May return null, so assigning the result to an int without a null check throws
	 * NullPointerException.
	 */
	public Integer getCarTax() {
		return carTax;
	}

	public void setCarTax(Integer carTax) {
		this.carTax = carTax;
	}

	public String getAssessDate() {
		return assessDate;
	}

	public void setAssessDate(String assessDate) {
		this.assessDate = assessDate;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public String getMandatoryScrappingDate() {
		return mandatoryScrappingDate;
	}

	public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
		this.mandatoryScrappingDate = mandatoryScrappingDate;
	}

	public Integer getCertificateStatus() {
		return certificateStatus;
	}

	/**
	 * Accepts null, which clears the status back to the unset state.
	 */
	public void setCertificateStatus(Integer certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	/**
	 * Returns 0 when no brand was chosen, the same value as an unset field.
	 */
	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public int getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}

	public int getCatalogID() {
		return catalogID;
	}

	public void setCatalogID(int catalogID) {
		this.catalogID = catalogID;
	}

	public int getModelID() {
		return modelID;
	}

	public void setModelID(int modelID) {
		this.modelID = modelID;
	}

	/**
	 * Paired with the catalogue IDs; nothing here keeps it consistent with modelID.
	 */
	public int getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(int fld_ND) {
		this.fld_ND = fld_ND;
	}

	public int getOther() {
		return other;
	}

	public void setOther(int other) {
		this.other = other;
	}

	public String getBrandName2() {
		return brandName2;
	}

	public void setBrandName2(String brandName2) {
		this.brandName2 = brandName2;
	}

	public String getSeriesName2() {
		return seriesName2;
	}

	public void setSeriesName2(String seriesName2) {
		this.seriesName2 = seriesName2;
	}

	public String getModelName2() {
		return modelName2;
	}

	public void setModelName2(String modelName2) {
		this.modelName2 = modelName2;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarType_Name() {
		return carType_Name;
	}

	public void setCarType_Name(String carType_Name) {
		this.carType_Name = carType_Name;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public String getColor_Name() {
		return color_Name;
	}

	public void setColor_Name(String color_Name) {
		this.color_Name = color_Name;
	}

	public String getModels() {
		return models;
	}

	public void setModels(String models) {
		this.models = models;
	}

	/**
	 * May return null, unlike getColor, which returns 0 when unset.
	 */
	public Integer getChairColorId() {
		return chairColorId;
	}

	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}

	public String getChairColor_Name() {
		return chairColor_Name;
	}

	public void setChairColor_Name(String chairColor_Name) {
		this.chairColor_Name = chairColor_Name;
	}

	public int getRunMiles() {
		return runMiles;
	}

	public void setRunMiles(int runMiles) {
		this.runMiles = runMiles;
	}

	/**
	 * Returns the boxed Float, so callers that need a primitive must handle null first.
	 */
	public Float getCszdj() {
		return cszdj;
	}

	public void setCszdj(Float cszdj) {
		this.cszdj = cszdj;
	}

	public Float getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(Float raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAssessInfoStatus() {
		return assessInfoStatus;
	}

	public void setAssessInfoStatus(String assessInfoStatus) {
		this.assessInfoStatus = assessInfoStatus;
	}

	public int getIsCreateTestReport() {
		return isCreateTestReport;
	}

	public void setIsCreateTestReport(int isCreateTestReport) {
		this.isCreateTestReport = isCreateTestReport;
	}

	public int getCarModelConfigType() {
		return carModelConfigType;
	}

	public void setCarModelConfigType(int carModelConfigType) {
		this.carModelConfigType = carModelConfigType;
	}

	/**
	 * A return of 0 means either not yet completed or never set; the two cases cannot be
	 * separated.
	 */
	public int getBaseInfoStatus() {
		return baseInfoStatus;
	}

	public void setBaseInfoStatus(int baseInfoStatus) {
		this.baseInfoStatus = baseInfoStatus;
	}

	public int getCarCFGInfoStatus() {
		return carCFGInfoStatus;
	}

	public void setCarCFGInfoStatus(int carCFGInfoStatus) {
		this.carCFGInfoStatus = carCFGInfoStatus;
	}

	public int getImageInfoStatus() {
		return imageInfoStatus;
	}

	public void setImageInfoStatus(int imageInfoStatus) {
		this.imageInfoStatus = imageInfoStatus;
	}

	public int getFdStatus() {
		return fdStatus;
	}

	public void setFdStatus(int fdStatus) {
		this.fdStatus = fdStatus;
	}

	public int getOdStatus() {
		return odStatus;
	}

	public void setOdStatus(int odStatus) {
		this.odStatus = odStatus;
	}

	public int getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(int idStatus) {
		this.idStatus = idStatus;
	}

	public int getLocalStart() {
		return localStart;
	}

	public void setLocalStart(int localStart) {
		this.localStart = localStart;
	}

	public int getFaceStatus() {
		return faceStatus;
	}

	public void setFaceStatus(int faceStatus) {
		this.faceStatus = faceStatus;
	}

	public int getWearStatus() {
		return wearStatus;
	}

	public void setWearStatus(int wearStatus) {
		this.wearStatus = wearStatus;
	}

	public int getAsseStatus() {
		return asseStatus;
	}

	public void setAsseStatus(int asseStatus) {
		this.asseStatus = asseStatus;
	}

	/**
	 * Returns a String status, so code that compares it with the int section statuses must convert
	 * it first.
	 */
	public String getCarDescStatus() {
		return carDescStatus;
	}

	public void setCarDescStatus(String carDescStatus) {
		this.carDescStatus = carDescStatus;
	}

	/**
	 * Nullable, like the other two estimate getters below.
	 */
	public Float getYjzbfy() {
		return yjzbfy;
	}

	public void setYjzbfy(Float yjzbfy) {
		this.yjzbfy = yjzbfy;
	}

	public Float getYjqtfy() {
		return yjqtfy;
	}

	public void setYjqtfy(Float yjqtfy) {
		this.yjqtfy = yjqtfy;
	}

	public Float getYjxsjg() {
		return yjxsjg;
	}

	public void setYjxsjg(Float yjxsjg) {
		this.yjxsjg = yjxsjg;
	}

	public String getYjqtfyRemark() {
		return yjqtfyRemark;
	}

	public void setYjqtfyRemark(String yjqtfyRemark) {
		this.yjqtfyRemark = yjqtfyRemark;
	}

	/**
	 * Returns null until set, which is neither of the two documented codes.
	 */
	public String getGroupSalesType() {
		return groupSalesType;
	}

	public void setGroupSalesType(String groupSalesType) {
		this.groupSalesType = groupSalesType;
	}

	public int getCarTypeFirst() {
		return carTypeFirst;
	}

	public void setCarTypeFirst(int carTypeFirst) {
		this.carTypeFirst = carTypeFirst;
	}

	public String getCarTypeFirstName() {
		return carTypeFirstName;
	}

	public void setCarTypeFirstName(String carTypeFirstName) {
		this.carTypeFirstName = carTypeFirstName;
	}

	public int getIsxgcs() {
		return isxgcs;
	}

	public void setIsxgcs(int isxgcs) {
		this.isxgcs = isxgcs;
	}

	public String getIsxgcsName() {
		return isxgcsName;
	}

	public void setIsxgcsName(String isxgcsName) {
		this.isxgcsName = isxgcsName;
	}

	public Integer getFldSCGJ() {
		return fldSCGJ;
	}

	public void setFldSCGJ(Integer fldSCGJ) {
		this.fldSCGJ = fldSCGJ;
	}

	public String getFldSCGJName() {
		return fldSCGJName;
	}

	public void setFldSCGJName(String fldSCGJName) {
		this.fldSCGJName = fldSCGJName;
	}

	public Integer getFldCLSMS() {
		return fldCLSMS;
	}

	public void setFldCLSMS(Integer fldCLSMS) {
		this.fldCLSMS = fldCLSMS;
	}

	public String getFldCLSMSName() {
		return fldCLSMSName;
	}

	public void setFldCLSMSName(String fldCLSMSName) {
		this.fldCLSMSName = fldCLSMSName;
	}

	public Integer getFldCLSC() {
		return fldCLSC;
	}

	public void setFldCLSC(Integer fldCLSC) {
		this.fldCLSC = fldCLSC;
	}

	public String getFldCLSCName() {
		return fldCLSCName;
	}

	public void setFldCLSCName(String fldCLSCName) {
		this.fldCLSCName = fldCLSCName;
	}

	/**
	 * Null means the key count was never recorded; 0 means no keys.
	 */
	public Integer getFldYCYSCount() {
		return fldYCYSCount;
	}

	public void setFldYCYSCount(Integer fldYCYSCount) {
		this.fldYCYSCount = fldYCYSCount;
	}

	public String getFldCertificateRecord() {
		return fldCertificateRecord;
	}

	public void setFldCertificateRecord(String fldCertificateRecord) {
		this.fldCertificateRecord = fldCertificateRecord;
	}

	public String getFldCertificateRecordName() {
		return fldCertificateRecordName;
	}

	public void setFldCertificateRecordName(String fldCertificateRecordName) {
		this.fldCertificateRecordName = fldCertificateRecordName;
	}

	public Integer getFldCertificateNum() {
		return fldCertificateNum;
	}

	public void setFldCertificateNum(Integer fldCertificateNum) {
		this.fldCertificateNum = fldCertificateNum;
	}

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
	 * Returns the stored list itself, not a copy, so adding or removing items through the result
	 * changes this record.
	 */
	public List<CarConfigItem> getCarConfigItemList() {
		return carConfigItemList;
	}

	/**
	 * Keeps the caller's list reference; later changes the caller makes to that list are visible
	 * through getCarConfigItemList.
	 */
	public void setCarConfigItemList(List<CarConfigItem> carConfigItemList) {
		this.carConfigItemList = carConfigItemList;
	}

	/**
	 * Returns the shared inspection sheet object, or null when none was attached.
	 */
	public CWAuctionDetection getVehicleDetectionOrderList() {
		return vehicleDetectionOrderList;
	}

	/**
	 * Stores the reference without copying; passing null detaches the inspection sheet.
	 */
	public void setVehicleDetectionOrderList(CWAuctionDetection vehicleDetectionOrderList) {
		this.vehicleDetectionOrderList = vehicleDetectionOrderList;
	}

	public String getVehicleSeatAddress() {
		return vehicleSeatAddress;
	}

	public void setVehicleSeatAddress(String vehicleSeatAddress) {
		this.vehicleSeatAddress = vehicleSeatAddress;
	}

	public String getVehicleSeatAddressName() {
		return vehicleSeatAddressName;
	}

	public void setVehicleSeatAddressName(String vehicleSeatAddressName) {
		this.vehicleSeatAddressName = vehicleSeatAddressName;
	}

	/**
	 * City code for the viewing address, set independently of the address code and both names.
	 */
	public String getVehicleSeatAddress_Pro() {
		return vehicleSeatAddress_Pro;
	}

	public void setVehicleSeatAddress_Pro(String vehicleSeatAddress_Pro) {
		this.vehicleSeatAddress_Pro = vehicleSeatAddress_Pro;
	}

	public String getVehicleSeatAddress_ProName() {
		return vehicleSeatAddress_ProName;
	}

	/**
	 * Last of the four viewing-address setters; like the others it does not update the matching
	 * code field.
	 */
	public void setVehicleSeatAddress_ProName(String vehicleSeatAddress_ProName) {
		this.vehicleSeatAddress_ProName = vehicleSeatAddress_ProName;
	}
	
}
