/*
 * Query conditions for to-do leads: the same user and hierarchy pair as BuyClueFollowupRequest,
 * but without paging.
 */
package com.beldetor.dto.backlog;

/**
 * 待办线索查询条件
 */
public class BuyClueModel {

    /**
     * Both fields stay null unless set.
     */
    private String userID;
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
