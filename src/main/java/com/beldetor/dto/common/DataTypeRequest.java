/*
 * Has the same single category field as DataDicByCategory, but the only way to set it at creation
 * is the one constructor.
 */
package com.beldetor.dto.common;

/**
 * 数据字典类别
 */
public class DataTypeRequest {

    private String category;

    public DataTypeRequest(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
