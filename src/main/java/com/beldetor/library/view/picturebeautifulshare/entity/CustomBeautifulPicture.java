/*
 * One row of a custom picture list: an image path, an edit flag and a row type. Because it
 * implements Serializable, rows can be passed in an Intent or Bundle.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

import java.io.Serializable;

/**
 * 自定义美图的一行：图片路径、是否处于编辑状态、行类型（"header"、"footer"，普通图片为空）。
 */
public class CustomBeautifulPicture implements Serializable {
    private String imagePath;
    private boolean edit;
    /**
     * The row type is fixed at construction; unlike the other fields, it has no setter.
     */
    private String itemType;

    public CustomBeautifulPicture(String imagePath, boolean edit, String itemType) {
        this.imagePath = imagePath;
        this.edit = edit;
        this.itemType = itemType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getItemType() {
        return itemType;
    }
}
