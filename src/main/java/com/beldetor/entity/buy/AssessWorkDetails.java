/*
 * Holds the data for one vehicle assessment task as a mutable bean. It covers certificate
 * references, the lead's source, region and store, customer contact, vehicle identity and
 * registration details, catalog ids with their names, pricing, and per-section completion flags.
 * Every getter and setter pair only returns or stores its field, with no validation, conversion or
 * side effect, so any value, including null, is kept exactly as given. Dates are held as strings
 * and never parsed here, so their format is whatever the caller supplies. No method depends on
 * another, and no call order is needed.
 */
package com.beldetor.entity.buy;

public class AssessWorkDetails {

	/**
	 * Primitive int, so a new instance reports 0 until setTaskID is called, and an unset id cannot
	 * be told apart from an id of 0.
	 */
	private int TaskID;

	/**
	 * The three certificate fields keep whatever string the caller sets; no format or presence
	 * check is made here.
	 */
	private String OriginalCertificate;//正本
	private String DuplicateCertificate;//副本
	private String DuplicateBackCertificate;//副本背面


	/**
	 * Codes and display names come in pairs, such as Source with Source_Name, Regional with
	 * Regional_Name and Store with Store_Name; each is set on its own, so nothing keeps a name in
	 * step with its code.
	 */
	private String Source;//来源
	private String Source_Name;//来源名称
	private String NetworkSources;//网络来源
	private String SourceDesc;//来源说明

	private String Regional;//区域
	private String Regional_Name;//区域名称
	private String Store;//门店
	private String Store_Name;//门店名称
	
	private String Customer;//客户姓名
	private String Tel;//电话
	private String Intention;//意向
	private String ClueSunbmitUser;//线索提报人
	private String ClueProvideRoleId;//线索提报角色id
	private String ClueProvideRoleName;//线索提报角色name



	private String Plate;//车牌号
	/**
	 * ProvinceID and AreaID are strings while the catalog ids below are Integer, so these ids must
	 * be compared with equals rather than numerically.
	 */
	private String ProvinceID;
	private String Province_Name;
	private String AreaID;
	private String Area_Name;//车辆所在地
	/**
	 * These boxed Integer codes stay null until set, which lets an unfilled choice be told apart
	 * from a code of 0.
	 */
	private Integer CarUseType;//车辆用途
	private Integer CarBusType;//营运状态
	private Integer CarOwnersType;//所有权性质
	private String VehicleModel;//车型

	/**
	 * PlateFirstDate, ProdDate and the dates below are raw strings, so text order matches date
	 * order only when every value uses the same zero-padded, year-first form; for example
	 * "2019-10-01" sorts before "2019-9-01" as text because '1' is less than '9'.
	 */
	private String PlateFirstDate;
	private String ProdDate;//生产日期
	private Integer EmissionStdID;//排放标准
	private String EmissionStd_Name;//排放标准名称

	private String ExpiredNJ;//年检到期时间
	private String ExpiredBX;//保险到期时间
	private Integer CarTax;//车船税到期时间

	private String AssessDate;//评估日期
	private String Insurance;//保险
	private String MandatoryScrappingDate;//强制报废日期

	private Integer CertificateStatus;//证件收集状态———资质图片
	private String VIN;//车架号
	/**
	 * BrandID, SeriesID, CatalogID and ModelID are independent fields, and no check ties a model
	 * to its series or brand; BrandName2, SeriesName2 and ModelName2 are likewise set on their
	 * own.
	 */
	private Integer BrandID;//品牌ID
	private Integer SeriesID;//车系ID
	private Integer CatalogID;//品牌类型ID
	private Integer ModelID;//车型名称ID
	private Integer fld_ND;//车型年份
	 private Integer Other;
	private String BrandName2;
	private String SeriesName2;
	private String ModelName2;
	private String CarType;
	private String CarType_Name;

	private Integer Color;//颜色
	private String Color_Name;//颜色名称
	private String Models;//燃料类型
	private Integer ChairColorId;//座椅颜色
	private String ChairColor_Name;//座椅颜色名称
	/**
	 * Integer, so a mileage above 2147483647 cannot be held, and negative values are stored as
	 * given.
	 */
	private Integer RunMiles;//行驶里程

	/**
	 * CSZDJ and RaiseCarPrices are Float, which keeps about seven significant digits in binary
	 * floating point: a value of 1234567.89 is held as 1234567.875.
	 */
	private Float CSZDJ;//初始指导价
	private Float RaiseCarPrices;//提车价
	private String Remark;//备注

	private String AssessInfoStatus;//评估状态
	private Integer IsCreateTestReport;//是否生成检测报告
	/**
	 * Primitive int, like TaskID and BaseInfoStatus, so it defaults to 0 while the Integer fields
	 * around it default to null.
	 */
	private int CarModelConfigType;//车型来源

	/**
	 * Unlike the other completion flags, this one is a primitive int, so an unset base-info flag
	 * reads 0 while an unset CarCFGInfoStatus reads null. Unboxing any unset Integer flag, for
	 * example in a comparison with an int, throws NullPointerException.
	 */
	private int BaseInfoStatus;//基础信息完成 
	private Integer CarCFGInfoStatus;//配置信息完成
	private Integer ImageInfoStatus;//图片信息完成
	private Integer FDStatus;//前四门完成
	private Integer ODStatus;//外观完成
	private Integer IDStatus;//内饰完成

	private Integer LocalStart;//发动机及启动
	private Integer FaceStatus;//车身检测完成
	private Integer WearStatus;//磨损检测完成
	private Integer AsseStatus;//评估定价完成
	private Integer carDescStatus;//车辆描述是否提交
	
	/**
	 * These four fields are declared public, so other code can read and write them directly as
	 * well as through their accessors.
	 */
	public Float yjqtfy;//预计其他费用
	public Float yjxsjg;//预计销售价格
	public Float yjzbfy;//预计置办费用
	public String yjqtfyRemark;//预计其他费用备注
	
	/**
	 * This field is separate from the groupSalesType field on AssessWorkFollowUpLog; nothing here
	 * copies a value from one to the other.
	 */
	private String groupSalesType;//销售类型

	
	
	/**
	 * Returns the stored Float, which is null until set; unboxing a null result to float throws
	 * NullPointerException.
	 */
	public Float getYjzbfy() {
		return yjzbfy;
	}
	/**
	 * The parameter has the same name as the field, so the assignment must go through this. to
	 * reach the field; without it the parameter would assign to itself and the field would stay
	 * unchanged.
	 */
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
	 * Returns 0 on a fresh instance because the field is a primitive int.
	 */
	public int getTaskID() {
		return TaskID;
	}
	/**
	 * The parameter is taskID and the field is TaskID; because Java names are case sensitive, the
	 * unqualified name on the left resolves to the field.
	 */
	public void setTaskID(int taskID) {
		TaskID = taskID;
	}
	public String getOriginalCertificate() {
		return OriginalCertificate;
	}
	public void setOriginalCertificate(String originalCertificate) {
		OriginalCertificate = originalCertificate;
	}
	public String getDuplicateCertificate() {
		return DuplicateCertificate;
	}
	public void setDuplicateCertificate(String duplicateCertificate) {
		DuplicateCertificate = duplicateCertificate;
	}
	public String getDuplicateBackCertificate() {
		return DuplicateBackCertificate;
	}
	public void setDuplicateBackCertificate(String duplicateBackCertificate) {
		DuplicateBackCertificate = duplicateBackCertificate;
	}
	public String getSource() {
		return Source;
	}
	public void setSource(String source) {
		Source = source;
	}
	public String getSource_Name() {
		return Source_Name;
	}
	public void setSource_Name(String source_Name) {
		Source_Name = source_Name;
	}
	public String getNetworkSources() {
		return NetworkSources;
	}
	public void setNetworkSources(String networkSources) {
		NetworkSources = networkSources;
	}
	public String getSourceDesc() {
		return SourceDesc;
	}
	public void setSourceDesc(String sourceDesc) {
		SourceDesc = sourceDesc;
	}
	public String getRegional() {
		return Regional;
	}
	public void setRegional(String regional) {
		Regional = regional;
	}
	public String getRegional_Name() {
		return Regional_Name;
	}
	public void setRegional_Name(String regional_Name) {
		Regional_Name = regional_Name;
	}
	public String getStore() {
		return Store;
	}
	public void setStore(String store) {
		Store = store;
	}
	public String getStore_Name() {
		return Store_Name;
	}
	public void setStore_Name(String store_Name) {
		Store_Name = store_Name;
	}
	public String getCustomer() {
		return Customer;
	}
	public void setCustomer(String customer) {
		Customer = customer;
	}
	public String getTel() {
		return Tel;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	public String getIntention() {
		return Intention;
	}
	public void setIntention(String intention) {
		Intention = intention;
	}
	public String getClueSunbmitUser() {
		return ClueSunbmitUser;
	}
	public void setClueSunbmitUser(String clueSunbmitUser) {
		ClueSunbmitUser = clueSunbmitUser;
	}
	public String getClueProvideRoleId() {
		return ClueProvideRoleId;
	}
	public void setClueProvideRoleId(String clueProvideRoleId) {
		ClueProvideRoleId = clueProvideRoleId;
	}
	public String getClueProvideRoleName() {
		return ClueProvideRoleName;
	}
	public void setClueProvideRoleName(String clueProvideRoleName) {
		ClueProvideRoleName = clueProvideRoleName;
	}
	public String getPlate() {
		return Plate;
	}
	public void setPlate(String plate) {
		Plate = plate;
	}
	public String getProvinceID() {
		return ProvinceID;
	}
	public void setProvinceID(String provinceID) {
		ProvinceID = provinceID;
	}
	public String getProvince_Name() {
		return Province_Name;
	}
	public void setProvince_Name(String province_Name) {
		Province_Name = province_Name;
	}
	public String getAreaID() {
		return AreaID;
	}
	public void setAreaID(String areaID) {
		AreaID = areaID;
	}
	public String getArea_Name() {
		return Area_Name;
	}
	public void setArea_Name(String area_Name) {
		Area_Name = area_Name;
	}
	public Integer getCarUseType() {
		return CarUseType;
	}
	public void setCarUseType(Integer carUseType) {
		CarUseType = carUseType;
	}
	public Integer getCarBusType() {
		return CarBusType;
	}
	public void setCarBusType(Integer carBusType) {
		CarBusType = carBusType;
	}
	public Integer getCarOwnersType() {
		return CarOwnersType;
	}
	public void setCarOwnersType(Integer carOwnersType) {
		CarOwnersType = carOwnersType;
	}
	public String getVehicleModel() {
		return VehicleModel;
	}
	public void setVehicleModel(String vehicleModel) {
		VehicleModel = vehicleModel;
	}
	public String getPlateFirstDate() {
		return PlateFirstDate;
	}
	public void setPlateFirstDate(String plateFirstDate) {
		PlateFirstDate = plateFirstDate;
	}
	public String getProdDate() {
		return ProdDate;
	}
	public void setProdDate(String prodDate) {
		ProdDate = prodDate;
	}
	public Integer getEmissionStdID() {
		return EmissionStdID;
	}
	public void setEmissionStdID(Integer emissionStdID) {
		EmissionStdID = emissionStdID;
	}
	public String getEmissionStd_Name() {
		return EmissionStd_Name;
	}
	public void setEmissionStd_Name(String emissionStd_Name) {
		EmissionStd_Name = emissionStd_Name;
	}
	public String getExpiredNJ() {
		return ExpiredNJ;
	}
	public void setExpiredNJ(String expiredNJ) {
		ExpiredNJ = expiredNJ;
	}
	public String getExpiredBX() {
		return ExpiredBX;
	}
	public void setExpiredBX(String expiredBX) {
		ExpiredBX = expiredBX;
	}
	public Integer getCarTax() {
		return CarTax;
	}
	public void setCarTax(Integer carTax) {
		CarTax = carTax;
	}
	public String getAssessDate() {
		return AssessDate;
	}
	public void setAssessDate(String assessDate) {
		AssessDate = assessDate;
	}
	public String getInsurance() {
		return Insurance;
	}
	public void setInsurance(String insurance) {
		Insurance = insurance;
	}
	public String getMandatoryScrappingDate() {
		return MandatoryScrappingDate;
	}
	public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
		MandatoryScrappingDate = mandatoryScrappingDate;
	}
	public Integer getCertificateStatus() {
		return CertificateStatus;
	}
	public void setCertificateStatus(Integer certificateStatus) {
		CertificateStatus = certificateStatus;
	}
	/**
	 * Under JavaBeans naming, a name whose first two letters are capitals keeps its case, so this
	 * pair maps to property VIN; getTaskID maps to taskID, and getCSZDJ maps to CSZDJ.
	 */
	public String getVIN() {
		return VIN;
	}
	/**
	 * The parameter vIN differs in case from the field VIN, so the plain assignment reaches the
	 * field without this.
	 */
	public void setVIN(String vIN) {
		VIN = vIN;
	}
	public Integer getBrandID() {
		return BrandID;
	}
	public void setBrandID(Integer brandID) {
		BrandID = brandID;
	}
	public Integer getSeriesID() {
		return SeriesID;
	}
	public void setSeriesID(Integer seriesID) {
		SeriesID = seriesID;
	}
	public Integer getCatalogID() {
		return CatalogID;
	}
	public void setCatalogID(Integer catalogID) {
		CatalogID = catalogID;
	}
	public Integer getModelID() {
		return ModelID;
	}
	public void setModelID(Integer modelID) {
		ModelID = modelID;
	}
	/**
	 * By the same JavaBeans rule, this pair maps to property fld_ND.
	 */
	public Integer getFld_ND() {
		return fld_ND;
	}
	/**
	 * The parameter shadows the field of the same name, so this. is required here, as it is in the
	 * yj setters.
	 */
	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}
	public Integer getOther() {
		return Other;
	}
	public void setOther(Integer other) {
		Other = other;
	}
	public String getBrandName2() {
		return BrandName2;
	}
	public void setBrandName2(String brandName2) {
		BrandName2 = brandName2;
	}
	public String getSeriesName2() {
		return SeriesName2;
	}
	public void setSeriesName2(String seriesName2) {
		SeriesName2 = seriesName2;
	}
	public String getModelName2() {
		return ModelName2;
	}
	public void setModelName2(String modelName2) {
		ModelName2 = modelName2;
	}
	public String getCarType() {
		return CarType;
	}
	public void setCarType(String carType) {
		CarType = carType;
	}
	public String getCarType_Name() {
		return CarType_Name;
	}
	public void setCarType_Name(String carType_Name) {
		CarType_Name = carType_Name;
	}
	public Integer getColor() {
		return Color;
	}
	public void setColor(Integer color) {
		Color = color;
	}
	public String getColor_Name() {
		return Color_Name;
	}
	public void setColor_Name(String color_Name) {
		Color_Name = color_Name;
	}
	public String getModels() {
		return Models;
	}
	public void setModels(String models) {
		Models = models;
	}
	public Integer getChairColorId() {
		return ChairColorId;
	}
	public void setChairColorId(Integer chairColorId) {
		ChairColorId = chairColorId;
	}
	public String getChairColor_Name() {
		return ChairColor_Name;
	}
	public void setChairColor_Name(String chairColor_Name) {
		ChairColor_Name = chairColor_Name;
	}
	public Integer getRunMiles() {
		return RunMiles;
	}
	public void setRunMiles(Integer runMiles) {
		RunMiles = runMiles;
	}
	public Float getCSZDJ() {
		return CSZDJ;
	}
	public void setCSZDJ(Float cSZDJ) {
		CSZDJ = cSZDJ;
	}
	public Float getRaiseCarPrices() {
		return RaiseCarPrices;
	}
	public void setRaiseCarPrices(Float raiseCarPrices) {
		RaiseCarPrices = raiseCarPrices;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getAssessInfoStatus() {
		return AssessInfoStatus;
	}
	public void setAssessInfoStatus(String assessInfoStatus) {
		AssessInfoStatus = assessInfoStatus;
	}
	public Integer getIsCreateTestReport() {
		return IsCreateTestReport;
	}
	public void setIsCreateTestReport(Integer isCreateTestReport) {
		IsCreateTestReport = isCreateTestReport;
	}
	public int getCarModelConfigType() {
		return CarModelConfigType;
	}
	public void setCarModelConfigType(int carModelConfigType) {
		CarModelConfigType = carModelConfigType;
	}
	/**
	 * Returns int, so a fresh instance reads 0 rather than null.
	 */
	public int getBaseInfoStatus() {
		return BaseInfoStatus;
	}
	public void setBaseInfoStatus(int baseInfoStatus) {
		BaseInfoStatus = baseInfoStatus;
	}
	/**
	 * Returns the Integer as stored, which is null until set, unlike getBaseInfoStatus.
	 */
	public Integer getCarCFGInfoStatus() {
		return CarCFGInfoStatus;
	}
	public void setCarCFGInfoStatus(Integer carCFGInfoStatus) {
		CarCFGInfoStatus = carCFGInfoStatus;
	}
	public Integer getImageInfoStatus() {
		return ImageInfoStatus;
	}
	public void setImageInfoStatus(Integer imageInfoStatus) {
		ImageInfoStatus = imageInfoStatus;
	}
	public Integer getFDStatus() {
		return FDStatus;
	}
	public void setFDStatus(Integer fDStatus) {
		FDStatus = fDStatus;
	}
	public Integer getODStatus() {
		return ODStatus;
	}
	public void setODStatus(Integer oDStatus) {
		ODStatus = oDStatus;
	}
	public Integer getIDStatus() {
		return IDStatus;
	}
	public void setIDStatus(Integer iDStatus) {
		IDStatus = iDStatus;
	}
	public Integer getLocalStart() {
		return LocalStart;
	}
	public void setLocalStart(Integer localStart) {
		LocalStart = localStart;
	}
	public Integer getFaceStatus() {
		return FaceStatus;
	}
	public void setFaceStatus(Integer faceStatus) {
		FaceStatus = faceStatus;
	}
	public Integer getWearStatus() {
		return WearStatus;
	}
	public void setWearStatus(Integer wearStatus) {
		WearStatus = wearStatus;
	}
	public Integer getAsseStatus() {
		return AsseStatus;
	}
	public void setAsseStatus(Integer asseStatus) {
		AsseStatus = asseStatus;
	}
	/**
	 * Returns null until setCarDescStatus has been called.
	 */
	public Integer getCarDescStatus() {
		return carDescStatus;
	}
	/**
	 * The parameter shares the field's name, so this. is what makes the value reach the field.
	 */
	public void setCarDescStatus(Integer carDescStatus) {
		this.carDescStatus = carDescStatus;
	}
	public String getGroupSalesType() {
		return groupSalesType;
	}
	/**
	 * The parameter shadows the field, so this. is needed to store the value.
	 */
	public void setGroupSalesType(String groupSalesType) {
		this.groupSalesType = groupSalesType;
	}

}
