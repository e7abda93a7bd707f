/*
 * Adds a user ID string to the paging fields inherited from PageRequest. userID is null until it
 * is set.
 */
package com.beldetor.dto.message;

import com.beldetor.dto.PageRequest;

/**
 * 推送消息列表分页请求
 */
public class PushMessageRequest extends PageRequest {

    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
