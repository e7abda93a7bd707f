/*
 * Holds the data of a sale order submission as a mutable bean, with one plain getter and setter
 * per field and no validation, parsing or derived values between them, so a reader gets back
 * exactly what a caller set. Money-like values are split between Strings (saleMoney, transferFee,
 * otherFee, commission) and nullable Float wrappers (the cost, xsd and fee fields), and dates such
 * as saleDate stay unparsed Strings. Each field is a String, int or Float, so Java serialization
 * covers the whole object.
 */
package com.beldetor.dto.sale;

import java.io.Serializable;

/**
 * Implements Serializable with no custom read or write logic, so the default serialized form
 * includes every field below; a field added later with a type that is not serializable would make
 * writing an instance fail at runtime.
 */
public class AddSaleOrderRequest implements Serializable{
	/**
	 * id is a primitive int, so a request whose id was never set reads as 0, the same as an
	 * explicit 0.
	 */
	private int id;
	private String carID;
	private String salesType;
	private String commitRemark;
	private String creater;
	private String carrier;
	/**
	 * carrierPhone and dealerTel are Strings, which keeps leading zeros, plus signs and separators
	 * that a numeric type would drop.
	 */
	private String carrierPhone;

	/**
	 * dealerId, carID, saleRegionId and saleSubId are Strings even though id is an int, so nothing
	 * here checks that they are numeric.
	 */
	private String dealerId;
	private String opt;
	//成交日期
	private String saleDate;
	//区域
	private String saleRegionId;
	//门店
	private String saleSubId;

	private String dealerTel;
	//自定义辅助字段-成交金额
	private String saleMoney;
	//自定义辅助字段-过户费用
	private String transferFee;
	//自定义辅助字段-其他费用
	private String otherFee;
	//自定义辅助字段-过户方式
	private String transferType;
	
	/**
	 * Like saleMoney, transferFee and otherFee, commission is a String, so a value such as "1,200"
	 * or an empty string is stored as given, and any rejection falls to the code that reads it.
	 */
	private String commission;
	
	private String abnormalMessage;

	/**
	 * loan, insurance, extendInsurance, extendInsuranceOther, decorate and firstSalesType are free
	 * Strings; no set of allowed values is enforced here.
	 */
	private String loan;
	private String insurance;
	private String extendInsurance;
	private String extendInsuranceOther;
	private String decorate;
	private String firstSalesType;

	/**
	 * 保修费
	 */
	private Float bxCost;

	/**
	 * 延保费用
	 */
	private Float ybCost;

	/**
	 * 置换险模式
	 */
	private Float zhxmCost;

	/**
	 * 保证险模式
	 */
	private Float bzCost;

	/**
	 * 商务代偿模式
	 */
	private Float swdpCost;

	/**
	 * 金融贷款模式
	 */
	private Float jrdkCost;

	/**
	 * 其他险模式
	 */
	private Float qtxmCost;

	/**
	 * 保修转让费用
	 */
	private Float bxzr;

	/**
	 * 费用类型（1：保修费 2：保修转让费用 3：自定义辅助字段-保证险模式/其它险模式费用）
	 */
	private int costType;

	/**
	 * 费用备注
	 */
	private String costRemark;

	/**
	 * 营业代表
	 */
	private Float xsdCostYJ;
	
	/**
	 * 销售部
	 */
	private Float xsdCostGHF;
	
	/**
	 * 其它
	 */
	private Float xsdCostQT;

	/**
	 * 备注
	 */
	private String xsdRemark;
	/**
	 * 创建人
	 */
	private String xsdCreateUserName;
	
	/**
	 * 拍卖平台费用
	 */
	private Float auctionPlatformFee;
	
	
	/**
	 * 代卖代买费
	 */
	private Float dklr;
	
	/**
	 * 延保利润
	 */
	private Float yblr;
	
	/**
	 * 保险性质
	 */
	private String insuranceProp;

	/**
	 * Returns null until the setter is called; unboxing the result into a float, as arithmetic
	 * does, throws NullPointerException when unset. The same holds for every Float getter in this
	 * class.
	 */
	public Float getAuctionPlatformFee() {
		return auctionPlatformFee;
	}

	/**
	 * Accepts null, which clears a value set earlier.
	 */
	public void setAuctionPlatformFee(Float auctionPlatformFee) {
		this.auctionPlatformFee = auctionPlatformFee;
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

	public String getExtendInsuranceOther() {
		return extendInsuranceOther;
	}

	public void setExtendInsuranceOther(String extendInsuranceOther) {
		this.extendInsuranceOther = extendInsuranceOther;
	}

	public String getAbnormalMessage() {
		return abnormalMessage;
	}

	public void setAbnormalMessage(String abnormalMessage) {
		this.abnormalMessage = abnormalMessage;
	}

	public Float getDklr() {
		return dklr;
	}

	public void setDklr(Float dklr) {
		this.dklr = dklr;
	}

	public Float getYblr() {
		return yblr;
	}

	public void setYblr(Float yblr) {
		this.yblr = yblr;
	}

	public String getInsuranceProp() {
		return insuranceProp;
	}

	public void setInsuranceProp(String insuranceProp) {
		this.insuranceProp = insuranceProp;
	}

	public String getCarID() {
		return carID;
	}

	public void setCarID(String carID) {
		this.carID = carID;
	}

	public String getTransferFee() {
		return transferFee;
	}

	public void setTransferFee(String transferFee) {
		this.transferFee = transferFee;
	}

	public String getSaleMoney() {
		return saleMoney;
	}

	public void setSaleMoney(String saleMoney) {
		this.saleMoney = saleMoney;
	}



	public String getOtherFee() {
		return otherFee;
	}

	public void setOtherFee(String otherFee) {
		this.otherFee = otherFee;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public String getCommitRemark() {
		return commitRemark;
	}

	public void setCommitRemark(String commitRemark) {
		this.commitRemark = commitRemark;
	}
	  
	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public String getDealerTel() {
		return dealerTel;
	}

	public void setDealerTel(String dealerTel) {
		this.dealerTel = dealerTel;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

	public String getSalesType() {
		return salesType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public String getSaleRegionId() {
		return saleRegionId;
	}

	public void setSaleRegionId(String saleRegionId) {
		this.saleRegionId = saleRegionId;
	}

	public String getSaleSubId() {
		return saleSubId;
	}

	public void setSaleSubId(String saleSubId) {
		this.saleSubId = saleSubId;
	}

	public String getLoan() {
		return loan;
	}

	public void setLoan(String loan) {
		this.loan = loan;
	}

	public String getExtendInsurance() {
		return extendInsurance;
	}

	public void setExtendInsurance(String extendInsurance) {
		this.extendInsurance = extendInsurance;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public String getDecorate() {
		return decorate;
	}

	public void setDecorate(String decorate) {
		this.decorate = decorate;
	}

	public String getFirstSalesType() {
		return firstSalesType;
	}

	public void setFirstSalesType(String firstSalesType) {
		this.firstSalesType = firstSalesType;
	}

	/**
	 * Returns 0 when setId was never called, because the field is a primitive int.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The Float cost fields are independent of one another, and nothing here sums them or ties
	 * them to costType.
	 */
	public Float getBxCost() {
		return bxCost;
	}

	public void setBxCost(Float bxCost) {
		this.bxCost = bxCost;
	}

	public Float getYbCost() {
		return ybCost;
	}

	public void setYbCost(Float ybCost) {
		this.ybCost = ybCost;
	}

	public Float getZhxmCost() {
		return zhxmCost;
	}

	public void setZhxmCost(Float zhxmCost) {
		this.zhxmCost = zhxmCost;
	}

	public Float getBzCost() {
		return bzCost;
	}

	public void setBzCost(Float bzCost) {
		this.bzCost = bzCost;
	}

	public Float getSwdpCost() {
		return swdpCost;
	}

	public void setSwdpCost(Float swdpCost) {
		this.swdpCost = swdpCost;
	}

	public Float getJrdkCost() {
		return jrdkCost;
	}

	public void setJrdkCost(Float jrdkCost) {
		this.jrdkCost = jrdkCost;
	}

	public Float getQtxmCost() {
		return qtxmCost;
	}

	public void setQtxmCost(Float qtxmCost) {
		this.qtxmCost = qtxmCost;
	}

	public Float getBxzr() {
		return bxzr;
	}

	public void setBxzr(Float bxzr) {
		this.bxzr = bxzr;
	}

	/**
	 * Returns 0 when setCostType was never called, and 0 is not one of the codes 1, 2 and 3 listed
	 * on the field.
	 */
	public int getCostType() {
		return costType;
	}

	/**
	 * Accepts any int; nothing limits it to the documented codes, so any range check belongs to
	 * the caller.
	 */
	public void setCostType(int costType) {
		this.costType = costType;
	}

	public String getCostRemark() {
		return costRemark;
	}

	public void setCostRemark(String costRemark) {
		this.costRemark = costRemark;
	}

	public Float getXsdCostYJ() {
		return xsdCostYJ;
	}

	public void setXsdCostYJ(Float xsdCostYJ) {
		this.xsdCostYJ = xsdCostYJ;
	}

	public Float getXsdCostGHF() {
		return xsdCostGHF;
	}

	public void setXsdCostGHF(Float xsdCostGHF) {
		this.xsdCostGHF = xsdCostGHF;
	}

	public Float getXsdCostQT() {
		return xsdCostQT;
	}

	public void setXsdCostQT(Float xsdCostQT) {
		this.xsdCostQT = xsdCostQT;
	}

	public String getXsdRemark() {
		return xsdRemark;
	}

	public void setXsdRemark(String xsdRemark) {
		this.xsdRemark = xsdRemark;
	}

	public String getXsdCreateUserName() {
		return xsdCreateUserName;
	}

	public void setXsdCreateUserName(String xsdCreateUserName) {
		this.xsdCreateUserName = xsdCreateUserName;
	}
}
