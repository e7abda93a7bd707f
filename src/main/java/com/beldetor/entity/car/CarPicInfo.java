/*
 * Mutable holder that links a car id with three fixed picture fields, two further picture values,
 * store and region ids and a status, all as Strings. Each getter returns its field as last set and
 * each setter assigns without checks, so unset fields read as null.
 */
package com.beldetor.entity.car;

public class CarPicInfo {
	private String carID;
	private String pic1;
	private String pic2;
	private String pic3;
	/**
	 * picVariableList is one String, not a collection. Any splitting into separate entries happens
	 * outside this class.
	 */
	private String picVariable;
	private String picVariableList;
	private String subRegionId;
	private String subId;
	private String carInfoStatus;
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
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
	public String getPicVariableList() {
		return picVariableList;
	}
	public void setPicVariableList(String picVariableList) {
		this.picVariableList = picVariableList;
	}
	public String getSubRegionId() {
		return subRegionId;
	}
	public void setSubRegionId(String subRegionId) {
		this.subRegionId = subRegionId;
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getCarInfoStatus() {
		return carInfoStatus;
	}
	public void setCarInfoStatus(String carInfoStatus) {
		this.carInfoStatus = carInfoStatus;
	}

	


	
}
