/*
 * Serializable holder for three estimated amounts and a free-text note on one of them. The amounts
 * are boxed Floats, so null marks an estimate not yet given.
 */
package com.beldetor.entity.buy;

import java.io.Serializable;

public class ForecastInformationData implements Serializable{
	/**
	 * 预计转包费用
	 */
	private Float yjzbfy;
	/**
	 * 预计其他费用
	 */
	private Float yjqtfy;
	/**
	 * 预计销售价格
	 */
	private Float yjxsjg;
	/**
	 * 其他费用描述
	 */
	private String yjqtfyRemark;
	
	/**
	 * Float keeps only about seven significant digits, so a large amount may not be stored
	 * exactly.
	 */
	public Float getYjzbfy() {
		return yjzbfy;
	}
	public void setYjzbfy(Float yjzbfy) {
		this.yjzbfy = yjzbfy;
	}
	public Float getYjqtfy() {
		return yjqtfy;
	}
	public void setYjqtfy(Float yjqtfy) {
		this.yjqtfy = yjqtfy;
	}
	public Float getYjxsjg() {
		return yjxsjg;
	}
	public void setYjxsjg(Float yjxsjg) {
		this.yjxsjg = yjxsjg;
	}
	public String getYjqtfyRemark() {
		return yjqtfyRemark;
	}
	public void setYjqtfyRemark(String yjqtfyRemark) {
		this.yjqtfyRemark = yjqtfyRemark;
	}
	
}
