/*
 * xUtils entity caching one city with its String id, name and provinceId, which ties each city to
 * its province in the local table.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 城市，provinceId 为所属省份，缓存在本地 province_and_city 表
 */
@Table(name = "province_and_city")
public class ProvinceAndCity {

    @Id
    @NoAutoIncrement
    private String id;
    @Column
    private String name;
    @Column
    private String provinceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
