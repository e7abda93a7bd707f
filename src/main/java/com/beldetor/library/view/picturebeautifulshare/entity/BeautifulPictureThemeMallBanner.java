/*
 * Carries one carousel banner of the template store: its picture, the template and category it
 * links to, a download address, a sort key and the category name. All are strings set and read
 * through plain accessors with no validation.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 模板商店轮播图
 */
public class BeautifulPictureThemeMallBanner {
    private String bannerPic;          //banner图
    private String templateId;         //模板id
    private String downUrl;            //下载内容地址
    private String themeId;            //分类id
    /**
     * Held as text, so a plain string comparison would put "10" before "9"; ordering by number
     * needs the value parsed first.
     */
    private String sort;               //排序
    private String themeName;          //分类主题名称

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
