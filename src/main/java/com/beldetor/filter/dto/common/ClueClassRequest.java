/*
 * Extends PageRequest with a region ID string and an int business type; the only constructor takes
 * both, so neither can be left out at creation.
 */
package com.beldetor.filter.dto.common;

import com.beldetor.library.entity.PageRequest;

public class ClueClassRequest extends PageRequest {

    private String RegionID;
    private int BusinessType;//业务类型

    public ClueClassRequest(String regionID, int businessType) {
        RegionID = regionID;
        BusinessType = businessType;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public int getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(int businessType) {
        BusinessType = businessType;
    }
}
