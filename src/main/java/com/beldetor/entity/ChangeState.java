package com.beldetor.entity;

/**
 * 采购订单的状态变更。应用里不读取其中的字段。
 */
public class ChangeState {
}
