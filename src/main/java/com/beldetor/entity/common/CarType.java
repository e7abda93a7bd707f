/*
 * xUtils entity caching one vehicle type locally. It is keyed by a String key that must be
 * supplied, because NoAutoIncrement disables generated keys.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 车辆类型，缓存在本地 car_type 表
 */
@Table(name = "car_type")
public class CarType {

    @Id
    @NoAutoIncrement
    private String key;
    @Column
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
