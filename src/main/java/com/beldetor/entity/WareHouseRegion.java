/*
 * Maps one region to a row of a local xUtils-managed table, keyed by the region id, with the name
 * as the only other column.
 */
package com.beldetor.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 仓库所在大区，缓存在本地 ware_house_region 表
 */
@Table(name = "ware_house_region")
public class WareHouseRegion {

    /**
     * The database does not generate this key, so it must be set before the row is saved.
     */
    @Id
    @NoAutoIncrement
    private String regionId;
    @Column
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
