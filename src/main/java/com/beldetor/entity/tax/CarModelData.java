/*
 * Carries six optional String slots, numbered 5 through 10. Each has a getter and setter that
 * store and return the value unchanged, with no validation.
 */
package com.beldetor.entity.tax;

public class CarModelData {
	/**
	 * 图片路径5
	 */
	private String fldPic5;
	/**
	 * 图片路径6
	 */
	private String fldPic6;
	/**
	 * 图片路径7
	 */
	private String fldPic7;
	/**
	 * 图片路径8
	 */
	private String fldPic8;
	/**
	 * 图片路径9
	 */
	private String fldPic9;
	/**
	 * 图片路径10
	 */
	private String fldPic10;
	/**
	 * Each slot stays null until its setter is called; the getters do not substitute an empty
	 * string or a default path.
	 */
	public String getFldPic5() {
		return fldPic5;
	}
	public void setFldPic5(String fldPic5) {
		this.fldPic5 = fldPic5;
	}
	public String getFldPic6() {
		return fldPic6;
	}
	public void setFldPic6(String fldPic6) {
		this.fldPic6 = fldPic6;
	}
	public String getFldPic7() {
		return fldPic7;
	}
	public void setFldPic7(String fldPic7) {
		this.fldPic7 = fldPic7;
	}
	public String getFldPic8() {
		return fldPic8;
	}
	public void setFldPic8(String fldPic8) {
		this.fldPic8 = fldPic8;
	}
	public String getFldPic9() {
		return fldPic9;
	}
	public void setFldPic9(String fldPic9) {
		this.fldPic9 = fldPic9;
	}
	public String getFldPic10() {
		return fldPic10;
	}
	public void setFldPic10(String fldPic10) {
		this.fldPic10 = fldPic10;
	}
	
}
