/*
 * Holds one int task ID passed to the only constructor. setTaskId can overwrite it.
 */
package com.beldetor.dto.common;

/**
 * 任务ID
 */
public class TaskIdRequest {

    private int taskId;

    public TaskIdRequest(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
