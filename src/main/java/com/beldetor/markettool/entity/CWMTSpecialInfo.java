/*
 * Topic cover bean with id, name and cover image address. The boxed id stays null when it is
 * absent, and no value is checked.
 */
package com.beldetor.markettool.entity;

/**
 * 专题封面
 */
public class CWMTSpecialInfo {
    private Integer specialId;// 专题ID
    private String name;// 专题名称
    private String temImg;// 封面图片地址

    public Integer getSpecialId() {
        return specialId;
    }

    public void setSpecialId(Integer specialId) {
        this.specialId = specialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }
}
