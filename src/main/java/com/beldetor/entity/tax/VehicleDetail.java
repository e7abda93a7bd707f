/*
 * Holds the full detail of one application as a mutable bean whose fields are all Strings. These
 * cover the applicant and status, insurance and inspection dates, default amounts, purchase and
 * sale details, picture fields, payee account data, return details, and purchase type codes with
 * their names. Every field has a plain getter and setter, so the class only carries values, and
 * any parsing, formatting or checking of amounts and dates happens outside it. There is no
 * toString, equals or hashCode, so two copies holding the same values still compare unequal.
 */
package com.beldetor.entity.tax;

public class VehicleDetail  {
	/**
	 * applyer and creator are independent fields, and setting one never fills the other, so code
	 * that reads the applicant has to choose which one it relies on.
	 */
	private String applyer;//申请人
	private String applyType; // 申请类型 1：关税 2：增值税
	private String businessInsuranceDate;//商业保险
	private String createTime;//申请日期
	private String creator;//申请人
	private String dataStatus;// 申请状态
	private String defaulting;//超期违约
	/**
	 * defaulting and defaultingmoney are set separately; nothing here ties the amount to
	 * defaulting or checks that the amount is numeric.
	 */
	private String defaultingmoney;//违约金额
	private String expiredNJ;//车年检到期时间
	private String fldBuyDate;//收购时间（关税）入库时间（增值税）
	/**
	 * fldBuyPrice, fldSalesPrice and payMoney are text, so sums or comparisons need parsing first,
	 * and comparing them as strings would put "900" after "1000".
	 */
	private String fldBuyPrice;//收购价格
    private String fldCarName;//车型名称
    private String fldPlate;//车牌号
    /**
     * fldSaleTypeID and fldSalesType are separate fields with similar names, each with its own
     * accessors, so setting one leaves the other null.
     */
    private String fldSaleTypeID;// 收购方式
    private String fldSalesPrice;//标准购车款
    private String fldSalesType;
    private String fldSubName;// 分公司
    private String fldVin;//车架号
    /**
     * fldexpiredbx keeps its lower-case name in getFldexpiredbx and setFldexpiredbx, so a mapper
     * that binds by bean property name expects the key fldexpiredbx.
     */
    private String fldexpiredbx;
    /**
     * The picture fields and picVariable hold whatever text is set; nothing here loads the content
     * they point to or checks it.
     */
    private String fldpic1;//车辆图片
    private String fldpic2;//完税证明
    private String fldpic3;//零售发票
    private String fldpic4;//其他公司发票
    private String fldPlateFirstDate;//首次上牌时间（关税）        
    private String purchaseType;//采购方式/新车类型
    private String payMoney;//申请金额
    private String payNo;//收款人卡号
    private String payRemark;//收款人开户行
    private String retDate;//退回时间
    private String retReason;//退回原因
    private String retRemark;//退回备注
    private String picVariable; // 车辆变更图
	/**
	 * The purchase type codes and their Name fields are stored apart, so a code and its name can
	 * disagree unless callers set both together.
	 */
	private String purchaseTypeName; // 收购二级类型（新车，经销商，拍卖竞价，拍卖一口价等）
	private String purchaseTypeTwo; // 收购二次级类型
	private String purchaseTypeTwoName; // 收购二次级类型
   
	
	
	
	public String getApplyer() {
		return applyer;
	}
	public void setApplyer(String applyer) {
		this.applyer = applyer;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getBusinessInsuranceDate() {
		return businessInsuranceDate;
	}
	public void setBusinessInsuranceDate(String businessInsuranceDate) {
		this.businessInsuranceDate = businessInsuranceDate;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getDataStatus() {
		return dataStatus;
	}
	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
	public String getDefaulting() {
		return defaulting;
	}
	public void setDefaulting(String defaulting) {
		this.defaulting = defaulting;
	}
	public String getDefaultingmoney() {
		return defaultingmoney;
	}
	public void setDefaultingmoney(String defaultingmoney) {
		this.defaultingmoney = defaultingmoney;
	}
	
	public String getFldBuyDate() {
		return fldBuyDate;
	}
	public void setFldBuyDate(String fldBuyDate) {
		this.fldBuyDate = fldBuyDate;
	}
	public String getFldBuyPrice() {
		return fldBuyPrice;
	}
	public void setFldBuyPrice(String fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}
	
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	
	public String getFldexpiredbx() {
		return fldexpiredbx;
	}
	public void setFldexpiredbx(String fldexpiredbx) {
		this.fldexpiredbx = fldexpiredbx;
	}
	public String getFldpic1() {
		return fldpic1;
	}
	public void setFldpic1(String fldpic1) {
		this.fldpic1 = fldpic1;
	}
	public String getFldpic2() {
		return fldpic2;
	}
	public void setFldpic2(String fldpic2) {
		this.fldpic2 = fldpic2;
	}
	public String getFldpic3() {
		return fldpic3;
	}
	public void setFldpic3(String fldpic3) {
		this.fldpic3 = fldpic3;
	}
	public String getFldpic4() {
		return fldpic4;
	}
	public void setFldpic4(String fldpic4) {
		this.fldpic4 = fldpic4;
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
	public String getFldSalesPrice() {
		return fldSalesPrice;
	}
	public void setFldSalesPrice(String fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}
	public String getFldSalesType() {
		return fldSalesType;
	}
	public void setFldSalesType(String fldSalesType) {
		this.fldSalesType = fldSalesType;
	}
	public String getFldSaleTypeID() {
		return fldSaleTypeID;
	}
	public void setFldSaleTypeID(String fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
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
	public String getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public String getPayNo() {
		return payNo;
	}
	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}
	public String getPayRemark() {
		return payRemark;
	}
	public void setPayRemark(String payRemark) {
		this.payRemark = payRemark;
	}
	/**
	 * retDate, retReason and retRemark are filled independently, and any one left unset reads as
	 * null rather than as an empty string.
	 */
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
	public String getExpiredNJ() {
		return expiredNJ;
	}
	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}
	public String getPicVariable() {
		return picVariable;
	}
	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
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
	
	
	
}
