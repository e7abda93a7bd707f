/*
 * Holds one assessment work form as a mutable bean: customer and clue details, vehicle
 * registration and catalog data, prices, image and certificate references, payee and bank details,
 * and text names beside many coded fields. Getters return fields as stored, and no accessor
 * validates or converts a value. Code fields and their name fields are separate, so setting one
 * never updates the other, and callers must fill both. Wrapper fields start null, while the four
 * int fields start at 0. toString renders part of the state as one line.
 */
package com.beldetor.dto.buy;

import java.io.Serializable;

/**
 * Serializable lets the bean pass through Java serialization; every field is a String, Integer,
 * Float or int, and all of these serialize.
 */
public class AssessWorkNewFormRequest implements Serializable {
	/**
	 * Boxed Integer, so an absent task reads as null; unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer taskId;
	private String creatorName;
	private String source;		//来源
	private String networkSources;		//网络来源
	private String sourceDesc;		//备注
	private String regional;		//大区
	private String store;		//门店	
	/**
	 * customer and tel are plain text; because tel is a String, leading zeros and a plus sign are
	 * kept as typed.
	 */
	private String customer;	//客户
	private String tel;			//客户电话	
	/**
	 * setIntention stores any Integer, so nothing here keeps the rating within 1 to 5 or non-null.
	 */
	private Integer intention;	//意向评级（1~5）
	private String clueSunbmitUser;		//上传客户Id
	/**
	 * Kept as a String although the roles are numbered, so a role check must compare with the text
	 * "1", not the int 1.
	 */
	private String clueProvideRoleId;	//线索提供人角色//1网络员工，2后台，3车源专员，4运营(卖家运营)5运营（卖家运营终级管理）6运营（卖家运营二级管理））	
	private String plate;	//车牌号码
	/**
	 * Province and city IDs are Strings, unlike the Integer catalog IDs below; province_Name and
	 * area_Name are separate fields that these setters do not fill.
	 */
	private String provinceID;	//省Id
	private String areaID;		//城市Id
	private Integer carUseType;		//汽车用途
	private Integer carBusType;		//营运性质
	private Integer carOwnersType;		//车主类型
	private String vehicleModel;		//车辆型号
	/**
	 * Dates such as plateFirstDate, prodDate, expiredNJ, expiredBX and assessDate are Strings with
	 * no enforced format, so sorting or comparing them as text works only if every caller uses one
	 * fixed pattern.
	 */
	private String plateFirstDate;		//初登日期
	private String prodDate;			//生产日期
	private Integer emissionStdID;		//环保标准
	private String expiredNJ;		//到期年检时间
	private String expiredBX;		//到期保险时间
	private Integer carTax;			//船舶税	
	private String assessDate;		//初次评估日期
	private String insurance;		//保险
	private Integer certificateStatus;			//证件状态
	private String vin;		//车架号
	/**
	 * The brand, series, catalog and model IDs are independent Integers; setting a new brand does
	 * not clear an older series or model ID, so callers changing one must reset the others
	 * themselves.
	 */
	private Integer brandID;	//品牌Id
	private Integer seriesID;	//车系Id
	private Integer catalogID;	//车型Id
	private Integer fld_ND;			//年代
	private Integer modelID;	//车款ID
	/**
	 * The *Name2 fields and other are free text kept beside the catalog IDs; no accessor chooses
	 * between the text and the ID.
	 */
	private String brandName2;	//品牌其他选项
	private String seriesName2;	//车系其他选项
	private String modelName2;		//车款其他选项
	private String other;		//车型其他选项
	private String carType;		//汽车类型
	/**
	 * color and chairColorId are Integer codes that start null; setColor does not touch
	 * color_Name.
	 */
	private Integer color;		//颜色
	private Integer chairColorId;	//颜色
	private Integer runMiles;		//公里数	
	/**
	 * Prices are Float, so amounts are binary floating point: 0.1f is stored as about 0.100000001,
	 * and sums of many prices can drift in the last digits.
	 */
	private Float cszdj;			//车损最低价
	private Float raiseCarPrices;		//心理价	
	private String remark;		//备注
	private String creator;			//上传者Id
	/**
	 * mandatoryScrappingDate is also text and is not computed from plateFirstDate or prodDate
	 * anywhere in this class.
	 */
	private String mandatoryScrappingDate;	//强制报废日期
	private Integer isxgcs;		//是否相关车商
	private String engineNumber;	//发动机号码	
	/**
	 * Stored as text, so the codes arrive as "1" or "2"; releaseProductionCertificateLogName is a
	 * separate String and is not derived from this value.
	 */
	private String releaseProductionCertificateLog;	//出具生产证明，//空白，车辆无，1，已出具；2，待出具	
	/**
	 * setTransferChangeCount accepts any Integer; the categories in the note are not enforced.
	 */
	private Integer transferChangeCount;	//过户次数（0，4，小于4，大于4)	
	private String stopwatchIsChanage;		//表显里程是否更改
	private String assistCarColor;			//辅助颜色
	/**
	 * Image and attachment fields are plain Strings; no format, length or existence check is made
	 * on them.
	 */
	private String pic1;	//行驶证正面
	private String pic2;	//行驶证反面
	private String pic3;	//手持证件
	private String picVariable;		//车况图片
	private String otherImages;		//其他附件	
	private String originalCertificate;		//出具原证明	
	private String duplicateCertificate;	//原版总部出具复印证明
	private String duplicateBackCertificate;		//原版签过字复印证明
	/**
	 * A null carDescStatus is distinct from 0 and throws NullPointerException if unboxed into an
	 * int.
	 */
	private Integer carDescStatus;		//车辆配置信息来源，0是选择获取，1是手工输入
	private Float priceS;		//初步建议价
	private String carFeature;	//车辆特征与缺陷
	private String carServicingCosts;	//维修保养费用
	private String newCarType;	//车型
	private String newCarTypeName;	//车型
	private String carFeatureName;
	/**
	 * payee and acountNumber are plain Strings, set and read without any checks.
	 */
	private String payee;
	
	private String acountNumber;
	
    /**
     * The count is held as text, so a caller must parse it before the greater-than-zero test: "3"
     * means information exists, "0" means none, and null or non-numeric text makes
     * Integer.parseInt throw.
     */
    private String procedureInformationExistCount;//是否有手续信息 0: 没有，大于0则为有
	private String infoRequiredFields;	//评估列普车源信息必填项
	private String phoneRequiredFields;	//电话录单时破损车辆必填项
	private String requiredFields;		//转第二卖家必填
	
	/**
	 * A primitive int starts at 0, so a bean whose status was never set reads as 0, the same as
	 * the pending-storage code.
	 */
	private int carCFGInfoStatus;//C_CarCFGInfo主表状态：1：表示已入库；0，表示待入库；2，表示改派车款；3，表示客户查看
	/**
	 * Unlike procedureInformationExistCount this is a flag, "1" or "0", and it is also kept as
	 * text.
	 */
	private String taskProcedureInformationExistCount;//当前任务是否手续信息 是：1 否：0
	/**
	 * An unset bank ID reads 0 rather than null; receivableBankName must be set on its own.
	 */
	private int receivableBankID;//收款银行ID
	private String receivableBankName;//收款银行名称
	private String interiorColorName;//内饰颜色
	
	/**
	 * Also an int, so an unset value reads 0 and matches the first listed type; 100 is valid too,
	 * so the codes are not one contiguous range.
	 */
	private int carModelConfigType;	//车辆统配属性编辑类型:0:旧车型、1:新车+、2:老跟拍 3:方案一 4:人保带车型 5:人保不带车型 6:甄别宝 100:脱机版
	
	/**
	 * color_Name, emissionStdName and models are text companions filled by callers; no accessor
	 * derives them from color, emissionStdID or modelID.
	 */
	private String color_Name;	//颜色
	private String emissionStdName;	//环保标准名称
	private String models;		//车款
	/**
	 * assessmentID is a String while taskId is an Integer; ID types differ across the bean, so
	 * convert deliberately when copying between them.
	 */
	private String assessmentName;	//评估师姓名
	private String assessmentID;	//评估师Id
	
	
	private String province_Name;	//省份名
	private String area_Name;		//城市名
	
	/**
	 * Status codes are kept as a String, so compare with "3" rather than 3.
	 */
	private String assessInfoStatus;	//评估列普车源审核状态:1：待提交,2待审核 3：审核通过 4：审核打回

	/**
	 * Float, so null means no brokerage was given, which is distinct from 0.0.
	 */
	private Float brokerage;	//经纪人分佣金额
	
	public int getReceivableBankID() {
		return receivableBankID;
	}

	public void setReceivableBankID(int receivableBankID) {
		this.receivableBankID = receivableBankID;
	}

	public String getReceivableBankName() {
		return receivableBankName;
	}

	public void setReceivableBankName(String receivableBankName) {
		this.receivableBankName = receivableBankName;
	}

	public String getAcountNumber() {
		return acountNumber;
	}

	public void setAcountNumber(String acountNumber) {
		this.acountNumber = acountNumber;
	}

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	/**
	 * customerID is declared further down; being an int, it returns 0 when never set, and it is
	 * independent of the customer String.
	 */
	public int getCustomerID() {
		return customerID;
	}

	public void setCustomerID(int customerID) {
		this.customerID = customerID;
	}

	public int getCarCFGInfoStatus() {
		return carCFGInfoStatus;
	}

	public void setCarCFGInfoStatus(int carCFGInfoStatus) {
		this.carCFGInfoStatus = carCFGInfoStatus;
	}

	public String getColor_Name() {
		return color_Name;
	}

	public void setColor_Name(String color_Name) {
		this.color_Name = color_Name;
	}

	public String getTaskProcedureInformationExistCount() {
		return taskProcedureInformationExistCount;
	}

	public void setTaskProcedureInformationExistCount(String taskProcedureInformationExistCount) {
		this.taskProcedureInformationExistCount = taskProcedureInformationExistCount;
	}

	public String getEmissionStdName() {
		return emissionStdName;
	}

	public void setEmissionStdName(String emissionStdName) {
		this.emissionStdName = emissionStdName;
	}

	public String getModels() {
		return models;
	}

	public void setModels(String models) {
		this.models = models;
	}

	public String getAssessmentName() {
		return assessmentName;
	}

	public void setAssessmentName(String assessmentName) {
		this.assessmentName = assessmentName;
	}

	public String getAssessmentID() {
		return assessmentID;
	}

	public void setAssessmentID(String assessmentID) {
		this.assessmentID = assessmentID;
	}

	public String getPhoneRequiredFields() {
		return phoneRequiredFields;
	}

	public void setPhoneRequiredFields(String phoneRequiredFields) {
		this.phoneRequiredFields = phoneRequiredFields;
	}

	public String getInfoRequiredFields() {
		return infoRequiredFields;
	}

	public void setInfoRequiredFields(String infoRequiredFields) {
		this.infoRequiredFields = infoRequiredFields;
	}

	public String getRequiredFields() {
		return requiredFields;
	}

	public void setRequiredFields(String requiredFields) {
		this.requiredFields = requiredFields;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	/**
	 * regional_Name and store_Name are declared after these accessors, which Java allows for
	 * fields; setRegional and setStore do not fill them.
	 */
	public String getRegional_Name() {
		return regional_Name;
	}

	public void setRegional_Name(String regional_Name) {
		this.regional_Name = regional_Name;
	}

	public String getStore_Name() {
		return store_Name;
	}

	public void setStore_Name(String store_Name) {
		this.store_Name = store_Name;
	}

	public String getProvince_Name() {
		return province_Name;
	}

	public void setProvince_Name(String province_Name) {
		this.province_Name = province_Name;
	}

	public String getArea_Name() {
		return area_Name;
	}

	public void setArea_Name(String area_Name) {
		this.area_Name = area_Name;
	}

	private String regional_Name;	//大区名
	private String store_Name;		//门店名
	
	
	public String getAssessInfoStatus() {
		return assessInfoStatus;
	}

	public void setAssessInfoStatus(String assessInfoStatus) {
		this.assessInfoStatus = assessInfoStatus;
	}

	public int getCarModelConfigType() {
		return carModelConfigType;
	}

	public void setCarModelConfigType(int carModelConfigType) {
		this.carModelConfigType = carModelConfigType;
	}

	public Integer getCarDescStatus() {
		return carDescStatus;
	}

	public void setCarDescStatus(Integer carDescStatus) {
		this.carDescStatus = carDescStatus;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public String getEngineNumber() {
		return engineNumber;
	}

	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}

	public String getReleaseProductionCertificateLog() {
		return releaseProductionCertificateLog;
	}

	public void setReleaseProductionCertificateLog(
			String releaseProductionCertificateLog) {
		this.releaseProductionCertificateLog = releaseProductionCertificateLog;
	}

	public Integer getTransferChangeCount() {
		return transferChangeCount;
	}

	public void setTransferChangeCount(Integer transferChangeCount) {
		this.transferChangeCount = transferChangeCount;
	}

	public String getStopwatchIsChanage() {
		return stopwatchIsChanage;
	}

	public void setStopwatchIsChanage(String stopwatchIsChanage) {
		this.stopwatchIsChanage = stopwatchIsChanage;
	}

	public String getAssistCarColor() {
		return assistCarColor;
	}

	public void setAssistCarColor(String assistCarColor) {
		this.assistCarColor = assistCarColor;
	}
	
	/**
	 * Returns null when never set; no particular value is required by the setter.
	 */
	public Integer getIsxgcs() {
		return isxgcs;
	}

	public void setIsxgcs(Integer isxgcs) {
		this.isxgcs = isxgcs;
	}

	private int customerID;//客户ID


	/**
	 * The two name fields are declared just below and hold text that is not derived from
	 * certificateStatus or releaseProductionCertificateLog.
	 */
	public String getCertificateStatusName() {
		return certificateStatusName;
	}

	public void setCertificateStatusName(String certificateStatusName) {
		this.certificateStatusName = certificateStatusName;
	}

	public String getReleaseProductionCertificateLogName() {
		return releaseProductionCertificateLogName;
	}

	public void setReleaseProductionCertificateLogName(
			String releaseProductionCertificateLogName) {
		this.releaseProductionCertificateLogName = releaseProductionCertificateLogName;
	}

	private String certificateStatusName;
	private String releaseProductionCertificateLogName;

	
	/**
	 * source and sourceName are separate; setSource leaves sourceName unchanged.
	 */
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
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

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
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

	public Integer getIntention() {
		return intention;
	}

	public void setIntention(Integer intention) {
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

	public String getAreaID() {
		return areaID;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public Integer getCarUseType() {		
		return carUseType;
	}

	public void setCarUseType(Integer carUseType) {
		this.carUseType = carUseType;
	}

	public Integer getCarBusType() {
		return carBusType;
	}

	public void setCarBusType(Integer carBusType) {
		
	}

	public Integer getCarOwnersType() {
		return carOwnersType;
	}

	public void setCarOwnersType(Integer carOwnersType) {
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

	public Integer getEmissionStdID() {
		return emissionStdID;
	}

	public void setEmissionStdID(Integer emissionStdID) {
		this.emissionStdID = emissionStdID;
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

	public Integer getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(Integer certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public Integer getBrandID() {
		return brandID;
	}

	public void setBrandID(Integer brandID) {
		this.brandID = brandID;
	}

	public Integer getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(Integer seriesID) {
		this.seriesID = seriesID;
	}

	public Integer getCatalogID() {
		return catalogID;
	}

	public void setCatalogID(Integer catalogID) {
		this.catalogID = catalogID;
	}

	public Integer getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}

	public Integer getModelID() {
		return modelID;
	}

	public void setModelID(Integer modelID) {
		this.modelID = modelID;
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

	public Integer getColor() {
		return color;
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	public Integer getChairColorId() {
		return chairColorId;
	}

	public void setChairColorId(Integer chairColorId) {
		this.chairColorId = chairColorId;
	}

	public Integer getRunMiles() {
		return runMiles;
	}

	public void setRunMiles(Integer runMiles) {
		this.runMiles = runMiles;
	}

	/**
	 * cszdj stays null until set and is not compared with raiseCarPrices or priceS in this class.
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

	/**
	 * creator and creatorName are separate Strings; setting one leaves the other unchanged.
	 */
	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getMandatoryScrappingDate() {
		return mandatoryScrappingDate;
	}

	public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
		this.mandatoryScrappingDate = mandatoryScrappingDate;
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
	 * The duplicateCertificate getter and setter sit on either side of the originalCertificate
	 * pair, but each touches only its own field.
	 */
	public String getDuplicateCertificate() {
		return duplicateCertificate;
	}

	public String getOriginalCertificate() {
		return originalCertificate;
	}

	public void setOriginalCertificate(String originalCertificate) {
		this.originalCertificate = originalCertificate;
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

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	/**
	 * Declared after its accessors; it starts null.
	 */
	private String sourceName;

	/**
	 * Builds one line by concatenation in field declaration order from taskId to
	 * duplicateBackCertificate: String fields are wrapped in single quotes, numbers are bare and a
	 * null prints as null. Later fields such as payee, bank details, priceS and brokerage do not
	 * appear. The output carries customer, tel, plate, vin and engineNumber exactly as stored.
	 */
	@Override
	public String toString() {
		return "AssessWorkNewFormRequest{" +
				"taskId=" + taskId +
				", creatorName='" + creatorName + '\'' +
				", source='" + source + '\'' +
				", networkSources='" + networkSources + '\'' +
				", sourceDesc='" + sourceDesc + '\'' +
				", regional='" + regional + '\'' +
				", store='" + store + '\'' +
				", customer='" + customer + '\'' +
				", tel='" + tel + '\'' +
				", intention=" + intention +
				", clueSunbmitUser='" + clueSunbmitUser + '\'' +
				", clueProvideRoleId='" + clueProvideRoleId + '\'' +
				", plate='" + plate + '\'' +
				", provinceID='" + provinceID + '\'' +
				", areaID='" + areaID + '\'' +
				", carUseType=" + carUseType +
				", CarBusType=" + carBusType +
				", carOwnersType=" + carOwnersType +
				", vehicleModel='" + vehicleModel + '\'' +
				", plateFirstDate='" + plateFirstDate + '\'' +
				", prodDate='" + prodDate + '\'' +
				", emissionStdID=" + emissionStdID +
				", expiredNJ='" + expiredNJ + '\'' +
				", expiredBX='" + expiredBX + '\'' +
				", carTax=" + carTax +
				", assessDate='" + assessDate + '\'' +
				", insurance='" + insurance + '\'' +
				", certificateStatus=" + certificateStatus +
				", vin='" + vin + '\'' +
				", brandID=" + brandID +
				", seriesID=" + seriesID +
				", catalogID=" + catalogID +
				", fld_ND=" + fld_ND +
				", modelID=" + modelID +
				", brandName2='" + brandName2 + '\'' +
				", seriesName2='" + seriesName2 + '\'' +
				", modelName2='" + modelName2 + '\'' +
				", other='" + other + '\'' +
				", carType='" + carType + '\'' +
				", color=" + color +
				", chairColorId=" + chairColorId +
				", runMiles=" + runMiles +
				", cszdj=" + cszdj +
				", raiseCarPrices=" + raiseCarPrices +
				", remark='" + remark + '\'' +
				", creator='" + creator + '\'' +
				", mandatoryScrappingDate='" + mandatoryScrappingDate + '\'' +
				", isxgcs=" + isxgcs +
				", engineNumber='" + engineNumber + '\'' +
				", releaseProductionCertificateLog='" + releaseProductionCertificateLog + '\'' +
				", transferChangeCount='" + transferChangeCount + '\'' +
				", stopwatchIsChanage='" + stopwatchIsChanage + '\'' +
				", assistCarColor='" + assistCarColor + '\'' +
				", pic1='" + pic1 + '\'' +
				", pic2='" + pic2 + '\'' +
				", pic3='" + pic3 + '\'' +
				", picVariable='" + picVariable + '\'' +
				", otherImages='" + otherImages + '\'' +
				", originalCertificate='" + originalCertificate + '\'' +
				", duplicateCertificate='" + duplicateCertificate + '\'' +
				", duplicateBackCertificate='" + duplicateBackCertificate + '\'' +
				'}';
	}

	public String getProcedureInformationExistCount() {
		return procedureInformationExistCount;
	}

	public void setProcedureInformationExistCount(
			String procedureInformationExistCount) {
		this.procedureInformationExistCount = procedureInformationExistCount;
	}

	/**
	 * newCarType and newCarTypeName are independent fields; each is set on its own.
	 */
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
	 * carFeature and carFeatureName are independent; carFeatureName is not derived from carFeature
	 * anywhere in this class.
	 */
	public String getCarFeature() {
		return carFeature;
	}
	public void setCarFeature(String carFeature) {
		this.carFeature = carFeature;
	}

	public String getCarFeatureName() {
		return carFeatureName;
	}
	public void setCarFeatureName(String carFeatureName) {
		this.carFeatureName = carFeatureName;
	}

	public String getCarServicingCosts() {
		return carServicingCosts;
	}
	public void setCarServicingCosts(String carServicingCosts) {
		this.carServicingCosts = carServicingCosts;
	}

	/**
	 * An Integer declared late in the class; interiorColorName near the top is its separate text
	 * field, and setInteriorColor does not update it.
	 */
	private Integer interiorColor; // 内饰颜色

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

	/**
	 * priceS is a Float and stays null until set.
	 */
	public Float getPriceS() {
		return priceS;
	}

	public void setPriceS(Float priceS) {
		this.priceS = priceS;
	}

	public Float getBrokerage() {
		return brokerage;
	}

	public void setBrokerage(Float brokerage) {
		this.brokerage = brokerage;
	}
}
