/*
 * Declares the methods a web page can call from JavaScript on the object bound to the WebView. It
 * implements the three host getters from string resources and leaves the UI, navigation and
 * logging actions to subclasses.
 */
package com.beldetor.library.helper.h5.api;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.beldetor.library.R;

public abstract class BeldetorJavaInterface {
	protected Activity activity;

	public BeldetorJavaInterface(Activity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public String getHost() {
		return activity.getResources().getString(R.string.host);
	}

	@JavascriptInterface
	public String getImageHost() {
		String imageRootPath = activity.getResources().getString(R.string.image_mobile_path).toLowerCase();
		imageRootPath = imageRootPath.substring(0, imageRootPath.indexOf("/images/") + 1);
		return imageRootPath;
	}

	/**
	 * Picks the UAT report host when the application package name contains ".uat", ignoring case,
	 * and the regular host otherwise.
	 */
	@JavascriptInterface
	public String getReportHost() {
		return activity.getPackageName().toLowerCase().contains(".uat") ? 
				activity.getResources().getString(R.string.h5_report_host_uat) : 
					activity.getResources().getString(R.string.h5_report_host); 
	}

	@JavascriptInterface
	public abstract void showTips(String tips);

	@JavascriptInterface
	public abstract void showActive(String tips);

	@JavascriptInterface
	public abstract void hideActive();

	@JavascriptInterface
	public abstract void alert(String content);

	@JavascriptInterface
	public abstract void goBack();
	
	@JavascriptInterface
	public abstract void goUrl(String url);

	/**
	 * The second argument is passed as a JSON string, since a JavaScript bridge only carries
	 * primitives, strings and arrays.
	 */
	@JavascriptInterface
	public abstract void goPage(String url, String paramnsJson);

	@JavascriptInterface
	public abstract void goPhotoBrowser(String[] photoList, String[] imgTitleList, int start);

	@JavascriptInterface
	public abstract void addSaveBtn(String title, String postParams);

	@JavascriptInterface
	public abstract void log(String content);

	/**
	 * Carries no JavaScript annotation here, so this declaration alone does not expose it to
	 * pages.
	 */
	public abstract boolean isHideNativeNavigation();

}
