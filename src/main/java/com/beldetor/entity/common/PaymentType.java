/*
 * xUtils entity caching one payment or collection type. It is identified by a supplied Integer id
 * and labelled by payMentOrCollectionName.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 付款/收款类型，缓存在本地 payment_type 表
 */
@Table(name = "payment_type")
public class PaymentType {

    @Id
    @NoAutoIncrement
    private Integer id;
    /**
     * One name column serves both directions, and nothing in this class records whether a row is a
     * payment or a collection.
     */
    @Column
    private String payMentOrCollectionName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPayMentOrCollectionName() {
        return payMentOrCollectionName;
    }

    public void setPayMentOrCollectionName(String payMentOrCollectionName) {
        this.payMentOrCollectionName = payMentOrCollectionName;
    }
}
