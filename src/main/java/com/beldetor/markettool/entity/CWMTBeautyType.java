/*
 * Has the same theme-plus-templates shape as the beauty data bean, but uses a primitive type id
 * and a concrete ArrayList of CWMTBeauty entries.
 */
package com.beldetor.markettool.entity;

import java.util.ArrayList;

/**
 * 精美图主题，beautys 为该主题下的模板
 */
public class CWMTBeautyType {
    /**
     * Primitive int, so a missing id reads as 0 rather than null.
     */
    private int typeId;// 类型ID
    private String name;// 主题名称
    private ArrayList<CWMTBeauty> beautys;// 模板

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CWMTBeauty> getBeautys() {
        return beautys;
    }

    public void setBeautys(ArrayList<CWMTBeauty> beautys) {
        this.beautys = beautys;
    }
}
