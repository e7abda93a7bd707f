/*
 * Application subclass that calls CWZXingLibrary.initDisplayOpinion once, with the application
 * context, when the process starts and before any activity is created.
 */
package com.beldetor.library.view.qrcode.main;

import android.app.Application;

import com.beldetor.library.view.qrcode.activity.CWZXingLibrary;

/**
 * 描述： 二维码
 */
public class MApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		CWZXingLibrary.initDisplayOpinion(this);
	}
}
