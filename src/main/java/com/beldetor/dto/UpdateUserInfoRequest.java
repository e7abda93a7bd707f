/*
 * Holds a customer user id together with an int flag (isCerti) and a string (isCertiName) to
 * update for that customer.
 */
package com.beldetor.dto;

/**
 * 修改客户信息的参数
 */
public class UpdateUserInfoRequest {
    private String userId;
    private String isCertiName;
    /**
     * A primitive int, so it reads 0 when the caller never sets it; isCertiName is stored
     * separately and never derived from it.
     */
    private int isCerti;

    public String getIsCertiName() {
        return isCertiName;
    }

    public void setIsCertiName(String isCertiName) {
        this.isCertiName = isCertiName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsCerti() {
        return isCerti;
    }

    public void setIsCerti(int isCerti) {
        this.isCerti = isCerti;
    }


}
