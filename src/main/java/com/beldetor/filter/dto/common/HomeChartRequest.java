/*
 * Holds a cycle, a start time, an end time and a user ID, all as unparsed strings, so nothing here
 * checks their format or that time_F comes before time_T.
 */
package com.beldetor.filter.dto.common;

public class HomeChartRequest {

    private String cycle;           //周期
    private String time_F;          //开始时间
    private String time_T;          //结束时间
    /**
     * Set only through setUserID; there is no constructor that takes it.
     */
    private String userID;             //当前用户

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getTime_F() {
        return time_F;
    }

    public void setTime_F(String time_F) {
        this.time_F = time_F;
    }

    public String getTime_T() {
        return time_T;
    }

    public void setTime_T(String time_T) {
        this.time_T = time_T;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
