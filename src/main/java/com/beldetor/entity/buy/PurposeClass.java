/*
 * Maps one row of the purpose_class table for the xUtils database layer, where each annotated
 * field is a column and id is the key. Apart from the accessors, only toString adds behaviour: it
 * builds a one-line debug text of every field.
 */
package com.beldetor.entity.buy;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "purpose_class")
public class PurposeClass {

    @NoAutoIncrement
    @Id
    private int id;

    @Column
    private String pClassType;

    @Column
    private String pClassName;

    @Column
    private String disable;

    /**
     * A primitive int, so an unset value is stored as 0 rather than null.
     */
    @Column
    private int nextCallDates;

    @Column
    private String regionID;

    @Column
    private String businessType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getpClassType() {
        return pClassType;
    }

    public void setpClassType(String pClassType) {
        this.pClassType = pClassType;
    }

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public int getNextCallDates() {
        return nextCallDates;
    }

    public void setNextCallDates(int nextCallDates) {
        this.nextCallDates = nextCallDates;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public String toString() {
        // regionID and businessType are printed without quotes, unlike the other strings, and a
        // null field appears as the text null.
        return "PurposeClass{" +
                "id=" + id +
                ", pClassType='" + pClassType + '\'' +
                ", pClassName='" + pClassName + '\'' +
                ", disable='" + disable + '\'' +
                ", nextCallDates=" + nextCallDates +
                ", regionID=" + regionID +
                ", businessType=" + businessType +
                '}';
    }
}
