/*
 * Pairs a user ID with a region ID, both strings, to ask for that user's branches in that region.
 * The two-argument constructor is the only one, so both values are supplied together.
 */
package com.beldetor.dto.common;

/**
 * 用户在某区域下的分公司
 */
public class UserRegionSubRequest {

    private String userId;
    private String regionId;

    public UserRegionSubRequest(String userId, String regionId) {
        this.userId = userId;
        this.regionId = regionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
