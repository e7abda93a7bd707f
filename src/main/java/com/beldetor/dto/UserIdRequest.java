/*
 * Request carrying a single user id.
 */
package com.beldetor.dto;

/**
 * 用户ID
 */
public class UserIdRequest {

    private String userId;

    /**
     * Set at construction. UserReloginRequest reuses this.
     */
    public UserIdRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
