/*
 * Maps a car series to the local car_series table through xUtils annotations. brandId links the
 * series to its brand, and groupName and groupId carry its grouping.
 */
package com.beldetor.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * 车系：按品牌缓存在本地 car_series 表；groupId 为车系分组（厂商）ID
 */
@Table(name = "car_series")
public class CarSeries implements Serializable {

    @Id
    @NoAutoIncrement
    private int id;
    @Column
    private String name;
    @Column
    private int brandId;
    @Column
    private String groupName;
    /**
     * groupId is a String while brandId is an int, so their unset values differ: null for groupId
     * and 0 for brandId.
     */
    @Column
    private String groupId;

    public CarSeries() {
    }

    /**
     * Form with only the name: brandId stays 0 and both group fields stay null.
     */
    public CarSeries(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets groupId but not groupName, the reverse of the four-argument form, so each form fills a
     * different grouping field.
     */
    public CarSeries(int id, String name, String groupId) {
        this.id = id;
        this.name = name;
        this.groupId = groupId;
    }

    /**
     * Sets brandId and groupName; groupId stays null.
     */
    public CarSeries(int id, String name, int brandId, String groupName) {
        this.id = id;
        this.name = name;
        this.brandId = brandId;
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
