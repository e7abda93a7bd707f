/*
 * Pairs a template's base64ThemeName with its templatePath as a plain bean; both fields start null
 * and are only read and written through the getters and setters.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

/**
 * 模板
 *
 */
public class BeautifulPictureTemplates {
    private String base64ThemeName;   //模板名称
    private String templatePath;      //模板路径

    public String getBase64ThemeName() {
        return base64ThemeName;
    }

    public void setBase64ThemeName(String base64ThemeName) {
        this.base64ThemeName = base64ThemeName;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }
}
