/*
 * Groups CarSeries items under a group name, a brand ID and a group ID; setting the brand ID
 * copies all three into each series.
 */
package com.beldetor.filter.entity.common;

import java.util.List;

public class CarSeriesGroup {
    private String groupName;
    private List<CarSeries> values;
    private int brandId;
    private String groupId;

    public CarSeriesGroup() {
    }

    /**
     * Takes no group ID and copies nothing into the series.
     */
    public CarSeriesGroup(int brandId, String groupName, List<CarSeries> values) {
        this.brandId = brandId;
        this.groupName = groupName;
        this.values = values;
    }

    public int getBrandId() {
        return brandId;
    }

    /**
     * Only this setter copies values into the series, so groupName, groupId and values must be set
     * before it. A null list is skipped, and later changes to the name or ID stay on the group
     * alone.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
        // Propagate the group's name, brand and id to each series
        if (this.values != null) {
            for (CarSeries data : values) {
                data.setGroupName(getGroupName());
                data.setBrandId(getBrandId());
                data.setGroupId(getGroupId());
            }
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<CarSeries> getValues() {
        return values;
    }

    public void setValues(List<CarSeries> values) {
        this.values = values;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
