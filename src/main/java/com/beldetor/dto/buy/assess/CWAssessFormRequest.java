/*
 * Holds the data of one vehicle assessment form as a single mutable, serializable bean: location
 * and creator IDs, catalog IDs and their display names, certificate and vehicle images, dates,
 * cost and price estimates, owner and lead details, an attached detection record and a list of
 * configuration items. Each field has one getter and one setter that store or return the value
 * exactly as given, with no validation, conversion, copying or defaulting, and the class has only
 * the implicit no-argument constructor. No state is shared between instances and no call order is
 * required. Fields declared as int read 0 when never set, while Integer, Float, String and object
 * fields read null, so only the latter can show that a value was never supplied.
 */
package com.beldetor.dto.buy.assess;

import com.beldetor.entity.buy.CWAuctionDetection;
import com.beldetor.entity.car.CarConfigItem;

import java.io.Serializable;
import java.util.List;

/**
 * 直采车鉴定车辆请求对象
 *
 */
public class CWAssessFormRequest implements Serializable {

    /**
     * Province and area IDs are kept as strings, so unlike the int brand, series and model IDs
     * below they can be null and are not checked to be numeric.
     */
    private String provinceID;                          //省份id
    private String areaID;                              //区域id
    private String creator;                             //创建人
    private String creatorName;                         //创建人名称
    /**
     * The cost and price amounts are Float wrappers, so null means the amount was never supplied
     * while 0.0f is a real zero; code doing arithmetic on them must check for null first, because
     * unboxing a null Float throws NullPointerException.
     */
    private Float yjzbfy;                               //预计质保费用
    private Float yjqtfy;                               //预计其他费用
    private String yjqtfyRemark;                        //预计其他费用备注
    private Float yjxsjg;                               //预计销售价格
    private Float cszdj;                                //初始指导价
    /**
     * As a primitive int this reads 0 when the sender leaves it out, so 0 cannot be told apart
     * from a missing value.
     */
    private int    carOwnersType;                       //车主类型
    /**
     * Image references are plain strings stored as given; nothing here checks that they are
     * non-empty or point to anything.
     */
    private String duplicateBackCertificate;            //补发后副本行驶证图片
    /**
     * Every date in this class is a plain string, so whatever format the sender used passes
     * through unchanged and a malformed or empty date is only caught, if at all, by the code that
     * reads it.
     */
    private String insurance;                           //交强险到期日
    private String regional;                            //区域
    private String store;                               //店面
    private String seriesName2;                         //车系逻辑ID对应的名称
    private String assessDate;                          //鉴定日期
    private String duplicateCertificate;                //补发行驶证图片
    private String phoneRequiredFields;                 //电话录入必填字段
    private String mandatoryScrappingDate;              //强制报废日期
    /**
     * Float wrapper like the other amounts, so an unset increase reads null rather than 0.
     */
    private Float  raiseCarPrices;                      //增价金额
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list, or to
     * the list returned by the getter, show up in this request as well.
     */
    private List<CarConfigItem> carConfigItemList;      //车辆配置项
    private String picVariable;                           //其他图片
    private int    carTypeFirst;                        //订单车辆类型
    private String originalCertificate;                 //原始行驶证
    /**
     * The catalog IDs are primitive ints that default to 0, so a request built without them
     * carries 0 for each; a lookup by these IDs sees 0, not a missing value.
     */
    private int    brandID;                             //品牌ID
    private int    seriesID;                            //车系ID
    private int    modelID;                             //车型ID
    private int    catalogID;                           //车系逻辑ID 改款ID
    private String prodDate;                            //生产日期
    private String customer;                            //客户
    /**
     * Held by reference like the configuration list; for Java serialization of this request to
     * succeed, the referenced object, when not null, must itself be serializable or a
     * NotSerializableException is thrown.
     */
    private CWAuctionDetection vehicleDetectionOrderList;//表显车检
    private String brandName2;                          //品牌逻辑ID对应的名称
    /**
     * Exterior color is a primitive int and reads 0 when unset, whereas the interior color further
     * down is an Integer and reads null.
     */
    private int    color;                               //颜色ID
    private String pic1;                                //车辆图片
    /**
     * Primitive int, so an omitted value reads 0.
     */
    private int fld_ND;                                 //年代ID
    private String pic2;
    private String pic3;
    private String other;                               //其他
    private String carType;                             //车辆类型
    /**
     * Mileage is an int, so it reads 0 when omitted and cannot exceed 2147483647.
     */
    private int    runMiles;                            //行驶里程
    /**
     * Primitive int, so it reads 0 whenever the sender does not set it.
     */
    private int    isxgcs;
    private String sourceDesc;                          //车源描述
    private String expiredNJ;                          //年检到期日
    private String expiredBX;                          //保险到期日
    private String vin;                                 //车架号
    private String modelName2;                          //车型逻辑ID对应的名称
    private String otherImages;                         //其他证件图片
    private String groupSalesType;            //集团直销类型
    private String 	clueSunbmitUser;					//提交人ID
    private String 	clueProvideRoleId;					//线索提供者角色编码
    private String  vehicleSeatAddress;					//车源详细地址

    /**
     * Primitive int defaulting to 0 when not supplied.
     */
    private int intention;				//意向度
    private String plateFirstDate;		//首次上牌日期
    private String plate;
    /**
     * Use type, business type and emission standard are primitive ints, so each reads 0 when
     * missing rather than null.
     */
    private int carUseType;				//使用性质
    private int carBusType;				//营运性质
    private int emissionStdID;			//排放标准
    private String vehicleModel;		//车辆型号
    /**
     * Integer wrappers, so these can be null; a caller that assigns them to an int without a check
     * gets a NullPointerException.
     */
    private Integer carTax;				//车船税
    private Integer certificateStatus;  //证照信息
    private String tel;					//电话
    private String source;				//车源
    private String networkSources;		//网络渠道来源
    private String remark;				//车辆备注

    /**
     * Stored as a string, unlike the Integer fields that follow it.
     */
    private String fldCertificateRecord;			//权证贷状态
    /**
     * These counters and flags are Integer wrappers, so each may be null when the form omits it;
     * code comparing them with == against other Integer objects compares references, so equals or
     * unboxing after a null check is needed.
     */
    private Integer fldCLSMS;						//常开门锁
    private Integer fldCLSC;						//锁车
    private Integer fldYCYSCount;					//影响用户使用
    private Integer fldSCGJ;						//熄火报警
    private Integer fldCertificateNum;				//有效贷户贷额数

    /**
     * Integer rather than int, so a missing interior color reads null and can be told apart from
     * an ID of 0.
     */
    private Integer chairColorId;					//内饰

    /**
     * Primitive int that reads 0 when the sender supplies no task, so 0 is the only sign of an
     * absent task.
     */
    private int taskID;

    public String getPhoneRequiredFields() {
        return phoneRequiredFields;
    }

    public void setPhoneRequiredFields(String phoneRequiredFields) {
        this.phoneRequiredFields = phoneRequiredFields;
    }

    /**
     * Returns the same detection object that was set, so changes made through the returned
     * reference change this request.
     */
    public CWAuctionDetection getVehicleDetectionOrderList() {
        return vehicleDetectionOrderList;
    }

    /**
     * Keeps the given reference without copying; passing null clears the detection record.
     */
    public void setVehicleDetectionOrderList(CWAuctionDetection vehicleDetectionOrderList) {
        this.vehicleDetectionOrderList = vehicleDetectionOrderList;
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

    /**
     * Returns 0 if the value was never set.
     */
    public int getIntention() {
        return intention;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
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

    public int getEmissionStdID() {
        return emissionStdID;
    }

    public void setEmissionStdID(int emissionStdID) {
        this.emissionStdID = emissionStdID;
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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * May return null when car tax was not supplied; unbox only after a null check.
     */
    public Integer getCarTax() {
        return carTax;
    }

    public void setCarTax(Integer carTax) {
        this.carTax = carTax;
    }

    /**
     * May return null when certificate status was not supplied.
     */
    public Integer getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(Integer certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    /**
     * Returns 0 if no brand ID was set, as with the series, catalog and model getters below.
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

    public int getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(int fld_ND) {
        this.fld_ND = fld_ND;
    }

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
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

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Returns 0 when no color was set.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Returns null when no interior color was set, unlike the int color getter above.
     */
    public Integer getChairColorId() {
        return chairColorId;
    }

    public void setChairColorId(Integer chairColorId) {
        this.chairColorId = chairColorId;
    }

    /**
     * Returns 0 when mileage was not supplied.
     */
    public int getRunMiles() {
        return runMiles;
    }

    public void setRunMiles(int runMiles) {
        this.runMiles = runMiles;
    }

    /**
     * May return null; callers must check before unboxing to float.
     */
    public Float getCszdj() {
        return cszdj;
    }

    public void setCszdj(Float cszdj) {
        this.cszdj = cszdj;
    }

    /**
     * May return null when no price increase was given.
     */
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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getMandatoryScrappingDate() {
        return mandatoryScrappingDate;
    }

    public void setMandatoryScrappingDate(String mandatoryScrappingDate) {
        this.mandatoryScrappingDate = mandatoryScrappingDate;
    }

    /**
     * May return null; unboxing a null result throws NullPointerException.
     */
    public Float getYjzbfy() {
        return yjzbfy;
    }

    public void setYjzbfy(Float yjzbfy) {
        this.yjzbfy = yjzbfy;
    }

    /**
     * May return null, like the other Float amounts.
     */
    public Float getYjqtfy() {
        return yjqtfy;
    }

    public void setYjqtfy(Float yjqtfy) {
        this.yjqtfy = yjqtfy;
    }

    /**
     * May return null when no expected sale price was supplied.
     */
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

    public String getGroupSalesType() {
        return groupSalesType;
    }

    public void setGroupSalesType(String groupSalesType) {
        this.groupSalesType = groupSalesType;
    }

    public String getVehicleSeatAddress() {
        return vehicleSeatAddress;
    }

    public void setVehicleSeatAddress(String vehicleSeatAddress) {
        this.vehicleSeatAddress = vehicleSeatAddress;
    }

    /**
     * Returns 0 when the sender left this out.
     */
    public int getCarTypeFirst() {
        return carTypeFirst;
    }

    public void setCarTypeFirst(int carTypeFirst) {
        this.carTypeFirst = carTypeFirst;
    }

    /**
     * Returns 0 when not set.
     */
    public int getIsxgcs() {
        return isxgcs;
    }

    public void setIsxgcs(int isxgcs) {
        this.isxgcs = isxgcs;
    }

    /**
     * These Integer getters return null for any value the form did not include.
     */
    public Integer getFldSCGJ() {
        return fldSCGJ;
    }

    public void setFldSCGJ(Integer fldSCGJ) {
        this.fldSCGJ = fldSCGJ;
    }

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

    public Integer getFldYCYSCount() {
        return fldYCYSCount;
    }

    public void setFldYCYSCount(Integer fldYCYSCount) {
        this.fldYCYSCount = fldYCYSCount;
    }

    public void setFldCertificateNum(Integer fldCertificateNum) {
        this.fldCertificateNum = fldCertificateNum;
    }

    public Integer getFldCertificateNum() {
        return fldCertificateNum;
    }

    public String getFldCertificateRecord() {
        return fldCertificateRecord;
    }

    public void setFldCertificateRecord(String fldCertificateRecord) {
        this.fldCertificateRecord = fldCertificateRecord;
    }

    /**
     * Returns the stored list itself, or null if none was set; callers modifying it modify this
     * request's list.
     */
    public List<CarConfigItem> getCarConfigItemList() {
        return carConfigItemList;
    }

    /**
     * Stores the given list by reference, so the caller must not reuse it for another request
     * unless both should share the same items.
     */
    public void setCarConfigItemList(List<CarConfigItem> carConfigItemList) {
        this.carConfigItemList = carConfigItemList;
    }

    /**
     * Returns 0 when no task ID was set.
     */
    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }
}
