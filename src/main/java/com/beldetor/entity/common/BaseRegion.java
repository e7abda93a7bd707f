/*
 * Region as a pair of string ID and name. BaseRegionSub extends it and overrides both getters to
 * read from a linked region.
 */
package com.beldetor.entity.common;

/**
 * 大区
 */
public class BaseRegion {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
