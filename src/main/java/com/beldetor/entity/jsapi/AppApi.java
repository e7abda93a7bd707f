/*
 * Serves device and app version details to JavaScript in a WebView through getVer, which returns
 * them as one JSON object string. The activity is held only by a soft reference, so the app fields
 * appear only while that activity is still reachable.
 */
package com.beldetor.entity.jsapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppApi {
	private SharedPreferences settings;

	private SoftReference<Activity> activityRef;

	public AppApi(Activity activity) {
		this.activityRef = new SoftReference<Activity>(activity);
		settings = activity.getSharedPreferences("SETTING_COOKIE", Context.MODE_PRIVATE);
	}

	@JavascriptInterface
	public String getVer() {
		Map<String, String> result = new HashMap<String, String>();

		result.put("os", "android");
		result.put("osVer", Build.VERSION.RELEASE);

		// If the activity has been reclaimed, the JSON carries just the two os keys.
		Activity ctx = activityRef.get();
		if (ctx != null) {
			PackageManager packageManager = ctx.getPackageManager();
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 64);
				result.put("appVerCode", Integer.toString(packageInfo.versionCode));
				result.put("appVerName", packageInfo.versionName);
				result.put("appName", ctx.getPackageName());
			} catch (PackageManager.NameNotFoundException e) {
				// A missing package leaves out all three app keys, because getPackageInfo throws
				// before any of them is put.
				e.printStackTrace();
			}
		}
		System.out.println(">>>>>>>> " + result);

		JSONObject obj = new JSONObject();
		try {
			// Keys come from a HashMap, so their order in the output is not fixed; a null
			// versionName makes JSONObject drop that key.
			for (Map.Entry<String, String> entry : result.entrySet()) {
				obj.put(entry.getKey(), entry.getValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj.toString();
	}

}
