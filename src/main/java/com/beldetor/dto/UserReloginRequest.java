/*
 * Re-login request that is a UserIdRequest under its own type.
 */
package com.beldetor.dto;

/**
 * 重新登录（用户ID）
 */
public class UserReloginRequest extends UserIdRequest {

    /**
     * Only the user id is needed. No password is sent.
     */
    public UserReloginRequest(String userId) {
        super(userId);
    }
}
