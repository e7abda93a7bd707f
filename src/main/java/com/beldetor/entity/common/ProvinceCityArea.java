/*
 * Recursive address node in which each level keeps its children in values, using this same type.
 */
package com.beldetor.entity.common;

import java.util.List;

/**
 * 省、市、区三级地址，下一级在 values 中
 */
public class ProvinceCityArea {

    private String id;
    private String name;
    /**
     * Null or empty at the last level. The type puts no limit on depth, so a walk must stop on
     * null.
     */
    private List<ProvinceCityArea> values;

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

    public List<ProvinceCityArea> getValues() {
        return values;
    }

    public void setValues(List<ProvinceCityArea> values) {
        this.values = values;
    }
}
