/*
 * Paged request for to-do follow-up details, filtered by user, status and hierarchy.
 */
package com.beldetor.dto.backlog;

import com.beldetor.dto.PageRequest;

/**
 * 待办跟进明细分页请求
 */
public class BuyFollowUpDetailRequest extends PageRequest {

    /**
     * Same user and hierarchy fields as BuyClueFollowupRequest, plus a status filter.
     */
    private String userID;
    /**
     * The status is a String, so the caller must pass the exact value the server expects.
     */
    private String status;
    private String hierarchy;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }
}
