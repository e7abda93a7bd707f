/*
 * Holds a region ID and a subId, both strings, for counting synced vehicles by tag. Both are
 * passed together to the only constructor, and either can be replaced later through its setter.
 */
package com.beldetor.dto.vehiclesync;

/**
 * 同步车辆各标签数量（区域、分公司）
 */
public class PublishSuccessCountByGroupIDRequest {

    private String regionId;
    private String subId;

    public PublishSuccessCountByGroupIDRequest(String regionId, String subId) {
        this.regionId = regionId;
        this.subId = subId;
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
}
