/*
 * Share record that the share-url request returns and that is handed to ShareCallback. It carries
 * the id that is later used to report the share target, the link data, and an image path that is
 * filled in on the device. Being Serializable lets it be passed inside an Intent or Bundle.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * 分享记录详情：分享链接、标题、图标，以及本地生成的分享图片路径
 */
public class CWMTShareDetail implements Serializable {
    /**
     * Primitive, so a record without an id reads as 0. patchShareInfo sends this value as the
     * record id.
     */
    private int shareId;// 分享ID
    private String title;// 分享标题
    private String link;// 分享链接
    private String linkIcon;// 分享图标
    private String localPhotoPaht;// 本地图片路径（不来自接口）

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getLocalPhotoPaht() {
        return localPhotoPaht;
    }

    public void setLocalPhotoPaht(String localPhotoPaht) {
        this.localPhotoPaht = localPhotoPaht;
    }
}
