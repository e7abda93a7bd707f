/*
 * Province with a list of BaseCitys. getIdVal gives the province ID at either level: a province
 * returns its own id, and a city returns the stored idVal.
 */
package com.beldetor.entity.common;

import java.util.List;

/**
 * 省份及其城市（values）
 */
public class ProvinceCity {

    private String id;
    private String name;
    /**
     * Null until setValues is called. The list is kept by reference, not copied.
     */
    private List<BaseCitys> values;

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

    public List<BaseCitys> getValues() {
        return values;
    }

    public void setValues(List<BaseCitys> values) {
        this.values = values;
    }

    /**
     * 本省份的 ID（即 id）；城市（BaseCitys）返回所属省份的 ID
     */
    public String getIdVal() {
        return id;
    }
}
