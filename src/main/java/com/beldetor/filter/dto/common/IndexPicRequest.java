/*
 * Request holding a business category, a carousel figure type and a group ID, each set through its
 * setter after the implicit no-argument constructor.
 */
package com.beldetor.filter.dto.common;

public class IndexPicRequest {
    private String businessCategory;
    private String carouselFigureType;
    /**
     * A boxed Integer, so it can stay null, where a primitive int would default to 0.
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
