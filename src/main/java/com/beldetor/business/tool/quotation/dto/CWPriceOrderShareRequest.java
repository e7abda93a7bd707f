package com.beldetor.business.tool.quotation.dto;

public class CWPriceOrderShareRequest {
	private int taskId;

	public CWPriceOrderShareRequest(int taskId) {
		this.taskId = taskId;
	}

	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
}
