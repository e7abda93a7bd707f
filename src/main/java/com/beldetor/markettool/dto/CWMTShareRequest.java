/*
 * Plain holder for the fields of a share record request. It is Serializable so a screen can pass
 * it as an Intent extra; the long-figure screen reads it back with getSerializableExtra.
 */
package com.beldetor.markettool.dto;

import java.io.Serializable;

/**
 * 生成分享记录的请求
 */
public class CWMTShareRequest implements Serializable {
    /**
     * Int fields that are never set default to 0, and string fields default to null.
     */
    private int groupId;
    private int personMerchantId;
    private String userId;
    private String tableId;// 分享内容的ID（海报、专题等）
    private int shareType;// 分享类型
    private int linkType;// 链接类型
    /**
     * The array reference is stored and returned as is, with no copying.
     */
    private String[] linkCarIds;// 关联的车辆ID
    private String imageUrl;
    /**
     * The long-figure screen parses this string into CWMTSpecialPageData to fill its header, and
     * skips it when it is empty.
     */
    private String pageData;// 页面数据（json）

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPersonMerchantId() {
        return personMerchantId;
    }

    public void setPersonMerchantId(int personMerchantId) {
        this.personMerchantId = personMerchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String[] getLinkCarIds() {
        return linkCarIds;
    }

    public void setLinkCarIds(String[] linkCarIds) {
        this.linkCarIds = linkCarIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPageData() {
        return pageData;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }
}
