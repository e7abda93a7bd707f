/*
 * Describes one follow-up time option (a type, an integer value and a display alias) plus two
 * title strings and a selected flag.
 */
package com.beldetor.entity;

/**
 * 跟进时间
 */
public class FollowUpTimes {
    //时间类型
    private String orderStyle;
    //时间值
    private int orderName;
    //跟进值描述
    private String orderNameAlias;
    //拼音首字母： 1.第一类首字母 2.创建线索时间,组内时间升序排序
    private String firstTitle;
    //拼音首字母： 1.第二类首字母 2.组内时间升序排序
    private String secondTitle;
    //是否选中
    private boolean isSelected;

    /**
     * Only the type, value and alias are set here; both titles start as null and the selected flag
     * as false until their setters are called.
     */
    public FollowUpTimes(String orderStyle, int orderName, String orderNameAlias) {
        this.orderStyle = orderStyle;
        this.orderName = orderName;
        this.orderNameAlias = orderNameAlias;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public int getOrderName() {
        return orderName;
    }

    public void setOrderName(int orderName) {
        this.orderName = orderName;
    }

    public String getOrderNameAlias() {
        return orderNameAlias;
    }

    public void setOrderNameAlias(String orderNameAlias) {
        this.orderNameAlias = orderNameAlias;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setIsSelected and isSelected write and read the same flag; code that toggles the selection
     * goes through this pair.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
