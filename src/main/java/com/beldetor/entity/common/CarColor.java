/*
 * xUtils entity for one cached body colour: an id supplied by the data source, because
 * NoAutoIncrement stops generation, and its name.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 车身颜色，缓存在本地 car_color 表
 */
@Table(name = "car_color")
public class CarColor {

    @Id
    @NoAutoIncrement
    private Integer id;
    @Column
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
