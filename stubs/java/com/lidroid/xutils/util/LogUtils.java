// Stand-in for xUtils 2, written for this project: the one log call the app makes.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "xUtils";

	public static void i(String content) {
		// Every line goes under this one fixed tag, while xUtils builds its tag from the calling
		// method.
		Log.i(TAG, content);
	}
}
