package com.beldetor.markettool.entity;

/**
 * 专题类型
 */
public class SpecialData {
    private Integer typeId;// 类型ID
    private String name;// 类型名称

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
