package com.beldetor.entity.sale;

import com.beldetor.entity.CluesDistributedList;

/**
 * 可分配的跟进人及其当前跟进数
 */
public class DistributedList extends CluesDistributedList {
}
