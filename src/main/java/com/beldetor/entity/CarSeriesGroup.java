/*
 * Groups the CarSeries entries of one brand under a group name and group ID. setBrandId stores the
 * brand ID and then copies the group name, brand ID and group ID onto each series in the list.
 */
package com.beldetor.entity;

import java.util.List;

/**
 * 品牌车系-分组信息
 */
public class CarSeriesGroup {
    private String groupName;
    private List<CarSeries> values;
    private int brandId;
    private String groupId;

    public CarSeriesGroup(){

    }

    public CarSeriesGroup(int brandId, String groupName, List<CarSeries> values){
        this.brandId = brandId;
        this.groupName= groupName;
        this.values = values;
    }

    public int getBrandId() {
        return brandId;
    }

    /**
     * groupName, groupId and values must be set before this call, since later changes are not
     * copied to the series; a null list is skipped. The constructor copies nothing to the series.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
        if(values!=null) {
            for (CarSeries value : values) {
                value.setGroupName(getGroupName());
                value.setBrandId(getBrandId());
                value.setGroupId(groupId);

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
