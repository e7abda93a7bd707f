/*
 * Holds the data of one follow-up on a task: a feedback status, dates, intentionLevel and track
 * text, purchase details, defeatReason and defeatRemark, and the replacement (Replac) vehicle
 * fields. Every field has a plain getter and setter, and no constructor is declared, so Java's
 * default no-argument constructor builds an empty instance. It implements Serializable, and every
 * field type is a primitive, String, Float or Integer, all of which are themselves serializable.
 */
package com.beldetor.dto;

import java.io.Serializable;

public class AssessFollowUpRequest implements Serializable{
	/**
	 * 待办id
	 */
	private int       taskId;
	/**
	 * 客户反馈状态
	 */
	private int       status;
	/**
	 * Dates are Strings with no format enforced; appointDate and actualDate are independent, and
	 * nothing checks their order.
	 */
	private String    appointDate;
	private String    actualDate;
	private String    intentionLevel;
	private String    track;
	private String    assessmentID;

	/**
	 * A Float, so it is null until set; unboxing a null into a float throws NullPointerException.
	 */
	private Float     purchareprice;
	private String    purchareDate;

	private String    defeatReason;
	private String    defeatRemark;
	
	/**
	 * 备注
	 */
	private String    otherRemark;

	/**
	 * 置换品牌ID
	 */
	private int       replacBrandId;
	/**
	 * 置换品牌名称
	 */
	private String    replacBrandName;
	/**
	 * 置换车系ID
	 */
	private int       replacCatalogId;
	/**
	 * These Replac ids are ints here, unlike the same-named String ids in AddUpdateOrderRequest,
	 * so moving values between the two classes needs parsing, and an unset id reads as 0.
	 */
	private int       replacSeriesId;
	private String    replacSeriesName;

	/**
	 * 置换年款ID
	 */
	private int       replacYear;
	/**
	 * 置换车型ID
	 */
	private int       replacModelId;
	/**
	 * 置换车型名称
	 */
	private String    replacModelName;

	/**
	 * 置换补贴额
	 */
	private Float replacSubsidy;

	/**
	 * An int, so an unset value reads as 0, while AddUpdateOrderRequest keeps the same-named value
	 * as a nullable Integer.
	 */
	private int replacOtherType;
	/**
	 * purchaseType, purchaseTypeTwo and purchaseTypeNew are three separate Strings, and nothing
	 * here derives one from another.
	 */
	private String    purchaseType;
	/**
	 * 购买方式
	 */
	private String  purchaseTypeTwo;

	/**
	 * 购买方式first
	 */
	private String purchaseTypeNew;

	/**两者差价*/
	private Integer	differencePrice;

	/**
	 * Returns 0 until setTaskId is called, because taskId is a primitive.
	 */
	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public String getAppointDate() {
		return appointDate;
	}

	public void setAppointDate(String appointDate) {
		this.appointDate = appointDate;
	}

	public String getActualDate() {
		return actualDate;
	}

	public void setActualDate(String actualDate) {
		this.actualDate = actualDate;
	}

	public String getIntentionLevel() {
		return intentionLevel;
	}

	public void setIntentionLevel(String intentionLevel) {
		this.intentionLevel = intentionLevel;
	}

	public String getTrack() {
		return track;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	/**
	 * Returns 0 when unset, which cannot be told apart from an explicit status of 0.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getAssessmentID() {
		return assessmentID;
	}

	public void setAssessmentID(String assessmentID) {
		this.assessmentID = assessmentID;
	}

	/**
	 * Returns the stored Float, which may be null.
	 */
	public Float getPurchareprice() {
		return purchareprice;
	}

	public void setPurchareprice(Float purchareprice) {
		this.purchareprice = purchareprice;
	}

	public String getPurchareDate() {
		return purchareDate;
	}

	public void setPurchareDate(String purchareDate) {
		this.purchareDate = purchareDate;
	}

	public String getDefeatReason() {
		return defeatReason;
	}

	public void setDefeatReason(String defeatReason) {
		this.defeatReason = defeatReason;
	}

	public String getDefeatRemark() {
		return defeatRemark;
	}

	public void setDefeatRemark(String defeatRemark) {
		this.defeatRemark = defeatRemark;
	}

	/**
	 * Returns the stored Integer as is. It is not computed from purchareprice or any other field,
	 * so whoever sets it must keep it consistent.
	 */
	public Integer getDifferencePrice() {
		return differencePrice;
	}

	public void setDifferencePrice(Integer differencePrice) {
		this.differencePrice = differencePrice;
	}

	public String getOtherRemark() {
		return otherRemark;
	}

	public void setOtherRemark(String otherRemark) {
		this.otherRemark = otherRemark;
	}

	/**
	 * Like the other int Replac getters, this returns 0 when the value was never set.
	 */
	public int getReplacBrandId() {
		return replacBrandId;
	}

	public void setReplacBrandId(int replacBrandId) {
		this.replacBrandId = replacBrandId;
	}

	public String getReplacBrandName() {
		return replacBrandName;
	}

	public void setReplacBrandName(String replacBrandName) {
		this.replacBrandName = replacBrandName;
	}

	public int getReplacCatalogId() {
		return replacCatalogId;
	}

	public void setReplacCatalogId(int replacCatalogId) {
		this.replacCatalogId = replacCatalogId;
	}

	public int getReplacSeriesId() {
		return replacSeriesId;
	}

	public void setReplacSeriesId(int replacSeriesId) {
		this.replacSeriesId = replacSeriesId;
	}

	public String getReplacSeriesName() {
		return replacSeriesName;
	}

	public void setReplacSeriesName(String replacSeriesName) {
		this.replacSeriesName = replacSeriesName;
	}

	public int getReplacYear() {
		return replacYear;
	}

	public void setReplacYear(int replacYear) {
		this.replacYear = replacYear;
	}

	public int getReplacModelId() {
		return replacModelId;
	}

	public void setReplacModelId(int replacModelId) {
		this.replacModelId = replacModelId;
	}

	public String getReplacModelName() {
		return replacModelName;
	}

	public void setReplacModelName(String replacModelName) {
		this.replacModelName = replacModelName;
	}

	/**
	 * A nullable Float, like purchareprice.
	 */
	public Float getReplacSubsidy() {
		return replacSubsidy;
	}

	public void setReplacSubsidy(Float replacSubsidy) {
		this.replacSubsidy = replacSubsidy;
	}

	public int getReplacOtherType() {
		return replacOtherType;
	}

	public void setReplacOtherType(int replacOtherType) {
		this.replacOtherType = replacOtherType;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}

	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}

	public String getPurchaseTypeNew() {
		return purchaseTypeNew;
	}

	public void setPurchaseTypeNew(String purchaseTypeNew) {
		this.purchaseTypeNew = purchaseTypeNew;
	}
}
