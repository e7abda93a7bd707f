/*
 * Log query keyed by task, with sort settings; no paging, since it does not extend PageRequest.
 */
package com.beldetor.dto.buy;

public class LogQueryRequest {
    /**
     * A boxed Integer, so an unset task ID is null rather than 0.
     */
    private Integer taskId ;
    private String orderName;
    private String orderStyle;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
