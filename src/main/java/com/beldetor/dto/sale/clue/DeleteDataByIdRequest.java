/*
 * Identifies the lead to delete by an int pid and also carries a userID string. pid stays 0 until
 * it is set.
 */
package com.beldetor.dto.sale.clue;

/**
 * 删除零售线索
 */
public class DeleteDataByIdRequest {

    private int pid;
    private String userID;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
