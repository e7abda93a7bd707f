/*
 * xUtils entity mapped to the brand_unit table, with two string columns for a sub-brand ID and a
 * sub-brand name; the empty constructor leaves both null, and the other constructor sets them
 * together.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 描述： 下级品牌实体
 */

@Table(name = "brand_unit")
public class BrandUnit extends EntityBase implements Serializable {

    /**
     * Stored as a string column, not a number.
     */
    @Column
    private String fldSubBrandID;
    @Column
    private String fldSubBrandName;

    public BrandUnit() {
    }

    public BrandUnit(String fldSubBrandID, String fldSubBrandName) {
        this.fldSubBrandID = fldSubBrandID;
        this.fldSubBrandName = fldSubBrandName;
    }

    public String getFldSubBrandID() {
        return fldSubBrandID;
    }

    public void setFldSubBrandID(String fldSubBrandID) {
        this.fldSubBrandID = fldSubBrandID;
    }

    public String getFldSubBrandName() {
        return fldSubBrandName;
    }

    public void setFldSubBrandName(String fldSubBrandName) {
        this.fldSubBrandName = fldSubBrandName;
    }

}
