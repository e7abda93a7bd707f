/*
 * Serializable pair of picture name and url strings.
 */
package com.beldetor.entity.common;

import java.io.Serializable;

/**
 * 资料图片：名称和相对地址
 */
public class MaterialPicEntity implements Serializable {

    private String picName;
    /**
     * Being relative, the url must be joined to a base address before loading. It is stored
     * without checks.
     */
    private String url;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
