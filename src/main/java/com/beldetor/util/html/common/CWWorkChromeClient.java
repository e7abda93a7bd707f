/*
 * Connects a web page's title and file picking to the hosting activity. Titles go to whichever of
 * three known activity types hosts the page. A file request, in either the single-URI or the
 * URI-array callback form, is stored and an image picker is started for result. The host activity
 * must forward its onActivityResult here so that the stored callback receives the picked URIs. A
 * new request or a failed launch first answers any older callback with null, so at most one is
 * pending.
 */
package com.beldetor.util.html.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.beldetor.library.util.Utils;
import com.beldetor.util.html.detect.CarDetectWebActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 业务网页的 WebChromeClient：网页标题交给所在界面的 onReceivedTitle；
 * 网页选文件时打开系统的图片选择，选择结果由界面的 onActivityResult 转给本类交回网页
 */
public class CWWorkChromeClient extends WebChromeClient {

	/**
	 * 选择文件的请求码
	 */
	public static final int REQUEST_FILE_CHOOSER = 0x3F1;

	private Activity activity;
	/**
	 * Pending page callbacks: at most one is set at a time, and each is answered once and then
	 * cleared.
	 */
	private ValueCallback<Uri> singleCallback;
	private ValueCallback<Uri[]> multiCallback;

	public CWWorkChromeClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (activity instanceof AbstractWebActivity) {
			((AbstractWebActivity) activity).onReceivedTitle(view, title);
		} else if (activity instanceof WorkWebviewActivity) {
			((WorkWebviewActivity) activity).onReceivedTitle(view, title);
		} else if (activity instanceof CarDetectWebActivity) {
			((CarDetectWebActivity) activity).onReceivedTitle(view, title);
		}
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
		// Answers any earlier pending request with null before the new callback is stored.
		cancel();
		singleCallback = callback;
		openChooser(false);
	}

	@Override
	public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
		cancel();
		multiCallback = callback;
		// Multiple selection is offered only when the page asks for MODE_OPEN_MULTIPLE; returning
		// true claims the request for this client.
		openChooser(params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
		return true;
	}

	private void openChooser(boolean multiple) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
		try {
			activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_FILE_CHOOSER);
		} catch (ActivityNotFoundException e) {
			Utils.toast(activity, "未找到可选择图片的应用");
			// With no picker app, the pending callback is answered with null at once instead of
			// being kept.
			cancel();
		}
	}

	/**
	 * 把选择结果交回网页；不是本类发起的请求返回 false
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code belongs to the host activity, which then handles it itself.
		if (requestCode != REQUEST_FILE_CHOOSER) return false;
		Uri[] uris = null;
		if (resultCode == Activity.RESULT_OK && data != null) {
			// Several picks arrive as ClipData and a single pick only through getData; a cancel or
			// an empty result leaves uris null, which means no selection.
			if (data.getClipData() != null) {
				uris = new Uri[data.getClipData().getItemCount()];
				for (int i = 0; i < uris.length; i++) {
					uris[i] = data.getClipData().getItemAt(i).getUri();
				}
			} else if (data.getData() != null) {
				uris = new Uri[] { data.getData() };
			}
		}
		if (multiCallback != null) {
			multiCallback.onReceiveValue(uris);
		} else if (singleCallback != null) {
			// The single-URI form gets only the first pick, or null when nothing was picked.
			singleCallback.onReceiveValue(Utils.arrayIsValid(uris) ? uris[0] : null);
		}
		multiCallback = null;
		singleCallback = null;
		return true;
	}

	private void cancel() {
		if (multiCallback != null) multiCallback.onReceiveValue(null);
		if (singleCallback != null) singleCallback.onReceiveValue(null);
		multiCallback = null;
		singleCallback = null;
	}
}
