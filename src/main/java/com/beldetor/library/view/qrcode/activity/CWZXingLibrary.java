/*
 * Keeps the screen's pixel width, pixel height and density in static fields for the QR code
 * classes to read.
 */
package com.beldetor.library.view.qrcode.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 二维码库的初始化：记下屏幕的尺寸和密度。
 */
public class CWZXingLibrary {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;

    /**
     * Must be called before the fields are read; until then they hold 0.
     */
    public static void initDisplayOpinion(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
        density = metrics.density;
    }
}
