/*
 * Sorts any throwable into an ApiException that carries one of the numeric categories declared
 * here and the throwable's message. handleException holds all of the logic; the constants are the
 * codes it can assign.
 */
package com.beldetor.common.base.network;

import android.net.ParseException;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * http返回错误
     */
    public static final int HTTP_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        // Parse failures map to PARSE_ERROR. Refused connections, unknown hosts and timeouts all
        // map to NETWORK_ERROR. Anything else, including HTTP errors, becomes UNKNOWN.
        if (e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            return new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException) {
            //网络错误
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            //连接错误
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            //未知错误
            return new ApiException(UNKNOWN, e.getMessage());
        }


    }

}
