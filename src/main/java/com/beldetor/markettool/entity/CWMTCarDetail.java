/*
 * Holds one car's record as a serializable bean: identity and catalogue references, ownership and
 * location across a move, prices, pictures, status codes with their display names, and transfer,
 * settlement and stock fields. Each field has one getter and setter pair that stores and returns
 * the value exactly as given, with no checks, conversion or derived values. A code field and its
 * display-name field are set separately, so callers must keep each pair in step. Primitive int
 * fields read 0 until set; wrapper and String fields read null, apart from isLegalize, which
 * starts at 0.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * Every field is a String, int, Integer or Float and none is transient, so Java serialization
 * writes the whole object without skipping or failing on any field.
 */
public class CWMTCarDetail implements Serializable {

	private String groupName;
	/**
	 * The car and task ids are primitive ints, so an unfilled record reads 0 for both and cannot
	 * express an absent id as null; a caller must treat 0 as not set.
	 */
	private int fldTaskID;// 任务ID
	private int fldCarID;// 车照ID
	/**
	 * These four completeness flags are independent ints that start at 0; no method here combines
	 * them, so a caller that needs one overall state must check each flag itself.
	 */
	private int carBasicStatus;// 车况报告（基本信息）是否填写所有必填项
	private int carConfigStatus;// 车况报告（配置信息）是否填写所有必填项
	private int carInfoStatus;// 车辆图片（基本信息）是否上传图片
	private int costInfoStatus;//费用信息基本所有必填参数是否填写完成
	/**
	 * Because the field is a primitive starting at 0, a freshly built object counts as not an
	 * auction car until the setter is called.
	 */
	private int isAuctionCar;//是否拍卖车：0：否；1：是
	
	/**
	 * Price fields are Float wrappers, so they read null until set and unboxing a null one into a
	 * float throws NullPointerException. Float keeps about seven significant digits: 123456.78 is
	 * held as 123456.78125.
	 */
	private Float cszdj;//初始指导价
	private String cityName;//填报城市
	private Float fldReservedPrice;//保底价
	

	/**
	 * Stays null until set; it is a separate field from fldModelID, and neither setter changes the
	 * other.
	 */
	private Integer fldCatalogID;// 车型Id

	/**
	 * Starts null, while the similar isLegalize field starts at 0, so the two getters return
	 * different values on a fresh object and are never synced by this class.
	 */
	private Integer fldIsLegalize;// 是否合规

	/**
	 * Original ownership and region (subID, regionID), start and target (startFld*, endFld*) and
	 * current (fldSubID, fldRegionId) are independent strings; recording a move means setting the
	 * current pair explicitly, since no setter updates another.
	 */
	private String subID;// 车辆原来权属公司

	private String regionID;// 车辆原来所在地区

	private String fldContactTel;// 维系电话

	private String fldCarAddress;// 车辆所在仓库

	private String fldCarName;// 车辆名称

	/**
	 * The certification code and its display name are separate fields; changing the code through
	 * its setter leaves the name as it was.
	 */
	private int fldManufacturerCertification; // 原厂售后认证

	private String fldManufacturerCertificationName;// 原厂售后认证 名称

	/**
	 * Null until set, so a caller adding it to another price must handle the null case before
	 * unboxing.
	 */
	private Float raiseCarPrices;//加价金额

	private int carReorganizeID;// 车照重整ID

	private Float purchaseTax;// 购置税

	private Integer fldBrandID;// 品牌ID

	/**
	 * Brand, series and model names are held next to their Integer ids with no lookup between
	 * them; setting an id does not refresh its name.
	 */
	private String fldBrandName2;// 品牌名称

	/**
	 * 车况报告
	 */

	private Integer fldSeriesID;// 车系ID

	private String fldSeriesName2;// 车系名称

	private Integer fldModelID;// 车型ID

	private String fldModelName2;// 车型名称

	/**
	 * Held as a Float wrapper, so it is null until set and any arithmetic on it needs a null check
	 * first.
	 */
	private Float fldYearNum;// 年款

	/**
	 * Dates and times in this class are plain strings with no parsing or validation, so their
	 * format is whatever the caller stores and comparisons between them are textual.
	 */
	private String storageDate;// 入库时间

	/**
	 * 车辆图片
	 */
	private String fldPic1;// 主图
	/**
	 * Picture fields are plain strings, each set on its own; nothing here checks that the main
	 * picture is present before the others.
	 */
	private String fldPic2;// 副图1
	private String fldPic3;// 副图2

	private String publish2WEBName;

	private String isLegalizeName;

	private String isRecommendName;

	/**
	 * 择期上拍的四个状态：0：未上拍；1：上架中；2.上拍成功；3：上拍失败
	 */
	private int commonStatus;
	/**
	 * Not derived from commonStatus; since commonStatus starts at 0, the first listed state, a
	 * fresh object reads as not yet on auction while this name stays null.
	 */
	private String commonStatusName;

	/**
	 * The initializer makes getIsLegalize return 0 on a new object, but the setter accepts null,
	 * after which assigning the getter's result to an int throws NullPointerException.
	 */
	private Integer isLegalize = 0;// 是否合规：1、0

	/**
	 * Both flags are ints starting at 0, and their display names live in isRecommendName and
	 * publish2WEBName, which must be set separately.
	 */
	private int fldIsRecommend;// 是否上拍 是/否

	private int fldPublish2WEB;// 是否上网 是/否

	private String endFldRegionID;// 目标地区

	private String endFldSubID;// 目标权属公司

	private String startFldRegionID;// 初始地区

	private String startFldSubID;// 初始权属公司

	private String fldSubID;// 当前权属公司

	private String fldRegionId;// 当前所在地区

	/**
	 * The removal flag is a String, so callers test it by comparing text such as "1", not by
	 * numeric comparison.
	 */
	private String isRemoved;// 车辆是否被移除： 1（被移除）、0（未被移除）

	private Float savePrice;// 省确价

	/**
	 * Starts at 0, which lies outside the listed range 1 to 4, so a fresh object matches none of
	 * the named states until the setter is called.
	 */
	private int reorganizeStatus;// 重整状态：1(未开始) 2（进行中） 3（重整失败） 4（上架成功）

	private String reorganizeStatusName;// 重整状态名称

	/**
	 * Nothing here increments the count; whoever records another round must read it, add one and
	 * set it back.
	 */
	private int turnoverCount;// 重整次数

	private String picVariable;// 变更车辆的记录

	/**
	 * As a primitive int this can never be empty; an unset record simply reads 0.
	 */
	private int moveCarID;// 是否被借出（这输入框不能为空）

	private String moveCarStatus;// 借出情况

	private Integer fldKM;// 表显里程

	private String realStatus;// 是否实时

	private Float fldSalesPrice;// 销售价

	/**
	 * Null until set, so a switch on the unboxed value throws NullPointerException for a record
	 * whose sale type was never filled.
	 */
	private Integer salesType;// 销售方式(1:网上竞价2:固定价3:延时竞价)

	private String fldCarInfoStatus;// 车辆信息 是否完成

	/**
	 * 预约过户
	 */

	private String saleTransfersCreateTime;// 销售过户申请时间
	private String saleTransfersResultCreateTime; // 销售过户完成时间
	private String saleTransfersAppointment; // 销售过户预约时间

	private String purchaseTransfersCreateTime;// 采购过户申请时间
	private String purchaseTransfersResultCreateTime; // 采购过户完成时间
	private String purchaseTransfersAppointment; // 采购过户预约时间

	/**
	 * Kept apart from the sale and purchase appointment fields; no setter copies one into another.
	 */
	private String appointment;// 预约过户时间

	private String saleTransfersType;

	/**
	 * Both codes start at 0, outside their listed ranges (1 to 3 and 1 to 2), so a fresh object
	 * matches no named state.
	 */
	private int purchaseTransfersStatus;// 采购预约过户状态：1:未预约2：已预约3：已完成
	private int transferType;// 采购要还车还是过户; 1:过户 2: 还车

	// 未结算
	private String saleStatus;// 销售未结款状态

	private String payStatus;// 采购未结款状态

	private String applicationStatus;// 采购 --申请售卖

	private int fldCostIsApprove; // 费用审核与否

	private String costPaidName;

	/**
	 * Starts at 0, outside the listed 1 to 8, and is a separate field from stockStatus, which uses
	 * its own code set.
	 */
	private int fldStockStatus;// 库存状态：1: 未进场2：初审中3：初审驳回4：复审中5：复审驳回6：在库7：借出8：销售成功

	private String mobileCarUrl;

	/**
	 * 保留价
	 */
	private int alianceFPPermission;

	private int carSkeletonState;

	private String purchaseType; // 车辆采购方式

	/**
	 * The on/off code is stored as text, so checks must compare strings such as "1" rather than
	 * numbers.
	 */
	private String fldAddSellPriceStatus;// 加价保留价状态：0：关闭；1：开启中

	private int turnoverID;// 制定方案ID

	private int isEnterSales; //是否进入销售 0：未进入；1：已进入

	/**
	 * Being a primitive, this field cannot hold null, so the null case named beside it can only
	 * appear here as 0.
	 */
	private int purchaseStatusID;// 0/null: 未买车，1: 未查档，2:未完结，3:已完结

	private String purchaseStatusName;// 未查档、未完结、已完结

	/**
	 * Starts at 0, the most restrictive of the listed settings.
	 */
	private int stockStatus;// 0: 在库车辆和借出车辆均不可加价；1：在库车辆可加价; 2: 借出车辆可加价

	/**
	 * Separate from reorganizeStatus; setting one does not change the other, and only this field's
	 * code set includes 10.
	 */
	private int reorganizeStatusID; //重整状态：10(全部)

	/**
	 * Starts at 0, so a fresh object reads as the first listed state.
	 */
	private int moveCarStatusID;//借还车状态：0：未借车 、1：未还车、2：已还车、3：违约、4：作废

	private int applicationSellStatusID; //申请售卖状态

	/**
	 * Starts at 0, so a fresh object reads as the first listed payment state.
	 */
	private int purchasePayStatusID; //采购支付状态: 0: 未支付 1：已支付 2：审核 3：财务审核 4：支付异常

	/**
	 * Accessors pass values straight through: setReorganizeStatus(7), for example, stores 7 even
	 * though 7 is not a listed state.
	 */
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Float getFldReservedPrice() {
		return fldReservedPrice;
	}

	public void setFldReservedPrice(Float fldReservedPrice) {
		this.fldReservedPrice = fldReservedPrice;
	}

	public Float getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(Float raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	public int getAlianceFPPermission() {
		return alianceFPPermission;
	}

	public void setAlianceFPPermission(int alianceFPPermission) {
		this.alianceFPPermission = alianceFPPermission;
	}

	public int getCarSkeletonState() {
		return carSkeletonState;
	}

	public void setCarSkeletonState(int carSkeletonState) {
		this.carSkeletonState = carSkeletonState;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public int getFldManufacturerCertification() {
		return fldManufacturerCertification;
	}

	public void setFldManufacturerCertification(
			int fldManufacturerCertification) {
		this.fldManufacturerCertification = fldManufacturerCertification;
	}

	public String getFldManufacturerCertificationName() {
		return fldManufacturerCertificationName;
	}

	public void setFldManufacturerCertificationName(
			String fldManufacturerCertificationName) {
		this.fldManufacturerCertificationName = fldManufacturerCertificationName;
	}

	/**
	 * Reads a field declared near the end of the class; Java lets a field be used anywhere in its
	 * class regardless of where it is declared.
	 */
	public int getCarPushCount() {
		return carPushCount;
	}

	public void setCarPushCount(int carPushCount) {
		this.carPushCount = carPushCount;
	}

	public int getCarReorganizeID() {
		return carReorganizeID;
	}

	public void setCarReorganizeID(int carReorganizeID) {
		this.carReorganizeID = carReorganizeID;
	}

	public String getCarUrl() {
		return carUrl;
	}

	public void setCarUrl(String carUrl) {
		this.carUrl = carUrl;
	}

	public int getCommonStatus() {
		return commonStatus;
	}

	public void setCommonStatus(int commonStatus) {
		this.commonStatus = commonStatus;
	}

	public String getCommonStatusName() {
		return commonStatusName;
	}

	public void setCommonStatusName(String commonStatusName) {
		this.commonStatusName = commonStatusName;
	}

	public String getEndFldRegionID() {
		return endFldRegionID;
	}

	public void setEndFldRegionID(String endFldRegionID) {
		this.endFldRegionID = endFldRegionID;
	}

	public String getEndFldSubID() {
		return endFldSubID;
	}

	public void setEndFldSubID(String endFldSubID) {
		this.endFldSubID = endFldSubID;
	}

	/**
	 * Returns an Integer that is null until set, so callers must check before unboxing.
	 */
	public Integer getFld_ND() {
		return fld_ND;
	}

	public void setFld_ND(Integer fld_ND) {
		this.fld_ND = fld_ND;
	}

	public String getFldAddSellPriceStatus() {
		return fldAddSellPriceStatus;
	}

	public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
		this.fldAddSellPriceStatus = fldAddSellPriceStatus;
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

	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCarInfoStatus() {
		return fldCarInfoStatus;
	}

	public void setFldCarInfoStatus(String fldCarInfoStatus) {
		this.fldCarInfoStatus = fldCarInfoStatus;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public Integer getFldCatalogID() {
		return fldCatalogID;
	}

	public void setFldCatalogID(Integer fldCatalogID) {
		this.fldCatalogID = fldCatalogID;
	}

	public Integer getFldIsLegalize() {
		return fldIsLegalize;
	}

	public void setFldIsLegalize(Integer fldIsLegalize) {
		this.fldIsLegalize = fldIsLegalize;
	}

	public int getFldIsRecommend() {
		return fldIsRecommend;
	}

	public void setFldIsRecommend(int fldIsRecommend) {
		this.fldIsRecommend = fldIsRecommend;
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

	public String getFldPic1() {
		return fldPic1;
	}

	public void setFldPic1(String fldPic1) {
		this.fldPic1 = fldPic1;
	}

	public int getFldPublish2WEB() {
		return fldPublish2WEB;
	}

	public void setFldPublish2WEB(int fldPublish2WEB) {
		this.fldPublish2WEB = fldPublish2WEB;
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

	public Float getFldYearNum() {
		return fldYearNum;
	}

	public void setFldYearNum(Float fldYearNum) {
		this.fldYearNum = fldYearNum;
	}

	public Integer getIsLegalize() {
		return isLegalize;
	}

	public void setIsLegalize(Integer isLegalize) {
		this.isLegalize = isLegalize;
	}

	public String getIsLegalizeName() {
		return isLegalizeName;
	}

	public void setIsLegalizeName(String isLegalizeName) {
		this.isLegalizeName = isLegalizeName;
	}

	public String getIsRecommendName() {
		return isRecommendName;
	}

	public void setIsRecommendName(String isRecommendName) {
		this.isRecommendName = isRecommendName;
	}

	public int getMoveCarID() {
		return moveCarID;
	}

	public void setMoveCarID(int moveCarID) {
		this.moveCarID = moveCarID;
	}

	public String getMoveCarStatus() {
		return moveCarStatus;
	}

	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}

	public String getPicVariable() {
		return picVariable;
	}

	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}

	public String getPublish2WEBName() {
		return publish2WEBName;
	}

	public void setPublish2WEBName(String publish2WEBName) {
		this.publish2WEBName = publish2WEBName;
	}

	/**
	 * Updates only the code; reorganizeStatusName keeps its old text until setReorganizeStatusName
	 * is called too.
	 */
	public int getReorganizeStatus() {
		return reorganizeStatus;
	}

	public void setReorganizeStatus(int reorganizeStatus) {
		this.reorganizeStatus = reorganizeStatus;
	}

	public String getReorganizeStatusName() {
		return reorganizeStatusName;
	}

	public void setReorganizeStatusName(String reorganizeStatusName) {
		this.reorganizeStatusName = reorganizeStatusName;
	}

	public int getTurnoverCount() {
		return turnoverCount;
	}

	public void setTurnoverCount(int turnoverCount) {
		this.turnoverCount = turnoverCount;
	}

	public int getCarBasicStatus() {
		return carBasicStatus;
	}

	public void setCarBasicStatus(int carBasicStatus) {
		this.carBasicStatus = carBasicStatus;
	}

	public int getCarConfigStatus() {
		return carConfigStatus;
	}

	public void setCarConfigStatus(int carConfigStatus) {
		this.carConfigStatus = carConfigStatus;
	}

	public int getCarInfoStatus() {
		return carInfoStatus;
	}

	public void setCarInfoStatus(int carInfoStatus) {
		this.carInfoStatus = carInfoStatus;
	}

	public int getCostInfoStatus() {
		return costInfoStatus;
	}

	public void setCostInfoStatus(int costInfoStatus) {
		this.costInfoStatus = costInfoStatus;
	}

	public Float getCszdj() {
		return cszdj;
	}

	public void setCszdj(Float cszdj) {
		this.cszdj = cszdj;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getMobileCarUrl() {
		return mobileCarUrl;
	}

	public void setMobileCarUrl(String mobileCarUrl) {
		this.mobileCarUrl = mobileCarUrl;
	}

	public Float getPurchaseTax() {
		return purchaseTax;
	}

	public void setPurchaseTax(Float purchaseTax) {
		this.purchaseTax = purchaseTax;
	}

	public int getPurchaseTransfersStatus() {
		return purchaseTransfersStatus;
	}

	public void setPurchaseTransfersStatus(int purchaseTransfersStatus) {
		this.purchaseTransfersStatus = purchaseTransfersStatus;
	}

	public Float getSavePrice() {
		return savePrice;
	}

	public void setSavePrice(Float savePrice) {
		this.savePrice = savePrice;
	}

	public int getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(int stockStatus) {
		this.stockStatus = stockStatus;
	}

	public Integer getSalesType() {
		return salesType;
	}

	public void setSalesType(Integer salesType) {
		this.salesType = salesType;
	}

	public String getFldCarAddress() {
		return fldCarAddress;
	}

	public void setFldCarAddress(String fldCarAddress) {
		this.fldCarAddress = fldCarAddress;
	}

	public String getFldContactTel() {
		return fldContactTel;
	}

	public void setFldContactTel(String fldContactTel) {
		this.fldContactTel = fldContactTel;
	}

	public String getStorageDate() {
		return storageDate;
	}

	public void setStorageDate(String storageDate) {
		this.storageDate = storageDate;
	}

	public int getFldStockStatus() {
		return fldStockStatus;
	}

	public void setFldStockStatus(int fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	public int getFldCostIsApprove() {
		return fldCostIsApprove;
	}

	public void setFldCostIsApprove(int fldCostIsApprove) {
		this.fldCostIsApprove = fldCostIsApprove;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public String getApplicationStatus() {
		return applicationStatus;
	}

	public void setApplicationStatus(String applicationStatus) {
		this.applicationStatus = applicationStatus;
	}

	public String getAppointment() {
		return appointment;
	}

	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public int getTransferType() {
		return transferType;
	}

	public void setTransferType(int transferType) {
		this.transferType = transferType;
	}

	public String getPurchaseTransfersAppointment() {
		return purchaseTransfersAppointment;
	}

	public void setPurchaseTransfersAppointment(
			String purchaseTransfersAppointment) {
		this.purchaseTransfersAppointment = purchaseTransfersAppointment;
	}

	public String getPurchaseTransfersResultCreateTime() {
		return purchaseTransfersResultCreateTime;
	}

	public void setPurchaseTransfersResultCreateTime(
			String purchaseTransfersResultCreateTime) {
		this.purchaseTransfersResultCreateTime = purchaseTransfersResultCreateTime;
	}

	public String getPurchaseTransfersCreateTime() {
		return purchaseTransfersCreateTime;
	}

	public void setPurchaseTransfersCreateTime(
			String purchaseTransfersCreateTime) {
		this.purchaseTransfersCreateTime = purchaseTransfersCreateTime;
	}

	public String getSaleTransfersType() {
		return saleTransfersType;
	}

	public void setSaleTransfersType(String saleTransfersType) {
		this.saleTransfersType = saleTransfersType;
	}

	public String getSaleTransfersAppointment() {
		return saleTransfersAppointment;
	}

	public void setSaleTransfersAppointment(String saleTransfersAppointment) {
		this.saleTransfersAppointment = saleTransfersAppointment;
	}

	public String getSaleTransfersResultCreateTime() {
		return saleTransfersResultCreateTime;
	}

	public void setSaleTransfersResultCreateTime(
			String saleTransfersResultCreateTime) {
		this.saleTransfersResultCreateTime = saleTransfersResultCreateTime;
	}

	public String getSaleTransfersCreateTime() {
		return saleTransfersCreateTime;
	}

	public void setSaleTransfersCreateTime(String saleTransfersCreateTime) {
		this.saleTransfersCreateTime = saleTransfersCreateTime;
	}

	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public int getTurnoverID() {
		return turnoverID;
	}

	public void setTurnoverID(int turnoverID) {
		this.turnoverID = turnoverID;
	}

	public String getCostPaidName() {
		return costPaidName;
	}

	public void setCostPaidName(String costPaidName) {
		this.costPaidName = costPaidName;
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

	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}

	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}

	public Integer getFldKM() {
		return fldKM;
	}

	public void setFldKM(Integer fldKM) {
		this.fldKM = fldKM;
	}

	public Float getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(Float fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public int getIsEnterSales() {
		return isEnterSales;
	}

	public void setIsEnterSales(int isEnterSales) {
		this.isEnterSales = isEnterSales;
	}

	public String getStartFldSubID() {
		return startFldSubID;
	}

	public void setStartFldSubID(String startFldSubID) {
		this.startFldSubID = startFldSubID;
	}

	public String getStartFldRegionID() {
		return startFldRegionID;
	}

	public void setStartFldRegionID(String startFldRegionID) {
		this.startFldRegionID = startFldRegionID;
	}

	public String getFldSubID() {
		return fldSubID;
	}

	public void setFldSubID(String fldSubID) {
		this.fldSubID = fldSubID;
	}

	public String getFldRegionId() {
		return fldRegionId;
	}

	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}

	public String getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(String isRemoved) {
		this.isRemoved = isRemoved;
	}

	public int getIsAuctionCar() {
		return isAuctionCar;
	}

	public void setIsAuctionCar(int isAuctionCar) {
		this.isAuctionCar = isAuctionCar;
	}

	public int getPurchaseStatusID() {
		return purchaseStatusID;
	}

	public void setPurchaseStatusID(int purchaseStatusID) {
		this.purchaseStatusID = purchaseStatusID;
	}

	public String getPurchaseStatusName() {
		return purchaseStatusName;
	}

	public void setPurchaseStatusName(String purchaseStatusName) {
		this.purchaseStatusName = purchaseStatusName;
	}

	public int getReorganizeStatusID() {
		return reorganizeStatusID;
	}

	public void setReorganizeStatusID(int reorganizeStatusID) {
		this.reorganizeStatusID = reorganizeStatusID;
	}

	public int getMoveCarStatusID() {
		return moveCarStatusID;
	}

	public void setMoveCarStatusID(int moveCarStatusID) {
		this.moveCarStatusID = moveCarStatusID;
	}

	public int getApplicationSellStatusID() {
		return applicationSellStatusID;
	}

	public void setApplicationSellStatusID(int applicationSellStatusID) {
		this.applicationSellStatusID = applicationSellStatusID;
	}

	public int getPurchasePayStatusID() {
		return purchasePayStatusID;
	}

	public void setPurchasePayStatusID(int purchasePayStatusID) {
		this.purchasePayStatusID = purchasePayStatusID;
	}

	public int getFldTaskID() {
		return fldTaskID;
	}

	public void setFldTaskID(int fldTaskID) {
		this.fldTaskID = fldTaskID;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	/**
	 * These late-declared fields behave like the rest: the String and Integer ones start null and
	 * carPushCount starts at 0.
	 */
	private String fldPlateFirstDate;// 车牌日期

	private Integer fld_ND;
	private String carUrl;
	private int carPushCount;

	

	/**
	 * Returns the original-region field, not the current one; getRegionID and getFldRegionId
	 * differ in both prefix and the case of the final letter.
	 */
	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

}
