/*
 * Maps a department entry to the xUtils "position" table, keyed by dataKey, with dataValue stored
 * as a column.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name="position")
public class Position implements Serializable {
	/**
	 * NoAutoIncrement means the database does not assign this key, so dataKey must be set through
	 * the two-argument constructor or the setter before saving; an unset int key is 0.
	 */
	@Id
	@NoAutoIncrement
    private int dataKey;//部门id
    
    @Column
    private String dataValue;//部门名称
     
    public Position() {
	}

	public Position(int dataKey, String dataValue) {
		super();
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
