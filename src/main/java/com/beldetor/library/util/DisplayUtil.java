/*
 * Converts density-independent sizes to pixels and reports the display size, both from the
 * Context's current DisplayMetrics.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * dp/px 换算和屏幕尺寸
 */
public class DisplayUtil {

	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 5dp at
		// density 1.5 is 7.5 + 0.5 = 8.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 屏幕宽（x）和高（y），单位像素
	 */
	public static Point getScreenMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}
}
