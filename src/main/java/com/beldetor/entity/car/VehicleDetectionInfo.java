/*
 * Holds one vehicle-detection record widened with purchase, location, sale, payment and status
 * details, as a plain bean read and written through matching getter and setter pairs. No accessor
 * validates, converts or derives anything: each setter stores its argument as given and each
 * getter hands it back unchanged, so null, empty or out-of-range values pass straight through.
 * Five property pairs override the parent type's accessors and keep their values in fields of this
 * class. Dates stay as strings and flags as boxed Integers, so an unset property reads back as
 * null rather than a default.
 */
package com.beldetor.entity.car;

/**
 * Every overriding accessor here works only on this class's own field and never calls the parent
 * implementation, so any logic the parent attaches to those properties is skipped for instances of
 * this class.
 */
public class VehicleDetectionInfo extends VehicleDetection {
	/**
	 * Kept as raw text with no format check, so any parsing or date ordering must happen in the
	 * caller; comparing two of these values compares strings.
	 */
	private String acquisitDate;
	private String applicationFeeStatus;
	/**
	 * The id and the name are separate fields that nothing keeps in step, so code changing the
	 * city or province id must also set the matching name.
	 */
	private Integer cityId;
	private String cityName;
	private String department;

	/**
	 * Backs the overriding detect-status accessors below; as a boxed Integer it reads back null
	 * until a caller sets it, and unboxing it unchecked throws NullPointerException.
	 */
	private Integer detectStatus;

	private String detectUser;
	private String drivlicense;
	/**
	 * Paired with startFldRegionID and startFldSubID further down; the four are independent
	 * strings, and nothing checks that a start and an end are set together.
	 */
	private String endFldRegionID;
	private String endFldSubID;
	private Integer fldAuctionID;
	/**
	 * fldBuyDate and fldBuyDateValue are two independent strings; setting one leaves the other
	 * unchanged, so code filling one cannot rely on the other following.
	 */
	private String fldBuyDate;
	private String fldBuyDateValue;
	private String fldBuyMan;
	private String fldCarAddress;
	/**
	 * Backs the overriding car-id accessors; unlike the int id in Vehiclel it can hold null, so
	 * converting between the two needs a null check.
	 */
	private Integer fldCarID;
	private String fldCarInfoStatus;

	/**
	 * The colour id before the change, the change value and its display name are three separate
	 * fields with no link enforced between id and name.
	 */
	private Integer fldColorID_Before;
	private Integer fldColor_Change;
	private String fldColor_ChangeName;
	private String fldContactMobile;
	private String fldContactTel;
	private String fldCostApproveUserName;
	/**
	 * Integer flag-like fields such as this one store whatever number the caller supplies; null
	 * means never set, which is distinct from 0.
	 */
	private Integer fldFreeReturn;
	private String fldInfoRegionID;
	private String fldInfoRegionName;
	private String fldInfoStatus;
	private String fldInfoSubID;
	private String fldInfoSubName;
	private Integer fldIsLegalize;
	private Integer fldIsRecommend;
	/**
	 * A boxed Float, so reading it may return null, and float precision applies to any sums made
	 * from it.
	 */
	private Float fldOtherFee;
	private Integer fldPublish2WEB;
	private String fldPublishDate;
	private String fldRegionId;
	private String fldRegionName;
	private Integer fldStockStatus;
	private String fldSubBrandID;
	private String fldSubID;
	private String fldSubName;
	private Integer fldTaskID;
	/**
	 * Held as a whole-number Integer while fldOtherFee is a Float, so arithmetic combining them
	 * needs an explicit conversion and a null check on each.
	 */
	private Integer fldTheEndPrice;
	private Integer fldTransferTimes;
	private String fldWRegionId;
	private String fldWRegionName;
	private String fldWSubName;
	private String fldWarehouseID;
	private Integer fldYCYSCount;
	/**
	 * The initial, sale and warehouse region and sub fields each form their own group; none of the
	 * setters copies values from one group into another.
	 */
	private String initialRegionId;
	private String initialSubId;
	private String initialSubName;
	/**
	 * Independent of fldIsLegalize; each of the two accessor pairs at the end of the class touches
	 * only its own field, so they can disagree.
	 */
	private Integer isLegalize;
	private String moveCarStatus;
	private String payStatus;
	private Integer provinceId;
	private String provinceName;
	private String realStatus;
	/**
	 * Receiving account, bank and receiver are three separate strings; nothing requires them to be
	 * filled together.
	 */
	private String receAccounts;
	private String receBank;
	private String receiver;
	private String regCer;
	private String saleRegionId;
	private String saleRegionName;
	private String saleStatus;
	private String saleSubId;
	private String saleSubName;
	private String startFldRegionID;
	private String startFldSubID;

	/**
	 * General status, separate from realStatus, saleStatus, payStatus and the other status
	 * strings; setting one never updates another.
	 */
	private String status;

	public String getAcquisitDate() {
		return acquisitDate;
	}

	public void setAcquisitDate(String acquisitDate) {
		this.acquisitDate = acquisitDate;
	}

	public String getApplicationFeeStatus() {
		return applicationFeeStatus;
	}

	public void setApplicationFeeStatus(String applicationFeeStatus) {
		this.applicationFeeStatus = applicationFeeStatus;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * Returns this class's detectStatus field instead of calling the parent accessor, so a value
	 * stored only through the parent's own code is not seen here.
	 */
	@Override
	public Integer getDetectStatus() {
		return detectStatus;
	}

	/**
	 * Writes only this class's field; the parent setter is not invoked.
	 */
	@Override
	public void setDetectStatus(Integer detectStatus) {
		this.detectStatus = detectStatus;
	}

	public String getDetectUser() {
		return detectUser;
	}

	public void setDetectUser(String detectUser) {
		this.detectUser = detectUser;
	}

	public String getDrivlicense() {
		return drivlicense;
	}

	public void setDrivlicense(String drivlicense) {
		this.drivlicense = drivlicense;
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

	public Integer getFldAuctionID() {
		return fldAuctionID;
	}

	public void setFldAuctionID(Integer fldAuctionID) {
		this.fldAuctionID = fldAuctionID;
	}

	public String getFldBuyDate() {
		return fldBuyDate;
	}

	public void setFldBuyDate(String fldBuyDate) {
		this.fldBuyDate = fldBuyDate;
	}

	public String getFldBuyDateValue() {
		return fldBuyDateValue;
	}

	public void setFldBuyDateValue(String fldBuyDateValue) {
		this.fldBuyDateValue = fldBuyDateValue;
	}

	public String getFldBuyMan() {
		return fldBuyMan;
	}

	public void setFldBuyMan(String fldBuyMan) {
		this.fldBuyMan = fldBuyMan;
	}

	public String getFldCarAddress() {
		return fldCarAddress;
	}

	public void setFldCarAddress(String fldCarAddress) {
		this.fldCarAddress = fldCarAddress;
	}

	/**
	 * Overrides the parent getter and answers from this class's fldCarID field.
	 */
	@Override
	public Integer getFldCarID() {
		return fldCarID;
	}

	/**
	 * Stores the id in this class's field only, without calling the parent setter.
	 */
	@Override
	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCarInfoStatus() {
		return fldCarInfoStatus;
	}

	public void setFldCarInfoStatus(String fldCarInfoStatus) {
		this.fldCarInfoStatus = fldCarInfoStatus;
	}

	public Integer getFldColor_Change() {
		return fldColor_Change;
	}

	public void setFldColor_Change(Integer fldColor_Change) {
		this.fldColor_Change = fldColor_Change;
	}

	public String getFldColor_ChangeName() {
		return fldColor_ChangeName;
	}

	public void setFldColor_ChangeName(String fldColor_ChangeName) {
		this.fldColor_ChangeName = fldColor_ChangeName;
	}

	public Integer getFldColorID_Before() {
		return fldColorID_Before;
	}

	public void setFldColorID_Before(Integer fldColorID_Before) {
		this.fldColorID_Before = fldColorID_Before;
	}

	public String getFldContactMobile() {
		return fldContactMobile;
	}

	public void setFldContactMobile(String fldContactMobile) {
		this.fldContactMobile = fldContactMobile;
	}

	public String getFldContactTel() {
		return fldContactTel;
	}

	public void setFldContactTel(String fldContactTel) {
		this.fldContactTel = fldContactTel;
	}

	public String getFldCostApproveUserName() {
		return fldCostApproveUserName;
	}

	public void setFldCostApproveUserName(String fldCostApproveUserName) {
		this.fldCostApproveUserName = fldCostApproveUserName;
	}

	public Integer getFldFreeReturn() {
		return fldFreeReturn;
	}

	public void setFldFreeReturn(Integer fldFreeReturn) {
		this.fldFreeReturn = fldFreeReturn;
	}

	public String getFldInfoRegionID() {
		return fldInfoRegionID;
	}

	public void setFldInfoRegionID(String fldInfoRegionID) {
		this.fldInfoRegionID = fldInfoRegionID;
	}

	public String getFldInfoRegionName() {
		return fldInfoRegionName;
	}

	public void setFldInfoRegionName(String fldInfoRegionName) {
		this.fldInfoRegionName = fldInfoRegionName;
	}

	public String getFldInfoStatus() {
		return fldInfoStatus;
	}

	public void setFldInfoStatus(String fldInfoStatus) {
		this.fldInfoStatus = fldInfoStatus;
	}

	public String getFldInfoSubID() {
		return fldInfoSubID;
	}

	public void setFldInfoSubID(String fldInfoSubID) {
		this.fldInfoSubID = fldInfoSubID;
	}

	public String getFldInfoSubName() {
		return fldInfoSubName;
	}

	public void setFldInfoSubName(String fldInfoSubName) {
		this.fldInfoSubName = fldInfoSubName;
	}

	public Integer getFldIsRecommend() {
		return fldIsRecommend;
	}

	public void setFldIsRecommend(Integer fldIsRecommend) {
		this.fldIsRecommend = fldIsRecommend;
	}

	/**
	 * May return null when no fee was set; callers doing arithmetic must check before unboxing.
	 */
	public Float getFldOtherFee() {
		return fldOtherFee;
	}

	public void setFldOtherFee(Float fldOtherFee) {
		this.fldOtherFee = fldOtherFee;
	}

	public Integer getFldPublish2WEB() {
		return fldPublish2WEB;
	}

	public void setFldPublish2WEB(Integer fldPublish2WEB) {
		this.fldPublish2WEB = fldPublish2WEB;
	}

	public String getFldPublishDate() {
		return fldPublishDate;
	}

	public void setFldPublishDate(String fldPublishDate) {
		this.fldPublishDate = fldPublishDate;
	}

	public String getFldRegionId() {
		return fldRegionId;
	}

	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}

	/**
	 * Reads the region name from this class's own field, not through the parent getter.
	 */
	@Override
	public String getFldRegionName() {
		return fldRegionName;
	}

	/**
	 * The parent setter is bypassed, so the name lands only in this class's field.
	 */
	@Override
	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public Integer getFldStockStatus() {
		return fldStockStatus;
	}

	public void setFldStockStatus(Integer fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	public String getFldSubBrandID() {
		return fldSubBrandID;
	}

	public void setFldSubBrandID(String fldSubBrandID) {
		this.fldSubBrandID = fldSubBrandID;
	}

	public String getFldSubID() {
		return fldSubID;
	}

	public void setFldSubID(String fldSubID) {
		this.fldSubID = fldSubID;
	}

	/**
	 * Reads the sub name from this class's field rather than through the parent getter.
	 */
	@Override
	public String getFldSubName() {
		return fldSubName;
	}

	/**
	 * Stores into this class's field; the parent setter is not called.
	 */
	@Override
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public Integer getFldTaskID() {
		return fldTaskID;
	}

	public void setFldTaskID(Integer fldTaskID) {
		this.fldTaskID = fldTaskID;
	}

	public Integer getFldTheEndPrice() {
		return fldTheEndPrice;
	}

	public void setFldTheEndPrice(Integer fldTheEndPrice) {
		this.fldTheEndPrice = fldTheEndPrice;
	}

	public Integer getFldTransferTimes() {
		return fldTransferTimes;
	}

	public void setFldTransferTimes(Integer fldTransferTimes) {
		this.fldTransferTimes = fldTransferTimes;
	}

	public String getFldWarehouseID() {
		return fldWarehouseID;
	}

	public void setFldWarehouseID(String fldWarehouseID) {
		this.fldWarehouseID = fldWarehouseID;
	}

	public String getFldWRegionId() {
		return fldWRegionId;
	}

	public void setFldWRegionId(String fldWRegionId) {
		this.fldWRegionId = fldWRegionId;
	}

	public String getFldWRegionName() {
		return fldWRegionName;
	}

	public void setFldWRegionName(String fldWRegionName) {
		this.fldWRegionName = fldWRegionName;
	}

	public String getFldWSubName() {
		return fldWSubName;
	}

	public void setFldWSubName(String fldWSubName) {
		this.fldWSubName = fldWSubName;
	}

	public Integer getFldYCYSCount() {
		return fldYCYSCount;
	}

	public void setFldYCYSCount(Integer fldYCYSCount) {
		this.fldYCYSCount = fldYCYSCount;
	}

	public String getInitialRegionId() {
		return initialRegionId;
	}

	public void setInitialRegionId(String initialRegionId) {
		this.initialRegionId = initialRegionId;
	}

	public String getInitialSubId() {
		return initialSubId;
	}

	public void setInitialSubId(String initialSubId) {
		this.initialSubId = initialSubId;
	}

	public String getInitialSubName() {
		return initialSubName;
	}

	public void setInitialSubName(String initialSubName) {
		this.initialSubName = initialSubName;
	}

	public String getMoveCarStatus() {
		return moveCarStatus;
	}

	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public Integer getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * Returns this class's realStatus string, bypassing the parent getter.
	 */
	@Override
	public String getRealStatus() {
		return realStatus;
	}

	/**
	 * Only this class's field changes; the parent setter never runs.
	 */
	@Override
	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public String getReceAccounts() {
		return receAccounts;
	}

	public void setReceAccounts(String receAccounts) {
		this.receAccounts = receAccounts;
	}

	public String getReceBank() {
		return receBank;
	}

	public void setReceBank(String receBank) {
		this.receBank = receBank;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getRegCer() {
		return regCer;
	}

	public void setRegCer(String regCer) {
		this.regCer = regCer;
	}

	public String getSaleRegionId() {
		return saleRegionId;
	}

	public void setSaleRegionId(String saleRegionId) {
		this.saleRegionId = saleRegionId;
	}

	public String getSaleRegionName() {
		return saleRegionName;
	}

	public void setSaleRegionName(String saleRegionName) {
		this.saleRegionName = saleRegionName;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public String getSaleSubId() {
		return saleSubId;
	}

	public void setSaleSubId(String saleSubId) {
		this.saleSubId = saleSubId;
	}

	public String getSaleSubName() {
		return saleSubName;
	}

	public void setSaleSubName(String saleSubName) {
		this.saleSubName = saleSubName;
	}

	public String getStartFldRegionID() {
		return startFldRegionID;
	}

	public void setStartFldRegionID(String startFldRegionID) {
		this.startFldRegionID = startFldRegionID;
	}

	public String getStartFldSubID() {
		return startFldSubID;
	}

	public void setStartFldSubID(String startFldSubID) {
		this.startFldSubID = startFldSubID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Reads fldIsLegalize alone; isLegalize is not consulted, so the two can disagree.
	 */
	public Integer getFldIsLegalize() {
		return fldIsLegalize;
	}

	public void setFldIsLegalize(Integer fldIsLegalize) {
		this.fldIsLegalize = fldIsLegalize;
	}

	public Integer getIsLegalize() {
		return isLegalize;
	}

	/**
	 * Writes isLegalize only; fldIsLegalize keeps whatever value it held.
	 */
	public void setIsLegalize(Integer isLegalize) {
		this.isLegalize = isLegalize;
	}
}
