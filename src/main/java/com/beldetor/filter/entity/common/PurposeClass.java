/*
 * Maps one purpose class to the xUtils table "purpose_class". Each row has an integer id chosen by
 * the caller plus type, name, disable flag, the integer nextCallDates, region id and business
 * type. Every property has a plain getter and setter, and toString prints all seven fields.
 */
package com.beldetor.filter.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "purpose_class")
public class PurposeClass {

    /**
     * id
     */
    @Id
    @NoAutoIncrement
    private int id;

    /**
     * 类型
     */
    @Column
    private String pClassType;

    /**
     * 名称
     */
    @Column
    private String pClassName;


    /**
     * 是否可用
     */
    @Column
    private String disable;


    /**
     * 回收时间
     */
    @Column
    private int nextCallDates;


    /**
     * 地区标识
     */
    @Column
    private String regionID;


    /**
     * 业务类型
     */
    @Column
    private String businessType;

    /**
     * id is not auto-incremented, so it must be set before the row is saved; left unset it is 0,
     * and a second unset row would clash on that key.
     */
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

    /**
     * disable is text rather than a boolean; nothing here limits which strings count as enabled.
     */
    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    /**
     * nextCallDates is a primitive int, so an unset value reads as 0, not null.
     */
    public int getNextCallDates() {
        return nextCallDates;
    }

    public void setNextCallDates(int nextCallDates) {
        this.nextCallDates = nextCallDates;
    }

    /**
     * regionID and businessType are text, and no format is checked.
     */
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
