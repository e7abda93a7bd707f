/*
 * xUtils entity caching one warehouse with its ID, name and owning regionID, so cached warehouses
 * can be selected by region.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 仓库，按大区（regionID）缓存在本地 ware_house 表
 */
@Table(name = "ware_house")
public class WareHouse {

    @Id
    @NoAutoIncrement
    private String warehouseID;
    @Column
    private String warehouseName;
    @Column
    private String regionID;

    public String getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }
}
