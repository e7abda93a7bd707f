/*
 * Identifies which third-party platform login to check or perform, using four string IDs: groupId,
 * regionId, subId and publishPlatformInfoId. Each is null until set. Only the default constructor
 * exists, so callers must fill every field through its setter.
 */
package com.beldetor.dto.vehiclesync;

/**
 * 第三方平台登录状态/登录
 */
public class CheckLoginStateRequest {

    private String groupId;
    private String regionId;
    private String subId;
    private String publishPlatformInfoId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getPublishPlatformInfoId() {
        return publishPlatformInfoId;
    }

    public void setPublishPlatformInfoId(String publishPlatformInfoId) {
        this.publishPlatformInfoId = publishPlatformInfoId;
    }
}
