/*
 * Represents one assessor who can be given work: a user ID, a name and the count of items already
 * assigned. It is a Serializable bean with plain accessors, and count starts at 0.
 */
package com.beldetor.entity;

import java.io.Serializable;

/**
 * 分配鉴定人对象
 */
public class DistributedWorker implements Serializable {
    //用户ID
    private String fldUserID;
    //姓名
    private String fldName;
    //已分配数量
    private int count;


    public String getFldUserID() {
        return fldUserID;
    }

    public void setFldUserID(String fldUserID) {
        this.fldUserID = fldUserID;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
