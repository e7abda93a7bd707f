/*
 * Holds the details of a refund on a car payment: the payment order number, the refunding cashier,
 * the operator, the car id, payment type, payout date, remark and finance record id. The date and
 * type codes are kept as strings, while the car and finance ids are primitive ints that read 0
 * when never set. It can be built empty and filled by setters, or filled at once through the
 * eight-argument constructor.
 */
package com.beldetor.dto.tax;

/**
 * 客户缴费商品车-退票
 * 
 */
public class CarBackRequest {
	
	//订单号
	private String payNo;
	
	//退票人
	private String cashier;
	
	//操作人
	private String opt;
	
	//车辆ID
	private int fldCarID;
	
	//支付类型
	private String payType;
	
	//出账日期
	private String payDate;
	
	//付款备注
	private String payRemark;
	
	//财务ID
	private int finaceId;

	public CarBackRequest() {
	}

	/**
	 * Takes the eight values in declaration order; the two int parameters fldCarID and finaceId
	 * can be swapped with each other without a compile error, and the six strings likewise.
	 */
	public CarBackRequest(String payNo, String cashier, String opt, int fldCarID, String payType, String payDate, String payRemark, int finaceId) {
		this.payNo = payNo;
		this.cashier = cashier;
		this.opt = opt;
		this.fldCarID = fldCarID;
		this.payType = payType;
		this.payDate = payDate;
		this.payRemark = payRemark;
		this.finaceId = finaceId;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getCashier() {
		return cashier;
	}

	public void setCashier(String cashier) {
		this.cashier = cashier;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

	public int getFldCarID() {
		return fldCarID;
	}

	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getPayRemark() {
		return payRemark;
	}

	public void setPayRemark(String payRemark) {
		this.payRemark = payRemark;
	}

	/**
	 * finaceId is a primitive int, so an unset finance id and an id of 0 look the same to the
	 * reader.
	 */
	public int getFinaceId() {
		return finaceId;
	}

	public void setFinaceId(int finaceId) {
		this.finaceId = finaceId;
	}
}
