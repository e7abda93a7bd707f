/*
 * Receiver user ID and display name as two strings with unchecked accessors. Unlike CarReceiver,
 * it is not Serializable.
 */
package com.beldetor.entity.car;

/**
 * 接收人
 */
public class UserList {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
