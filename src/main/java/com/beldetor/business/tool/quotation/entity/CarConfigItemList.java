/*
 * Bean for a single configuration item despite the List in its name: it holds no collection, only
 * an id, name, value, type and several Integer attributes. Each field has a plain getter and
 * setter with no validation or cross-field logic.
 */
package com.beldetor.business.tool.quotation.entity;

public class CarConfigItemList {
	private Integer carConfigItemID;
	private String carConfigItemName;
	private String carConfigItemValue;
	/**
	 * Two separate check states are kept, this boxed Integer and the primitive checked below;
	 * nothing here syncs them, so setting one leaves the other unchanged.
	 */
	private Integer isChecked;
	private Integer carConfigItemTypeID;
	private String carConfigItemTypeName;
	/**
	 * These attribute fields are boxed Integers and stay null until set, so unboxing one that was
	 * never set throws NullPointerException.
	 */
	private Integer carConfigCrux;
	private Integer carConfigProminent;
	private Integer carConfigBasic;
	private Integer carConfigMutex;
	/**
	 * This value is stored independently of carConfigMutex; nothing in the class ties the two
	 * together.
	 */
	private Integer configMutexValue;
	private Integer carConfigItemValueState;
	private Integer carConfigRefit;
	
	/**
	 * Primitive, so it defaults to false and is never null; its accessor is isChecked() returning
	 * boolean, while getIsChecked() returns the Integer field, so callers must pick the one they
	 * mean.
	 */
	private boolean checked;
	
	public Integer getCarConfigItemID() {
		return carConfigItemID;
	}
	public void setCarConfigItemID(Integer carConfigItemID) {
		this.carConfigItemID = carConfigItemID;
	}
	public String getCarConfigItemName() {
		return carConfigItemName;
	}
	public void setCarConfigItemName(String carConfigItemName) {
		this.carConfigItemName = carConfigItemName;
	}
	public String getCarConfigItemValue() {
		return carConfigItemValue;
	}
	public void setCarConfigItemValue(String carConfigItemValue) {
		this.carConfigItemValue = carConfigItemValue;
	}
	public Integer getIsChecked() {
		return isChecked;
	}
	public void setIsChecked(Integer isChecked) {
		this.isChecked = isChecked;
	}
	public Integer getCarConfigItemTypeID() {
		return carConfigItemTypeID;
	}
	public void setCarConfigItemTypeID(Integer carConfigItemTypeID) {
		this.carConfigItemTypeID = carConfigItemTypeID;
	}
	public String getCarConfigItemTypeName() {
		return carConfigItemTypeName;
	}
	public void setCarConfigItemTypeName(String carConfigItemTypeName) {
		this.carConfigItemTypeName = carConfigItemTypeName;
	}
	public Integer getCarConfigCrux() {
		return carConfigCrux;
	}
	public void setCarConfigCrux(Integer carConfigCrux) {
		this.carConfigCrux = carConfigCrux;
	}
	public Integer getCarConfigProminent() {
		return carConfigProminent;
	}
	public void setCarConfigProminent(Integer carConfigProminent) {
		this.carConfigProminent = carConfigProminent;
	}
	public Integer getCarConfigBasic() {
		return carConfigBasic;
	}
	public void setCarConfigBasic(Integer carConfigBasic) {
		this.carConfigBasic = carConfigBasic;
	}
	public Integer getCarConfigMutex() {
		return carConfigMutex;
	}
	public void setCarConfigMutex(Integer carConfigMutex) {
		this.carConfigMutex = carConfigMutex;
	}
	public Integer getConfigMutexValue() {
		return configMutexValue;
	}
	public void setConfigMutexValue(Integer configMutexValue) {
		this.configMutexValue = configMutexValue;
	}
	public Integer getCarConfigItemValueState() {
		return carConfigItemValueState;
	}
	public void setCarConfigItemValueState(Integer carConfigItemValueState) {
		this.carConfigItemValueState = carConfigItemValueState;
	}
	public Integer getCarConfigRefit() {
		return carConfigRefit;
	}
	public void setCarConfigRefit(Integer carConfigRefit) {
		this.carConfigRefit = carConfigRefit;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	
}
