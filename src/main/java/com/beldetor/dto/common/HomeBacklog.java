package com.beldetor.dto.common;

/**
 * 首页待办查询条件（HomeBacklogRequest.model）。应用内没有发出这个请求，也就不填任何字段。
 */
public class HomeBacklog {
}
