/*
 * Pairs an image address with the template code of that image. Both are plain strings with no
 * checks.
 */
package com.beldetor.markettool.entity;

/**
 * 标签/模板图片
 */
public class CWMTMultiImg {
    private String temImg;// 图片地址
    private String typeCode;// 模板编码（CODE1、CODE2、CODE3）

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
