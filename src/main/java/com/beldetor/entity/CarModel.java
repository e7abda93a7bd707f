/*
 * Maps a car model to the local car_model table using xUtils annotations. The seriesId column
 * links each model to its series, so stored models can be queried back per series.
 */
package com.beldetor.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * 车型：按车系缓存在本地 car_model 表；year 为年款
 */
@Table(name = "car_model")
public class CarModel implements Serializable {

    @Id
    @NoAutoIncrement
    private int id;
    @Column
    private String name;
    /**
     * An int column; a model built without a year stores 0.
     */
    @Column
    private int year;
    @Column
    private int seriesId;
    @Column
    private String groupName;

    public CarModel() {
    }

    /**
     * Sets the year but leaves seriesId at 0 and groupName null, so a model saved this way carries
     * seriesId 0.
     */
    public CarModel(int id, String name, int year) {
        this.id = id;
        this.name = name;
        this.year = year;
    }

    /**
     * Sets the series link and group name but leaves year at 0, the reverse of the three-argument
     * form.
     */
    public CarModel(int id, String name, int seriesId, String groupName) {
        this.id = id;
        this.name = name;
        this.seriesId = seriesId;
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
