/*
 * Extends the inherited paging fields with who is asking and where: the current user, their region
 * and storage-area IDs, and an int selecting which kind of reconditioning vehicles to fetch. It is
 * built either empty, leaving getType at 0 and the Strings null, or with all four values at once.
 */
package com.beldetor.dto.car;

import com.beldetor.dto.PageRequest;

/**
 * 获取整备车辆信息DTO
 *
 */

public class VehicleRequest extends PageRequest{

    //当前用户
    private String currentUser;
    //当前区域ID
    private String currentUserRegionId;
    //当前库区ID
    private String currentUserSubId;
    //获取整备车辆类型
    private int getType;

    public VehicleRequest() {
        super();
    }

    /**
     * Parameters run user, region, storage area, type; the three Strings are positional, so
     * swapping the region and storage-area IDs compiles unnoticed.
     */
    public VehicleRequest(String currentUser, String currentUserRegionId, String currentUserSubId, int getType) {
        super();
        this.currentUser = currentUser;
        this.currentUserRegionId = currentUserRegionId;
        this.currentUserSubId = currentUserSubId;
        this.getType = getType;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentUserRegionId() {
        return currentUserRegionId;
    }

    public void setCurrentUserRegionId(String currentUserRegionId) {
        this.currentUserRegionId = currentUserRegionId;
    }

    public String getCurrentUserSubId() {
        return currentUserSubId;
    }

    public void setCurrentUserSubId(String currentUserSubId) {
        this.currentUserSubId = currentUserSubId;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }
}
