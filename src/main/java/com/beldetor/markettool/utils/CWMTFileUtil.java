/*
 * Helpers for images: resolving a picture path to a full path through ImageUtils, taking the file
 * name from the last URL segment, and supplying a "share" cache directory under
 * PathConst.imageCachePath, which is created if missing.
 */
package com.beldetor.markettool.utils;

import android.content.Context;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.util.ImageUtils;

import java.io.File;

public class CWMTFileUtil {
    /**
     * 获取图片的绝对路径
     * @param context
     * @param pathString
     * @return
     */
    public static String getUrFullPath(Context context, String pathString){
        return ImageUtils.imageConvertToPC(ImageUtils.format(context, pathString));
    }

    /**
     * 截取文件名
     *
     * @param url
     * @return
     */
    public static String getUrlName(String url) {
        String iamgeName;
        String[] downloadUrls = url.split("/");
        // split drops trailing empty strings, so "a/b/" gives ["a","b"] and returns "b".
        iamgeName = downloadUrls[downloadUrls.length - 1];
        return iamgeName;
    }

    /**
     * 图片存放目录
     *
     * @param context
     * @return
     */
    public static String getSaveDir(Context context) {
        // The root path is initialised for this context before imageCachePath is read to build the
        // directory.
        PathConst.initRootPath(context);
        String ImageCacheDir;
        ImageCacheDir = PathConst.imageCachePath + "/share/";
        File dirFile = new File(ImageCacheDir);
        // mkdirs also creates missing parents. The path is returned whether or not creation
        // succeeded.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return ImageCacheDir;
    }
}
