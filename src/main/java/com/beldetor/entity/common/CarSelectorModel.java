/*
 * Car-model filter option pairing a drawable resource ID with a label. Both are set only by the
 * constructor.
 */
package com.beldetor.entity.common;

/**
 * 车型筛选项：图标和名称
 */
public class CarSelectorModel {

    private int drawableId;
    private String name;

    public CarSelectorModel(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
