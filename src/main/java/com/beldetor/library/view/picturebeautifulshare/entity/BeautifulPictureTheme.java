/*
 * Describes one category theme by themeName, base64ThemeName, base64ThemePath and an int
 * timeStamp, using plain getters and setters with no checks.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 分类主题
 */
public class BeautifulPictureTheme {
    private String themeName;        //主题信息
    /**
     * Held as an int, so it fits only values up to 2,147,483,647; a count such as
     * 1,700,000,000,000 would overflow it, while a value of that size counted in seconds would
     * fit.
     */
    private int timeStamp;           //时间戳
    private String base64ThemeName;  //分类主题名称
    private String base64ThemePath;  //分类主题路径

    public String getBase64ThemePath() {
        return base64ThemePath;
    }

    public void setBase64ThemePath(String base64ThemePath) {
        this.base64ThemePath = base64ThemePath;
    }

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
}
