/*
 * Holds a car ID together with the ID of the user who created its legalization and the
 * legalization status.
 */
package com.beldetor.dto.car;

public class CJLegalizeByCarIdRequest {
	/**
	 * 车辆ID
	 */
	private int CarID;
	
	/**
	 * 合法化创建人id
	 */
	private String LegalizeUserID;
	
	/**
	 * 合法化状态
	 */
	private String LegalizeStatus;

	public int getCarID() {
		return CarID;
	}

	/**
	 * The fields start with capitals and the parameters do not, so the bare assignment reaches the
	 * field without this; JavaBeans property names still come from the accessors, giving names
	 * such as carID.
	 */
	public void setCarID(int carID) {
		CarID = carID;
	}

	public String getLegalizeUserID() {
		return LegalizeUserID;
	}

	public void setLegalizeUserID(String legalizeUserID) {
		LegalizeUserID = legalizeUserID;
	}

	public String getLegalizeStatus() {
		return LegalizeStatus;
	}

	public void setLegalizeStatus(String legalizeStatus) {
		LegalizeStatus = legalizeStatus;
	}
	
}
