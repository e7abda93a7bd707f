/*
 * Request carrying a region id, used to fetch the stores under that region.
 */
package com.beldetor.dto;

/**
 * 区域ID
 */
public class RegionSubRequest {

    private String regionId;

    /**
     * The region id is kept as a String.
     */
    public RegionSubRequest(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
