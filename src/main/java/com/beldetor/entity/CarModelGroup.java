/*
 * Groups the CarModel entries of one car series under a group name. setSeriesId stores the ID and
 * then stamps that ID, the group name and a year derived from the group name onto every model in
 * the list.
 */
package com.beldetor.entity;

import com.beldetor.library.util.Utils;

import java.util.List;

/**
 * 车辆车款分组信息
 */
public class CarModelGroup {
    private String groupName;
    private List<CarModel> values;
    private int seriesId;

    public CarModelGroup(){

    }

    /**
     * This constructor assigns the fields directly and does not stamp the models; call setSeriesId
     * to do that.
     */
    public CarModelGroup(int seriesId ,String groupName, List<CarModel> values){
        this.seriesId = seriesId;
        this.groupName= groupName;
        this.values = values;
    }

    public int getSeriesId() {
        return seriesId;
    }

    /**
     * Because the stamping happens here, groupName and values must already be set when this runs.
     * Models added or a name changed afterwards are not updated, and a null list is skipped.
     */
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
        if(values!=null) {
            for (CarModel value : values) {
                value.setGroupName(getGroupName());
                value.setSeriesId(getSeriesId());
                value.setYear(Utils.formatCarYear(getGroupName()));
            }
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<CarModel> getValues() {
        return values;
    }

    public void setValues(List<CarModel> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "CarModelGroup{" +
                "groupName='" + groupName + '\'' +
                ", values=" + values +
                ", seriesId=" + seriesId +
                '}';
    }
}
