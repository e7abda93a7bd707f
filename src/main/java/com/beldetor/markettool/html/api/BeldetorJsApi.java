/*
 * Concrete bridge handed to pages. alert shows the message as a toast, log writes it to logcat
 * under the "BeldetorJsApi" tag, and goBack closes the host activity. isHideNativeNavigation
 * always reports false.
 */
package com.beldetor.markettool.html.api;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.beldetor.library.util.Utils;

/**
 * BeldetorJsApi（供html端调用的api-java实现）
 */
public class BeldetorJsApi extends BeldetorJavaInterface{

    public BeldetorJsApi(Activity activity) {
        super(activity);
    }

    @JavascriptInterface
    @Override
    public void alert(String msg) {
        // The text is shown unchanged through the shared toast helper, with the stored activity as
        // context.
        Utils.toast(activity, msg);
    }

    @JavascriptInterface
    @Override
    public void goUrl(String msg) {

    }

    @JavascriptInterface
    @Override
    public void goPage(String pageName, String paramsJson) {

    }

    @JavascriptInterface
    @Override
    public void goPhotoBrowser(String[] url, String[] caption, int index) {

    }

    @JavascriptInterface
    @Override
    public void showTips(String msg) {

    }

    @JavascriptInterface
    @Override
    public void showActive(String msg) {

    }

    @JavascriptInterface
    @Override
    public void hideActive() {

    }

    @JavascriptInterface
    @Override
    public boolean isHideNativeNavigation() {
        return false;
    }

    @JavascriptInterface
    @Override
    public void addSaveBtn(String title,String eventName) {

    }

    @JavascriptInterface
    @Override
    public void log(String msg) {
        Log.i("BeldetorJsApi",msg);
    }

    @JavascriptInterface
    @Override
    public void goBack() {
        // A null activity makes goBack do nothing instead of throwing.
        if(activity != null) {
            activity.finish();
        }
    }
}
