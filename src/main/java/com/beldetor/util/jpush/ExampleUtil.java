/*
 * Helpers for push setup: a blank-string test, a pattern check for tag and alias strings, and a
 * check that the active network is connected.
 */
package com.beldetor.util.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 极光推送辅助方法
 */
public class ExampleUtil {
    /**
     * 标签与别名只允许字母、数字、下划线、汉字及 @!#$&*+=.|
     */
    private static final Pattern TAG_ALIAS_PATTERN = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_@!#$&*+=.|]+$");

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty here, unlike TextUtils.isEmpty.
        return s == null || s.trim().length() == 0;
    }

    /**
     * 校验标签与别名
     */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS_PATTERN.matcher(s).matches();
    }

    /**
     * 网络是否连接
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // With no active network the info is null, which is reported as not connected.
        return info != null && info.isConnected();
    }
}
