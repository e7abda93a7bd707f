/*
 * Groups a list of CarBrand entries under a group name and an image base path. initValues pushes
 * the group name and a per-brand image path into each brand, so imgUrl and groupName must be set
 * before it is called.
 */
package com.beldetor.entity;

import java.util.List;

public class CarBrandGroup {
    private String groupName;
    private List<CarBrand> values;
    private String imgUrl;

    public CarBrandGroup(){

    }

    public CarBrandGroup(String groupName, List<CarBrand> values){
        this.groupName= groupName;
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
     * Each brand gets imgUrl + "/" + id + ".jpg"; for example, base imgs and id 12 give
     * imgs/12.jpg. The same list is changed in place and returned, and a null list is returned as
     * is.
     */
    public List<CarBrand> initValues() {
        if(values!=null) {
            for(CarBrand value:values){
                value.setImgUrl(getImgUrl() + "/"+  value.getId()+".jpg");
                value.setGroupName(getGroupName());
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
