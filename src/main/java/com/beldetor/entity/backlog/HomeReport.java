package com.beldetor.entity.backlog;

/**
 * 首页报表（api/ReportForm/HomeReport）。应用里不读取其中的字段。
 */
public class HomeReport {
}
