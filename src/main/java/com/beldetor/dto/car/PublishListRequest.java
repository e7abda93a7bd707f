/*
 * Holds the user, car and group IDs as strings to choose which publishing-platform statuses to
 * fetch. The constructor sets all three at once, and the setters can change them later.
 */
package com.beldetor.dto.car;

/**
 * 车辆各发布平台状态
 */
public class PublishListRequest {

    private String userId;
    private String carId;
    private String groupId;

    /**
     * This is the only constructor, so every instance is built with all three IDs, and any of them
     * may be null.
     */
    public PublishListRequest(String userId, String carId, String groupId) {
        this.userId = userId;
        this.carId = carId;
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
