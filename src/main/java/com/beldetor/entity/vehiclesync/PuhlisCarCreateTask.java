package com.beldetor.entity.vehiclesync;

/**
 * 平台发车任务的创建结果。应用只判断列表是否为空，不读取其中的字段。
 */
public class PuhlisCarCreateTask {
}
