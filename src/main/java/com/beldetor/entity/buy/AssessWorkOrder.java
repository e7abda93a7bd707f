/*
 * Holds one used-vehicle assessment work order as a mutable bean: who the customer is, which
 * vehicle it concerns, its prices, its enquiry and task statuses, and a list of earlier
 * operations. There is no logic, only getter and setter pairs that store and return values
 * unchanged with no validation. Unset fields keep Java defaults, 0 for the int fields and null for
 * the boxed and reference ones. Some status codes are strings and others are numbers, so callers
 * must match each field's type.
 */
package com.beldetor.entity.buy;

import com.beldetor.dto.buy.assess.AssessHistory;

import java.util.List;

public class AssessWorkOrder {

	/**
	 * Primitive int, so an order that never had this set reads 0, and callers cannot tell unset
	 * from an explicit 0.
	 */
	private int canEdit; // 是否可修改
	/**
	 * The codes are kept as strings, so a check must use equals against values such as "2", not
	 * ==.
	 */
	private String assessInfoStatus; // 包含【2：已确认】，【1：已报价】，【3：已取消】，【0：草稿】
	private String assessmentID; // 代估价的id，非代估价填null
	private String assessmentName; // 代理/评估名称
	/**
	 * Boxed so the null case in the inline note can be held; unboxing a null here into an int
	 * throws NullPointerException.
	 */
	private Integer assessNewID; // 价格表金额的id,如果有修改，则有这个值，没有修改，等于idL_Assessment的主键ID，null代表不存在，不用传值        
	private Integer asseStatus; // 二手车状态
	private String colorName; // 颜色
	/**
	 * Float, while the matching guide-price field in AssessWorkPrice is an Integer, so copying
	 * between them needs an explicit conversion that drops the fraction.
	 */
	private Float cszdj; // 初始指导价 cszdj
	private String customer; // 客户名称
	private Integer enquiryPriceID; // 询价表的id
	private String enquiryPriceStatus; // 询价状态

	/**
	 * Null until setHistoryList is called; nothing in this class creates an empty list.
	 */
	private List<AssessHistory> historyList; // 操作历史

	private String intention; // 交易意向
	private String intentionLevel; // 意向等级 A B C D F
	/**
	 * Int with 0 meaning no, so an order that was never set reports that no report is requested.
	 */
	private int isCreateTestReport; // 是否生成检测报告 0：否 1：是
	/**
	 * Boxed, unlike isCreateTestReport just above, so it can be null as well as 0 or 1; test for
	 * null before unboxing.
	 */
	private Integer isEnquiryPrice; // 是否询价 0：否 1：是(需要)
	private String models; // 型号
	private String pic1; // 评估表里的图片1
	private String pic2; // 评估表里的图片2
	private String pic3; // 评估表里的图片3
	private String plate; // 车牌号
	private String plateFirstDate; // 初次上牌日期
	/**
	 * Float here, whereas AssessWorkPrice stores its raiseCarPrices as an Integer.
	 */
	private Float raiseCarPrices; // 客户报价 升值空间
	private String regional; // 商户
	private Integer runMiles; // 行驶里程
	private Integer status; // 状态
	private String store; // 门店
	private Integer taskId; // 任务ID
	private Integer taskPriceID; // 必须存在
	/**
	 * The code and its display name in the next field are set independently, and nothing here
	 * keeps them consistent.
	 */
	private String taskPriceStatus; // 任务状态id
	private String taskPriceStatusName; // 任务状态名称
	private String tel; // 联系电话
	private Float usedPriceS; // 畅销价的金额
	private String vin; // vin码

	private Integer brandID; // 品牌
	private Integer catalogID; // 车辆型号
	private Integer modelID; // 车辆款型
	private Integer seriesID; // 车系
	/**
	 * A second enquiry status, an int, separate from the String enquiryPriceStatus above; setting
	 * one leaves the other untouched.
	 */
	private int enquiryStatus; // 询价状态

	private Float feedbackAmount; // 反馈金额

	/**
	 * Int flag that reads 0 until set.
	 */
	private int isVehicleDetection;//是否有车底检测

	public int getCanEdit() {
		return canEdit;
	}

	public void setCanEdit(int canEdit) {
		this.canEdit = canEdit;
	}

	public String getAssessInfoStatus() {
		return assessInfoStatus;
	}

	public void setAssessInfoStatus(String assessInfoStatus) {
		this.assessInfoStatus = assessInfoStatus;
	}

	public String getAssessmentID() {
		return assessmentID;
	}

	public void setAssessmentID(String assessmentID) {
		this.assessmentID = assessmentID;
	}

	public String getAssessmentName() {
		return assessmentName;
	}

	public void setAssessmentName(String assessmentName) {
		this.assessmentName = assessmentName;
	}

	public Integer getAssessNewID() {
		return assessNewID;
	}

	public void setAssessNewID(Integer assessNewID) {
		this.assessNewID = assessNewID;
	}

	public Integer getAsseStatus() {
		return asseStatus;
	}

	public void setAsseStatus(Integer asseStatus) {
		this.asseStatus = asseStatus;
	}

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public Float getCszdj() {
		return cszdj;
	}

	public void setCszdj(Float cszdj) {
		this.cszdj = cszdj;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public Integer getEnquiryPriceID() {
		return enquiryPriceID;
	}

	public void setEnquiryPriceID(Integer enquiryPriceID) {
		this.enquiryPriceID = enquiryPriceID;
	}

	public String getEnquiryPriceStatus() {
		return enquiryPriceStatus;
	}

	public void setEnquiryPriceStatus(String enquiryPriceStatus) {
		this.enquiryPriceStatus = enquiryPriceStatus;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes show up in this
	 * order.
	 */
	public List<AssessHistory> getHistoryList() {
		return historyList;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list also change this order's
	 * history.
	 */
	public void setHistoryList(List<AssessHistory> historyList) {
		this.historyList = historyList;
	}

	public String getIntention() {
		return intention;
	}

	public void setIntention(String intention) {
		this.intention = intention;
	}

	public String getIntentionLevel() {
		return intentionLevel;
	}

	public void setIntentionLevel(String intentionLevel) {
		this.intentionLevel = intentionLevel;
	}

	public int getIsCreateTestReport() {
		return isCreateTestReport;
	}

	public void setIsCreateTestReport(int isCreateTestReport) {
		this.isCreateTestReport = isCreateTestReport;
	}

	/**
	 * May return null, and assigning the result straight to an int throws NullPointerException.
	 */
	public Integer getIsEnquiryPrice() {
		return isEnquiryPrice;
	}

	public void setIsEnquiryPrice(Integer isEnquiryPrice) {
		this.isEnquiryPrice = isEnquiryPrice;
	}

	public String getModels() {
		return models;
	}

	public void setModels(String models) {
		this.models = models;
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

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public String getPlateFirstDate() {
		return plateFirstDate;
	}

	public void setPlateFirstDate(String plateFirstDate) {
		this.plateFirstDate = plateFirstDate;
	}

	public Float getRaiseCarPrices() {
		return raiseCarPrices;
	}

	public void setRaiseCarPrices(Float raiseCarPrices) {
		this.raiseCarPrices = raiseCarPrices;
	}

	public String getRegional() {
		return regional;
	}

	public void setRegional(String regional) {
		this.regional = regional;
	}

	public Integer getRunMiles() {
		return runMiles;
	}

	public void setRunMiles(Integer runMiles) {
		this.runMiles = runMiles;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getTaskPriceID() {
		return taskPriceID;
	}

	public void setTaskPriceID(Integer taskPriceID) {
		this.taskPriceID = taskPriceID;
	}

	public String getTaskPriceStatus() {
		return taskPriceStatus;
	}

	public void setTaskPriceStatus(String taskPriceStatus) {
		this.taskPriceStatus = taskPriceStatus;
	}

	public String getTaskPriceStatusName() {
		return taskPriceStatusName;
	}

	public void setTaskPriceStatusName(String taskPriceStatusName) {
		this.taskPriceStatusName = taskPriceStatusName;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Float getUsedPriceS() {
		return usedPriceS;
	}

	public void setUsedPriceS(Float usedPriceS) {
		this.usedPriceS = usedPriceS;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public Integer getBrandID() {
		return brandID;
	}

	public void setBrandID(Integer brandID) {
		this.brandID = brandID;
	}

	public Integer getCatalogID() {
		return catalogID;
	}

	public void setCatalogID(Integer catalogID) {
		this.catalogID = catalogID;
	}

	public Integer getModelID() {
		return modelID;
	}

	public void setModelID(Integer modelID) {
		this.modelID = modelID;
	}

	public Integer getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(Integer seriesID) {
		this.seriesID = seriesID;
	}

	/**
	 * Returns 0 when never set, the same value as a status of 0.
	 */
	public int getEnquiryStatus() {
		return enquiryStatus;
	}

	public void setEnquiryStatus(int enquiryStatus) {
		this.enquiryStatus = enquiryStatus;
	}

	public Float getFeedbackAmount() {
		return feedbackAmount;
	}

	public void setFeedbackAmount(Float feedbackAmount) {
		this.feedbackAmount = feedbackAmount;
	}

	public int getIsVehicleDetection() {
		return isVehicleDetection;
	}

	public void setIsVehicleDetection(int isVehicleDetection) {
		this.isVehicleDetection = isVehicleDetection;
	}
}
