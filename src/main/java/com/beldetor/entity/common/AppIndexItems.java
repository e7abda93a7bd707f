/*
 * Single entry of a home-page report section, with code, name, count, image and description all
 * held as strings.
 */
package com.beldetor.entity.common;

/**
 * 首页报表栏目中的一项
 */
public class AppIndexItems {

    private String itemCode;
    private String itemName;
    /**
     * The count is text, not a number. Parsing it with Integer.parseInt throws
     * NumberFormatException on null or non-numeric values.
     */
    private String itemCount;
    /**
     * Stored as given, with no check on its form.
     */
    private String itemImg;
    private String itemDesc;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }
}
