/*
 * Paged request for the current user's follow-ups.
 */
package com.beldetor.dto;

/**
 * 我的跟进分页请求
 */
public class FollowUpRequest extends PageRequest {

    /**
     * Filters the follow-ups to this user.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
