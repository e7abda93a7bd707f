/*
 * Describes one image slot: a remote url, a local sdPath, a display name, a position, a required
 * flag and an upload state. It is Serializable, so instances can travel in Intent extras or
 * Bundles. Each constructor fills a different subset of these fields and leaves the others at
 * their defaults.
 */
package com.beldetor.library.entity;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private String url;
    private String sdPath;
    private String name;
    /**
     * No constructor sets this, so it stays 0 until setPosition is called.
     */
    private int position;
    private boolean isNecessary = false;//是否必须

    public enum ImageUploadStatus {UPLOADING, UPLOADED, FAIL, UN_UPLOAD}

    /**
     * Defaults to UPLOADED, so every constructor except the four-argument one marks the image as
     * uploaded. This includes the name-and-sdPath form, which has only a local file, so callers
     * must set UN_UPLOAD themselves for images still waiting to upload.
     */
    private ImageUploadStatus uploadStatus = ImageUploadStatus.UPLOADED;

    public ImageInfo() {
    }

    public ImageInfo(String url) {
        this.url = url;
    }

    /**
     * Local-file form: it leaves url null and isNecessary false.
     */
    public ImageInfo(String name, String sdPath) {
        this.name = name;
        this.sdPath = sdPath;
    }

    /**
     * 只有名称和是否必须，没有url
     */
    public ImageInfo(String name, boolean isNecessary) {
        this.name = name;
        this.isNecessary = isNecessary;
    }

    /**
     * 有url有名称
     */
    public ImageInfo(String name, boolean isNecessary, String url) {
        this.name = name;
        this.isNecessary = isNecessary;
        this.url = url;
    }

    /**
     * 有url有名称，并指定上传状态
     */
    public ImageInfo(String name, boolean isNecessary, String url, ImageUploadStatus uploadStatus) {
        // The only constructor that can set a status other than the UPLOADED default.
        this.name = name;
        this.isNecessary = isNecessary;
        this.url = url;
        this.uploadStatus = uploadStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSdPath() {
        return sdPath;
    }

    public void setSdPath(String sdPath) {
        this.sdPath = sdPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public void setIsNecessary(boolean isNecessary) {
        this.isNecessary = isNecessary;
    }

    public ImageUploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(ImageUploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "url='" + url + '\'' +
                ", sdPath='" + sdPath + '\'' +
                ", name='" + name + '\'' +
                ", position=" + position +
                ", isNecessary=" + isNecessary +
                ", uploadStatus=" + uploadStatus +
                '}';
    }
}
