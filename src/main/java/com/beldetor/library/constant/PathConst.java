/*
 * Holds the app's storage directory paths as mutable statics. They are first built from the
 * external storage root plus "/beldetor". initRootPath recomputes the paths it lists under a
 * folder named after the package, but only when external storage is mounted and the package name
 * is valid. The other two helpers report whether storage is mounted and give its absolute path.
 * Code that reads these fields before initRootPath succeeds sees the default root.
 */
package com.beldetor.library.constant;

import android.content.Context;
import android.os.Environment;

import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;

public class PathConst
{
	public static String rootHtmlPath = Environment.getExternalStorageDirectory()+"/beldetor";///carwins文件夹
	public static String rootPath = Environment.getExternalStorageDirectory()+"/beldetor";///carwins文件夹
    public static String rootPathBeldetor = Environment.getExternalStorageDirectory()+"/beldetor";///carwins文件夹
    /**
     * Derived paths are concatenated once at class load, so reassigning rootPath alone would not
     * move them; that is why initRootPath reassigns each one.
     */
    public static String databasePath = rootPath+"/database";///数据文件目录

    public static String htmlZipPath = rootPath + "/zip/";///下载的zip
    public static String htmlPath = rootPath + "/html/";///html的根目录
    
    public static String cachePath = rootPath + "/cache";//缓存
    public static String imageCachePath = cachePath + "/image";
    public static String tempCachePath = cachePath + "/temp";
    public static String jsonCachePath = tempCachePath + "/response";
    public static String crashCachePath = cachePath + "/crash/bug/";
    public static String crashHistroyCachePath = cachePath + "/crash/histroy/";
    public static String customerClassCachePath = tempCachePath + "/customer";
    public static String imageQRCodeCachePath = cachePath + "/image/QRCode";


    /**
     * For a package name of com.beldetor.group.guanghui, htmlPath becomes
     * <storage>/com.beldetor.group.guanghui/html/, and rootPath becomes
     * <storage>/com.beldetor.group.guanghui/beldetor. The html paths sit directly in the package
     * folder, while the database and cache paths sit in its beldetor subfolder.
     */
    public static boolean initRootPath(Context ctx) {
        String packageName = DeviceUtils.getPackageName(ctx);
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        // With storage unmounted, it shows a toast and returns false, leaving every path at its
        // current value.
        if (!sdCardExist) {
            Utils.toast(ctx, "SDCard异常，请检查您的SDCard是否存在");
            return false;
        } else {
            // An invalid package name still returns true but keeps the default paths.
            if (Utils.stringIsValid(packageName)) {
                rootHtmlPath = Environment.getExternalStorageDirectory() + "/" + packageName; ///carwins文件夹
                htmlZipPath = rootHtmlPath + "/zip/";///下载的zip
                htmlPath = rootHtmlPath + "/html/";///html的根目录

                rootPathBeldetor = Environment.getExternalStorageDirectory() + "/" + packageName + "/beldetor";///carwins文件夹
                rootPath = Environment.getExternalStorageDirectory() + "/" + packageName + "/beldetor";///carwins文件夹
                databasePath = rootPath + "/database";///数据文件目录
                cachePath = rootPath + "/cache";//缓存
                imageCachePath = cachePath + "/image";
                tempCachePath = cachePath + "/temp";
                jsonCachePath = tempCachePath + "/response";
                crashCachePath = cachePath + "/crash/bug/";
                crashHistroyCachePath = cachePath + "/crash/histroy/";
                customerClassCachePath = tempCachePath + "/customer";
            }
            return true;
        }
    }
	/**
	 *检测扩展存储是否存在
	 */
	public static boolean isExistExternalStore() {
	    boolean existStore = false;
	    if (android.os.Environment.getExternalStorageState().equals(
	            android.os.Environment.MEDIA_MOUNTED)) {
	        // 首先检测扩展存储存在
	        existStore = true;
	    }
	    return existStore;
	}
	
	
	/**
	 * 得到扩展存储的路径
	 */
	public static String getExternalStorePath() {
	    // Stays null when storage is not mounted, so callers must handle a null path.
	    String path = null;
	    if (isExistExternalStore()) {// 存在
	        path = Environment.getExternalStorageDirectory().getAbsolutePath();
	    }
	    return path;
	}

}
