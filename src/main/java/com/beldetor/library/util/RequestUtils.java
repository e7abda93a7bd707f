/*
 * Builds a map of request header values for the OS, device, app version, package name, publish
 * channel and manufacturer, and caches it in a static field on the first call. Later calls return
 * that same unmodifiable map whatever Context they pass. A value that throws while being read is
 * stored as an empty string.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * For setup network request.
 */
public class RequestUtils {
    /**
     * Null until the first createHeaders call fills it; nothing resets it afterwards.
     */
    private static Map<String, String> params = null;

    public static Map<String, String> createHeaders(Context ctx) {
        if (params == null) {
            Map<String, String> temp = new HashMap<>();
            temp.put("os", "android");
            temp.put("osver", Build.VERSION.RELEASE);
            String value;
            try {
                value = DeviceUtils.getIMEI(ctx);
            } catch (Exception e) {
                value = "";
            }

            temp.put("imei", value);
            // The phone entry is always the empty string.
            try {
                value = "";
            } catch (Exception e) {
                value = "";
            }
            temp.put("phone", value);

            try {
                value = Build.MODEL;
            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            }

            temp.put("phoneModel", value);

            try {
                value = DeviceUtils.getCurrVersionName(ctx);
            } catch (Exception e) {
                value = "";
            }
            temp.put("verName", value);

            try {
                value = Integer.toString(DeviceUtils.getCurrVersionCode(ctx));
            } catch (Exception e) {
                value = "";
            }
            temp.put("appvercode", value);

            try {
                value = ctx.getPackageName();
            } catch (Exception e) {
                value = "";
            }
            temp.put("appName", value);

            try {
                System.out.println(">>>> get appInfo");
                ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(
                        ctx.getPackageName(), PackageManager.GET_META_DATA);
                System.out.println(">>>> appInfo = " + appInfo);
                // A null metaData bundle throws and is caught, which stores ""; an absent key
                // makes getString return null, and that null is stored as the channel.
                value = appInfo.metaData.getString("icaizi_publish_channel");
                System.out.println(">>>> channel = " + value);
            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            }

            temp.put("channel", value);

            try {
                value = Build.MANUFACTURER;
            } catch (Exception e) {
                value = "";
            }

            temp.put("manufacturer", value);

            // Wrapping the map makes the cached headers read-only, so no caller can change what
            // later calls receive.
            params = Collections.unmodifiableMap(temp);
        }

        return params;
    }
}
