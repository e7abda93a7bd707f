/*
 * Identifies one customer build by comparing the running package name with a single fixed package
 * name.
 */
package com.beldetor.util;

import android.content.Context;

/**
 * 区分运行的客户版本
 */
public class AppPlatformUtils {
    /**
     * 广汇版本的应用包名
     */
    private static final String GUANGHUI_PACKAGE_NAME = "com.beldetor.group.guanghui";

    public static boolean isGuangHuiApp(Context context) {
        return GUANGHUI_PACKAGE_NAME.equals(context.getPackageName());
    }
}
