/*
 * Asks the media scanner to index one file path. It uses the application context and passes no
 * MIME type and no completion listener.
 */
package com.beldetor.markettool.utils;

import android.app.Activity;
import android.media.MediaScannerConnection;

/**
 * 通知系统扫描图片，使其出现在相册中
 */
public class CWMTMediaScannerConnectionUtils {

    public static void refresh(Activity activity, String filePath) {
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{filePath}, null, null);
    }
}
