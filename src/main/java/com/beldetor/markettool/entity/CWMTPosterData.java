/*
 * Carries share-poster template data: IDs, template and hand image addresses, share count, owner,
 * creation time and state, each behind a pass-through getter and setter. Unlike CWMTPoster it does
 * not implement Serializable and has no type object, color, QR position or hand geometry.
 */
package com.beldetor.markettool.entity;

/**
 * 分享海报模板数据
 */
public class CWMTPosterData {
    /**
     * All numeric fields are boxed Integer, so absent values read as null rather than 0 and need a
     * check before unboxing.
     */
    private Integer posterId;// 海报ID
    private Integer typeId;//类型ID
    private String temImg;//模版图片地址
    private String handImg;// 手的图片
    private Integer shareCount;// 分享次数
    private Integer groupId;// 集团ID
    private Integer personMerchantId;// 经营单位ID
    /**
     * userId is an Integer here, while CWMTPoster and CWMTPosterResult keep it as a String, so
     * copying between them needs an explicit parse or toString.
     */
    private Integer userId;// 创建人ID 记录的用户ID
    /**
     * createTime stays a raw String and is never parsed in this class.
     */
    private String createTime;// 创建时间
    private String dataState;// 数据状态

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }

    public String getHandImg() {
        return handImg;
    }

    public void setHandImg(String handImg) {
        this.handImg = handImg;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getPersonMerchantId() {
        return personMerchantId;
    }

    public void setPersonMerchantId(Integer personMerchantId) {
        this.personMerchantId = personMerchantId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }
}
