/*
 * Data holder for one image slot of a template: its kind, size and position, all kept as strings.
 * It has plain getters and setters and no checks.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 模板配置里的图片位：类型（background、caricon、logoicon）和以字符串记的尺寸、偏移。
 */
public class BeautifulPictureTemplatesImage {
    private String viewType;
    /**
     * Width, height and both offsets are raw strings and must be parsed into numbers before they
     * are used for layout.
     */
    private String width;
    private String height;
    private String offsetToLeft;
    private String offsetToTop;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getOffsetToLeft() {
        return offsetToLeft;
    }

    public void setOffsetToLeft(String offsetToLeft) {
        this.offsetToLeft = offsetToLeft;
    }

    public String getOffsetToTop() {
        return offsetToTop;
    }

    public void setOffsetToTop(String offsetToTop) {
        this.offsetToTop = offsetToTop;
    }
}
