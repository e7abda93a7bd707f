/*
 * Pair of colour name and colour value for a filter option, set once in the constructor and read
 * only through getters.
 */
package com.beldetor.entity.common;

/**
 * 颜色筛选项：名称和色值
 */
public class CarHexColor {

    private String name;
    private String hexColor;

    public CarHexColor(String name, String hexColor) {
        this.name = name;
        this.hexColor = hexColor;
    }

    public String getName() {
        return name;
    }

    public String getHexColor() {
        return hexColor;
    }
}
