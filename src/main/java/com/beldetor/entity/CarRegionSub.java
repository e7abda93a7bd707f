/*
 * Stores one user's branch-company choice for a region (user ID, region ID and name, branch ID and
 * name) as an xUtils entity in table car_region_sub. getCarRegionSub reads back the first saved
 * row for a given user and region. The class is Serializable, so instances can also go through
 * Java serialization.
 */
package com.beldetor.entity;

import android.content.Context;

import com.beldetor.library.db.Databases;
import com.beldetor.library.entity.EntityBase;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.io.Serializable;

/**
 * 区域分公司信息
 */
@Table(name = "car_region_sub")//指定表名
public class CarRegionSub extends EntityBase implements Serializable {

    //用户Id
    @Column
    private String userId = "";
    /**
     * 区域ID
     */
    @Column
    private String regionId;
    /**
     * 区域名称
     */
    @Column
    private String regionName;
    /**
     * 分公司ID
     */
    @Column
    private String subId;

    /**
     * 分公司名
     */
    @Column
    private String subName;

    public CarRegionSub(){

    }

    /**
     * This form leaves userId as the empty string and regionId and regionName null, so such a row
     * does not match a getCarRegionSub lookup for a given user and region.
     */
    public CarRegionSub(String subId, String subName) {
        this.subId = subId;
        this.subName = subName;
    }

    /**
     * regionName stays null with this constructor; only the five-argument form fills every column.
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
     * Gets a DbUtils from Databases.create and selects the first row whose userId and regionId
     * equal the arguments. It returns null when no row matches, and also when the query throws
     * DbException, which is printed rather than rethrown, so callers must check for null.
     */
    public static CarRegionSub getCarRegionSub(Context context,String userId,String regionId){
        CarRegionSub carCarRegionSub = null;
        try {
            DbUtils dbUtils = Databases.create(context);
            carCarRegionSub = dbUtils.findFirst(Selector.from(CarRegionSub.class).where("userId","=",userId).and("regionId","=",regionId));
        } catch (DbException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return carCarRegionSub;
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
}
