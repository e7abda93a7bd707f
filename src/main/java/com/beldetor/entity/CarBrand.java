/*
 * Maps a car brand to one row of the local car_brand table using xUtils DbUtils annotations. The
 * library stores and reads back each @Column field. The class is also Serializable.
 */
package com.beldetor.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * 品牌：按首字母分组（groupName）缓存在本地 car_brand 表
 */
@Table(name = "car_brand")
public class CarBrand implements Serializable {

    @Id
    @NoAutoIncrement
    private int id;
    @Column
    private String name;
    @Column
    private String groupName;
    @Column
    private String imgUrl;

    /**
     * Empty constructor that leaves every field at null or 0.
     */
    public CarBrand() {
    }

    /**
     * Leaves groupName and imgUrl null, so a brand built this way has no group name.
     */
    public CarBrand(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CarBrand(int id, String name, String groupName) {
        this.id = id;
        this.name = name;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
