/*
 * xUtils entity caching one department as fldId and fldName. The Integer fldId is the supplied
 * primary key, because NoAutoIncrement turns off generation.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 部门，缓存在本地 department 表
 */
@Table(name = "department")
public class Department {

    @Id
    @NoAutoIncrement
    private Integer fldId;
    @Column
    private String fldName;

    public Integer getFldId() {
        return fldId;
    }

    public void setFldId(Integer fldId) {
        this.fldId = fldId;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }
}
