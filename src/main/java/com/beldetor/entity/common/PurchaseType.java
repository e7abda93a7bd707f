/*
 * xUtils entity caching one purchase type as a dataKey and dataValue string pair. dataKey is the
 * supplied primary key, because NoAutoIncrement disables generation.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 收购类型，缓存在本地 purchase_type 表
 */
@Table(name = "purchase_type")
public class PurchaseType {

    @Id
    @NoAutoIncrement
    private String dataKey;
    @Column
    private String dataValue;

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
