package com.beldetor.dto;

/**
 * 重新登录（用户ID）
 */
public class UserReloginRequest {

    private String userId;

    public UserReloginRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
