/*
 * Describes one to-do entry for the home screen: whether it is shown, whether it carries a red
 * dot, its title, its type and how many items wait, all held as text with plain getters and
 * setters.
 */
package com.beldetor.filter.entity.common;

public class HomeChartBacklog {

    /***
     * 是否展示
     */
    private String isShow;

    /**
     * 是否展示小红点
     */
    private String isShowPoint;

    /**
     * 标题描述
     */
    private String title;

    /**
     * 待办类型
     */
    private String upcomingType;

    /***
     * 待办数量
     */
    private String willHandleNum;

    /**
     * isShow and isShowPoint are strings, not booleans, so callers decide which text means yes;
     * nothing here checks it.
     */
    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsShowPoint() {
        return isShowPoint;
    }

    public void setIsShowPoint(String isShowPoint) {
        this.isShowPoint = isShowPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpcomingType() {
        return upcomingType;
    }

    public void setUpcomingType(String upcomingType) {
        this.upcomingType = upcomingType;
    }

    public String getWillHandleNum() {
        return willHandleNum;
    }

    public void setWillHandleNum(String willHandleNum) {
        this.willHandleNum = willHandleNum;
    }

}
