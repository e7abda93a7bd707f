/*
 * Carries a poster record's IDs, template image, share count, owner, creation time and state, each
 * behind a plain getter and setter with no checks.
 */
package com.beldetor.markettool.entity;

public class CWMTPosterResult {
    /**
     * Numeric fields are primitive int, so any value never set reads as 0, and a zero posterId or
     * groupId cannot be told apart from a missing one. No null check is needed before arithmetic,
     * unlike the Integer fields of CWMTPosterData.
     */
    private int posterId;// 海报ID
    private int typeId;//类型ID
    private String temImg;//模版图片地址
    private int shareCount;// 分享次数
    private int groupId;// 集团ID
    private int personMerchantId;// 经营单位ID
    /**
     * userId is a String, the same type CWMTPoster uses.
     */
    private String userId;// 用户Id
    private String createTime;// 创建时间
    private String dataState;// 数据标记状态

    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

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
