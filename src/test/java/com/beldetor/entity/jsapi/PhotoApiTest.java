package com.beldetor.entity.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Page script takes a photo: the camera is started for request code 30 and its capture is taken when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoApiTest {

	@Test
	public void theCapturedPhotoIsTakenWhenTheCameraComesBack() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		PhotoApi api = new PhotoApi(host);

		api.takePhoto();
		assertEquals(30, shadowOf(host).getNextStartedActivityForResult().requestCode);
		assertTrue(api.onActivityResult(30, Activity.RESULT_OK, null));
	}
}
