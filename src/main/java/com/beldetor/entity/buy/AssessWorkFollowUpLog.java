/*
 * Holds one follow-up record for an assessment task, covering timing and the next planned date,
 * intention level and notes, purchase or loss details, the chosen vehicle sources, and the
 * replaced vehicle described by the replac fields. Each accessor stores or returns its field as
 * given, with no validation or conversion. Each setter qualifies with this. because its parameter
 * shares the field's name. The record refers to a task through the int taskId and to an assessment
 * through the string assessmentID, and nothing here checks that either exists.
 */
package com.beldetor.entity.buy;

/**
 *  评估跟进日志实体
 *
 */
public class AssessWorkFollowUpLog {
	
	/**
	 * id, taskId and status are primitive int, so they read 0 until set, and an unset value looks
	 * the same as a real 0.
	 */
	private int id; //ID
	private int taskId; //标识ID
	private String date; //记录时间
	private String appointDate; //预约时间
	private String actualDate; //实际时间
	private String thisPlanDate; //下次计划时间
	private String intentionLevel; //意向等级
	private String track; //跟进内容
	private String assessmentID; //评估编码
	private int status; //跟进状态
	private String statusName; //状态名称，如电话跟进
	
	/**
	 * purchareDate and purchareprice are strings while differencePrice is an Integer; nothing here
	 * derives the difference from the price, so callers must keep them consistent.
	 */
	private String purchareDate;//购买时间
	private String purchareprice;//购买金额
	private Integer differencePrice; //差价
	private String defeatReason; //  报价流失原因
	private String otherRemark; //其他备注
	private String defeatRemark; //流失备注
	private String defeatDate; //流失时间
	
	/**
	 * purchaseType and purchaseTypeTwo each pair with a separate name field; setting a code does
	 * not update its name.
	 */
	private String purchaseType;//意向车源
	private String purchaseTypeName; //意向车源名称
	
	private String purchaseTypeTwo;//意向车源第二选项
	private String purchaseTypeTwoName; //意向车源第二选项名称

	
	//以下是被置换车信息
	private int replacBrandId; //品牌Id
	private String replacBrandName; //品牌名称
	
	/**
	 * replacBrandId, replacCatalogId, replacSeriesId, replacYear, replacModelId and
	 * replacOtherType are primitive int, so an unset replaced vehicle reads 0 in each rather than
	 * null. replacSubsidy is a Float and stays null until set.
	 */
	private int replacCatalogId; //品牌型号	Id
	
	private int replacSeriesId; //车系Id
	private String replacSeriesName; //车系名称
	
	private int replacYear; //车款
	private int replacModelId; //车型ID
	private String replacModelName; //车型名称
	private String replacCarName; //车辆名称
	
	/**
	 * This field is independent of groupSalesType on AssessWorkDetails; a value set on one is not
	 * seen on the other.
	 */
	private String groupSalesType;//销售类型
	
	private Float replacSubsidy; //置换补贴
	private int replacOtherType; //是否特殊车辆
	

	
	/**
	 * Reads a primitive int, so the result is never null.
	 */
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
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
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
	public String getThisPlanDate() {
		return thisPlanDate;
	}
	public void setThisPlanDate(String thisPlanDate) {
		this.thisPlanDate = thisPlanDate;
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
	public String getAssessmentID() {
		return assessmentID;
	}
	public void setAssessmentID(String assessmentID) {
		this.assessmentID = assessmentID;
	}
	/**
	 * Returns 0 when no status has been set.
	 */
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getPurchareprice() {
		return purchareprice;
	}
	public void setPurchareprice(String purchareprice) {
		this.purchareprice = purchareprice;
	}
	public String getPurchareDate() {
		return purchareDate;
	}
	public void setPurchareDate(String purchareDate) {
		this.purchareDate = purchareDate;
	}
	public String getDefeatRemark() {
		return defeatRemark;
	}
	public void setDefeatRemark(String defeatRemark) {
		this.defeatRemark = defeatRemark;
	}
	public String getDefeatDate() {
		return defeatDate;
	}
	public void setDefeatDate(String defeatDate) {
		this.defeatDate = defeatDate;
	}
	/**
	 * Returns the Integer as stored; assigning a null result from an unset record to an int throws
	 * NullPointerException.
	 */
	public Integer getDifferencePrice() {
		return differencePrice;
	}
	public void setDifferencePrice(Integer differencePrice) {
		this.differencePrice = differencePrice;
	}
	
	
	public String getDefeatReason() {
		return defeatReason;
	}
	public void setDefeatReason(String defeatReason) {
		this.defeatReason = defeatReason;
	}
	public String getOtherRemark() {
		return otherRemark;
	}
	public void setOtherRemark(String otherRemark) {
		this.otherRemark = otherRemark;
	}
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
	
	
	public String getReplacCarName() {
		return replacCarName;
	}
	public void setReplacCarName(String replacCarName) {
		this.replacCarName = replacCarName;
	}
	/**
	 * Returns null until set; unboxing that null to float throws NullPointerException.
	 */
	public Float getReplacSubsidy() {
		return replacSubsidy;
	}
	public void setReplacSubsidy(Float replacSubsidy) {
		this.replacSubsidy = replacSubsidy;
	}
	/**
	 * Primitive int, so an unset record reads 0 here.
	 */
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
	public String getPurchaseTypeName() {
		return purchaseTypeName;
	}
	public void setPurchaseTypeName(String purchaseTypeName) {
		this.purchaseTypeName = purchaseTypeName;
	}
	
	
	public String getPurchaseTypeTwo() {
		return purchaseTypeTwo;
	}
	public void setPurchaseTypeTwo(String purchaseTypeTwo) {
		this.purchaseTypeTwo = purchaseTypeTwo;
	}
	public String getPurchaseTypeTwoName() {
		return purchaseTypeTwoName;
	}
	public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
		this.purchaseTypeTwoName = purchaseTypeTwoName;
	}
	public String getGroupSalesType() {
		return groupSalesType;
	}
	public void setGroupSalesType(String groupSalesType) {
		this.groupSalesType = groupSalesType;
	}

}
