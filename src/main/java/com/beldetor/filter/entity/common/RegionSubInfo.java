/*
 * Pairs a region with the list of subsidiary entries linked to it.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.util.Utils;

import java.util.List;

public class RegionSubInfo {
    /**
     * 地区信息
     */
    private BaseRegion region;

    /**
     * 地区关联的子公司信息标识
     */
    private List<BaseRegionSub> subsidiaryList;

    public BaseRegion getRegion() {
        return region;
    }

    public void setRegion(BaseRegion region) {
        this.region = region;
    }

    public List<BaseRegionSub> getSubsidiaryList() {
        return subsidiaryList;
    }

    public void setSubsidiaryList(List<BaseRegionSub> subsidiaryList) {
        this.subsidiaryList = subsidiaryList;
    }

    @Override
    public String toString() {
        return "RegionSubInfo{" +
                "region=" + region +
                ", subsidiaryList=" + subsidiaryList +
                '}';
    }

    /**
     * Copies the region reference into every entry of subsidiaryList, so it must run after both
     * setRegion and setSubsidiaryList; changing region afterwards does not reach entries already
     * updated. When Utils.listIsValid rejects the list, nothing happens.
     */
    public void setBaseRegion() {
        if (Utils.listIsValid(subsidiaryList)) {
            for (BaseRegionSub baseRegionSub : subsidiaryList) {
                baseRegionSub.setBaseRegion(region);
            }
        }

    }
}
