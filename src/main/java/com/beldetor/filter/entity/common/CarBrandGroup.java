/*
 * Groups CarBrand items under a group name and an image base path; initValues stamps each item
 * with that name and with an image path built from the base.
 */
package com.beldetor.filter.entity.common;

import java.util.List;

/**
 * 描述： 车辆品牌分组数据
 */

public class CarBrandGroup {

    private String groupName;//分组名称
    private List<CarBrand> values;//数据集合
    private String imgUrl;

    public CarBrandGroup() {
    }

    public CarBrandGroup(String groupName, List<CarBrand> values) {
        this.groupName = groupName;
        this.values = values;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Changes the items in the held list in place and returns that same list, or null when values
     * is null. setImgUrl must run first: with base "img" and an item id of 5 the item gets
     * "img/5.jpg", but a null base gives "null/5.jpg".
     */
    public List<CarBrand> initValues() {
        if (values != null) {
            for (CarBrand data : values) {
                data.setImgUrl(getImgUrl() + "/" + data.getId() + ".jpg");
                data.setGroupName(getGroupName());
            }
        }

        return values;
    }

    public List<CarBrand> getValues() {
        return values;
    }

    public void setValues(List<CarBrand> values) {
        this.values = values;
    }

}
