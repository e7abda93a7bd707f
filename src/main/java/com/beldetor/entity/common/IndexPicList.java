/*
 * Carries one entry of the home page carousel: a group ID, an image address, a link address and a
 * further image field, each read and written through plain accessors with no logic.
 */
package com.beldetor.entity.common;

/**
 *  首页轮播图片列表
 */
public class IndexPicList {

    /**
     * Kept apart from imageUrl; nothing here copies one into the other.
     */
    private String fldERP_URL_Image;
    private Integer groupID;	//集团ID
    private String hrefUrl;
    private String imageUrl;	//图片地址

    public String getFldERP_URL_Image() {
        return fldERP_URL_Image;
    }

    public void setFldERP_URL_Image(String fldERP_URL_Image) {
        this.fldERP_URL_Image = fldERP_URL_Image;
    }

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
