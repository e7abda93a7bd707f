/*
 * Collects one car's identity, sale status, expiry dates, a breakdown of cost items, picture paths
 * and review status into a mutable bean. Field types are mixed. Eight cost items and fldCostTotal
 * are Float, costPaid is Integer, and everything else is a String, so the wrapper-typed fields
 * read as null rather than 0 when unset. Every accessor stores or returns its field unchanged,
 * with no conversion between the String and numeric forms and no computed values.
 */
package com.beldetor.entity.tax;

public class FreeDetail {
	private String fldCarID;// 车辆唯一标示
	private String fldVin;// 车架号
	private String fldPlate;// 车牌号码
	/**
	 * The date fields here are Strings stored in whatever format the caller supplies; nothing
	 * parses or orders them.
	 */
	private String fldPlateFirstDate;// 初次上牌时间
	private String subName;// 车系名称
	private String fldcarname;// 车辆名称
	private String expiredNJ;// 年检到期时间
	private String fldexpiredbx;// 保险到期时间
	/**
	 * costPaid and costPaidName are set independently. A caller that sets only the Integer leaves
	 * costPaidName null, and the reverse also holds.
	 */
	private Integer costPaid;// 购车款是否支付
	private String costPaidName;// 购车款是否支付
	private String fldSaleTypeID;// 销售状态
	/**
	 * fldCostTotal and freeTotal are both totals, one Float and one String, and the class keeps no
	 * link between them. Setting fldCostTotal to 300f leaves freeTotal at whatever it held, which
	 * is null if it was never set.
	 */
	private Float fldCostTotal;// 费用合计
	 /**
	  * Region is held as an id and a name in two separate String fields, each set on its own.
	  */
	 private String fldRegionId;
	 private String regionName;
	/**
	 * 费用明细
	 */
	private String fldFreight;// 运费
	private String fldCostGHF;// 过户费
	private String fldCostGRZHJL;
	private String fldCostCJRZF;// 厕纪入照费
	private String fldCostDB;// 挂靠/管理费
	private String fldCostLQF;// 路桥费
	private String fldCostNSF;
	private String fldCostQYF;// 去月费
	private String fldSaleDB;// 销售垫办
	private String fldSaleGHF;// 销售过户
	/**
	 * These Float fields are boxed. Code that unboxes one, for example adding getCostTCF() to a
	 * float, throws NullPointerException when the field was never set.
	 */
	private Float costSGDQT;// 施工单其他费用
	private Float costTCF;// 太仓费
	private Float costTPF;// 套牌费
	private Float costWXF;// 维修费
	private Float sgdCostYJ;// 施工单佣金
	private Float zbdqtf;// 置办/装潢其他费用
	private Float xsdCostYJ;// 销售单佣金
	private Float xsdCostQT;// 销售单其他费用
	private String fldCostZBZC;// 置办/装潢
	private String fldCostQT;// 其他
	private String fldCostInputUserName;// 录入人
	private String fldCostBXF;// 保险费
	private String fldCostMemo;// 备注
	/**
	 * picVariable has no description in the code and is stored as given.
	 */
	private String picVariable;
	/**
	 * dataStatus is a String, so any status text is kept without checks against a fixed set of
	 * values.
	 */
	private String dataStatus;//审核状态
	/**
	 * Picture paths here are numbered 1 to 4 with lowercase fldpic. CarModelData holds slots 5 to
	 * 10 as fldPic5 to fldPic10.
	 */
	private String fldpic1;// 图片路径1
	private String fldpic2;// 图片路径2
	private String fldpic3;// 图片路径3
	private String fldpic4;// 图片路径4
	private String fldSubId;// 车系ID
	private String freeTotal;// 费用合计
	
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
	public String getDataStatus() {
		return dataStatus;
	}
	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}
	public String getPicVariable() {
		return picVariable;
	}
	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	
	public String getFldRegionId() {
		return fldRegionId;
	}
	public void setFldRegionId(String fldRegionId) {
		this.fldRegionId = fldRegionId;
	}
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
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
	public String getSubName() {
		return subName;
	}
	public void setSubName(String subName) {
		this.subName = subName;
	}
	public String getFldcarname() {
		return fldcarname;
	}
	public void setFldcarname(String fldcarname) {
		this.fldcarname = fldcarname;
	}
	public String getExpiredNJ() {
		return expiredNJ;
	}
	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}
	public String getFldexpiredbx() {
		return fldexpiredbx;
	}
	public void setFldexpiredbx(String fldexpiredbx) {
		this.fldexpiredbx = fldexpiredbx;
	}
	/**
	 * getCostPaid returns the Integer itself, so an unset value comes back as null, and assigning
	 * it to an int then throws NullPointerException.
	 */
	public Integer getCostPaid() {
		return costPaid;
	}
	public void setCostPaid(Integer costPaid) {
		this.costPaid = costPaid;
	}
	public String getCostPaidName() {
		return costPaidName;
	}
	public void setCostPaidName(String costPaidName) {
		this.costPaidName = costPaidName;
	}
	public String getFldSaleTypeID() {
		return fldSaleTypeID;
	}
	public void setFldSaleTypeID(String fldSaleTypeID) {
		this.fldSaleTypeID = fldSaleTypeID;
	}
	/**
	 * The getter returns the boxed total. Compare it with equals, or unbox it after a null check,
	 * because == on two Float objects compares references, not values.
	 */
	public Float getFldCostTotal() {
		return fldCostTotal;
	}
	public void setFldCostTotal(Float fldCostTotal) {
		this.fldCostTotal = fldCostTotal;
	}
	public String getFldFreight() {
		return fldFreight;
	}
	public void setFldFreight(String fldFreight) {
		this.fldFreight = fldFreight;
	}
	public String getFldCostGHF() {
		return fldCostGHF;
	}
	public void setFldCostGHF(String fldCostGHF) {
		this.fldCostGHF = fldCostGHF;
	}
	public String getFldCostGRZHJL() {
		return fldCostGRZHJL;
	}
	public void setFldCostGRZHJL(String fldCostGRZHJL) {
		this.fldCostGRZHJL = fldCostGRZHJL;
	}
	public String getFldCostCJRZF() {
		return fldCostCJRZF;
	}
	public void setFldCostCJRZF(String fldCostCJRZF) {
		this.fldCostCJRZF = fldCostCJRZF;
	}
	public String getFldCostDB() {
		return fldCostDB;
	}
	public void setFldCostDB(String fldCostDB) {
		this.fldCostDB = fldCostDB;
	}
	public String getFldCostLQF() {
		return fldCostLQF;
	}
	public void setFldCostLQF(String fldCostLQF) {
		this.fldCostLQF = fldCostLQF;
	}
	public String getFldCostNSF() {
		return fldCostNSF;
	}
	public void setFldCostNSF(String fldCostNSF) {
		this.fldCostNSF = fldCostNSF;
	}
	public String getFldCostQYF() {
		return fldCostQYF;
	}
	public void setFldCostQYF(String fldCostQYF) {
		this.fldCostQYF = fldCostQYF;
	}
	public String getFldSaleDB() {
		return fldSaleDB;
	}
	public void setFldSaleDB(String fldSaleDB) {
		this.fldSaleDB = fldSaleDB;
	}
	public String getFldSaleGHF() {
		return fldSaleGHF;
	}
	public void setFldSaleGHF(String fldSaleGHF) {
		this.fldSaleGHF = fldSaleGHF;
	}
	public Float getCostSGDQT() {
		return costSGDQT;
	}
	public void setCostSGDQT(Float costSGDQT) {
		this.costSGDQT = costSGDQT;
	}
	public Float getCostTCF() {
		return costTCF;
	}
	public void setCostTCF(Float costTCF) {
		this.costTCF = costTCF;
	}
	public Float getCostTPF() {
		return costTPF;
	}
	public void setCostTPF(Float costTPF) {
		this.costTPF = costTPF;
	}
	public Float getCostWXF() {
		return costWXF;
	}
	public void setCostWXF(Float costWXF) {
		this.costWXF = costWXF;
	}
	public Float getSgdCostYJ() {
		return sgdCostYJ;
	}
	public void setSgdCostYJ(Float sgdCostYJ) {
		this.sgdCostYJ = sgdCostYJ;
	}
	public Float getZbdqtf() {
		return zbdqtf;
	}
	public void setZbdqtf(Float zbdqtf) {
		this.zbdqtf = zbdqtf;
	}
	public Float getXsdCostYJ() {
		return xsdCostYJ;
	}
	public void setXsdCostYJ(Float xsdCostYJ) {
		this.xsdCostYJ = xsdCostYJ;
	}
	public Float getXsdCostQT() {
		return xsdCostQT;
	}
	public void setXsdCostQT(Float xsdCostQT) {
		this.xsdCostQT = xsdCostQT;
	}
	public String getFldCostZBZC() {
		return fldCostZBZC;
	}
	public void setFldCostZBZC(String fldCostZBZC) {
		this.fldCostZBZC = fldCostZBZC;
	}
	public String getFldCostQT() {
		return fldCostQT;
	}
	public void setFldCostQT(String fldCostQT) {
		this.fldCostQT = fldCostQT;
	}
	public String getFldCostInputUserName() {
		return fldCostInputUserName;
	}
	public void setFldCostInputUserName(String fldCostInputUserName) {
		this.fldCostInputUserName = fldCostInputUserName;
	}
	public String getFldCostBXF() {
		return fldCostBXF;
	}
	public void setFldCostBXF(String fldCostBXF) {
		this.fldCostBXF = fldCostBXF;
	}
	public String getFldCostMemo() {
		return fldCostMemo;
	}
	public void setFldCostMemo(String fldCostMemo) {
		this.fldCostMemo = fldCostMemo;
	}
	public String getFldSubId() {
		return fldSubId;
	}
	public void setFldSubId(String fldSubId) {
		this.fldSubId = fldSubId;
	}
	public String getFreeTotal() {
		return freeTotal;
	}
	public void setFreeTotal(String freeTotal) {
		this.freeTotal = freeTotal;
	}
	

}
