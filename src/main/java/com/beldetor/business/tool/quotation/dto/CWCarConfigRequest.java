/*
 * Request body for a car configuration query, keyed by a task and a model.
 */
package com.beldetor.business.tool.quotation.dto;

public class CWCarConfigRequest {
	/**
	 * Both ids are int, so an unset one is sent as 0.
	 */
	private int taskId;
	private int modelId;
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
}
