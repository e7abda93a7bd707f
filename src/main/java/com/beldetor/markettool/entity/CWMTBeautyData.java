/*
 * Pairs a theme's type id and name with its list of templates. The setter keeps the list reference
 * it is given, so the caller and the bean share one list.
 */
package com.beldetor.markettool.entity;

import java.util.List;

/**
 * 模板商城的一个主题及其模板
 */
public class CWMTBeautyData {
    /**
     * Boxed Integer, so a type id missing from the data stays null instead of becoming 0.
     */
    private Integer typeId;// 类型ID
    private String name;// 主题名称
    private List<CWMTBeautyDataBeautys> beautys;// 模板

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

    public List<CWMTBeautyDataBeautys> getBeautys() {
        return beautys;
    }

    public void setBeautys(List<CWMTBeautyDataBeautys> beautys) {
        this.beautys = beautys;
    }
}
