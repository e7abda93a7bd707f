/*
 * Holds a request to start reconditioning one car: its int ID, requirement text, the two managers,
 * expected start and end times, an item text and a list of ReorganizeItem entries. The item text
 * and the structured list are independent fields, and nothing here keeps them in step. Times are
 * plain Strings with no format check, and the list is stored and returned by reference, null if
 * never set.
 */
package com.beldetor.dto.car;

import java.util.List;

/**
 * 车辆整备申领DTO
 *
 */

public class ReorganizeApplyRequest {
    //车辆ID
    private int fldCarID;
    //整备要求
    private String descript;
    //整备经理
    private String reorganizemanager;
    //卖车师
    private String sellManager;
    //预计结束时间
    private String preorganizeEndTime;
    //预计开始时间
    private String pReorganizeStartTime;
    //整备内容
    private String reorganizeItem;
    //整备项目列表
    private List<ReorganizeItem>  carReorganizeItemList;

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getPreorganizeEndTime() {
        return preorganizeEndTime;
    }

    public void setPreorganizeEndTime(String preorganizeEndTime) {
        this.preorganizeEndTime = preorganizeEndTime;
    }

    /**
     * The start-time field has a lowercase p prefix while the end-time field is spelled
     * preorganizeEndTime, so the accessors are getpReorganizeStartTime and getPreorganizeEndTime,
     * not a matching pair.
     */
    public String getpReorganizeStartTime() {
        return pReorganizeStartTime;
    }

    public void setpReorganizeStartTime(String pReorganizeStartTime) {
        this.pReorganizeStartTime = pReorganizeStartTime;
    }

    public String getReorganizeItem() {
        return reorganizeItem;
    }

    public void setReorganizeItem(String reorganizeItem) {
        this.reorganizeItem = reorganizeItem;
    }

    public String getReorganizemanager() {
        return reorganizemanager;
    }

    public void setReorganizemanager(String reorganizemanager) {
        this.reorganizemanager = reorganizemanager;
    }

    public String getSellManager() {
        return sellManager;
    }

    public void setSellManager(String sellManager) {
        this.sellManager = sellManager;
    }

    public List<ReorganizeItem> getCarReorganizeItemList() {
        return carReorganizeItemList;
    }

    public void setCarReorganizeItemList(List<ReorganizeItem> carReorganizeItemList) {
        this.carReorganizeItemList = carReorganizeItemList;
    }
}
