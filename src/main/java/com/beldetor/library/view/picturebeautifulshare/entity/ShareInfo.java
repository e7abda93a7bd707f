/*
 * Collects what is shared about a car: seller group and city, ids, prices, brand, series and model
 * details, share images, and the share link with its QR image, plus logo and tag image lists. It
 * implements Serializable so whole instances can be written out, and every field is a String, a
 * boxed number, a primitive or an ArrayList, which are all serializable types. The class also
 * declares three String constants and four int codes, while shareType itself is stored as a
 * String.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分享的内容
 */
public class ShareInfo implements Serializable{

    /**
     * These are compile-time constants, so classes that use them get the value inlined and must be
     * recompiled if one changes.
     */
    public static final String SHARE_TYPE = "SHARE_TYPE";
    public static final String SHARE_INFO = "ShareInfo";
    public static final String LIST_CAR = "list_car";
    /**
     * Four distinct codes from 1 to 4. shareType below is a String, so comparing it with these
     * needs a conversion first; for example, String.valueOf(BEAUTIFUL) gives "1".
     */
    public static final int BEAUTIFUL = 1;
    public static final int SINGLE_FIGURE = 2;
    public static final int MULTIPLE = 3;
    public static final int CAR_LIST = 4;

    private String groupName; //所属集团
    private String cityName;// 城市
    /**
     * A primitive int, so an unset shareId reads as 0, whereas the String subId reads as null.
     */
    private int shareId;//分享id
    private String subId;
    private String nd;    //年度
    /**
     * Both prices are boxed Float, so they can be null when unset; unboxing a null one into a
     * float throws NullPointerException.
     */
    private Float guidancePrice;
    private Float salesPrice;
    private String brandName;//品牌
    private String seriesName;//车系
    private String modelName;//车型
    private String plateFirstDate;//上牌日期
    private Integer km;//公里数
    private String emissionName;
    private String shareType;             //分享类型
    /**
     * Declared as ArrayList, which is Serializable. Each of the three image lists starts null
     * rather than empty, so reading one before its setter runs gives null.
     */
    private ArrayList<String> shareImageUrls;//分享图片集合
    private String shareUrlImagePath;        //分享路径的二维码图片
    private String shareUrl;              //分享的网页
    private String shareDetails;          //分享说明
    private String carName;          //车名称
    /**
     * carPrice is text while guidancePrice and salesPrice are Float; nothing in the class keeps
     * them in step.
     */
    private String carPrice;         //车价格
    private String carIntro;         //车简介
    private ArrayList<String> logoImageUrls;
    private ArrayList<String> tagImageUrls;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }

    public Float getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(Float guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public Float getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Float salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPlateFirstDate() {
        return plateFirstDate;
    }

    public void setPlateFirstDate(String plateFirstDate) {
        this.plateFirstDate = plateFirstDate;
    }

    public Integer getKm() {
        return km;
    }

    public void setKm(Integer km) {
        this.km = km;
    }

    public String getEmissionName() {
        return emissionName;
    }

    public void setEmissionName(String emissionName) {
        this.emissionName = emissionName;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * The getters and setters for the three lists hand over the list itself, not a copy, so
     * changes made through either side show up in this object.
     */
    public ArrayList<String> getShareImageUrls() {
        return shareImageUrls;
    }

    public void setShareImageUrls(ArrayList<String> shareImageUrls) {
        this.shareImageUrls = shareImageUrls;
    }

    public ArrayList<String> getLogoImageUrls() {
        return logoImageUrls;
    }

    public void setLogoImageUrls(ArrayList<String> logoImageUrls) {
        this.logoImageUrls = logoImageUrls;
    }

    public ArrayList<String> getTagImageUrls() {
        return tagImageUrls;
    }

    public void setTagImageUrls(ArrayList<String> tagImageUrls) {
        this.tagImageUrls = tagImageUrls;
    }

    public String getShareUrlImagePath() {
        return shareUrlImagePath;
    }

    public void setShareUrlImagePath(String shareUrlImagePath) {
        this.shareUrlImagePath = shareUrlImagePath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDetails() {
        return shareDetails;
    }

    public void setShareDetails(String shareDetails) {
        this.shareDetails = shareDetails;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarIntro() {
        return carIntro;
    }

    public void setCarIntro(String carIntro) {
        this.carIntro = carIntro;
    }

}
