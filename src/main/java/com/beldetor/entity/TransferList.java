/*
 * Carries one vehicle-transfer row as a plain bean of wrapper and String fields. Each field has a
 * getter and setter that pass it straight in or out, with no checks, conversions or links between
 * fields. Fields are declared in alphabetical order, and the accessors follow that order except
 * for the pic1 pair, which comes last. Every field is an object type, so any value not set stays
 * null, and callers must handle that before using it as a number.
 */
package com.beldetor.entity;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts as
 * null.
 */
public class TransferList {
	
	/**
	 * Like the other date and time fields here, this is free text; no format is parsed or
	 * enforced.
	 */
	private String acquisitDate;//领取时间

	/**
	 * A boxed Float, so an unset fee is null, not 0. Assigning getAgencyFees() to a float variable
	 * unboxes it and throws NullPointerException when it is null.
	 */
	private Float agencyFees;//代办费用
	
	private String appointment;//预约时间
	
	private String contactName;//收购负责人
	
	private String department;//部门
	
	private String drivlicense;//原车主驾驶证
	
	private String fldBuyDate;//收购时间
	
	private String fldBuyMan;//收购员
	
	/**
	 * A float keeps roughly seven significant digits, so a price of 12345678.9 is stored as
	 * 12345679.0.
	 */
	private Float fldBuyPrice;//购进价格'
	
	/**
	 * An Integer here, while the region and store ids below are Strings, so those ids cannot be
	 * compared with this one without a conversion.
	 */
	private Integer fldCarID;//车源ID
	
	private String fldCarName;//车型名称
	
	private String fldDealDate;//成交时间
	
	private String fldExpiredBX;//保险到期日
	
	private String fldExpiredCCS;//车船税到期日
	
	private String fldExpiredNJ;//年检到期日
	
	private String fldInfoMan;//信息量'
	
	private String fldInfoManName;//信息量名称
	
	private String fldInfoSubID;//车源品牌ID
	
	private String fldOwnerMobile;//车主电话'
	
	private String fldOwnerName;//原车主
	
	/**
	 * An Integer code with no mapping in this class; any value, null included, is accepted.
	 */
	private Integer fldOwnersType;//车主类型'
	
	private String fldPlate;//车牌号
	
	private String fldPlateFirstDate;//建档日期
	
	private String fldRegionID;//公司ID
	
	private String fldRegionName;//公司名称
	
	private String fldSaleDate;//销售时间'
	
	private Integer fldSalesType;//销售方式
	
	private Integer fldSaleTypeID;//销售类型
	
	private Integer fldStockStatus;//在库状态
	
	private String fldSubID;//门店id
	
	private String fldSubName;//门店名称
	
	private String fldVin;//车架号'
	
	/**
	 * An Integer rather than a boolean, so it can be null when unset as well as hold whatever
	 * numeric code callers store.
	 */
	private Integer isOutsourcing;//是否市外采购
	
	private Float maintenanceCosts;//整备费用
	
	private String newAddress;//转入地址
	
	private String newOwner;//过户信息
	
	/**
	 * The status fields payStatus, realStatus and saleStatus are free strings, unlike the Integer
	 * status fields, so comparisons on them need String.equals.
	 */
	private String payStatus;//付款状态'
	
	/**
	 * Stored only as a string; nothing here loads or checks what it refers to.
	 */
	private String pic1;//车轮毂图
	
	private String realStatus;//实际状态'
	
	private String receAccounts;//收款账号
	
	private String receBank;//收款银行
	
	private String receiver;//领取人
	
	private String regCer;//车辆登记证
	
	private String remark;//所在位置（备注信息）
	
	private String saleStatus;//销售状态
	
	/**
	 * Like vehicleConfirmed, this is an Integer flag. Comparing two Integers with == compares
	 * references and can fail outside the small cached range, so use equals, or unbox after a null
	 * check.
	 */
	private Integer signatureConfirmation;//客户资料签字确认
	
	private String tel;//电话
	
	/**
	 * Together with agencyFees and maintenanceCosts, this is one of the cost amounts. The class
	 * computes no total, so callers must skip or default null values before summing them.
	 */
	private Float transferCosts;//过户费用

	private String transferMember;//过户专员
	
	private String transferTime;//转入时间
	
	private Integer transferType;//过户类型
	
	private String transferVehicle;//过户车辆
	
	private Integer vehicleConfirmed;//车辆资料确认

	/**
	 * Each getter returns the field as stored, null included.
	 */
	public String getAcquisitDate() {
		return acquisitDate;
	}

	/**
	 * Each setter stores the reference given, with no trimming or checks, so an empty string stays
	 * distinct from null.
	 */
	public void setAcquisitDate(String acquisitDate) {
		this.acquisitDate = acquisitDate;
	}

	public Float getAgencyFees() {
		return agencyFees;
	}

	public void setAgencyFees(Float agencyFees) {
		this.agencyFees = agencyFees;
	}

	public String getAppointment() {
		return appointment;
	}

	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDrivlicense() {
		return drivlicense;
	}

	public void setDrivlicense(String drivlicense) {
		this.drivlicense = drivlicense;
	}

	public String getFldBuyDate() {
		return fldBuyDate;
	}

	public void setFldBuyDate(String fldBuyDate) {
		this.fldBuyDate = fldBuyDate;
	}

	public String getFldBuyMan() {
		return fldBuyMan;
	}

	public void setFldBuyMan(String fldBuyMan) {
		this.fldBuyMan = fldBuyMan;
	}

	/**
	 * Returns the boxed value, so callers doing arithmetic must check for null first.
	 */
	public Float getFldBuyPrice() {
		return fldBuyPrice;
	}

	public void setFldBuyPrice(Float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}

	public Integer getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldCarName() {
		return fldCarName;
	}

	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}

	public String getFldDealDate() {
		return fldDealDate;
	}

	public void setFldDealDate(String fldDealDate) {
		this.fldDealDate = fldDealDate;
	}

	public String getFldExpiredBX() {
		return fldExpiredBX;
	}

	public void setFldExpiredBX(String fldExpiredBX) {
		this.fldExpiredBX = fldExpiredBX;
	}

	public String getFldExpiredCCS() {
		return fldExpiredCCS;
	}

	public void setFldExpiredCCS(String fldExpiredCCS) {
		this.fldExpiredCCS = fldExpiredCCS;
	}

	public String getFldExpiredNJ() {
		return fldExpiredNJ;
	}

	public void setFldExpiredNJ(String fldExpiredNJ) {
		this.fldExpiredNJ = fldExpiredNJ;
	}

	public String getFldInfoMan() {
		return fldInfoMan;
	}

	public void setFldInfoMan(String fldInfoMan) {
		this.fldInfoMan = fldInfoMan;
	}

	public String getFldInfoManName() {
		return fldInfoManName;
	}

	public void setFldInfoManName(String fldInfoManName) {
		this.fldInfoManName = fldInfoManName;
	}

	public String getFldInfoSubID() {
		return fldInfoSubID;
	}

	public void setFldInfoSubID(String fldInfoSubID) {
		this.fldInfoSubID = fldInfoSubID;
	}

	public String getFldOwnerMobile() {
		return fldOwnerMobile;
	}

	public void setFldOwnerMobile(String fldOwnerMobile) {
		this.fldOwnerMobile = fldOwnerMobile;
	}

	public String getFldOwnerName() {
		return fldOwnerName;
	}

	public void setFldOwnerName(String fldOwnerName) {
		this.fldOwnerName = fldOwnerName;
	}

	public Integer getFldOwnersType() {
		return fldOwnersType;
	}

	public void setFldOwnersType(Integer fldOwnersType) {
		this.fldOwnersType = fldOwnersType;
	}

	public String getFldPlate() {
		return fldPlate;
	}

	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}

	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}

	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}

	public String getFldRegionID() {
		return fldRegionID;
	}

	public void setFldRegionID(String fldRegionID) {
		this.fldRegionID = fldRegionID;
	}

	public String getFldRegionName() {
		return fldRegionName;
	}

	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}

	public String getFldSaleDate() {
		return fldSaleDate;
	}

	public void setFldSaleDate(String fldSaleDate) {
		this.fldSaleDate = fldSaleDate;
	}

	public Integer getFldSalesType() {
		return fldSalesType;
	}

	public void setFldSalesType(Integer fldSalesType) {
		this.fldSalesType = fldSalesType;
	}

	public Integer getFldSaleTypeID() {
		return fldSaleTypeID;
	}

	public void setFldSaleTypeID(Integer fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}

	public Integer getFldStockStatus() {
		return fldStockStatus;
	}

	public void setFldStockStatus(Integer fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	public String getFldSubID() {
		return fldSubID;
	}

	public void setFldSubID(String fldSubID) {
		this.fldSubID = fldSubID;
	}

	public String getFldSubName() {
		return fldSubName;
	}

	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	public Integer getIsOutsourcing() {
		return isOutsourcing;
	}

	public void setIsOutsourcing(Integer isOutsourcing) {
		this.isOutsourcing = isOutsourcing;
	}

	public Float getMaintenanceCosts() {
		return maintenanceCosts;
	}

	public void setMaintenanceCosts(Float maintenanceCosts) {
		this.maintenanceCosts = maintenanceCosts;
	}

	public String getNewAddress() {
		return newAddress;
	}

	public void setNewAddress(String newAddress) {
		this.newAddress = newAddress;
	}

	public String getNewOwner() {
		return newOwner;
	}

	public void setNewOwner(String newOwner) {
		this.newOwner = newOwner;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getRealStatus() {
		return realStatus;
	}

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public Integer getSignatureConfirmation() {
		return signatureConfirmation;
	}

	public void setSignatureConfirmation(Integer signatureConfirmation) {
		this.signatureConfirmation = signatureConfirmation;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Float getTransferCosts() {
		return transferCosts;
	}

	public void setTransferCosts(Float transferCosts) {
		this.transferCosts = transferCosts;
	}

	public String getTransferMember() {
		return transferMember;
	}

	public void setTransferMember(String transferMember) {
		this.transferMember = transferMember;
	}

	public String getTransferTime() {
		return transferTime;
	}

	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}

	public Integer getTransferType() {
		return transferType;
	}

	public void setTransferType(Integer transferType) {
		this.transferType = transferType;
	}

	public String getTransferVehicle() {
		return transferVehicle;
	}

	public void setTransferVehicle(String transferVehicle) {
		this.transferVehicle = transferVehicle;
	}

	public Integer getVehicleConfirmed() {
		return vehicleConfirmed;
	}

	/**
	 * Accepts null, which clears any earlier confirmation value.
	 */
	public void setVehicleConfirmed(Integer vehicleConfirmed) {
		this.vehicleConfirmed = vehicleConfirmed;
	}

	/**
	 * The pic1 pair is out of alphabetical order with the rest but works the same way.
	 */
	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}
	
	
}
