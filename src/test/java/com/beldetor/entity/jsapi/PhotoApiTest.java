package com.beldetor.entity.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Page script takes a photo: the camera is started for request code 30 and its capture is taken when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoApiTest {

	/** The FileProvider keeps its roots across tests, but each test has its own external storage folder. */
	@Before
	@After
	public void forgetFileProviderRoots() {
		((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
	}

	@Test
	public void theCapturedPhotoIsTakenWhenTheCameraComesBack() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		PhotoApi api = new PhotoApi(host);

		api.takePhoto();
		assertEquals(30, shadowOf(host).getNextStartedActivityForResult().requestCode);
		assertTrue(api.onActivityResult(30, Activity.RESULT_OK, null));
	}

	/** As on a device from Android 7 on for an app targeting SDK 24 or later, a file:// URI leaving the app throws. */
	@Test
	public void theCameraStartsWhereFileUrisMayNotLeaveTheApp() {
		ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
		try {
			Activity host = Robolectric.buildActivity(Activity.class).setup().get();

			new PhotoApi(host).takePhoto();
			assertEquals(30, shadowOf(host).getNextStartedActivityForResult().requestCode);
		} finally {
			ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
		}
	}
}
