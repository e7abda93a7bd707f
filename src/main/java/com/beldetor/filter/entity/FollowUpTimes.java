/*
 * Describes one sort option: an order style string, an int orderName, a direction alias, two title
 * strings and a selection flag. The constructor sets only the first three. The titles stay null
 * and isSelected starts false until their setters are called.
 */
package com.beldetor.filter.entity;

public class FollowUpTimes {


    private String orderStyle;//排序类型
    /**
     * An int, unlike the String fields around it.
     */
    private int orderName;//排序类型名称
    private String orderNameAlias;//正序 倒序
    private String firstTitle;
    private String secondTitle;
    private boolean isSelected;//是否选中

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
     * Read back through isSelected(); the setter's name keeps the "Is", so it does not follow the
     * setSelected pattern.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
