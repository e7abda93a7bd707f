/*
 * Data holder for one text slot of a template: its kind, text, color, font size, size and
 * position, all kept as strings. It has plain getters and setters and no checks.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 模板配置里的文字位：类型（brand、price、firstplatedate）、文字、颜色、字号和以字符串记的尺寸、偏移。
 */
public class BeautifulPictureThemeText {
    private String viewType;
    private String text;
    /**
     * Color and font size are raw strings and must be parsed into a color value and a number
     * before they are applied.
     */
    private String textColor;
    private String textSize;
    /**
     * These are the same four geometry fields as in BeautifulPictureTemplatesImage, and they too
     * must be parsed before use.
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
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
