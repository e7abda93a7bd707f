/*
 * Maps one position record to the xUtils table "position" as a key-value pair whose integer key is
 * the primary key.
 */
package com.beldetor.filter.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 职务
 */
@Table(name = "position")
public class Position implements Serializable {

    /**
     * With auto-increment switched off, the key is not generated for the row, so dataKey must be
     * set by the two-argument constructor or setDataKey before saving; if it is never set it is 0.
     */
    @Id
    @NoAutoIncrement
    //主键不自动增长
    private int dataKey;

    @Column
    private String dataValue;

    public Position() {
    }

    /**
     * Fills both columns at once; as the primary key, dataKey has to be unique within the table.
     */
    public Position(int dataKey, String dataValue) {
        this.dataKey = dataKey;
        this.dataValue = dataValue;
    }

    public int getDataKey() {
        return dataKey;
    }

    public void setDataKey(int dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    @Override
    public String toString() {
        return "Department{" +
                "dataKey=" + dataKey +
                ", dataValue='" + dataValue + '\'' +
                '}';
    }
}
