// Stand-in for Umeng's UMConfigure (the Umeng SDK is not served; nothing is sent): keeps the
// start-up settings and the log switch for a run to read.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean inited;
    public static int deviceType;
    public static String pushSecret;
    public static boolean logEnabled;

    public static void init(Context context, int type, String secret) {
        inited = true;
        deviceType = type;
        pushSecret = secret;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
