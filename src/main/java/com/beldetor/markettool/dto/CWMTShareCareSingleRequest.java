package com.beldetor.markettool.dto;

/**
 * 分享关怀单请求：单车用 carId，多车用以逗号分隔的 shareCarIdString
 */
public class CWMTShareCareSingleRequest {
    private int carId;
    private String userId;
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
