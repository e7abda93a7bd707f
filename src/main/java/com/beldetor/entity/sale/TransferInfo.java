/*
 * Holds one vehicle transfer-auction record as a mutable bean: private fields, each with a public
 * getter and setter, and no other logic. Callers fill it through the setters and read it back
 * through the getters. Nothing is computed, checked or converted in between, so each value comes
 * out exactly as it was set. Primitive int and float fields start at 0 and String fields start at
 * null, so an unset number cannot be told apart from an explicit zero. Dates and times are kept as
 * plain Strings in whatever format the caller supplies.
 */
package com.beldetor.entity.sale;

/**
 * 转移拍卖实体类
 */
public class TransferInfo  {
	/**
	 * Money values in this class are single-precision floats, which keep about seven significant
	 * decimal digits; for example, 12345678.9 is stored as the nearest float and reads back as
	 * 1.2345679E7.
	 */
	private float saleMoney;// 转移拍卖底价
	/**
	 * Confirmation and status flags such as this one are plain ints. The class accepts any int
	 * value and reads 0 until it is set.
	 */
	private int vehicleConfirmed;// 是否确认
	private int signatureConfirmation;// 订单所在门店是否签约确认
	private int isOutsourcing;
	/**
	 * The car ID is an int here, an Integer in SaleOrderData and a String in SaleABnormalData, so
	 * copying it between them needs a conversion, and a null Integer cannot be stored in this
	 * field.
	 */
	private int fldCarID;// 车辆ID
	private String receiver;// 收款人
	private String tel;// 联系方式
	private String newOwner;// 新车主
	/**
	 * Text fields are stored exactly as given; null and empty strings pass through the setters
	 * unchanged.
	 */
	private String appointment;// 预约时间
	private String newAddress;// 新地址
	/**
	 * jAremark and gHremark start with a lowercase letter followed by a capital, and this shapes
	 * the names of their accessors below.
	 */
	private String jAremark;
	private String gHremark;
	
	private String acquisitDate;//取车时间
	private String commitRemark;//交割车辆状况
	private String fldSubmitFileName;//文件
	
	/**
	 * transferCosts and the later transferFee are separate fields; setting one does not change the
	 * other.
	 */
	private float transferCosts;//转移费用
	private float agencyFees;//代办费
	private float maintenanceCosts;//维修费用
	
	private float commission;//佣金
	private float otherFee;//其他费用
	/**
	 * payMoney is not derived from saleMoney or the fees around it; it holds only what setPayMoney
	 * last stored.
	 */
	private float payMoney;//补款
	
	private String fldOwnerName;
	private String fldOwnerMobile;
	private String fldBuyDate;
	private String fldPlateFirstDate;
	private String fldExpiredCCS;
	private String fldExpiredBX;
	private String fldBuyMan;
	private float fldBuyPrice;
	private String fldInfoMan;
	private int fldOwnersType;
	private String fldDealerID;
	
	private String fldPlate;
	private String fldVin;
	private String retRemark;
	private int fldSalesType;//销售方
	private String fldInfoSubID;
	private int fldSaleTypeID;
	/**
	 * transferType, transferDirection and turnoverTransferType are three independent ints, and the
	 * class enforces no rule that links them.
	 */
	private int transferType;

	private String applyer;
	private String department;
	private String contactName;
	private String carProblems;
	private String closingDate;
	private String defaulting;
	/**
	 * Stays 0 when no amount was set, which reads the same as an amount of zero.
	 */
	private float defaultingMoney;
	private String descriptionItemDate;
	private String drivlicense;
	private String dealerTel;
	private String mentionTime;
	private String recoveryTime;
	private String tradingInvoiceDate;
	private String regCer;
	private String retDate;
	private String retReason;
	private float transferFee;
	private String transferMember;
	private String transferTime;// 转移时间
	private String transferVehicle; // 转移车辆
	private String transferVehicleName; // 转移车辆Name
	private String receAccounts; // 收款账号
	private String receBank; // 收款开户行
	private int transferDirection;
	private int turnoverTransferType;// 转移类型


	/**
	 * The accessors below follow the alphabetical order of property names rather than the order in
	 * which the fields are declared.
	 */
	public String getAcquisitDate() {
		return acquisitDate;
	}

	public void setAcquisitDate(String acquisitDate) {
		this.acquisitDate = acquisitDate;
	}

	public float getAgencyFees() {
		return agencyFees;
	}

	public void setAgencyFees(float agencyFees) {
		this.agencyFees = agencyFees;
	}

	public String getApplyer() {
		return applyer;
	}

	public void setApplyer(String applyer) {
		this.applyer = applyer;
	}

	public String getAppointment() {
		return appointment;
	}

	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public String getCarProblems() {
		return carProblems;
	}

	public void setCarProblems(String carProblems) {
		this.carProblems = carProblems;
	}

	public String getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(String closingDate) {
		this.closingDate = closingDate;
	}

	public float getCommission() {
		return commission;
	}

	public void setCommission(float commission) {
		this.commission = commission;
	}

	public String getCommitRemark() {
		return commitRemark;
	}

	public void setCommitRemark(String commitRemark) {
		this.commitRemark = commitRemark;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getDealerTel() {
		return dealerTel;
	}

	public void setDealerTel(String dealerTel) {
		this.dealerTel = dealerTel;
	}

	public String getDefaulting() {
		return defaulting;
	}

	public void setDefaulting(String defaulting) {
		this.defaulting = defaulting;
	}

	public float getDefaultingMoney() {
		return defaultingMoney;
	}

	public void setDefaultingMoney(float defaultingMoney) {
		this.defaultingMoney = defaultingMoney;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDescriptionItemDate() {
		return descriptionItemDate;
	}

	public void setDescriptionItemDate(String descriptionItemDate) {
		this.descriptionItemDate = descriptionItemDate;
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

	public float getFldBuyPrice() {
		return fldBuyPrice;
	}

	public void setFldBuyPrice(float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}

	/**
	 * Returns 0 when no car ID has been set, because that is the int default.
	 */
	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getFldDealerID() {
		return fldDealerID;
	}

	public void setFldDealerID(String fldDealerID) {
		this.fldDealerID = fldDealerID;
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

	public String getFldInfoMan() {
		return fldInfoMan;
	}

	public void setFldInfoMan(String fldInfoMan) {
		this.fldInfoMan = fldInfoMan;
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

	public int getFldOwnersType() {
		return fldOwnersType;
	}

	public void setFldOwnersType(int fldOwnersType) {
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

	public int getFldSalesType() {
		return fldSalesType;
	}

	public void setFldSalesType(int fldSalesType) {
		this.fldSalesType = fldSalesType;
	}

	public int getFldSaleTypeID() {
		return fldSaleTypeID;
	}

	public void setFldSaleTypeID(int fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}

	public String getFldSubmitFileName() {
		return fldSubmitFileName;
	}

	public void setFldSubmitFileName(String fldSubmitFileName) {
		this.fldSubmitFileName = fldSubmitFileName;
	}

	public String getFldVin() {
		return fldVin;
	}

	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}

	/**
	 * Under JavaBeans naming, getgHremark yields the property gHremark. A getter named getGHremark
	 * would yield GHremark instead, because the introspector keeps the original case when the
	 * first two letters are capitals.
	 */
	public String getgHremark() {
		return gHremark;
	}

	public void setgHremark(String gHremark) {
		this.gHremark = gHremark;
	}

	/**
	 * The field is an int, not a boolean, so its getter uses the get prefix and the bean property
	 * is named isOutsourcing, not outsourcing.
	 */
	public int getIsOutsourcing() {
		return isOutsourcing;
	}

	public void setIsOutsourcing(int isOutsourcing) {
		this.isOutsourcing = isOutsourcing;
	}

	/**
	 * Follows the same naming rule as getgHremark, so the property name stays jAremark.
	 */
	public String getjAremark() {
		return jAremark;
	}

	public void setjAremark(String jAremark) {
		this.jAremark = jAremark;
	}

	public float getMaintenanceCosts() {
		return maintenanceCosts;
	}

	public void setMaintenanceCosts(float maintenanceCosts) {
		this.maintenanceCosts = maintenanceCosts;
	}

	public String getMentionTime() {
		return mentionTime;
	}

	public void setMentionTime(String mentionTime) {
		this.mentionTime = mentionTime;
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

	public float getOtherFee() {
		return otherFee;
	}

	public void setOtherFee(float otherFee) {
		this.otherFee = otherFee;
	}

	public float getPayMoney() {
		return payMoney;
	}

	/**
	 * Stores the amount as given, with no check against the fees or saleMoney; negative values are
	 * kept.
	 */
	public void setPayMoney(float payMoney) {
		this.payMoney = payMoney;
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

	public String getRecoveryTime() {
		return recoveryTime;
	}

	public void setRecoveryTime(String recoveryTime) {
		this.recoveryTime = recoveryTime;
	}

	public String getRegCer() {
		return regCer;
	}

	public void setRegCer(String regCer) {
		this.regCer = regCer;
	}

	public String getRetDate() {
		return retDate;
	}

	public void setRetDate(String retDate) {
		this.retDate = retDate;
	}

	public String getRetReason() {
		return retReason;
	}

	public void setRetReason(String retReason) {
		this.retReason = retReason;
	}

	public String getRetRemark() {
		return retRemark;
	}

	public void setRetRemark(String retRemark) {
		this.retRemark = retRemark;
	}

	public float getSaleMoney() {
		return saleMoney;
	}

	/**
	 * Stores the floor price as given; no lower bound is enforced, so 0 and negative values are
	 * accepted.
	 */
	public void setSaleMoney(float saleMoney) {
		this.saleMoney = saleMoney;
	}

	public int getSignatureConfirmation() {
		return signatureConfirmation;
	}

	public void setSignatureConfirmation(int signatureConfirmation) {
		this.signatureConfirmation = signatureConfirmation;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTradingInvoiceDate() {
		return tradingInvoiceDate;
	}

	public void setTradingInvoiceDate(String tradingInvoiceDate) {
		this.tradingInvoiceDate = tradingInvoiceDate;
	}

	public float getTransferCosts() {
		return transferCosts;
	}

	public void setTransferCosts(float transferCosts) {
		this.transferCosts = transferCosts;
	}

	public int getTransferDirection() {
		return transferDirection;
	}

	public void setTransferDirection(int transferDirection) {
		this.transferDirection = transferDirection;
	}

	public float getTransferFee() {
		return transferFee;
	}

	/**
	 * Writes only transferFee; transferCosts keeps its own value.
	 */
	public void setTransferFee(float transferFee) {
		this.transferFee = transferFee;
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

	public int getTransferType() {
		return transferType;
	}

	public void setTransferType(int transferType) {
		this.transferType = transferType;
	}

	public String getTransferVehicle() {
		return transferVehicle;
	}

	public void setTransferVehicle(String transferVehicle) {
		this.transferVehicle = transferVehicle;
	}

	public String getTransferVehicleName() {
		return transferVehicleName;
	}

	public void setTransferVehicleName(String transferVehicleName) {
		this.transferVehicleName = transferVehicleName;
	}

	public int getTurnoverTransferType() {
		return turnoverTransferType;
	}

	public void setTurnoverTransferType(int turnoverTransferType) {
		this.turnoverTransferType = turnoverTransferType;
	}

	/**
	 * Returns 0 until setVehicleConfirmed is called, so 0 also covers the case where it was never
	 * set.
	 */
	public int getVehicleConfirmed() {
		return vehicleConfirmed;
	}

	public void setVehicleConfirmed(int vehicleConfirmed) {
		this.vehicleConfirmed = vehicleConfirmed;
	}

}
