/*
 * Popup menu entry whose icon resource ID, label and action are set only in the constructor, with
 * getters and no setters.
 */
package com.beldetor.entity.common;

/**
 * 右上角弹出菜单项：图标、名称和动作（Intent）
 */
public class ActionImage {

    private int imageId;
    private String name;
    /**
     * Typed as Object, so a reader must cast it before use.
     */
    private Object actionObj;

    public ActionImage(int imageId, String name, Object actionObj) {
        this.imageId = imageId;
        this.name = name;
        this.actionObj = actionObj;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public Object getActionObj() {
        return actionObj;
    }
}
