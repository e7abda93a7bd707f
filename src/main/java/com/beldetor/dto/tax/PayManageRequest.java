/*
 * Holds the inputs for recording a payment on a car: the car id, payment type, transaction number,
 * payer, remark, creator id, an SMS flag and the operator. Only carId is a primitive and reads 0
 * when unset; each other field is a nullable string, including the SMS flag, whose values are
 * therefore text rather than a boolean. It can be built empty or filled in one call through the
 * eight-argument constructor.
 */
package com.beldetor.dto.tax;

/**
 * 客户缴费商品车信息列表
 * 
 */
public class PayManageRequest {
    //    退车车辆ID
	private int carId;
	
	/**
	 * 缴费类型
	 */
	private String payType;
	
	/**
	 * 支付流水号
	 */
	private String payNo;

    /**
     * 汇款人
     */
	private String payer;
	
	/**
	 * 缴费备注
	 */
	private String payRemark;
	
	/**
	 * 操作人ID
	 */
	private String creator;
	
	/**
	 * 是否发短信
	 */
	private String isfk;
	
	/**
	 * 操作人
	 */
	private String  opt ;

	public PayManageRequest() {
	}

	/**
	 * Assigns the eight arguments in declaration order; all but carId are strings, so swapping
	 * creator and opt, which both identify the operator, compiles without warning.
	 */
	public PayManageRequest(int carId, String payType, String payNo, String payer, String payRemark, String creator, String isfk, String opt) {
		this.carId = carId;
		this.payType = payType;
		this.payNo = payNo;
		this.payer = payer;
		this.payRemark = payRemark;
		this.creator = creator;
		this.isfk = isfk;
		this.opt = opt;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	public String getPayRemark() {
		return payRemark;
	}

	public void setPayRemark(String payRemark) {
		this.payRemark = payRemark;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * isfk carries the send-SMS choice as a string, so it can be null as well as any text value,
	 * and the reader decides which text means yes.
	 */
	public String getIsfk() {
		return isfk;
	}

	public void setIsfk(String isfk) {
		this.isfk = isfk;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}
}
