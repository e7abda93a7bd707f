/*
 * Carries an upgrade log request as four plain mutable strings with getters and setters. Nothing
 * is validated or defaulted, so any field the caller does not set stays null.
 */
package com.beldetor.library.helper.upgrade.dto;

/**
 * 升级日志请求：升级前后的版本、备注（异常信息）和设备标识
 */
public class MobileUpdateLog {

    private String oldVersion;
    private String newVersion;
    private String remark;
    private String uuid;

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
