/*
 * Feeds link strings through BaseX5WebActivity.dispatchAction and checks the action name and Uri
 * it passes to the listener's actionCallback. The listener keeps only the latest pair in the
 * action and uri fields, so each assertion reads what the dispatch just before it produced.
 */
package com.beldetor.library.helper.h5;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.beldetor.library.helper.h5.listen.X5WebViewClientListen;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's beldetor:// links become the actions that the web screens handle.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseX5WebActivityTest {

	private String action;
	private Uri uri;

	private final X5WebViewClientListen listen = new X5WebViewClientListen() {
		@Override
		public void newPageCallback(WebView view, String url) {
		}

		@Override
		public void actionCallback(WebView view, String a, Uri u) {
			action = a;
			uri = u;
		}
	};

	@Test
	public void linksBecomeActions() {
		// A null WebView is passed because this listener never uses it. The host and the first
		// query key are joined with "=" to form the action, so go plus back gives "go=back".
		BaseX5WebActivity.dispatchAction(listen, null, "beldetor://go?back");
		assertEquals("go=back", action);

		// Everything after "url=" comes back as the Uri, including its own "?taskId=5". The
		// relative page path is not split at the second question mark.
		BaseX5WebActivity.dispatchAction(listen, null, "beldetor://go?url=Html/Quotation/QuotationDetails.html?taskId=5");
		assertEquals("go=url", action);
		assertEquals("Html/Quotation/QuotationDetails.html?taskId=5", uri.toString());

		// A page link uses the page name alone as the action. The returned Uri carries the part
		// after "#" as its query, and the "&" inside stays in the images value.
		BaseX5WebActivity.dispatchAction(listen, null, "beldetor://go?page=photobrowser#images=http://i/1.jpg|http://i/2.jpg&selectedIndex=1");
		assertEquals("photobrowser", action);
		// the screens split the images value on "&" and read the index from its last piece
		assertEquals("http://i/1.jpg|http://i/2.jpg&selectedIndex=1", uri.getQueryParameter("images"));

		// A component link lower-cases the component name to form the action, and its other query
		// parameters stay readable from the Uri.
		BaseX5WebActivity.dispatchAction(listen, null, "beldetor://component?component=CamerAlbum&index=2&callback=setImg");
		assertEquals("cameralbum", action);
		assertEquals("2", uri.getQueryParameter("index"));
		assertEquals("setImg", uri.getQueryParameter("callback"));
	}
}
