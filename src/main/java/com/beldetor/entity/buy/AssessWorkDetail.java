/*
 * Holds the details of one assessment work task as a mutable bean: every field is private and is
 * reached through a matching getter and setter pair, with no validation, conversion or logic in
 * between. Callers fill it field by field and read it back, so no property is linked to another;
 * setting brandID, for example, leaves brandName2 unchanged. Most status fields start at zero,
 * while the other reference fields start as null until a setter runs.
 */
package com.beldetor.entity.buy;

/**
 * The class has only the implicit no-argument constructor, so each new instance starts from the
 * field initializers below and is then filled through the setters.
 */
public class AssessWorkDetail {
	/**
	 * taskId has no initializer and stays null until setTaskId runs; nothing here checks that it
	 * is present or unique.
	 */
	private String taskId; private String carType_Name;//车辆种类 如：轿车
	private String sourceDesc;private String carType;//车辆种类
	/**
	 * The boxed Integer status fields on these lines start at 0, so a fresh object reports 0
	 * rather than null, but their setters accept null and will replace that 0.
	 */
	private Integer wearStatus = 0;private String vin;//VIN码
	private Integer taskInfoStatus = 0;private String tel;//车主电话
	private Integer imageInfoStatus = 0;private Integer color;//颜色
	private Integer fdStatus = 0;private String color_Name;//颜色名称
	private Integer odStatus = 0;private String customer;//客户名称
	/**
	 * isCreateTestReport is a primitive int, so it defaults to 0 and cannot hold null; an unset
	 * value and an explicit 0 look the same to callers.
	 */
	private Integer idStatus = 0;private int isCreateTestReport;//是否创建检测报告
	
	/**
	 * localStart is boxed like the status fields and also starts at 0.
	 */
	private Integer localStart = 0;
	
	
	//信息审核状态
	private Integer baseInfoStatus;private Integer carCFGInfoStatus = 0;
	private Integer faceStatus = 0;
	
	private int other;private String store;	
	/**
	 * The brand, series and model ids are primitive ints defaulting to 0, and each is stored
	 * separately from its name field.
	 */
	private String brandName2;private int brandID;//品牌名称
	private String seriesName2;private int seriesID;//车系名称
	private String modelName2;private int modelID;//车型名称
	/**
	 * catalogID is also a primitive int, so it reads as 0 until set and can never be null.
	 */
	private int catalogID;
	private String models;//车型名称
	private String regional;//地区
	private String regional_Name;//地区
	private String remark;//采购备注信息
	private String remarkALL;//采购备注信息
	
	/**
	 * fld_ND is an int, while runMiles is kept as a String, so mileage text is stored as given
	 * with no numeric parsing or range check.
	 */
	private int fld_ND;//年份如：车龄 1年
	private String runMiles;//公里
	private String source_Name;
	private String source;
	
	/**
	 * cszdj is held as a plain String with no format check.
	 */
	private String cszdj;
	private String intention; //车辆意向
	private String store_Name;
	private String chairColor_Name;//座椅颜色名称
	/**
	 * chairColorId is boxed, so an unset value reads as null, unlike the primitive int ids above.
	 */
	private Integer chairColorId;//座椅颜色Id
	private String raiseCarPrices;
	/**
	 * assessInfoStatus is a String while asseStatus is an Integer, and both start null; the two
	 * are independent fields.
	 */
	private String assessInfoStatus;
	private Integer asseStatus;
	private String networkSources;
	/**
	 * Each of purchaseType and purchaseTypeTwo has a separate name field, and the setters do
	 * nothing to keep an id and its name consistent.
	 */
	private String purchaseType;
	private String purchaseTypeName;
	private String purchaseTypeTwo;
	private String purchaseTypeTwoName;
	/**
	 * The clue fields all start null and are only changed through their setters.
	 */
	private String clueProvideRoleId;
	private String clueProvideRoleName;
	private String clueSunbmitUser;
	

	/**
	 * Every getter returns the stored value directly and every setter overwrites it with no check,
	 * so a null or empty String passes straight through.
	 */
	public String getAssessInfoStatus() {
		return assessInfoStatus;
	}
	public void setAssessInfoStatus(String assessInfoStatus) {
		this.assessInfoStatus = assessInfoStatus;
	}
	public Integer getAsseStatus() {
		return asseStatus;
	}
	public void setAsseStatus(Integer asseStatus) {
		this.asseStatus = asseStatus;
	}
	/**
	 * getBaseInfoStatus is one of the few status getters that returns null on a fresh object,
	 * because its field has no initializer.
	 */
	public Integer getBaseInfoStatus() {
		return baseInfoStatus;
	}
	public void setBaseInfoStatus(Integer baseInfoStatus) {
		this.baseInfoStatus = baseInfoStatus;
	}
	/**
	 * getBrandID returns 0 until setBrandID runs, since the field is a primitive int.
	 */
	public int getBrandID() {
		return brandID;
	}
	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}
	public String getBrandName2() {
		return brandName2;
	}
	public void setBrandName2(String brandName2) {
		this.brandName2 = brandName2;
	}
	/**
	 * getCarCFGInfoStatus returns 0 on a fresh object, or null once setCarCFGInfoStatus(null) has
	 * been called.
	 */
	public Integer getCarCFGInfoStatus() {
		return carCFGInfoStatus;
	}
	public void setCarCFGInfoStatus(Integer carCFGInfoStatus) {
		this.carCFGInfoStatus = carCFGInfoStatus;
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
	public int getCatalogID() {
		return catalogID;
	}
	public void setCatalogID(int catalogID) {
		this.catalogID = catalogID;
	}
	public String getChairColor_Name() {
		return chairColor_Name;
	}
	public void setChairColor_Name(String chairColor_Name) {
		this.chairColor_Name = chairColor_Name;
	}
	public Integer getChairColorId() {
		return chairColorId;
	}
	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}
	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}
	public String getColor_Name() {
		return color_Name;
	}
	public void setColor_Name(String color_Name) {
		this.color_Name = color_Name;
	}
	public String getCszdj() {
		return cszdj;
	}
	public void setCszdj(String cszdj) {
		this.cszdj = cszdj;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public Integer getFaceStatus() {
		return faceStatus;
	}
	public void setFaceStatus(Integer faceStatus) {
		this.faceStatus = faceStatus;
	}
	public Integer getFdStatus() {
		return fdStatus;
	}
	public void setFdStatus(Integer fdStatus) {
		this.fdStatus = fdStatus;
	}
	public int getFld_ND() {
		return fld_ND;
	}
	public void setFld_ND(int fld_ND) {
		this.fld_ND = fld_ND;
	}
	public Integer getIdStatus() {
		return idStatus;
	}
	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}
	public Integer getImageInfoStatus() {
		return imageInfoStatus;
	}
	public void setImageInfoStatus(Integer imageInfoStatus) {
		this.imageInfoStatus = imageInfoStatus;
	}
	public String getIntention() {
		return intention;
	}
	public void setIntention(String intention) {
		this.intention = intention;
	}
	/**
	 * The int return means a caller cannot tell an unset value from an explicit 0.
	 */
	public int getIsCreateTestReport() {
		return isCreateTestReport;
	}
	public void setIsCreateTestReport(int isCreateTestReport) {
		this.isCreateTestReport = isCreateTestReport;
	}
	public Integer getLocalStart() {
		return localStart;
	}
	public void setLocalStart(Integer localStart) {
		this.localStart = localStart;
	}
	public int getModelID() {
		return modelID;
	}
	public void setModelID(int modelID) {
		this.modelID = modelID;
	}
	public String getModelName2() {
		return modelName2;
	}
	public void setModelName2(String modelName2) {
		this.modelName2 = modelName2;
	}
	public String getModels() {
		return models;
	}
	public void setModels(String models) {
		this.models = models;
	}
	public Integer getOdStatus() {
		return odStatus;
	}
	public void setOdStatus(Integer odStatus) {
		this.odStatus = odStatus;
	}
	public int getOther() {
		return other;
	}
	public void setOther(int other) {
		this.other = other;
	}
	public String getRaiseCarPrices() {
		return raiseCarPrices;
	}
	public void setRaiseCarPrices(String raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemarkALL() {
		return remarkALL;
	}
	public void setRemarkALL(String remarkALL) {
		this.remarkALL = remarkALL;
	}
	/**
	 * runMiles comes back exactly as stored, so any number conversion is left to the caller.
	 */
	public String getRunMiles() {
		return runMiles;
	}
	public void setRunMiles(String runMiles) {
		this.runMiles = runMiles;
	}
	public int getSeriesID() {
		return seriesID;
	}
	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}
	public String getSeriesName2() {
		return seriesName2;
	}
	public void setSeriesName2(String seriesName2) {
		this.seriesName2 = seriesName2;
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
	public String getSourceDesc() {
		return sourceDesc;
	}
	public void setSourceDesc(String sourceDesc) {
		this.sourceDesc = sourceDesc;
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
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public Integer getTaskInfoStatus() {
		return taskInfoStatus;
	}
	public void setTaskInfoStatus(Integer taskInfoStatus) {
		this.taskInfoStatus = taskInfoStatus;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getVin() {
		return vin;
	}
	public void setVin(String vin) {
		this.vin = vin;
	}
	/**
	 * wearStatus starts at 0 but can be set to null, so callers unboxing it must allow for that.
	 */
	public Integer getWearStatus() {
		return wearStatus;
	}
	public void setWearStatus(Integer wearStatus) {
		this.wearStatus = wearStatus;
	}
	public String getNetworkSources() {
		return networkSources;
	}
	public void setNetworkSources(String networkSources) {
		this.networkSources = networkSources;
	}
	public String getPurchaseType() {
		return purchaseType;
	}
	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}
	public String getPurchaseTypeName() {
		return purchaseTypeName;
	}
	public void setPurchaseTypeName(String purchaseTypeName) {
		this.purchaseTypeName = purchaseTypeName;
	}
	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}
	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}
	public String getPurchaseTypeTwoName() {
		return purchaseTypeTwoName;
	}
	public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
		this.purchaseTypeTwoName = purchaseTypeTwoName;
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
	/**
	 * The accessor names follow the field spelling, so bean-property mapping sees the property as
	 * clueSunbmitUser.
	 */
	public String getClueSunbmitUser() {
		return clueSunbmitUser;
	}
	public void setClueSunbmitUser(String clueSunbmitUser) {
		this.clueSunbmitUser = clueSunbmitUser;
	}
	
	
	
	
}
