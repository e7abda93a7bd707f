/*
 * Carries one sale order's full detail as a flat, mutable bean with no logic. It holds vehicle and
 * owner data, dates kept as plain strings, prices as Float, status codes alongside separately held
 * display names, and int flags. Every getter returns its field and every setter overwrites it,
 * with no validation, conversion or required call order. Only the implicit no-argument constructor
 * exists, so Integer, Float and String fields start as null while every int field starts at 0.
 * Each code and its matching name field are set independently, so nothing here keeps such a pair
 * consistent.
 */
package com.beldetor.entity.sale;

public class SaleOrderDetail {
	private String createrName;
	private String transferTypeName; // 转账类型名称
	/**
	 * Primitive, so an order whose approval status was never set reads 0, not null.
	 * baseApproveStatusName is a separate field and is never derived from this value, so the two
	 * can disagree unless the caller sets both.
	 */
	private int baseApproveStatus; // 基础审批状态
	private String baseApproveStatusName; // 基础审批状态名称
	private String applyUserID; // 申请审批人
	private String loan; // 战败贷
	private String loanName;
	/**
	 * Wrapper type, so a missing car id stays null, and unboxing it to int, for example by
	 * assigning it to an int variable, then throws NullPointerException.
	 */
	private Integer carID;
	private String carName;
	/**
	 * Amounts in this class are single-precision Float, so values beyond about seven significant
	 * digits are rounded. For example, 1234567.89f is stored as 1234567.875. A null value means no
	 * amount was set.
	 */
	private Float carSaleAmount;
	/**
	 * This status and the other status fields held as Strings must be compared with equals,
	 * because == compares references and can be false for equal text.
	 */
	private String saleStatus;
	private Integer salesType;
	private String salesTypeName;
	private String subID;
	private String subName;
	private String stockStatus;
	private String realStatus;
	/**
	 * This and the other date fields below are plain strings that are never parsed or checked
	 * here. Two dates only compare correctly as strings if every caller writes them in one fixed,
	 * zero-padded format.
	 */
	private String tradingInvoiceDate;
	private String closingDate;
	private String saleDate;
	private String recoveryTime;//回款日期
	private String resultCreateTime;
	private String plate;// 车牌
	private String vin;// 车架号
	private String ownerName;// 户主
	private String ownerMobile;// 联系电话
	private Integer ownersType;// 车主类型
	private String ownersTypeName;// 车主类型
	private String prodDate;// 入库日期
	private String plateFirstDate;// 领证日期
	private String businessInsuranceDate;// 商业险到期
	private String payStatus;

	private String appointment;
	private String expiredBX;
	private String expiredNJ;

	private String remark;
	/**
	 * The three picture fields and picVariable hold whatever string the caller stores; nothing
	 * here checks, loads or resolves it.
	 */
	private String pic1;// 行驶证 01
	private String pic2;// 铭牌 02
	private String pic3;// 登记证
	private String picVariable;// 变卖图片
	private String buyDate;
	/**
	 * Float like salesPrice, and either one may be null on its own, so arithmetic between them
	 * must check each value before unboxing.
	 */
	private Float buyPrice;
	private Float salesPrice;
	private String descriptionItemDate;
	private String mentionTime;
	private String regionID;
	private String regionName;

	private String submitStatusName;// 提档状态
	private String submitFileName;// 提档人

	private Integer transferType;
	/**
	 * A separate Integer from salesType, with its own name text. Setting either one leaves the
	 * other unchanged.
	 */
	private Integer saleTypeID;
	private String saleTypeName;
	private Integer costIsApprove;
	private String costIsApproveName;
	/**
	 * Flags of this primitive int kind read 0 when never set, which cannot be told apart from an
	 * explicit 0.
	 */
	private int isShowAddAuctionPlatformFee;// 1 显示 0 不显示
	/**
	 * Unlike the Float amounts, this fee is a whole-number int and reads 0, never null, when
	 * unset; fractional values cannot be stored.
	 */
	private int auctionPlatformFee;// 竞价平台服务费

	private String applicationSellStatus;
	private String applicationReturnStatus;

	/**
	 * An int code paired with the costPaidName text; an unset code reads 0 while the text stays
	 * null.
	 */
	private int costPaid;
	private String costPaidName; // 费用结算

	private String dealerID;
	private String dealerTel;
	private int isShowArbitration; // 是否显示"提交仲裁"按钮 1显示 0不显示
	private int isShowArbitrationLog;// 是否显示仲裁退车记录按钮 1显示 0不显示
	private String purchaseTypeNew;// 购车类型
	private String commitRemark; // 返厂时提交的备注
	private int isPossibleToReturn; // 是否可以申请返厂 1是 0否
	private int isPossibleToApply; // 是否可以申请处理单 1是 0否
	private int isPossibleCancel; // 是否可以申请撤单 1是 0否
	private String tSalesType; // 处置方式
	private String tSalesTypeName; // 处置方式文本

	private String carrier; // 物流公司
	private String carrierPhone;// 物流电话

	/**
	 * Primitive int, so an unset value reads 0, the same as an explicitly stored 0.
	 */
	private int sQSKVisible; // 申请收款按钮是否可见(1:显示，0：不显示)
	/**
	 * Unlike the int flags around it, this is an Integer, so it has a third state, null, beside
	 * any number. Code testing it must handle null before unboxing.
	 */
	private Integer isAuctionFeeOrder; // 是否是 回款单 0 不是，1 是
	/**
	 * An unset value reads 0, which is neither of the two values listed in this field's comment,
	 * so readers must treat 0 as its own case.
	 */
	private int isPackage; // 是否是套餐 1. 套餐 (隐藏协商价)，2. 非套餐 (显示协商价)

	/**
	 * The lowercase letter after get follows the JavaBeans rule for names whose first letter is
	 * lowercase and second is uppercase. The standard introspector therefore reports the property
	 * as tSalesType, matching the field; a getter named getTSalesType would instead yield
	 * TSalesType.
	 */
	public String gettSalesType() {
		return tSalesType;
	}

	public void settSalesType(String tSalesType) {
		this.tSalesType = tSalesType;
	}
	
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public String getCarrierPhone() {
		return carrierPhone;
	}
	public void setCarrierPhone(String carrierPhone) {
		this.carrierPhone = carrierPhone;
	}

	public Integer getIsAuctionFeeOrder() {
		return isAuctionFeeOrder;
	}

	public void setIsAuctionFeeOrder(Integer isAuctionFeeOrder) {
		this.isAuctionFeeOrder = isAuctionFeeOrder;
	}

	public int getIsShowAddAuctionPlatformFee() {
		return isShowAddAuctionPlatformFee;
	}

	public void setIsShowAddAuctionPlatformFee(int isShowAddAuctionPlatformFee) {
		this.isShowAddAuctionPlatformFee = isShowAddAuctionPlatformFee;
	}

	public int getIsPossibleToReturn() {
		return isPossibleToReturn;
	}

	public void setIsPossibleToReturn(int isPossibleToReturn) {
		this.isPossibleToReturn = isPossibleToReturn;
	}

	public int getIsPossibleCancel() {
		return isPossibleCancel;
	}

	public void setIsPossibleCancel(int isPossibleCancel) {
		this.isPossibleCancel = isPossibleCancel;
	}

	public int getAuctionPlatformFee() {
		return auctionPlatformFee;
	}

	public void setAuctionPlatformFee(int auctionPlatformFee) {
		this.auctionPlatformFee = auctionPlatformFee;
	}

	public int getIsPossibleToApply() {
		return isPossibleToApply;
	}

	public void setIsPossibleToApply(int isPossibleToApply) {
		this.isPossibleToApply = isPossibleToApply;
	}

	public String gettSalesTypeName() {
		return tSalesTypeName;
	}

	public void settSalesTypeName(String tSalesTypeName) {
		this.tSalesTypeName = tSalesTypeName;
	}

	public String getPurchaseTypeNew() {
		return purchaseTypeNew;
	}

	public void setPurchaseTypeNew(String purchaseTypeNew) {
		this.purchaseTypeNew = purchaseTypeNew;
	}

	public int getIsPackage() {
		return isPackage;
	}

	public void setIsPackage(int isPackage) {
		this.isPackage = isPackage;
	}

	public int getIsShowArbitration() {
		return isShowArbitration;
	}

	public void setIsShowArbitration(int isShowArbitration) {
		this.isShowArbitration = isShowArbitration;
	}

	public int getIsShowArbitrationLog() {
		return isShowArbitrationLog;
	}

	public void setIsShowArbitrationLog(int isShowArbitrationLog) {
		this.isShowArbitrationLog = isShowArbitrationLog;
	}

	/**
	 * Same naming pattern as gettSalesType: the JavaBeans introspector derives the property name
	 * sQSKVisible from this getter, matching the field.
	 */
	public int getsQSKVisible() {
		return sQSKVisible;
	}

	public void setsQSKVisible(int sQSKVisible) {
		this.sQSKVisible = sQSKVisible;
	}

	public String getApplicationReturnStatus() {
		return applicationReturnStatus;
	}

	public void setApplicationReturnStatus(String applicationReturnStatus) {
		this.applicationReturnStatus = applicationReturnStatus;
	}

	public String getApplicationSellStatus() {
		return applicationSellStatus;
	}

	public void setApplicationSellStatus(String applicationSellStatus) {
		this.applicationSellStatus = applicationSellStatus;
	}

	public String getAppointment() {
		return appointment;
	}

	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}

	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}

	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}

	public String getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public Float getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(Float buyPrice) {
		this.buyPrice = buyPrice;
	}

	public Integer getCarID() {
		return carID;
	}

	public void setCarID(Integer carID) {
		this.carID = carID;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	/**
	 * Returns the stored reference itself. Float is immutable, so a caller cannot change this
	 * object's amount through the returned value.
	 */
	public Float getCarSaleAmount() {
		return carSaleAmount;
	}

	public void setCarSaleAmount(Float carSaleAmount) {
		this.carSaleAmount = carSaleAmount;
	}

	public String getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(String closingDate) {
		this.closingDate = closingDate;
	}

	public Integer getCostIsApprove() {
		return costIsApprove;
	}

	public void setCostIsApprove(Integer costIsApprove) {
		this.costIsApprove = costIsApprove;
	}

	public String getDescriptionItemDate() {
		return descriptionItemDate;
	}

	public void setDescriptionItemDate(String descriptionItemDate) {
		this.descriptionItemDate = descriptionItemDate;
	}

	public String getExpiredBX() {
		return expiredBX;
	}

	public void setExpiredBX(String expiredBX) {
		this.expiredBX = expiredBX;
	}

	public String getMentionTime() {
		return mentionTime;
	}

	public void setMentionTime(String mentionTime) {
		this.mentionTime = mentionTime;
	}

	public String getOwnerMobile() {
		return ownerMobile;
	}

	public void setOwnerMobile(String ownerMobile) {
		this.ownerMobile = ownerMobile;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public Integer getOwnersType() {
		return ownersType;
	}

	public void setOwnersType(Integer ownersType) {
		this.ownersType = ownersType;
	}

	public String getOwnersTypeName() {
		return ownersTypeName;
	}

	public void setOwnersTypeName(String ownersTypeName) {
		this.ownersTypeName = ownersTypeName;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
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

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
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

	
	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public String getRecoveryTime() {
		return recoveryTime;
	}
	public void setRecoveryTime(String recoveryTime) {
		this.recoveryTime = recoveryTime;
	}
	
	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getResultCreateTime() {
		return resultCreateTime;
	}

	public void setResultCreateTime(String resultCreateTime) {
		this.resultCreateTime = resultCreateTime;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public Float getSalesPrice() {
		return salesPrice;
	}

	public void setSalesPrice(Float salesPrice) {
		this.salesPrice = salesPrice;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

	public Integer getSalesType() {
		return salesType;
	}

	public void setSalesType(Integer salesType) {
		this.salesType = salesType;
	}

	public String getSalesTypeName() {
		return salesTypeName;
	}

	public void setSalesTypeName(String salesTypeName) {
		this.salesTypeName = salesTypeName;
	}

	public Integer getSaleTypeID() {
		return saleTypeID;
	}

	public void setSaleTypeID(Integer saleTypeID) {
		this.saleTypeID = saleTypeID;
	}

	public String getSaleTypeName() {
		return saleTypeName;
	}

	public void setSaleTypeName(String saleTypeName) {
		this.saleTypeName = saleTypeName;
	}

	public String getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	public String getSubmitFileName() {
		return submitFileName;
	}

	public void setSubmitFileName(String submitFileName) {
		this.submitFileName = submitFileName;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getTradingInvoiceDate() {
		return tradingInvoiceDate;
	}

	public void setTradingInvoiceDate(String tradingInvoiceDate) {
		this.tradingInvoiceDate = tradingInvoiceDate;
	}

	/**
	 * Returns null when never set, so callers switching or comparing on it as an int must check
	 * for null first.
	 */
	public Integer getTransferType() {
		return transferType;
	}

	public void setTransferType(Integer transferType) {
		this.transferType = transferType;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getCommitRemark() {
		return commitRemark;
	}

	public void setCommitRemark(String commitRemark) {
		this.commitRemark = commitRemark;
	}

	public String getCostIsApproveName() {
		return costIsApproveName;
	}

	public void setCostIsApproveName(String costIsApproveName) {
		this.costIsApproveName = costIsApproveName;
	}

	/**
	 * Never null; 0 is returned both when no value was set and when 0 was stored.
	 */
	public int getCostPaid() {
		return costPaid;
	}

	public void setCostPaid(int costPaid) {
		this.costPaid = costPaid;
	}

	public String getCostPaidName() {
		return costPaidName;
	}

	public void setCostPaidName(String costPaidName) {
		this.costPaidName = costPaidName;
	}

	public String getDealerID() {
		return dealerID;
	}

	public void setDealerID(String dealerID) {
		this.dealerID = dealerID;
	}

	public String getDealerTel() {
		return dealerTel;
	}

	public void setDealerTel(String dealerTel) {
		this.dealerTel = dealerTel;
	}

	public String getExpiredNJ() {
		return expiredNJ;
	}

	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}

	public String getSubmitStatusName() {
		return submitStatusName;
	}

	public void setSubmitStatusName(String submitStatusName) {
		this.submitStatusName = submitStatusName;
	}

	public String getTransferTypeName() {
		return transferTypeName;
	}

	public void setTransferTypeName(String transferTypeName) {
		this.transferTypeName = transferTypeName;
	}

	public String getCreaterName() {
		return createrName;
	}

	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}

	/**
	 * Reads the isLocked field declared further down. Java allows a field to be declared after the
	 * methods that use it, and the field still starts at 0.
	 */
	public int getIsLocked() {
		return isLocked;
	}

	public void setIsLocked(int isLocked) {
		this.isLocked = isLocked;
	}

	/**
	 * Declared among the accessors rather than with the other fields. As an int it reads 0 until
	 * setIsLocked is called.
	 */
	private int isLocked;

	public String getLoan() {
		return loan;
	}

	public void setLoan(String loan) {
		this.loan = loan;
	}

	public String getLoanName() {
		return loanName;
	}

	public void setLoanName(String loanName) {
		this.loanName = loanName;
	}

	public int getBaseApproveStatus() {
		return baseApproveStatus;
	}

	/**
	 * Accepts any int with no range check, and does not update baseApproveStatusName.
	 */
	public void setBaseApproveStatus(int baseApproveStatus) {
		this.baseApproveStatus = baseApproveStatus;
	}

	public String getBaseApproveStatusName() {
		return baseApproveStatusName;
	}

	public void setBaseApproveStatusName(String baseApproveStatusName) {
		this.baseApproveStatusName = baseApproveStatusName;
	}

	public String getApplyUserID() {
		return applyUserID;
	}

	/**
	 * Stores the id as given, null included, with no lookup or check.
	 */
	public void setApplyUserID(String applyUserID) {
		this.applyUserID = applyUserID;
	}

}
