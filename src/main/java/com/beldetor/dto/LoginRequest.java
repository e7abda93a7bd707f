/*
 * Login request carrying the account id, password and client IP.
 */
package com.beldetor.dto;

/**
 * 登录
 */
public class LoginRequest {

    /**
     * The field is spelled userID here, unlike userId in UserIdRequest.
     */
    private String userID;
    private String password;
    /**
     * The client IP is supplied by the caller and is not looked up here.
     */
    private String ip;

    /**
     * Argument order is account, password, ip, all Strings.
     */
    public LoginRequest(String userID, String password, String ip) {
        this.userID = userID;
        this.password = password;
        this.ip = ip;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
