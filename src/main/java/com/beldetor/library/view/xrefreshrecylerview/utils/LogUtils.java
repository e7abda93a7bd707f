/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.beldetor.library.view.xrefreshrecylerview.utils;

import android.util.Log;

/**
 * XRefreshView 包的日志工具。
 */
public class LogUtils {
    private static final String TAG = "XRefreshView";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
