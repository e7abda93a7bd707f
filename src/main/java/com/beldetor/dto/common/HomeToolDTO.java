/*
 * Describes one entry of the home-screen grid and reports its type through
 * MultiItemEntity.getItemType, which the adapter library uses to pick a layout for each item. Four
 * constructors fill more and more fields, from a bare tag up to a full entry with code, image URL,
 * target class, number and remark. Any field a constructor skips keeps its default of null or 0.
 * There are no setters, so the values are fixed once the item is built.
 */
package com.beldetor.dto.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页列表项：itemType 1 标题、3 统计块、6 待办入口；spanSize 为所占列数（共 6 列）。
 */
public class HomeToolDTO implements MultiItemEntity {

    private int itemType;
    /**
     * Number of columns the item takes. For example, 2 puts three items in a row and 6 fills the
     * whole row.
     */
    private int spanSize;
    private String tag;
    private String code;
    private String imgUrl;
    private Class aClass;
    private int drawableId;
    private String number;
    private String remark;

    public HomeToolDTO(int itemType, int spanSize, String tag) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.tag = tag;
    }

    /**
     * Form that uses a local image: it sets drawableId but leaves code, imgUrl and remark null.
     */
    public HomeToolDTO(int itemType, int spanSize, String tag, Class aClass, int drawableId, String number) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.tag = tag;
        this.aClass = aClass;
        this.drawableId = drawableId;
        this.number = number;
    }

    public HomeToolDTO(int itemType, int spanSize, String tag, String code, String imgUrl, Class aClass, String number) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.tag = tag;
        this.code = code;
        this.imgUrl = imgUrl;
        this.aClass = aClass;
        this.number = number;
    }

    /**
     * Same as the seven-argument form plus remark; this is the only constructor that sets remark.
     */
    public HomeToolDTO(int itemType, int spanSize, String tag, String code, String imgUrl, Class aClass, String number, String remark) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.tag = tag;
        this.code = code;
        this.imgUrl = imgUrl;
        this.aClass = aClass;
        this.number = number;
        this.remark = remark;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTag() {
        return tag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Class getaClass() {
        return aClass;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getNumber() {
        return number;
    }

    public String getRemark() {
        return remark;
    }
}
