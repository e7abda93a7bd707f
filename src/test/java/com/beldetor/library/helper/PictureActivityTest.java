/*
 * Walks the photo flow through both activities without a real camera. The intent that selectPhoto
 * starts is captured and replayed into a PictureActivity, and a camera entry is registered so the
 * capture intent can resolve. The test then writes bytes to the file named in EXTRA_OUTPUT and
 * feeds back RESULT_OK. The activity must finish with result 31 and that file's path.
 */
package com.beldetor.library.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.beldetor.library.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Taking a photo: ImageUtils.selectPhoto opens PictureActivity, which has the camera write a
 * temporary file and answers request 30 with result 31 and the file in "imgUri".
 */
@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

	@Test
	public void cameraPhotoComesBackAsResult31WithItsFile() throws Exception {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		ImageUtils.selectPhoto(screen);
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(30, started.requestCode);
		assertEquals(PictureActivity.class.getName(), started.intent.getComponent().getClassName());

		// With no activity registered for ACTION_IMAGE_CAPTURE, the capture intent would have
		// nothing to resolve to; this entry provides one.
		ResolveInfo camera = new ResolveInfo();
		camera.activityInfo = new ActivityInfo();
		camera.activityInfo.packageName = "com.example.camera";
		camera.activityInfo.name = "CameraActivity";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

		// The intent selectPhoto started is reused, so PictureActivity gets the same extras.
		ActivityController<PictureActivity> controller = Robolectric.buildActivity(PictureActivity.class, started.intent).setup();
		PictureActivity picture = controller.get();
		ShadowActivity.IntentForResult capture = shadowOf(picture).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

		// the camera writes the photo where it was told
		File photo = new File(PictureActivity.createTmpFile().getParentFile(),
				((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
		// The file sits in createTmpFile's folder under the output URI's last segment, where the
		// activity looks for it; three bytes make it non-empty.
		FileOutputStream out = new FileOutputStream(photo);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		// receiveResult hands the camera's OK to PictureActivity as if the camera had returned.
		shadowOf(picture).receiveResult(capture.intent, Activity.RESULT_OK, null);

		assertTrue(picture.isFinishing());
		assertEquals(31, shadowOf(picture).getResultCode());
		Uri imgUri = shadowOf(picture).getResultIntent().getParcelableExtra("imgUri");
		// The returned URI's path must be the very file that was written, so the caller reads the
		// captured photo.
		assertEquals(photo.getAbsolutePath(), imgUri.getPath());
	}
}
