/*
 * Carries one shared item as serializable data: a title, image URL, group name, share link and
 * IDs, plus an int flag on whether a car exists. Each field has a pass-through getter and setter.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

public class CWMTShareSingleData implements Serializable {
    private String title;
    private String imageUrl;

    private String groupName;// 分组名称

    /**
     * helpAssessId, shareId and isExistCar are primitive int, so unset values read as 0.
     * isExistCar is an int rather than a boolean, so what each number means is decided by the data
     * source.
     */
    private int helpAssessId;// 求估ID

    private String shareUrl;// 分享链接

    private int shareId;// 分享ID

    private int isExistCar;// 是否存在车辆

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getHelpAssessId() {
        return helpAssessId;
    }

    public void setHelpAssessId(int helpAssessId) {
        this.helpAssessId = helpAssessId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public int getIsExistCar() {
        return isExistCar;
    }

    public void setIsExistCar(int isExistCar) {
        this.isExistCar = isExistCar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
