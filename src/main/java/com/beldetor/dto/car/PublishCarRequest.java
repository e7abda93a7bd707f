/*
 * Collects what a publish action on one car needs: the car, a publish flag, the acting user,
 * group, region and storage area, the target platform record and a list of extra key-value
 * parameters. Every scalar, the car ID and flag included, is a String, so values are passed on as
 * written without interpretation. The list setter stores the reference it receives without
 * copying, so later changes to that list show through getOtherParms, and a null list stays null.
 */
package com.beldetor.dto.car;

import com.beldetor.entity.car.KeyValue;

import java.util.List;

/**
 * 发布车辆信息DTO
 *
 */
public class PublishCarRequest {
    //车辆编号
    private String carID;
    //是否发布
    private String isPublish;
    //操作人编号
    private String operator;
    //操作人姓名
    private String operatorName;
    //集团id
    private String groupID;
    //车辆来源
    private String businessCategory;
    //库区id
    private String subID;
    //地区id
    private String regionID;
    //车辆发布要到的平台的信息ID
    private String publishPlatformInfoID;
    //其他参数
    private List<KeyValue> otherParms;

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    /**
     * Returns the raw flag text; because this is a String property, its getter is getIsPublish
     * rather than a boolean isPublish().
     */
    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getPublishPlatformInfoID() {
        return publishPlatformInfoID;
    }

    public void setPublishPlatformInfoID(String publishPlatformInfoID) {
        this.publishPlatformInfoID = publishPlatformInfoID;
    }

    /**
     * Returns the stored list itself, so adding to it changes this request.
     */
    public List<KeyValue> getOtherParms() {
        return otherParms;
    }

    public void setOtherParms(List<KeyValue> otherParms) {
        this.otherParms = otherParms;
    }
}
