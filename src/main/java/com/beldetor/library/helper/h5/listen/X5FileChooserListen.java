/*
 * Receives page titles and file-chooser results, which arrive as one of the two request-code
 * constants.
 */
package com.beldetor.library.helper.h5.listen;

import com.tencent.smtt.sdk.WebView;

public interface X5FileChooserListen {
	public static final int PHOTO_ALBUM = 0x0B;
	public static final int PHOTOGRAPH = 0x0C;

	void onReceivedTitle(WebView view, String title);

	void fileChooserCallback(int requestCode);
}
