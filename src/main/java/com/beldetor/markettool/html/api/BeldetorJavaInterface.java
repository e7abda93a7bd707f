/*
 * Defines the methods that a page's JavaScript can call on the native side. The three host getters
 * are implemented here from string resources, and the rest are left to subclasses. The Activity
 * given to the constructor is kept for subclasses to use for resources, the package name and UI
 * calls.
 */
package com.beldetor.markettool.html.api;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.beldetor.markettool.R;

/**
 * BeldetorJavaInterface（供html端调用的api-java端接口）
 */
public abstract class BeldetorJavaInterface {
    protected Activity activity;

    public BeldetorJavaInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getHost(){
        return activity.getResources().getString(R.string.host);
    }

    @JavascriptInterface
    public String getImageHost(){
        String image_mobile_path = activity.getResources().getString(R.string.image_mobile_path).toLowerCase();
        // Keeps everything up to and including the slash that starts the first "/images/" in the
        // lowercased path. For example, "x/Images/y" lowercases to "x/images/y", the match is at
        // index 1, and the result is "x/". If "/images/" is absent, indexOf gives -1, so the
        // result is empty.
        return image_mobile_path.substring(0, image_mobile_path.indexOf("/images/") + 1);
    }

    @JavascriptInterface
    public String getReportHost(){
        String host = activity.getResources().getString(R.string.h5_report_host);
        String packageName = activity.getPackageName().toLowerCase();
        // A package name containing ".uat", in any letter case, switches to the UAT report host
        // resource.
        if(packageName.contains(".uat")){
            host = activity.getResources().getString(R.string.h5_report_host_uat);
        }
        return host;
    }

    @JavascriptInterface
    public abstract void alert(String msg);

    @JavascriptInterface
    public abstract void goUrl(String msg);

    @JavascriptInterface
    public abstract void goPage(String pageName,String paramsJson);

    @JavascriptInterface
    public abstract void goPhotoBrowser(String[] url, String[] caption, int index);

    @JavascriptInterface
    public abstract void showTips(String msg);

    @JavascriptInterface
    public abstract void showActive(String msg);

    @JavascriptInterface
    public abstract void hideActive();

    @JavascriptInterface
    public abstract void goBack();

    public abstract boolean isHideNativeNavigation();

    @JavascriptInterface
    public abstract void addSaveBtn(String title, String eventName);

    @JavascriptInterface
    public abstract void log(String msg);
}
