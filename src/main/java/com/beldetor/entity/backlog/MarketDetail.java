package com.beldetor.entity.backlog;

/**
 * 待办：销售跟进明细，字段与采购跟进明细相同
 */
public class MarketDetail extends BuyFollowUpDetailList {
}
