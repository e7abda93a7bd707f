/*
 * Describes one template offered under a category theme in the template store: the ids linking it
 * to its theme, and for each asset (template picture, thumbnail, iOS config, Android config) a
 * plain reference next to a zip variant. All fields are strings set and read through plain
 * accessors with no validation. Nothing ties a zip field to its plain counterpart, so each must be
 * filled on its own.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 模板商店分类主题的模板
 */
public class BeautifulPictureThemeMallTemplates {
    /**
     * themeId and templateId together link this template to its theme; nothing here checks that
     * either is present or non-empty.
     */
    private String themeId;                //主题id
    private String templateId;             //模板id
    /**
     * Each asset has a zip field and a plain field; this one pairs with templatePicture further
     * down, which is declared apart from it.
     */
    private String templatePictureZip;     //模板图片zip包
    /**
     * The iOS and Android config references are held side by side. The class never picks one by
     * platform; a caller reads whichever getter it needs.
     */
    private String iosConfigFile;          //iOS配置文件
    private String iosConfigFileZip;       //iOS配置文件zip
    private String androidConfigFile;      //Android配置文件
    private String androidConfigFileZip;   //Android配置文件zip
    private String contractionsPicture;    //模板缩略图
    private String contractionsPictureZip; //模板缩略图zip包
    private String templatePicture;        //模板图片
    /**
     * Stored separately from themeId; the class keeps no check that the name and the id describe
     * the same theme.
     */
    private String themeName;              //分类主题名称

    public String getAndroidConfigFile() {
        return androidConfigFile;
    }

    public void setAndroidConfigFile(String androidConfigFile) {
        this.androidConfigFile = androidConfigFile;
    }

    public String getAndroidConfigFileZip() {
        return androidConfigFileZip;
    }

    public void setAndroidConfigFileZip(String androidConfigFileZip) {
        this.androidConfigFileZip = androidConfigFileZip;
    }

    public String getContractionsPicture() {
        return contractionsPicture;
    }

    public void setContractionsPicture(String contractionsPicture) {
        this.contractionsPicture = contractionsPicture;
    }

    public String getContractionsPictureZip() {
        return contractionsPictureZip;
    }

    public void setContractionsPictureZip(String contractionsPictureZip) {
        this.contractionsPictureZip = contractionsPictureZip;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getIosConfigFile() {
        return iosConfigFile;
    }

    public void setIosConfigFile(String iosConfigFile) {
        this.iosConfigFile = iosConfigFile;
    }

    public String getIosConfigFileZip() {
        return iosConfigFileZip;
    }

    public void setIosConfigFileZip(String iosConfigFileZip) {
        this.iosConfigFileZip = iosConfigFileZip;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getTemplatePicture() {
        return templatePicture;
    }

    public void setTemplatePicture(String templatePicture) {
        this.templatePicture = templatePicture;
    }

    public String getTemplatePictureZip() {
        return templatePictureZip;
    }

    public void setTemplatePictureZip(String templatePictureZip) {
        this.templatePictureZip = templatePictureZip;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }


}
