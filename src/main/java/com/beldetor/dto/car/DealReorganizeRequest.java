/*
 * Holds one update to a reorganize record selected by id, together with its status, start time,
 * sender, log text and item fields, as a mutable bean that does no parsing or validation.
 */
package com.beldetor.dto.car;

public class DealReorganizeRequest {

	/**
	 * id and reorganizeStatus are primitive int, so both read 0 when never set.
	 */
	private int id;
	/**
	 * itemCost, itemId and itemWorkHouse are plain strings, and any structure inside them is left
	 * to the reader.
	 */
	private String itemCost;
	private String itemId;
	private String itemWorkHouse;
	private String logContent;
	private int reorganizeStatus;
	/**
	 * The doubled r is part of the name, so the accessors and the JavaBeans property are also
	 * named rreorganizeStartTime.
	 */
	private String rreorganizeStartTime;
	private String sender;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getItemCost() {
		return itemCost;
	}
	public void setItemCost(String itemCost) {
		this.itemCost = itemCost;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemWorkHouse() {
		return itemWorkHouse;
	}
	public void setItemWorkHouse(String itemWorkHouse) {
		this.itemWorkHouse = itemWorkHouse;
	}
	public String getLogContent() {
		return logContent;
	}
	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}
	public int getReorganizeStatus() {
		return reorganizeStatus;
	}
	public void setReorganizeStatus(int reorganizeStatus) {
		this.reorganizeStatus = reorganizeStatus;
	}
	public String getRreorganizeStartTime() {
		return rreorganizeStartTime;
	}
	public void setRreorganizeStartTime(String rreorganizeStartTime) {
		this.rreorganizeStartTime = rreorganizeStartTime;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	
	
}
