/*
 * Saves a user's selected sub-unit within a region as a row in the car_region_sub table through
 * xUtils DbUtils, and looks it up by user ID and region ID together. Four constructors fill
 * different subsets of the fields. The two-argument constructor sets only the sub ID and sub name,
 * leaving userId as "" and both region fields null. getCarRegionSub opens the database through
 * Databases.create and returns the first row that matches both keys.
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

@Table(name = "car_region_sub")
public class CarRegionSub extends EntityBase implements Serializable {

    @Column
    private String userId = "";

    @Column
    private String regionId;

    @Column
    private String regionName;

    @Column
    private String subId;

    @Column
    private String subName;

    public CarRegionSub() {
    }

    public CarRegionSub(String subId, String subName) {
        this.subId = subId;
        this.subName = subName;
    }

    /**
     * Sets every field except regionName, which stays null.
     */
    public CarRegionSub(String userId, String regionId, String subId, String subName) {
        this.regionId = regionId;
        this.subId = subId;
        this.subName = subName;
        this.userId = userId;
    }

    public CarRegionSub(String userId, String regionId, String regionName, String subId, String subName) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.subId = subId;
        this.subName = subName;
        this.userId = userId;
    }

    /**
     * The two conditions are joined with and, so a row saved for the same user under another
     * region is not returned. For example, with rows (u1, r1) and (u1, r2), the arguments u1 and
     * r2 match only the second row. A DbException is printed and gives a null result.
     */
    public static CarRegionSub getCarRegionSub(Context context, String userId, String regionId) {
        CarRegionSub carRegionSub = null;
        try {
            DbUtils db = Databases.create(context);
            carRegionSub = db.findFirst(Selector.from(CarRegionSub.class)
                    .where("userId", "=", userId)
                    .and("regionId", "=", regionId));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return carRegionSub;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String toString() {
        // Unlike CarRegion.toString, this includes every field, userId among them.
        return "CarRegionSub{" +
                "userId='" + userId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", subId='" + subId + '\'' +
                ", subName='" + subName + '\'' +
                '}';
    }
}
