/*
 * Saves a user's chosen region as a row in the car_region table through xUtils DbUtils and reads
 * it back by user ID. Each instance is a plain entity with a user ID, a region ID and a region
 * name. getCarRegionByUserId opens the database through Databases.create and queries for the row
 * whose userId matches.
 */
package com.beldetor.filter.entity;

import android.content.Context;

import com.beldetor.library.db.Databases;
import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.io.Serializable;

@Table(name = "car_region")
public class CarRegion extends EntityBase implements Serializable {

    @Column
    private String userId = "";

    @Column
    private String regionId;

    @Column
    private String regionName;

    public CarRegion() {
    }

    public CarRegion(String userId, String regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.userId = userId;
    }

    /**
     * Returns null if the query throws DbException, because the exception is only printed;
     * otherwise it returns what findFirst gives for the first row whose userId equals the
     * argument.
     */
    public static CarRegion getCarRegionByUserId(Context context, String userId) {
        CarRegion carRegion = null;
        try {
            DbUtils db = Databases.create(context);
            carRegion = db.findFirst(Selector.from(CarRegion.class)
                    .where("userId", "=", userId));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return carRegion;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Leaves out userId and shows only the region fields.
        return "CarRegion{" +
                "regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                '}';
    }
}
