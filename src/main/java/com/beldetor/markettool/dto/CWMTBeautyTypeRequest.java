/*
 * Holds the theme id and group id as ints and the merchant and user ids as strings; int fields
 * that are never set stay 0.
 */
package com.beldetor.markettool.dto;

/**
 * 标记精美图主题已使用的请求
 */
public class CWMTBeautyTypeRequest {
    private int typeId;
    private int groupId;
    /**
     * The merchant id is a String here, while CWMTShareRequest keeps its merchant id as an int.
     */
    private String personMerchantId;
    private String userId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getPersonMerchantId() {
        return personMerchantId;
    }

    public void setPersonMerchantId(String personMerchantId) {
        this.personMerchantId = personMerchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
