/*
 * Picks the Uri form by API level for files handed to other apps.
 */
package com.beldetor.library.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 给其他应用用的文件 Uri：Android 7.0 起经由本应用的 FileProvider（授权名为 包名.fileprovider）
 */
public class FileProviderUtils {

	public static Uri getUriForFile(Activity activity, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
		}
		return Uri.fromFile(file);
	}
}
