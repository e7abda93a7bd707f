/*
 * Describes one platform's publish result for a car: the platform name, an int status code, a
 * display name for that status, and a message. This class does not map publishStatus to
 * publishStatusName; both are set separately, so the caller must keep them consistent.
 */
package com.beldetor.entity.vehiclesync;

public class StateModel {
    private String platformName;
    private int publishStatus;
    private String publishStatusName;
    private String publishMessage;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getPublishStatusName() {
        return publishStatusName;
    }

    public void setPublishStatusName(String publishStatusName) {
        this.publishStatusName = publishStatusName;
    }

    public String getPublishMessage() {
        return publishMessage;
    }

    public void setPublishMessage(String publishMessage) {
        this.publishMessage = publishMessage;
    }
}
