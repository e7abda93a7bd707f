/*
 * Branch record that holds its own sub ID and name. It reports region ID and name from a linked
 * BaseRegion when one is set, and from its inherited fields otherwise.
 */
package com.beldetor.entity.common;

/**
 * 分公司；所属大区由 setBaseRegion 指向 RegionSubInfo 中的大区对象，大区 ID、名称取自该对象
 */
public class BaseRegionSub extends BaseRegion {

    private String subId;
    private String subName;
    /**
     * Held by reference, so later changes to that region object show through both getters.
     */
    private BaseRegion baseRegion;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setBaseRegion(BaseRegion baseRegion) {
        this.baseRegion = baseRegion;
    }

    @Override
    public String getRegionId() {
        // Without a linked region, this returns the inherited field, which stays null unless
        // setRegionId was called.
        return baseRegion != null ? baseRegion.getRegionId() : super.getRegionId();
    }

    @Override
    public String getRegionName() {
        return baseRegion != null ? baseRegion.getRegionName() : super.getRegionName();
    }
}
