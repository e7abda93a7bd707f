/*
 * Holds one car photo offered for sharing: whether it is selected, its URL or local path, and an
 * imageType code matching NETWORK, SDCARD or QR. It also carries a no-watermark flag, logo and tag
 * images given as resource ints or as URLs, and an optional in-memory Bitmap. Everything but the
 * transient bitmap survives serialization. The several constructors each fill a different subset
 * of the fields and leave the rest at their defaults: false, null or 0.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 选择分享的车辆照片展示
 */
public class SharePhotosInfo implements Serializable {
    public static final int NETWORK = 1;        //网络图片
    public static final int SDCARD = 2;        //本地图片
    public static final int QR = 3;        //二维码

    private boolean checked; //选中状态
    private String photoUrl; //Url
    private String imagePath;//imagePath
    private boolean isNotAddWaterMask; // 不加水印
    /**
     * Both resource ints read 0 until set. Logo and tag each have a resource field and a URL
     * field, and the class never chooses between them.
     */
    private int logoImageRes;
    private int tagImageRes;
    private String logoImageUrl;
    private String tagImageUrl;
    /**
     * A Bitmap is not Serializable, so the field is transient: a serialized copy has no bitmap.
     */
    private transient Bitmap bitmap; //图片
    /*
     * 1   网络图片
     * 2   本地图片
     * 3   二维码
    * */
    private int imageType;      //图片类型

    public int getLogoImageRes() {
        return logoImageRes;
    }

    public void setLogoImageRes(int logoImageRes) {
        this.logoImageRes = logoImageRes;
    }

    public int getTagImageRes() {
        return tagImageRes;
    }

    public void setTagImageRes(int tagImageRes) {
        this.tagImageRes = tagImageRes;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isNotAddWaterMask() {
        return isNotAddWaterMask;
    }

    public void setNotAddWaterMask(boolean notAddWaterMask) {
        isNotAddWaterMask = notAddWaterMask;
    }

    /**
     * Leaves every field at its default: unchecked, null URL and path, imageType 0, watermark
     * allowed.
     */
    public SharePhotosInfo(){

    }

    /**
     * Sets only the selection and URL; imageType stays 0 until setImageType is called.
     */
    public SharePhotosInfo(boolean checked, String photoUrl) {
        this.checked = checked;
        this.photoUrl = photoUrl;
    }

    public SharePhotosInfo(boolean checked, String photoUrl, int imageType) {
        this.checked = checked;
        this.photoUrl = photoUrl;
        this.imageType = imageType;
    }

    /**
     * The only constructor that sets imagePath. Its arguments run photoUrl, imagePath, imageType;
     * the four-argument form below puts imageType right after photoUrl, so swapping two String
     * arguments here compiles silently.
     */
    public SharePhotosInfo(boolean checked, String photoUrl, String imagePath, int imageType, boolean isNotAddWaterMask) {
        this.checked = checked;
        this.photoUrl = photoUrl;
        this.imageType = imageType;
        this.imagePath = imagePath;
        this.isNotAddWaterMask = isNotAddWaterMask;
    }

    /**
     * Same as the five-argument form without imagePath, which stays null.
     */
    public SharePhotosInfo(boolean checked, String photoUrl, int imageType, boolean isNotAddWaterMask) {
        this.checked = checked;
        this.photoUrl = photoUrl;
        this.imageType = imageType;
        this.isNotAddWaterMask = isNotAddWaterMask;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public String getTagImageUrl() {
        return tagImageUrl;
    }

    public void setTagImageUrl(String tagImageUrl) {
        this.tagImageUrl = tagImageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
