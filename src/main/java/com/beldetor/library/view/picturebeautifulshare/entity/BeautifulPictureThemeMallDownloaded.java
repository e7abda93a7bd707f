/*
 * Records one downloaded category theme on the device: its two name fields, how many templates are
 * stored, the local cover path, the local storage path and an int timestamp. All are set and read
 * through plain accessors with no checks.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 已下载模板
 */
public class BeautifulPictureThemeMallDownloaded {
    /**
     * Kept apart from themeName below; neither setter copies into the other, so each name has to
     * be set on its own.
     */
    private String base64ThemeName;           //分类主题名称
    private String themeName;                 //分类主题名称
    /**
     * A plain int with no bounds check; a new instance holds 0 until setTemplatesCount is called.
     */
    private int templatesCount;               //已下载模板数量
    private String themeCoversLocalPath;      //分类主题封面本地路径
    private String themePath;                 //分类主题本地存储路径
    private int timeStamp;                    //时间戳

    public String getBase64ThemeName() {
        return base64ThemeName;
    }

    public void setBase64ThemeName(String base64ThemeName) {
        this.base64ThemeName = base64ThemeName;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTemplatesCount() {
        return templatesCount;
    }

    public void setTemplatesCount(int templatesCount) {
        this.templatesCount = templatesCount;
    }

    public String getThemeCoversLocalPath() {
        return themeCoversLocalPath;
    }

    public void setThemeCoversLocalPath(String themeCoversLocalPath) {
        this.themeCoversLocalPath = themeCoversLocalPath;
    }

    public String getThemePath() {
        return themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }
}
