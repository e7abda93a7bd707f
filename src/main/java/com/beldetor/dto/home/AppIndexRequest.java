package com.beldetor.dto.home;

/**
 * 首页报表（api/ReportFormIndex/AppIndexReportFrom）的请求体。应用内没有调用这个接口，
 * 也就不填任何条件。
 */
public class AppIndexRequest {
}
