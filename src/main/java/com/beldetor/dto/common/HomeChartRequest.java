/*
 * Holds the parameters of a home chart query as four strings, each null until set: a cycle, a from
 * and to time pair, and a user id.
 */
package com.beldetor.dto.common;

public class HomeChartRequest {

    private String cycle;
    /**
     * time_F and time_T are plain strings, so this class checks neither their format nor that the
     * start comes before the end.
     */
    private String time_F;
    private String time_T;
    private String userID;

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
