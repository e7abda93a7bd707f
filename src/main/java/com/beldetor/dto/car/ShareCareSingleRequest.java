/*
 * Holds the sharing user's ID together with two independent targets: an int carId that defaults to
 * 0, and a string that defaults to null.
 */
package com.beldetor.dto.car;

/**
 * 车辆分享：单车按 carId，多车按逗号分隔的 shareCarIdString
 */
public class ShareCareSingleRequest {

    private int carId;
    private String userId;
    /**
     * Kept as one raw string, so "12,15" stays a single value and is not split into IDs here.
     */
    private String shareCarIdString;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShareCarIdString() {
        return shareCarIdString;
    }

    public void setShareCarIdString(String shareCarIdString) {
        this.shareCarIdString = shareCarIdString;
    }
}
