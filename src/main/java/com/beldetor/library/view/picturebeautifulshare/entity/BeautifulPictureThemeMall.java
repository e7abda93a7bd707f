/*
 * Data holder for one theme in the template store: its id, name, description, download address,
 * template count and the templates it contains. Every field has a plain getter and setter with no
 * checks.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

import java.util.List;

/**
 * 模板商店的分类主题
 */
public class BeautifulPictureThemeMall {
    private String themeId;                 //主题id
    private String themeName;               //分类主题名称
    private String themeDescription;        //分类主题介绍
    private String downUrl;                 //主题下载地址
    /**
     * count is stored on its own and is not derived from themeModelDetail, so the two can differ.
     */
    private int count;                      //模板数量
    private List<BeautifulPictureThemeMallTemplates> themeModelDetail; //主题下的模板

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeDescription() {
        return themeDescription;
    }

    public void setThemeDescription(String themeDescription) {
        this.themeDescription = themeDescription;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BeautifulPictureThemeMallTemplates> getThemeModelDetail() {
        // Returns the stored list itself, which is null until it is set.
        return themeModelDetail;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show through this
     * holder.
     */
    public void setThemeModelDetail(List<BeautifulPictureThemeMallTemplates> themeModelDetail) {
        this.themeModelDetail = themeModelDetail;
    }
}
