/*
 * Carries one candidate follow-up user as an id, a display name and a count, with setters that
 * store each value unchecked.
 */
package com.beldetor.entity;

import java.io.Serializable;

/**
 * 可分配的跟进人及其当前跟进数
 */
public class CluesDistributedList implements Serializable {

    private String userId;
    private String userName;
    /**
     * An int, so a new instance reads 0 here until it is set, never null.
     */
    private int nowFollCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNowFollCount() {
        return nowFollCount;
    }

    public void setNowFollCount(int nowFollCount) {
        this.nowFollCount = nowFollCount;
    }
}
