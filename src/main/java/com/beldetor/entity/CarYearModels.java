/*
 * Describes one model-year entry of a car series: its ID, an integer year value, a main image, an
 * image list and a remark. It is a Serializable bean, filled either field by field or all at once
 * through the six-argument constructor.
 */
package com.beldetor.entity;

import java.io.Serializable;

public class CarYearModels implements Serializable {
    private int yearCotyID;//车款 ID
    private int yearCotyName;//年份正式数据
    private String yearCotyImage;//图片
    /**
     * The array is stored and returned by reference in the constructor, setter and getter, so a
     * change made through any holder is seen by all of them.
     */
    private String[] yearCotyImageList;//图片列表
    private int seriesID;//车系 ID
    private String remark;//年款




    public CarYearModels(){

    }

    /**
     * Arguments are assigned without checks; a null image, null image list or null remark is kept
     * as null.
     */
    public CarYearModels(int yearCotyID,int yearCotyName,String yearCotyImage,String[] yearCotyImageList,int seriesID,String remark){
        this.yearCotyID = yearCotyID;
        this.yearCotyName = yearCotyName;
        this.yearCotyImage = yearCotyImage;
        this.yearCotyImageList = yearCotyImageList;
        this.seriesID =seriesID;
        this.remark = remark;
    }

    public int getYearCotyID() {
        return yearCotyID;
    }

    public void setYearCotyID(int yearCotyID) {
        this.yearCotyID = yearCotyID;
    }

    public int getYearCotyName() {
        return yearCotyName;
    }

    public void setYearCotyName(int yearCotyName) {
        this.yearCotyName = yearCotyName;
    }

    public String getYearCotyImage() {
        return yearCotyImage;
    }

    public void setYearCotyImage(String yearCotyImage) {
        this.yearCotyImage = yearCotyImage;
    }

    public String[] getYearCotyImageList() {
        return yearCotyImageList;
    }

    public void setYearCotyImageList(String[] yearCotyImageList) {
        this.yearCotyImageList = yearCotyImageList;
    }

    public int getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(int seriesID) {
        this.seriesID = seriesID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
