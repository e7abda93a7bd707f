/*
 * Poster type bean with id, display name and code. Being Serializable lets it be put into an
 * Intent or Bundle, and SpecialData reuses its fields by extending it.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * 海报类型（typeCode：MyPoster、HandCar、Invite 等）
 */
public class CWMTPosterType implements Serializable {
    /**
     * Boxed, so an unset id stays null.
     */
    private Integer typeId;// 类型ID
    private String name;// 类型名称
    private String typeCode;// 类型编码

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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
