/*
 * Default bridge implementation. alert shows a toast, log writes to logcat, goBack finishes the
 * activity, and native navigation is never hidden. The tip, loading, navigation, photo and
 * save-button calls are accepted but do nothing.
 */
package com.beldetor.library.helper.h5.api;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.beldetor.library.util.Utils;

public class BeldetorJsApi extends BeldetorJavaInterface {

	public BeldetorJsApi(Activity activity) {
		super(activity);

	}

	@Override
	@JavascriptInterface
	public void showTips(String tips) {

	}

	@Override
	@JavascriptInterface
	public void showActive(String tips) {

	}

	@Override
	@JavascriptInterface
	public void hideActive() {

	}

	@Override
	@JavascriptInterface
	public void alert(final String content) {
		Utils.toast(activity, content);
	}

	@Override
	@JavascriptInterface
	public void log(String content) {
		Log.i("BeldetorJsApi", content);
	}

	@Override
	@JavascriptInterface
	public boolean isHideNativeNavigation() {
		return false;
	}

	@Override
	@JavascriptInterface
	public void goBack() {
		// Guards against a null activity passed to the constructor, in which case the call is
		// ignored.
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	@JavascriptInterface
	public void goUrl(String url) {

	}

	@Override
	@JavascriptInterface
	public void goPage(String url, String paramnsJson) {

	}

	@Override
	@JavascriptInterface
	public void goPhotoBrowser(String[] photoList, String[] imgTitleList, int start) {

	}

	@Override
	@JavascriptInterface
	public void addSaveBtn(String title, String postParams) {

	}

}
