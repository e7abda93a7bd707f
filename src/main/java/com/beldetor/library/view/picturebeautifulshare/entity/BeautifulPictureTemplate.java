/*
 * Holds one template's background, thumbnail and config paths, along with lists of its editable
 * photo and text entries. It is a plain bean with getters and setters and no logic of its own.
 */
package com.beldetor.library.view.picturebeautifulshare.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板
 */
public class BeautifulPictureTemplate {
    private String backgroundImgPath;   //背景图路径
    private String contractionPath;     //缩略图路径
    private String configPath;          //配置文件路径
    /**
     * Both lists start as empty ArrayLists, so a freshly built template can be read or appended to
     * without a null check. The getters return these same lists, so additions made through them
     * change the template. Passing null to a setter brings back null for later readers.
     */
    private List<BeautifulPictureTemplatesImage> imageList = new ArrayList<>(); //编辑照片列表
    private List<BeautifulPictureThemeText> textList = new ArrayList<>();  //      编辑文字列表

    public String getBackgroundImgPath() {
        return backgroundImgPath;
    }

    public void setBackgroundImgPath(String backgroundImgPath) {
        this.backgroundImgPath = backgroundImgPath;
    }

    public String getContractionPath() {
        return contractionPath;
    }

    public void setContractionPath(String contractionPath) {
        this.contractionPath = contractionPath;
    }

    public String getConfigPath() {
        return configPath;
    }

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public List<BeautifulPictureTemplatesImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<BeautifulPictureTemplatesImage> imageList) {
        this.imageList = imageList;
    }

    public List<BeautifulPictureThemeText> getTextList() {
        return textList;
    }

    public void setTextList(List<BeautifulPictureThemeText> textList) {
        this.textList = textList;
    }
}
