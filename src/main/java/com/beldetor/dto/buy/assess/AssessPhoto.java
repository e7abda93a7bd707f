/*
 * Assessment photos: three fixed main pictures plus a list of further photo addresses.
 */
package com.beldetor.dto.buy.assess;

import java.util.List;

/**
 * 评估照片：三张主图及其余照片地址
 */
public class AssessPhoto {

    /**
     * Each pic field holds one photo address as a String and is null when absent.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    /**
     * Further photos of any number. The list may be null or empty when there are none.
     */
    private List<String> picVariableList;

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public List<String> getPicVariableList() {
        return picVariableList;
    }

    public void setPicVariableList(List<String> picVariableList) {
        this.picVariableList = picVariableList;
    }
}
