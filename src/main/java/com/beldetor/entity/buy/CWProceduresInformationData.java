/*
 * Carries a vehicle's paperwork state as plain fields. Two expiry dates and an insurance value are
 * kept as unparsed strings, and the tax and certificate values are boxed integers. It is
 * Serializable, and every field is a String or Integer, so a whole instance can pass through Java
 * serialization.
 */
package com.beldetor.entity.buy;

import java.io.Serializable;

public class CWProceduresInformationData implements Serializable{
	/**
	* @Fields : 年检到期日
	*/
	private String expiredNJ;
	/**
	* @Fields :保险到期日
	*/
	private String expiredBX;
	/**
	* @Fields :保险
	*/
	private String insurance;
	/**
	 * 车船税
	 */
	private Integer carTax;

	/**
	 * 购置税状态
	 */
	private Integer certificateStatus;

	/**
	 * 购置税凭证信息
	 */
	private String fldCertificateRecord;

	/**
	 * 购置税凭证数
	 */
	private Integer fldCertificateNum;

	/**
	 * Returns the stored text unchanged. Nothing checks or parses it as a date, so whatever format
	 * the setter received comes back as is.
	 */
	public String getExpiredNJ() {
		return expiredNJ;
	}
	public void setExpiredNJ(String expiredNJ) {
		this.expiredNJ = expiredNJ;
	}
	public String getExpiredBX() {
		return expiredBX;
	}
	public void setExpiredBX(String expiredBX) {
		this.expiredBX = expiredBX;
	}
	public String getInsurance() {
		return insurance;
	}
	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}


	/**
	 * Integer rather than int, so null means the value was never set, which stays distinct from
	 * zero.
	 */
	public Integer getCarTax() {
		return carTax;
	}

	public void setCarTax(Integer carTax) {
		this.carTax = carTax;
	}

	public Integer getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(Integer certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	public String getFldCertificateRecord() {
		return fldCertificateRecord;
	}

	public void setFldCertificateRecord(String fldCertificateRecord) {
		this.fldCertificateRecord = fldCertificateRecord;
	}

	public Integer getFldCertificateNum() {
		return fldCertificateNum;
	}

	public void setFldCertificateNum(Integer fldCertificateNum) {
		this.fldCertificateNum = fldCertificateNum;
	}
}
