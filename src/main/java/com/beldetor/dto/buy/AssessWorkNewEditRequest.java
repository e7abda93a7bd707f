/*
 * Extends AssessWorkNewFormRequest with a TaskID that the only constructor requires, so the class
 * has no no-argument constructor.
 */
package com.beldetor.dto.buy;

public class AssessWorkNewEditRequest extends AssessWorkNewFormRequest{
	
	public AssessWorkNewEditRequest(Integer TaskID){
		this.TaskID = TaskID;
	}
	
	private Integer TaskID;

	public Integer getTaskID() {
		return TaskID;
	}

	public void setTaskID(Integer taskID) {
		TaskID = taskID;
	}
	
}
