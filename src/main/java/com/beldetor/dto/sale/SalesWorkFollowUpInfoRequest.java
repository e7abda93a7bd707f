package com.beldetor.dto.sale;

/**
 * 销售跟进信息（api/SalesOrderManager/GetPSMarketLogList）的请求体。应用内没有调用这个接口，
 * 也就不填任何字段；同一接口的 LogListRequest 带 pId。
 */
public class SalesWorkFollowUpInfoRequest {
}
