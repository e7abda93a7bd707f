package com.beldetor.dto.car;

/**
 * 取消整备（api/Stock/DealUnReorganize）的请求体。应用内没有调用这个接口，也就不填任何字段。
 */
public class DealUnReorganizeRequest {
}
