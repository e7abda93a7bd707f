/*
 * Holds one dictionary category string, which is null until setCategory is called.
 */
package com.beldetor.dto.common;

/**
 * 数据字典类别
 */
public class DataDicByCategory {

    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
