/*
 * Carries the outcome of handling a car's ownership transfer: the fees charged, who handled it and
 * when, two confirmation flags, a remark and the creator of the result.
 */
package com.beldetor.dto.sale;

/**
 * 车源信息过户办理接口 -请求参数类
 * */
public class TransferHandleRequest {

    /**
     * 代办费
     */
    private float agencyFees;

    /**
     * 车源id
     */
    private int fldCarId;

    /**
     * 备注
     */
    private String remark;

    private String resultCreator;

    /**
     * 签字确认
     */
    private int signatureConfirmation;

    /**
     * 过户费
     */
    private float transferCosts;

    /**
     * 过户专员
     */
    private String transferMember;

    /**
     * 过户完成时间
     */
    private String transferTime;

    /**
     * 车证确认
     */
    private int vehicleConfirmed;

	/**
	 * agencyFees and transferCosts are float, so decimal amounts such as 0.1 are held only
	 * approximately and sums can drift by small fractions; unset amounts read as 0.
	 */
	public float getAgencyFees() {
		return agencyFees;
	}

	public void setAgencyFees(float agencyFees) {
		this.agencyFees = agencyFees;
	}

	/**
	 * A primitive int, so a missing car id shows up as 0 rather than null.
	 */
	public int getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(int fldCarId) {
		this.fldCarId = fldCarId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getResultCreator() {
		return resultCreator;
	}

	public void setResultCreator(String resultCreator) {
		this.resultCreator = resultCreator;
	}

	/**
	 * signatureConfirmation and vehicleConfirmed are plain ints that default to 0; this class does
	 * not limit them to 0 or 1.
	 */
	public int getSignatureConfirmation() {
		return signatureConfirmation;
	}

	public void setSignatureConfirmation(int signatureConfirmation) {
		this.signatureConfirmation = signatureConfirmation;
	}

	public float getTransferCosts() {
		return transferCosts;
	}

	public void setTransferCosts(float transferCosts) {
		this.transferCosts = transferCosts;
	}

	public String getTransferMember() {
		return transferMember;
	}

	public void setTransferMember(String transferMember) {
		this.transferMember = transferMember;
	}

	/**
	 * The completion time is kept as text and not parsed.
	 */
	public String getTransferTime() {
		return transferTime;
	}

	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}

	public int getVehicleConfirmed() {
		return vehicleConfirmed;
	}

	public void setVehicleConfirmed(int vehicleConfirmed) {
		this.vehicleConfirmed = vehicleConfirmed;
	}
}
