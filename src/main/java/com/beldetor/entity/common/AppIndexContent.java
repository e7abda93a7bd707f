/*
 * One section of the home-page report: a code, a display name and the list of AppIndexItems shown
 * under it.
 */
package com.beldetor.entity.common;

import java.util.List;

/**
 * 首页报表的一个栏目及其数据项
 */
public class AppIndexContent {

    private String contentCode;
    private String contentName;
    /**
     * Null until setItems is called. The getter returns the stored reference, so a caller's
     * changes to the list show up here.
     */
    private List<AppIndexItems> items;

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public List<AppIndexItems> getItems() {
        return items;
    }

    public void setItems(List<AppIndexItems> items) {
        this.items = items;
    }
}
