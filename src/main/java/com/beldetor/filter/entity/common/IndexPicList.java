/*
 * Carries one carousel picture entry: an image address, a group id and two further address fields,
 * each set and read independently.
 */
package com.beldetor.filter.entity.common;

/**
 * 轮播图
 */
public class IndexPicList {

    /***
     * 图片链接
     */
    private String fldERP_URL_Image;

    /**
     * 图片组id
     */
    private Integer groupID;

    private String hrefUrl;

    /**
     * imageUrl and fldERP_URL_Image are separate fields; setting one never fills the other.
     */
    private String imageUrl;

    public String getFldERP_URL_Image() {
        return fldERP_URL_Image;
    }

    public void setFldERP_URL_Image(String fldERP_URL_Image) {
        this.fldERP_URL_Image = fldERP_URL_Image;
    }

    /**
     * groupID is a boxed Integer and stays null until set.
     */
    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
