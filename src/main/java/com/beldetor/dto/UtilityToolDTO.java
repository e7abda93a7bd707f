/*
 * One workbench tile: its label, icon, the screen class it opens and an extra string that is
 * either a web address or a permission key.
 */
package com.beldetor.dto;

/**
 * 工作台功能块：名称、图标、目标界面与附加参数（网址或权限标识）
 */
public class UtilityToolDTO {

    /**
     * The label shown on the tile.
     */
    private String tag;
    /**
     * An Android drawable resource id for the icon.
     */
    private int drawableId;
    /**
     * The screen to open. It is a raw Class, so nothing checks its type at compile time.
     */
    private Class clazz;
    /**
     * Despite the name, it may hold a permission key instead of a web address, so read it
     * according to the target screen.
     */
    private String url;

    public UtilityToolDTO(String tag, int drawableId, Class clazz, String url) {
        this.tag = tag;
        this.drawableId = drawableId;
        this.clazz = clazz;
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
