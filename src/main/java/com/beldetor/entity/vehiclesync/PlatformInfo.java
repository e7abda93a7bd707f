/*
 * Serializable description of one publishing platform: its id, name, manage URL and target
 * strings, integer key and login settings, and an error message. It only stores values, and each
 * getter returns what its setter last stored.
 */
package com.beldetor.entity.vehiclesync;

import java.io.Serializable;

public class PlatformInfo implements Serializable {
    /**
     * publishPlatformInfoID is an Integer, so it reads null until set and throws
     * NullPointerException if unboxed into an int while null. The int fields below default to 0
     * instead.
     */
    private Integer publishPlatformInfoID;
    private String platformName;
    private String manageUrl;
    private String target;
    /**
     * taskSecretKeyID is an int here but a String in PlatformInfoAccount and
     * Che58LoginSendMobileCode, so copying it between these classes needs an explicit conversion.
     */
    private int taskSecretKeyID;
    private int isAnalogLogin;
    private int taskSecretKeyStatus;

    private String errorMessage;

    public Integer getPublishPlatformInfoID() {
        return publishPlatformInfoID;
    }

    public void setPublishPlatformInfoID(Integer publishPlatformInfoID) {
        this.publishPlatformInfoID = publishPlatformInfoID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getTaskSecretKeyID() {
        return taskSecretKeyID;
    }

    public void setTaskSecretKeyID(int taskSecretKeyID) {
        this.taskSecretKeyID = taskSecretKeyID;
    }

    public int getIsAnalogLogin() {
        return isAnalogLogin;
    }

    public void setIsAnalogLogin(int isAnalogLogin) {
        this.isAnalogLogin = isAnalogLogin;
    }

    public int getTaskSecretKeyStatus() {
        return taskSecretKeyStatus;
    }

    public void setTaskSecretKeyStatus(int taskSecretKeyStatus) {
        this.taskSecretKeyStatus = taskSecretKeyStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
