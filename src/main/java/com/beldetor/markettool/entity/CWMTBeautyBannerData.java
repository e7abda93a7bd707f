/*
 * Plain bean that holds the address of one banner image for the template mall.
 */
package com.beldetor.markettool.entity;

/**
 * 模板商城轮播图
 */
public class CWMTBeautyBannerData {
    private String src;// 图片地址

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
