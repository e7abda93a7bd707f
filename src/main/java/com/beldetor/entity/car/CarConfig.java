/*
 * Plain container for one car's configuration: a numeric car ID and seventeen free-text option
 * fields. Each field has a getter and setter pair, with no validation and no derived values.
 * Unlike CarConfigItem, it does not implement Serializable.
 */
package com.beldetor.entity.car;

public class CarConfig {
	/**
	 * int rather than Integer, so a config that was never given a car ID reports 0, which cannot
	 * be told apart from an ID that really is 0.
	 */
	private int fldCarID;//车辆ID
	/**
	 * Every option field is a String that stays null until its setter runs, and none of them is
	 * trimmed, parsed or checked.
	 */
	private String fldCP_Other;//其他
	private String fldCP_ZYGN;//中央功能
	private String fldCP_FXP;//方向盘
	private String fldCP_ZYCZDes;//中央操作
	private String fldCP_AQQN;//安全气囊
	private String fldCP_ABSName;//ABS防抱死
	private String fldCP_RLLXName;//燃料类型
	private String fldCP_HSJDes;//后视镜
	private String fldCP_TCDes;//天窗
	private String fldCP_CDDes;//车灯
	private String fldCP_LQDes;//冷气
	private String fldCP_GZ;
	private String fldCP_YJP;//油箱盖
	private String fldCP_KT;//空调
	private String fldCP_YSName;//音响
	private String fldCP_ZLName;//座椅制冷
	private String fldCP_DD;//电动
	
	/**
	 * The accessor pairs below follow alphabetical field order, not declaration order, so look up
	 * a field's pair by its name.
	 */
	public int getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}
	/**
	 * Bean-style lookup on getFldCP_ABSName yields the property name fldCP_ABSName, underscore
	 * included, so every property name matches its field exactly.
	 */
	public String getFldCP_ABSName() {
		return fldCP_ABSName;
	}
	public void setFldCP_ABSName(String fldCP_ABSName) {
		this.fldCP_ABSName = fldCP_ABSName;
	}
	public String getFldCP_AQQN() {
		return fldCP_AQQN;
	}
	public void setFldCP_AQQN(String fldCP_AQQN) {
		this.fldCP_AQQN = fldCP_AQQN;
	}
	public String getFldCP_CDDes() {
		return fldCP_CDDes;
	}
	public void setFldCP_CDDes(String fldCP_CDDes) {
		this.fldCP_CDDes = fldCP_CDDes;
	}
	public String getFldCP_DD() {
		return fldCP_DD;
	}
	public void setFldCP_DD(String fldCP_DD) {
		this.fldCP_DD = fldCP_DD;
	}
	public String getFldCP_FXP() {
		return fldCP_FXP;
	}
	public void setFldCP_FXP(String fldCP_FXP) {
		this.fldCP_FXP = fldCP_FXP;
	}
	public String getFldCP_GZ() {
		return fldCP_GZ;
	}
	/**
	 * Each setter stores the reference as given, null included, and replaces the previous value.
	 */
	public void setFldCP_GZ(String fldCP_GZ) {
		this.fldCP_GZ = fldCP_GZ;
	}
	public String getFldCP_HSJDes() {
		return fldCP_HSJDes;
	}
	public void setFldCP_HSJDes(String fldCP_HSJDes) {
		this.fldCP_HSJDes = fldCP_HSJDes;
	}
	public String getFldCP_KT() {
		return fldCP_KT;
	}
	public void setFldCP_KT(String fldCP_KT) {
		this.fldCP_KT = fldCP_KT;
	}
	public String getFldCP_LQDes() {
		return fldCP_LQDes;
	}
	public void setFldCP_LQDes(String fldCP_LQDes) {
		this.fldCP_LQDes = fldCP_LQDes;
	}
	public String getFldCP_Other() {
		return fldCP_Other;
	}
	public void setFldCP_Other(String fldCP_Other) {
		this.fldCP_Other = fldCP_Other;
	}
	public String getFldCP_RLLXName() {
		return fldCP_RLLXName;
	}
	public void setFldCP_RLLXName(String fldCP_RLLXName) {
		this.fldCP_RLLXName = fldCP_RLLXName;
	}
	public String getFldCP_TCDes() {
		return fldCP_TCDes;
	}
	public void setFldCP_TCDes(String fldCP_TCDes) {
		this.fldCP_TCDes = fldCP_TCDes;
	}
	public String getFldCP_YJP() {
		return fldCP_YJP;
	}
	public void setFldCP_YJP(String fldCP_YJP) {
		this.fldCP_YJP = fldCP_YJP;
	}
	public String getFldCP_YSName() {
		return fldCP_YSName;
	}
	public void setFldCP_YSName(String fldCP_YSName) {
		this.fldCP_YSName = fldCP_YSName;
	}
	public String getFldCP_ZLName() {
		return fldCP_ZLName;
	}
	public void setFldCP_ZLName(String fldCP_ZLName) {
		this.fldCP_ZLName = fldCP_ZLName;
	}
	public String getFldCP_ZYCZDes() {
		return fldCP_ZYCZDes;
	}
	public void setFldCP_ZYCZDes(String fldCP_ZYCZDes) {
		this.fldCP_ZYCZDes = fldCP_ZYCZDes;
	}
	public String getFldCP_ZYGN() {
		return fldCP_ZYGN;
	}
	public void setFldCP_ZYGN(String fldCP_ZYGN) {
		this.fldCP_ZYGN = fldCP_ZYGN;
	}
}
