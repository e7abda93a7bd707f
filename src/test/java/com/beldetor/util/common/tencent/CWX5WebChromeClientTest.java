/*
 * Tests the picture paths of the X5 web activity's clients. The first test sends the page's
 * component URL through the web view client, answers the photo picker with two files, and waits
 * for the page callback. The second calls the chrome client's file chooser twice with a callback
 * that counts empty answers: the first time the picker is cancelled, the second time the only
 * upload fails.
 */
package com.beldetor.util.common.tencent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.common.CommonHasTitleViewX5WebActivity;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** A web page's picture component with several pictures: each is uploaded once, and the page gets their addresses once. */
@RunWith(RobolectricTestRunner.class)
public class CWX5WebChromeClientTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void thePickedPicturesAreUploadedOnceAndHandedToThePage() throws Exception {
		erp.logIn();
		// Every upload answers with the same address, so the callback joins two identical
		// addresses.
		erp.answer("File/PostFormData", "\"http://img.example/car.jpg\"");
		ArrayList<String> pictures = new ArrayList<String>();
		for (String name : new String[] {"a.jpg", "b.jpg"}) {
			File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
			FileOutputStream out = new FileOutputStream(picture);
			// Each file gets three bytes, so it is not empty.
			out.write(new byte[] {1, 2, 3});
			out.close();
			pictures.add(picture.getPath());
		}
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), CommonHasTitleViewX5WebActivity.class)
				.putExtra("url", "file:///android_asset/Html.bundle/Html/Car.html");
		CommonHasTitleViewX5WebActivity page = Robolectric.buildActivity(CommonHasTitleViewX5WebActivity.class, opened).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webviewDetail);

		// The component URL asks for the camera-album picker with multiple selection, the folder
		// car and the page function setImg as its callback.
		web.getWebViewClient().shouldOverrideUrlLoading(web, "beldetor://component?component=cameralbum&ismutil=1&folder=car&callback=setImg");
		ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(MultiPhotoSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
		shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePaths", pictures));
		android.webkit.WebView shown = (android.webkit.WebView) web.getView();
		// The page is answered by loading a javascript: URL on the inner platform WebView, so the
		// test waits for that load.
		ErpCalls.idleUntil(() -> String.valueOf(shadowOf(shown).getLastLoadedUrl()).startsWith("javascript:setImg"));
		// Idling a while longer lets any extra upload or callback show up before the counts are
		// checked.
		ErpCalls.idleAWhile();

		// Two pictures give exactly two uploads, each sent with Folder set to car.
		assertEquals(2, erp.count("File/PostFormData"));
		assertEquals("car", erp.last("File/PostFormData").parts.get("Folder"));
		// The addresses are joined with a bar and passed to setImg with a second argument of 0.
		assertEquals("javascript:setImg('http://img.example/car.jpg|http://img.example/car.jpg',0);", shadowOf(shown).getLastLoadedUrl());
	}

	/** The page's multi-file input gets an empty answer, so it can ask again, when the picker is left and when an upload fails. */
	@Test
	public void thePageFileInputIsAnsweredWhenThePickerIsLeftOrTheUploadFails() throws Exception {
		erp.logIn();
		// The upload endpoint answers with an error body, so the upload fails.
		erp.server.answer("/saaswebapi/api/File/PostFormData", "{\"code\":-5,\"message\":\"服务繁忙\"}");
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
		// An empty picture file is enough for one upload request.
		new FileOutputStream(picture).close();
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), CommonHasTitleViewX5WebActivity.class)
				.putExtra("url", "file:///android_asset/Html.bundle/Html/Car.html");
		CommonHasTitleViewX5WebActivity page = Robolectric.buildActivity(CommonHasTitleViewX5WebActivity.class, opened).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webviewDetail);
		// Only the mode matters here, open multiple; the other methods return null or false.
		WebChromeClient.FileChooserParams multiple = new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN_MULTIPLE; }
			public String[] getAcceptTypes() { return null; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return null; }
		};
		// The callback adds 1 for an empty answer and 100 for a real one, so a total of 2 means
		// two empty answers and no file answer.
		AtomicInteger emptyAnswers = new AtomicInteger();

		web.getWebChromeClient().onShowFileChooser(web, (Uri[] uris) -> emptyAnswers.addAndGet(uris == null ? 1 : 100), multiple);
		ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
		// Cancelling the picker with no data answers the page with null right away.
		shadowOf(page).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		assertEquals(1, emptyAnswers.get());

		// In the second round the picker returns one file, but the failed upload must still give
		// the page an empty answer.
		web.getWebChromeClient().onShowFileChooser(web, (Uri[] uris) -> emptyAnswers.addAndGet(uris == null ? 1 : 100), multiple);
		picker = shadowOf(page).getNextStartedActivityForResult();
		ArrayList<String> pictures = new ArrayList<String>();
		pictures.add(picture.getPath());
		shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePaths", pictures));
		// The empty answer comes only after the upload fails, so the test waits for the count to
		// pass 1.
		ErpCalls.idleUntil(() -> emptyAnswers.get() > 1);
		assertEquals(1, erp.count("File/PostFormData"));
		// One upload was tried, and the total of 2 shows both answers were empty; a real answer
		// would have added 100.
		assertEquals(2, emptyAnswers.get());
	}
}
