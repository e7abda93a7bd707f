/*
 * Bundles the filters for the home-page picture request: a business category, a carousel figure
 * type and a group id, each null until its setter is called.
 */
package com.beldetor.dto.common;

/**
 * 根据登录APP用户信息首页获取图片
 */
public class IndexPicRequest {
    private String businessCategory;
    private String carouselFigureType;
    /**
     * groupID is an Integer rather than an int, so an unset group stays null instead of defaulting
     * to 0; unboxing it without a check would throw.
     */
    private Integer groupID;

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String getCarouselFigureType() {
        return carouselFigureType;
    }

    public void setCarouselFigureType(String carouselFigureType) {
        this.carouselFigureType = carouselFigureType;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }
}
