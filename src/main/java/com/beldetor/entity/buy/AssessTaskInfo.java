package com.beldetor.entity.buy;

/**
 * 评估任务信息（api/TaskPrice/GetTaskInfoById）。应用里不读取其中的字段。
 */
public class AssessTaskInfo {
}
