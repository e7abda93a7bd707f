/*
 * Groups CarModel items under a group name and a series ID; setting the series ID copies the group
 * name, the series ID and a year derived from the name into every model.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.util.Utils;

import java.util.List;

public class CarModelGroup {
    private String groupName;
    private List<CarModel> values;
    private int seriesId;

    public CarModelGroup() {
    }

    /**
     * Assigns seriesId directly, so nothing is copied to the models until setSeriesId is called.
     */
    public CarModelGroup(int seriesId, String groupName, List<CarModel> values) {
        this.seriesId = seriesId;
        this.groupName = groupName;
        this.values = values;
    }

    public int getSeriesId() {
        return seriesId;
    }

    /**
     * Only this setter copies values into the models, so values and groupName must be set before
     * it. A later setValues or setGroupName leaves the models unchanged, and a null list is
     * skipped.
     */
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
        // Propagate the group's series, name and year to each model
        if (this.values != null) {
            for (CarModel data : values) {
                data.setGroupName(getGroupName());
                data.setSeriesId(getSeriesId());
                data.setYear(Utils.formatCarYear(getGroupName()));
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
