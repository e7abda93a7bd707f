/*
 * Describes one photo in a share selection. It records whether the photo is checked, where the
 * image comes from (a URL, a local path or an in-memory Bitmap), its kind, optional logo and tag
 * watermark images, and a flag to skip the watermark. The constructors set different subsets of
 * these fields, and the rest come through setters; nothing in this class loads or checks an image.
 */
package com.beldetor.markettool.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Serializable; the Bitmap, which does not implement Serializable, is transient, so a serialized
 * copy has no bitmap and the photo goes by URL or path.
 */
public class CWMTSharePhotosInfo implements Serializable {
    /**
     * NETWORK, SDCARD and QR are the intended values of imageType, but setImageType and the
     * constructors accept any int without checking it against them.
     */
    public static final int NETWORK = 1; //网络图片
    public static final int SDCARD = 2;  //sdcard图片
    public static final int QR = 3;   //水印二维码

    private boolean checked;
    private String photoUrl;
    private String logoImageUrl; //logo图片的
    private String tagImageUrl; //标签图片的
    private String imagePath;
    /**
     * logoImageRes is an int id that reads 0 when unset, while tagImageRes is a String name, so
     * the two watermark resources are identified in different ways.
     */
    private int logoImageRes;// 水印图标id
    private String tagImageRes;// 水印图标名称
    public int getLogoImageRes() {
        return logoImageRes;
    }

    public void setLogoImageRes(int logoImageRes) {
        this.logoImageRes = logoImageRes;
    }

    public String getTagImageRes() {
        return tagImageRes;
    }

    public void setTagImageRes(String tagImageRes) {
        this.tagImageRes = tagImageRes;
    }

    /**
     * The default of 0 matches none of the three constants, and the no-argument and two-argument
     * constructors leave imageType at 0.
     */
    private int imageType;  //1.网络 2.sdcard 3.二维码

    /**
     * Defaults to false; only the four- and five-argument constructors and setNotAddWaterMask
     * change it.
     */
    private boolean isNotAddWaterMask;//是否不加水印

    private transient Bitmap bitmap;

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

    public CWMTSharePhotosInfo(){
    }

    public CWMTSharePhotosInfo(boolean checked, String photoUrl) {
        this.checked = checked;
        this.photoUrl = photoUrl;
    }

    public CWMTSharePhotosInfo(boolean checked, String photoUrl, int imageType) {
        this.checked = checked;
        this.photoUrl = photoUrl;
        this.imageType = imageType;
    }

    /**
     * This is the only constructor that sets imagePath. Its arguments place imagePath before
     * imageType, so calls must not be confused with the four-argument form.
     */
    public CWMTSharePhotosInfo(boolean checked, String photoUrl, String imagePath, int imageType, boolean isNotAddWaterMask) {
        this.checked = checked;
        this.photoUrl = photoUrl;
        this.imageType = imageType;
        this.imagePath = imagePath;
        this.isNotAddWaterMask = isNotAddWaterMask;
    }

    public CWMTSharePhotosInfo(boolean checked, String photoUrl, int imageType, boolean isNotAddWaterMask) {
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
