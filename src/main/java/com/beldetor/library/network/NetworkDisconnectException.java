/*
 * Lets callers handle the no-network case on its own, while any handler for the xUtils
 * HttpException still catches it.
 */
package com.beldetor.library.network;

import com.lidroid.xutils.exception.HttpException;

/**
 * NONE网络状态的自定义Exception
 */
public class NetworkDisconnectException extends HttpException {
    private static final long serialVersionUID = 1L;

    public NetworkDisconnectException(String message) {
        super(message);
    }
}
