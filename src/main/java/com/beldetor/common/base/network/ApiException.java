/*
 * Checked exception carrying a server error code and the text meant to be shown to the user.
 */
package com.beldetor.common.base.network;

/**
 * 接口错误：服务器返回的错误码和要显示的错误信息
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        // Passing the text to super makes getMessage() return the same string as
        // getDisplayMessage().
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
