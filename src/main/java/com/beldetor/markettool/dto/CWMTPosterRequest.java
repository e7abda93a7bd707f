/*
 * Mutable holder of poster, group, merchant and type identifiers plus a template image string.
 * Every numeric field is a boxed Integer, so an unset field reads null rather than 0, and a caller
 * that unboxes it into an int gets a NullPointerException.
 */
package com.beldetor.markettool.dto;

/**
 * 海报请求数据
 */
public class CWMTPosterRequest {
    private Integer posterId;
    private Integer groupId;
    private Integer personMerchantId;
    private String temImg;
    private Integer typeId;
    /**
     * Unlike the Integer identifiers, userId is a String, so it is stored and returned as text
     * without any numeric conversion.
     */
    private String userId;

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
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

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
