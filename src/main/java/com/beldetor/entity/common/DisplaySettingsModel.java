/*
 * Plain holder keyed by id and userID, with one boxed Integer per setting plus three text fields
 * for creation and update details. It carries no xUtils annotations, unlike the entity classes
 * beside it. It also has no logic: values go in and out only through the getters and setters.
 */
package com.beldetor.entity.common;

/**
 * 看板显示设置 实体
 * */
public class DisplaySettingsModel {
	
	/**
	 * Every numeric setting is a boxed Integer, so an unset one is null, not 0. Code such as int n
	 * = getSalesNumber() throws NullPointerException until setSalesNumber has been called.
	 */
	private Integer id; 
	/**
	 * userID is text while id is an Integer. Nothing here links the two or checks either for null.
	 */
	private String userID;
	private Integer taskNumber;
	private Integer taskConRate;
	private Integer buyNumber;
	private Integer buyPotNumber;
	private Integer salesPotNumber;
	private Integer storeCustomerNumber;
	private Integer salesNumber;
	private Integer salesConRate;
	private Integer inventoryNumber;
	private Integer inventoryPrice;
	private Integer inventoryAge;
	private Integer inventoryConRate;
	private Integer financeGrossProfit;
	private Integer financeGrossProfitRate;
	private Integer financeGrossProfitDer;
	private Integer financeGrossProfitAverage;
	/**
	 * Times are plain strings with no format enforced, so whatever text the producer supplies is
	 * kept as is. They do not change when other setters run.
	 */
	private String createTime;
	/**
	 * No setter here touches updatePerson or updateTime implicitly, so they change only when set
	 * directly.
	 */
	private String updatePerson;
	private String updateTime;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	/**
	 * Accessors do not follow field order: getBuyPotNumber sits here although buyPotNumber is
	 * declared after buyNumber. This makes no difference to behavior.
	 */
	public Integer getBuyPotNumber() {
		return buyPotNumber;
	}
	public void setBuyPotNumber(Integer buyPotNumber) {
		this.buyPotNumber = buyPotNumber;
	}
	public Integer getTaskNumber() {
		return taskNumber;
	}
	public void setTaskNumber(Integer taskNumber) {
		this.taskNumber = taskNumber;
	}
	public Integer getBuyNumber() {
		return buyNumber;
	}
	public void setBuyNumber(Integer buyNumber) {
		this.buyNumber = buyNumber;
	}
	public Integer getTaskConRate() {
		return taskConRate;
	}
	public void setTaskConRate(Integer taskConRate) {
		this.taskConRate = taskConRate;
	}
	public Integer getSalesPotNumber() {
		return salesPotNumber;
	}
	public void setSalesPotNumber(Integer salesPotNumber) {
		this.salesPotNumber = salesPotNumber;
	}
	public Integer getStoreCustomerNumber() {
		return storeCustomerNumber;
	}
	public void setStoreCustomerNumber(Integer storeCustomerNumber) {
		this.storeCustomerNumber = storeCustomerNumber;
	}
	public Integer getSalesNumber() {
		return salesNumber;
	}
	public void setSalesNumber(Integer salesNumber) {
		this.salesNumber = salesNumber;
	}
	public Integer getSalesConRate() {
		return salesConRate;
	}
	public void setSalesConRate(Integer salesConRate) {
		this.salesConRate = salesConRate;
	}
	public Integer getInventoryNumber() {
		return inventoryNumber;
	}
	public void setInventoryNumber(Integer inventoryNumber) {
		this.inventoryNumber = inventoryNumber;
	}
	public Integer getInventoryPrice() {
		return inventoryPrice;
	}
	public void setInventoryPrice(Integer inventoryPrice) {
		this.inventoryPrice = inventoryPrice;
	}
	public Integer getInventoryAge() {
		return inventoryAge;
	}
	public void setInventoryAge(Integer inventoryAge) {
		this.inventoryAge = inventoryAge;
	}
	/**
	 * Rate settings such as inventoryConRate share the Integer type used for counts, so no
	 * fraction can be stored.
	 */
	public Integer getInventoryConRate() {
		return inventoryConRate;
	}
	public void setInventoryConRate(Integer inventoryConRate) {
		this.inventoryConRate = inventoryConRate;
	}
	public Integer getFinanceGrossProfit() {
		return financeGrossProfit;
	}
	public void setFinanceGrossProfit(Integer financeGrossProfit) {
		this.financeGrossProfit = financeGrossProfit;
	}
	public Integer getFinanceGrossProfitRate() {
		return financeGrossProfitRate;
	}
	public void setFinanceGrossProfitRate(Integer financeGrossProfitRate) {
		this.financeGrossProfitRate = financeGrossProfitRate;
	}
	public Integer getFinanceGrossProfitDer() {
		return financeGrossProfitDer;
	}
	public void setFinanceGrossProfitDer(Integer financeGrossProfitDer) {
		this.financeGrossProfitDer = financeGrossProfitDer;
	}
	public Integer getFinanceGrossProfitAverage() {
		return financeGrossProfitAverage;
	}
	public void setFinanceGrossProfitAverage(Integer financeGrossProfitAverage) {
		this.financeGrossProfitAverage = financeGrossProfitAverage;
	}
	/**
	 * No constructor sets createTime. The implicit default constructor leaves it, like every other
	 * field, null.
	 */
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	/**
	 * Stores the argument unchanged. Nothing compares it with createTime to keep the update after
	 * the creation.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
	
	
}
