/*
 * Paged request for to-do lists such as lead follow-up, reconditioning and stock transfer.
 */
package com.beldetor.dto.backlog;

import com.beldetor.dto.PageRequest;

/**
 * 待办列表（线索跟进、整备、移库等）分页请求
 */
public class BuyClueFollowupRequest extends PageRequest {

    /**
     * Spelled userID, matching the other backlog requests.
     */
    private String userID;
    /**
     * hierarchy is sent as a String along with the user. Its values come from the caller.
     */
    private String hierarchy;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }
}
