package com.beldetor.util.html.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A file input on a work page opens the picture chooser; the chosen picture goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CWWorkChromeClientTest {

	private Uri[] received;
	private boolean answered;

	@Test
	public void chosenPictureGoesBackToThePage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CWWorkChromeClient client = new CWWorkChromeClient(activity);
		client.onShowFileChooser(null, new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				answered = true;
				received = value;
			}
		}, null);
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

		// another screen's result is left alone
		assertFalse(client.onActivityResult(30, 31, new Intent()));
		assertFalse(answered);

		Uri picture = Uri.parse("content://media/external/images/media/7");
		client.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picture));
		assertArrayEquals(new Uri[] { picture }, received);

		// a cancelled chooser answers with nothing, so the page can ask again
		client.onShowFileChooser(null, new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				received = value;
			}
		}, null);
		client.onActivityResult(chooser.requestCode, Activity.RESULT_CANCELED, null);
		assertNull(received);
	}
}
