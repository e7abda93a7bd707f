/*
 * Request carrying an assessment task id.
 */
package com.beldetor.dto.buy.assess;

/**
 * 评估任务ID
 */
public class TaskIDRequest {

    /**
     * The field is taskID, differing in case from the taskId that CWCarConfigRequest sends.
     */
    private int taskID;

    public TaskIDRequest(int taskID) {
        this.taskID = taskID;
    }

    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }
}
