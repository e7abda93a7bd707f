/*
 * Describes one to-do entry on the home page: a title, a business-state key, a count of unhandled
 * items and two display flags, all kept as Strings with plain getters and setters and no
 * validation.
 */
package com.beldetor.entity.common;

/**
 *  首页待办事项
 */
public class HomeChartBacklog {

    private String isShow;		//是否显示
    /**
     * A second display flag, separate from isShow; both are strings, so their accepted values are
     * set by whoever fills them.
     */
    private String isShowPoint;
    private String title;		//标题
    private String upcomingType;	//业务状态key
    private String willHandleNum;	//未处理数量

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
