package com.beldetor.library.util;

import android.app.Activity;

/**
 * 水印图片的尺寸换算
 */
public class ImageWaterMaskUtils {

	public static int dp2px(Activity activity, float dp) {
		return DisplayUtil.dip2px(activity, dp);
	}
}
