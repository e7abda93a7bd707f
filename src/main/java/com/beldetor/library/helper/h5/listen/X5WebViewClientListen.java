/*
 * Notifies the host when a page opens a new URL or triggers a named action.
 */
package com.beldetor.library.helper.h5.listen;

import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

public interface X5WebViewClientListen {

	void newPageCallback(WebView view, String url);

	void actionCallback(WebView view, String action, Uri uri);
}
