/*
 * Concrete bridge that AbstractWebActivity exposes to pages. Most methods have empty bodies, so
 * only alert, log and goBack have any effect. goBack tells other screens through local broadcasts
 * before it closes the host activity.
 */
package com.beldetor.util.html.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.util.Utils;

/**
 * api实现类
 *
 */
public class BeldetorJsApi extends BeldetorJavaInterface {
    public BeldetorJsApi(Activity activity) {
        super(activity);
    }

    @JavascriptInterface
    @Override
    public boolean isHideNativeNavigation() {
        // Always false, so the native title bar is never hidden on request of this bridge.
        return false;
    }

    @JavascriptInterface
    @Override
    public void goUrl(String url) {

    }

    @JavascriptInterface
    @Override
    public void goPage(String moduleName, String param) {

    }

    @JavascriptInterface
    @Override
    public void goPhotoBrowser(String[] imgUrls, String[] imgDescriptions, int selectedIndex) {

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
    public void alert(String msg) {
        // Shows the message as a toast rather than a modal dialog.
        Utils.toast(activity, msg);
    }

    @JavascriptInterface
    @Override
    public void log(String msg) {
        // Writes to logcat at info level under a fixed tag, so page output can be filtered.
        Log.i("BeldetorJsApi", msg);
    }

    @JavascriptInterface
    @Override
    public void goBack() {
        if (activity != null) {
            // Broadcasts are sent only when the host extends BaseActivity, because that class owns
            // localBroadcastManager. They go out before finish so that listeners for these two
            // actions are notified while this screen closes.
            if(activity instanceof BaseActivity){
                ((BaseActivity) activity).localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                ((BaseActivity) activity).localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
            }
            activity.finish();
        }
    }

    @JavascriptInterface
    @Override
    public void addSaveBtn(String title, String callback) {

    }

}
