/*
 * Carries a compact set of one sale order's status and amount values with no logic: getters return
 * fields and setters overwrite them. Every field is a wrapper type or a String, so each starts as
 * null, and unboxing an unset Integer or Float throws NullPointerException. Some values have
 * different types from the similarly named data in SaleOrderDetail; for example, fldStockStatus is
 * an Integer here but stockStatus is a String there. Copying between the two classes therefore
 * needs explicit conversion.
 */
package com.beldetor.entity.sale;

public class SaleOrderInfo {
	/**
	 * A single-precision Float, so large amounts lose precision. For example, 1234567.89 is stored
	 * as 1234567.875.
	 */
	private Float fldCarSaleAmount; // 回款金额
	private String resultCreateTime;
	private String realStatus; // 支付状态
	private String applicationSellStatus; // 申请收款状态
	private String applicationReturnStatus; // 申请返厂状态
	/**
	 * Most statuses here are Strings and compare with equals. fldCostIsApprove and fldStockStatus
	 * are Integers and can be null.
	 */
	private String saleStatus; // 收款状态
	private String appointment; // 预约状态
	private Integer fldCarID; // 车辆id
	/**
	 * Declared without the fld prefix that several other fields use, so its bean property name is
	 * transferType.
	 */
	private Integer  transferType;

	private Integer fldCostIsApprove; // 处理费用状态
	private Float fldSalesPrice; // 销售价格
	private Integer fldStockStatus; // 库存状态

	public Integer getTransferType() {
		return transferType;
	}

	public void setTransferType(Integer transferType) {
		this.transferType = transferType;
	}

	public String getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}

	public Float getFldCarSaleAmount() {
		return fldCarSaleAmount;
	}

	public void setFldCarSaleAmount(Float fldCarSaleAmount) {
		this.fldCarSaleAmount = fldCarSaleAmount;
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

	public Integer getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}

	public Integer getFldCostIsApprove() {
		return fldCostIsApprove;
	}

	public void setFldCostIsApprove(Integer fldCostIsApprove) {
		this.fldCostIsApprove = fldCostIsApprove;
	}

	public Float getFldSalesPrice() {
		return fldSalesPrice;
	}

	public void setFldSalesPrice(Float fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}

	public Integer getFldStockStatus() {
		return fldStockStatus;
	}

	public void setFldStockStatus(Integer fldStockStatus) {
		this.fldStockStatus = fldStockStatus;
	}

	public String getResultCreateTime() {
		return resultCreateTime;
	}

	public void setResultCreateTime(String resultCreateTime) {
		this.resultCreateTime = resultCreateTime;
	}

	public String getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(String saleStatus) {
		this.saleStatus = saleStatus;
	}

}
